package app.async;

import kotlin.jvm.JvmField;

import org.jetbrains.annotations.NotNull;

public final class RemovedNode {

    @JvmField
    @NotNull
    public final Node node;

    public RemovedNode(@NotNull Node node) {
        this.node = node;
    }

    @Override
    @NotNull
    public String toString() {
        // Prints as Removed[...] around the wrapped node's own string form.
        return "Removed[" + this.node + ']';
    }
}
