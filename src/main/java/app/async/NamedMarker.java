/*
 * Wraps a name as a marker object whose string form puts the name in angle brackets, for example
 * "<x>" for x.
 */
package app.async;

import kotlin.jvm.JvmField;

import org.jetbrains.annotations.NotNull;

public final class NamedMarker {
    @JvmField
    @NotNull
    public final String name;

    public NamedMarker(@NotNull String name) {
        this.name = name;
    }

    @Override
    @NotNull
    public String toString() {
        return '<' + this.name + ">";
    }
}
