/*
 * Wraps a LockFreeLinkedListNode in a final field; its string form is "Removed[" followed by the
 * node's string and "]".
 */
package app.async;

import kotlin.jvm.JvmField;
import kotlinx.coroutines.internal.LockFreeLinkedListNode;

import org.jetbrains.annotations.NotNull;

public final class RemovedNode {

    @JvmField
    @NotNull
    public final LockFreeLinkedListNode node;

    public RemovedNode(@NotNull LockFreeLinkedListNode node) {
        this.node = node;
    }

    @Override
    @NotNull
    public String toString() {
        return "Removed[" + this.node + ']';
    }
}
