package coroutine.channel;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import app.coroutines.Continuation;

import kotlin.Unit;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CancellableContinuationImpl;

import org.junit.Test;

public class SendChannelTest {

    @Test
    public void closeKeepsAGivenCauseAndDropsADefaultedOne() {
        Throwable[] closedWith = new Throwable[1];
        SendChannel<String> channel = new SendChannel<String>() {
            public boolean isClosedForSend() {
                return false;
            }

            public Object send(String element, Continuation<? super Unit> continuation) {
                return null;
            }

            public Object trySend(String element) {
                return Unit.INSTANCE;
            }

            public boolean close(Throwable cause) {
                closedWith[0] = cause;
                return true;
            }
        };
        Throwable cause = new IllegalStateException("failed");
        SendChannel.SendChannelDefaults.close(channel, cause, 0, null);
        assertSame(cause, closedWith[0]);
        SendChannel.SendChannelDefaults.close(channel, cause, 1, null);
        assertNull(closedWith[0]);
    }

    @Test
    public void aRetriedResumeOfTheSameSendIsAcceptedAgain() {
        CancellableContinuationImpl<Unit> continuation = new CancellableContinuationImpl<>(new kotlin.coroutines.Continuation<Unit>() {
            public CoroutineContext getContext() {
                return EmptyCoroutineContext.INSTANCE;
            }

            public void resumeWith(Object result) {
            }
        }, 1);
        continuation.initCancellability();
        SendElement<String> send = new SendElement<>("a", continuation);
        Object operation = new Object();
        assertNotNull(send.tryResumeSend(operation));
        assertNotNull(send.tryResumeSend(operation));
    }
}
