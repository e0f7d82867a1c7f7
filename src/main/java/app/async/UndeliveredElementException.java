package app.async;

/** A failure of an undelivered-element handler (kotlinx.coroutines.internal.UndeliveredElementException). */
public final class UndeliveredElementException extends RuntimeException {
    /**
     * Keeps the handler's failure as cause alongside the message.
     */
    public UndeliveredElementException(String message, Throwable cause) {
        super(message, cause);
    }
}
