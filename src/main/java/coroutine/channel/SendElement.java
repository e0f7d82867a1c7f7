package coroutine.channel;

import app.async.NamedMarker;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.jvm.JvmField;
import kotlinx.coroutines.CancellableContinuation;
import suspend.ContinuationTokens;
import suspend.DebugStrings;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Represents sender for a specific element.
 */
@SuppressWarnings("unchecked")
public class SendElement<E> extends Send {
    public final E element;
    @JvmField
    @NotNull
    public final CancellableContinuation<Unit> continuation;

    @NotNull
    @Override
    public String toString() {
        return getClass().getSimpleName() + "@" + DebugStrings.hexAddress(this) + '(' + element + ')';
    }

    public SendElement(E element, @NotNull CancellableContinuation<? super Unit> continuation) {
        this.element = element;
        // Unchecked cast; it holds because only Unit is ever passed to this continuation.
        this.continuation = (CancellableContinuation<Unit>) continuation;
    }

    @Override
    public void completeResumeSend() {
        continuation.completeResume(ContinuationTokens.RESUME_TOKEN);
    }

    @Override
    public E getPollResult() {
        return element;
    }

    @Override
    public void resumeSendClosed(@NotNull Closed<?> closed) {
        // A send that meets a closed channel fails the waiting sender with the closed state's send
        // exception.
        continuation.resumeWith(ResultKt.createFailure(closed.getSendException()));
    }

    @Nullable
    @Override
    public NamedMarker tryResumeSend(@Nullable Object idempotent) {
        // A null token means the continuation did not accept the resume, so null is returned.
        // Otherwise the shared RESUME_TOKEN is returned, which completeResumeSend later passes to
        // completeResume. The idempotent token lets a retry of the same resume succeed again.
        Object token = continuation.tryResume(Unit.INSTANCE, idempotent);
        if (token == null) return null;
        return ContinuationTokens.RESUME_TOKEN;
    }
}
