package coroutine.channel;

import app.coroutines.Continuation;
import kotlin.Unit;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Sending side of a channel.
 */
public interface SendChannel<E> {
    // ------------ state query ------------

    /**
     * Returns whether this channel no longer accepts elements.
     */
    boolean isClosedForSend();
    // ------------ send ------------

    /**
     * Sends the specified element, suspending through the given continuation when needed.
     */
    @Nullable
    Object send(E element, @NotNull Continuation<? super Unit> continuation);

    /**
     * Tries to send the specified element without suspending and returns the outcome.
     */
    @NotNull
    Object trySend(E element);

    /**
     * Closes this channel with an optional cause.
     *
     * @param cause The optional exceptional cause due to which this channel should be closed.
     * @return `true` if this call closed the channel.
     */
    boolean close(@Nullable Throwable cause);

    /**
     * Holds the static form of close with a default cause.
     */
    final class SendChannelDefaults {
        /**
         * Closes the channel with the given cause, or none where bit 1 of the mask says the cause
         * is defaulted; o is unused.
         */
        public static boolean close(SendChannel sendChannel, Throwable cause, int i, Object o) {
            return sendChannel.close((i & 1) != 0 ? null : cause);
        }
    }
}
