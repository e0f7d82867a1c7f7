package coroutine.channel;

import app.async.NamedMarker;
import kotlinx.coroutines.internal.LockFreeLinkedListNode;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * A sender waiting in a channel's queue (kotlinx.coroutines.channels.Send of kotlinx-coroutines
 * 1.6). remove() takes it off the queue.
 */
public abstract class Send extends LockFreeLinkedListNode {
    /** What a receiver takes from this sender. */
    public abstract Object getPollResult();

    /** Null when the sender can no longer be resumed; otherwise the token for completeResumeSend. */
    @Nullable
    public abstract NamedMarker tryResumeSend(@Nullable Object idempotent);

    /**
     * Call this only after tryResumeSend has returned a token.
     */
    public abstract void completeResumeSend();

    /**
     * The sender is resumed with the close; getSendException gives what it fails with.
     */
    public abstract void resumeSendClosed(@NotNull Closed<?> closed);

    /** Called for an element that was sent but never received; nothing by default. */
    public void callUndeliveredElement() {
    }
}
