/*
 * Checks that SendElement.tryResumeSend gives a non-null result for a second call made with the
 * very same operation object as the first, over a cancellable continuation that does nothing when
 * resumed.
 */
package coroutine.channel;

import static org.junit.Assert.assertNotNull;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CancellableContinuationImpl;

import org.junit.Test;

public class SendElementTest {

    @Test
    public void aRetriedResumeOfTheSameSendIsAcceptedAgain() {
        // The wrapped continuation ignores its result and runs in the empty context, so only the
        // continuation's own state changes.
        CancellableContinuationImpl<Unit> continuation = new CancellableContinuationImpl<>(new Continuation<Unit>() {
            public CoroutineContext getContext() {
                return EmptyCoroutineContext.INSTANCE;
            }

            public void resumeWith(Object result) {
            }
        }, 1);
        continuation.initCancellability();
        SendElement<String> send = new SendElement<>("a", continuation);
        // One object serves as the shared identity for both calls; the second call must pass the
        // same instance.
        Object operation = new Object();
        assertNotNull(send.tryResumeSend(operation));
        assertNotNull(send.tryResumeSend(operation));
    }
}
