/*
 * Creates and intercepts continuations for suspend lambdas that take a receiver. A lambda that is
 * a BaseContinuationImpl builds its own continuation, and any other lambda is wrapped together
 * with its receiver and completion.
 */
package coroutine;

import kotlin.SinceKotlin;

import org.jetbrains.annotations.NotNull;

import app.coroutines.Continuation;
import app.coroutines.CoroutineContext;

import app.coroutines.EmptyContext;

import coroutines.BaseContinuationImpl;
import coroutines.ContinuationImpl;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;

public class IntrinsicsKt {
    @SinceKotlin(version = "1.3")
    @NotNull
    public static final Continuation createCoroutineUnintercepted(@NotNull Function2 biAction, Object receiver, @NotNull Continuation completion) {
        Intrinsics.checkNotNullParameter(biAction, "<this>");
        Intrinsics.checkNotNullParameter(completion, "completion");
        // A lambda already backed by a continuation class is asked to create the continuation
        // itself; only other function objects need a wrapper.
        if (biAction instanceof BaseContinuationImpl) {
            return ((BaseContinuationImpl) biAction).create(receiver, completion);
        }
        CoroutineContext context = completion.getContext();
        // The empty context gets the wrapper that does not hold a context. Any other context is
        // passed into the wrapper.
        return context == EmptyContext.INSTANCE ? new ReceiverSuspendLambda(completion, biAction, receiver) : new ContextSuspendLambda(completion, context, biAction, receiver);
    }

    @SinceKotlin(version = "1.3")
    @NotNull
    public static final Continuation intercepted(@NotNull Continuation continuation) {
        Intrinsics.checkNotNullParameter(continuation, "<this>");
        // Only a ContinuationImpl can supply an intercepted form; for any other continuation, or
        // when intercepted() returns null, the argument is returned unchanged.
        ContinuationImpl continuationImpl = continuation instanceof ContinuationImpl ? (ContinuationImpl) continuation : null;
        if (continuationImpl != null) {
            Continuation intercepted = continuationImpl.intercepted();
            if (intercepted != null) {
                continuation = intercepted;
            }
        }
        return continuation;
    }
}
