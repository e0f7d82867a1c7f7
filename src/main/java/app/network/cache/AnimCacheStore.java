/*
 * Saves a downloaded animation stream as a file in the app cache. saveToCache builds the temporary
 * file name with cacheFileName, gets the directory from ensureCacheDir, then copies the stream
 * into the file and closes both streams. ensureCacheDir takes its cache directory from getCacheDir
 * on field a of the host, which must be a k0_2.
 */
package app.network.cache;

import androidx.annotation.NonNull;
import androidx.annotation.RestrictTo;

import com.oplus.anim.k0_2;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Objects;

@RestrictTo(RestrictTo.Scope.LIBRARY)
public class AnimCacheStore {

    @NonNull
    public final AnimHost host;

    public AnimCacheStore(@NonNull AnimHost host) {
        this.host = host;
    }

    /*
     * 返回文件对象
     */
    public File saveToCache(String id, InputStream inputStream, CacheFormat cacheFormat) throws IOException {

        // The temporary name is always used here, so the saved file carries ".temp" before its
        // extension.
        String cacheName = cacheFileName(id, cacheFormat, true);

        final File cacheDir = ensureCacheDir();

        File file = new File(cacheDir, cacheName);
        // The outer finally closes the input stream even when opening the file or copying fails.
        // An existing file with the same name is truncated and overwritten.
        try {
            OutputStream output = new FileOutputStream(file);
            try {
                byte[] buffer = new byte[1024];
                int read;
                while ((read = inputStream.read(buffer)) != -1) {
                    output.write(buffer, 0, read);
                }
                output.flush();
            } finally {
                output.close();
            }
        } finally {
            inputStream.close();
        }

        return file;
    }

    public final File ensureCacheDir() {
        // A host that is not a k0_2 throws ClassCastException here.
        k0_2 provider = (k0_2) host;
        Objects.requireNonNull(provider);
        File file = new File(provider.a.getCacheDir(), "anim_network_cache");
        // A plain file that already has the directory's name is deleted first, because mkdirs
        // cannot create the directory over it.
        if (file.isFile()) {
            file.delete();
        }
        if (!file.exists()) {
            file.mkdirs();
        }
        return file;
    }

    public static String cacheFileName(String id, CacheFormat cacheFormat, boolean isTemp) {
        // Every run of non-word characters is removed: id "a-b/c" becomes "abc", giving
        // "effective_anim_cache_abc.temp.json" for JSON when isTemp is true.
        String filename = "effective_anim_cache_" + (id.replaceAll("\\W+", ""));
        if (isTemp) {
            filename += ".temp" + cacheFormat.toString();
        } else {
            filename += cacheFormat.toString();
        }
        return filename;
    }
}
