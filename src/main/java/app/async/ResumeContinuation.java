/*
 * A scoped coroutine that holds a caller's continuation and hands its own final state back to it,
 * turned into a result by recoverResult. afterResume calls resumeWith on that continuation
 * directly. afterCompletion instead intercepts the continuation and resumes it with
 * resumeCancellableWith, so the result goes through the context's interceptor. For stack-frame
 * queries, it reports the wrapped continuation as the caller frame and reports no element of its
 * own.
 */
package app.async;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.CoroutineStackFrame;
import kotlin.jvm.JvmField;
import kotlinx.coroutines.AbstractCoroutine;
import kotlinx.coroutines.CompletionStateKt;
import kotlinx.coroutines.internal.DispatchedContinuationKt;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class ResumeContinuation<T> extends AbstractCoroutine<T> implements CoroutineStackFrame {
    @JvmField
    @NotNull
    public final Continuation<T> continuation;

    public ResumeContinuation(@NotNull CoroutineContext coroutineContext, @NotNull Continuation<? super T> continuation) {
        super(coroutineContext, true, true);
        // The unchecked cast narrows Continuation<? super T> to Continuation<T>, so that values of
        // type T can be resumed into it.
        this.continuation = (Continuation<T>) continuation;
    }

    @Override
    public final boolean isScopedCoroutine() {
        return true;
    }

    @Override
    public void afterResume(@Nullable Object obj) {
        Continuation<T> continuation = this.continuation;
        // Resumes the wrapped continuation directly, with the state turned into its result.
        continuation.resumeWith(CompletionStateKt.recoverResult(obj, continuation));
    }

    @Override
    @Nullable
    public final CoroutineStackFrame getCallerFrame() {
        // The caller frame is the wrapped continuation only when it is a stack frame; otherwise null.
        Continuation<T> continuation = this.continuation;
        if (continuation instanceof CoroutineStackFrame) {
            return (CoroutineStackFrame) continuation;
        }
        return null;
    }

    @Override
    @Nullable
    public final StackTraceElement getStackTraceElement() {
        // Returns null, so this frame contributes no stack trace element of its own.
        return null;
    }

    @Override
    public void afterCompletion(@Nullable Object obj) {
        Continuation<T> continuation = this.continuation;
        // Resumes through the intercepted continuation, cancellably, not by calling resumeWith
        // directly.
        DispatchedContinuationKt.resumeCancellableWith(IntrinsicsKt.intercepted(continuation), CompletionStateKt.recoverResult(obj, continuation));
    }
}
