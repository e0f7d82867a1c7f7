/*
 * Runs a handler for an element that was not delivered and folds any failure into one exception
 * carried across calls. On success, the incoming exception, possibly null, is returned unchanged.
 * On failure, a new UndeliveredElementException wraps the throwable when there was no exception
 * yet, or when the existing one already has that throwable as its cause.
 */
package app.async;

import kotlin.ExceptionsKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class UndeliveredElements {
    @Nullable
    public static final <E> UndeliveredElementException handleUndeliveredElement(@NotNull Function1<? super E, Unit> onUndeliveredElement, E e, @Nullable UndeliveredElementException undeliveredElementException) {
        try {
            onUndeliveredElement.invoke(e);
            return undeliveredElementException;
        } catch (Throwable throwable) {
            if (undeliveredElementException == null || undeliveredElementException.getCause() == throwable) {
                return new UndeliveredElementException("Exception in undelivered element handler for " + e, throwable);
            }
            // The new throwable is added to the existing exception as suppressed instead of
            // replacing it.
            ExceptionsKt.addSuppressed(undeliveredElementException, throwable);
            return undeliveredElementException;
        }
    }
}
