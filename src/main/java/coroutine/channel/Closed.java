package coroutine.channel;

import kotlin.jvm.JvmField;
import kotlinx.coroutines.channels.ClosedSendChannelException;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * The state of a closed channel, as a sender meets it (kotlinx.coroutines.channels.Closed of
 * kotlinx-coroutines 1.6).
 */
public class Closed<E> {
    @JvmField
    @Nullable
    public final Throwable closeCause;

    /**
     * closeCause is null when the channel was closed without a cause.
     */
    public Closed(@Nullable Throwable closeCause) {
        this.closeCause = closeCause;
    }

    /** The cause the channel was closed with; without one, a ClosedSendChannelException. */
    @NotNull
    public Throwable getSendException() {
        // Each call without a cause builds a new exception, so every sender gets its own stack
        // trace.
        return closeCause != null ? closeCause : new ClosedSendChannelException("Channel was closed");
    }
}
