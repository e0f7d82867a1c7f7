/*
 * Sender entry that owns a callback for elements never delivered. When the entry is removed from
 * the queue, or when callUndeliveredElement is called, the element goes to onUndeliveredElement.
 * An exception from that callback is not thrown to the remover but reported to the exception
 * handler of the sender's continuation context.
 */
package coroutine.channel;

import app.async.UndeliveredElementException;
import app.async.UndeliveredElements;
import kotlin.Unit;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.JvmField;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.CancellableContinuation;
import kotlinx.coroutines.CoroutineExceptionHandlerKt;

import org.jetbrains.annotations.NotNull;

public final class SendElementWithUndelivered<E> extends SendElement<E> {
    @JvmField
    @NotNull
    public final Function1<E, Unit> onUndeliveredElement;

    @Override
    public void callUndeliveredElement() {
        // The sender's own context is used so that a failure from the callback reaches its
        // coroutine's exception handler.
        CoroutineContext context = continuation.getContext();
        UndeliveredElementException ex = UndeliveredElements.handleUndeliveredElement(onUndeliveredElement, element, null);
        if (ex != null) {
            CoroutineExceptionHandlerKt.handleCoroutineException(context, ex);
        }
    }

    @Override
    public boolean remove() {
        // Removing a sender that was still queued means its element was never received, so it goes
        // to the undelivered callback. A failed removal returns false without calling it.
        if (!super.remove()) return false;
        callUndeliveredElement();
        return true;
    }

    public SendElementWithUndelivered(E element, @NotNull CancellableContinuation<? super Unit> continuation,
                                      @NotNull Function1<? super E, Unit> onUndeliveredElement) {
        super(element, continuation);
        this.onUndeliveredElement = (Function1<E, Unit>) onUndeliveredElement;
    }
}
