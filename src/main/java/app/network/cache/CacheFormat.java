/*
 * Lists the two cache formats; toString returns the extension with its leading dot, which
 * cacheFileName appends directly.
 */
package app.network.cache;

import androidx.annotation.RestrictTo;

@RestrictTo(RestrictTo.Scope.LIBRARY)
public enum CacheFormat {
    JSON(".json"), ZIP(".zip");

    public final String extension;

    CacheFormat(String extension) {
        this.extension = extension;
    }

    @Override
    public String toString() {
        return extension;
    }
}
