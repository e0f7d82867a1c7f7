package coroutine.channel;

import app.async.UndeliveredElementException;
import app.async.UndeliveredElementKt;
import app.coroutines.CoroutineContext;
import core.Unit;
import kotlin.jvm.JvmField;
import suspend.CancellableContinuation;
import suspend.CoroutineExceptions;

import org.jetbrains.annotations.NotNull;

public final class SendElementWithUndelivered<E> extends SendElement<E> {
    @JvmField
    @NotNull
    public final functions.OneArgAction<E, Unit> onUndeliveredElement;

    @Override
    public void callUndeliveredElement() {
        CoroutineContext context = continuation.getContext();
        // A failure from the callback is not thrown here; it goes to the exception handler of the
        // continuation's context.
        UndeliveredElementException ex = UndeliveredElementKt.invokeUndeliveredElement(onUndeliveredElement, element, null);
        if (ex != null) {
            CoroutineExceptions.handle(context, ex);
        }
    }

    @Override
    public boolean resumeSend() {
        // The element goes to the undelivered callback only after the superclass resume succeeds.
        // A failed resume returns false without calling it.
        if (!super.resumeSend()) return false;
        callUndeliveredElement();
        return true;
    }

    public SendElementWithUndelivered(E element, @NotNull CancellableContinuation<? super Unit> continuation,
                                      @NotNull functions.OneArgAction<? super E, Unit> onUndeliveredElement) {
        super(element, continuation);
        this.onUndeliveredElement = (functions.OneArgAction<E, Unit>) onUndeliveredElement;
    }
}
