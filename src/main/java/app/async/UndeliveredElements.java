package app.async;

import l4.b_2;
import l4.v_2;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import w4.l_2;

public final class UndeliveredElements {
    @Nullable
    public static final <E> UndeliveredElementException handleUndeliveredElement(@NotNull l_2<? super E, v_2> onUndeliveredElement, E e, @Nullable UndeliveredElementException undeliveredElementException) {
        try {
            onUndeliveredElement.invoke(e);
            return undeliveredElementException;
        } catch (Throwable throwable) {
            // A new exception wrapping the throwable is returned when none was passed in or the
            // one passed in already wraps it; otherwise the existing exception is kept and
            // returned.
            if (undeliveredElementException == null || undeliveredElementException.getCause() == throwable) {
                return new UndeliveredElementException("Exception in undelivered element handler for " + e, throwable);
            }
            // The new throwable is handed to b_2.a with the existing exception instead of
            // replacing it.
            b_2.a(undeliveredElementException, throwable);
            return undeliveredElementException;
        }
    }
}
