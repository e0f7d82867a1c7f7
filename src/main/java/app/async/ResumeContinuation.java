package app.async;

import kotlin.jvm.JvmField;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class ResumeContinuation<T> extends g5.a_2<T> implements r4.d_2 {
    @JvmField
    @NotNull
    public final p4.d_2<T> continuation;

    public ResumeContinuation(@NotNull p4.f_2 coroutineContext, @NotNull p4.d_2<? super T> continuation) {
        super(coroutineContext, true, true);
        // Unchecked cast from a continuation of a supertype of T to one of T.
        this.continuation = (p4.d_2<T>) continuation;
    }

    @Override
    public final boolean O() {
        return true;
    }

    @Override
    public void b0(@Nullable Object obj) {
        p4.d_2<T> continuation = this.continuation;
        // Resumes the wrapped continuation directly, with the result built by g5.w_2.a.
        continuation.resumeWith(g5.w_2.a(obj, continuation));
    }

    @Override
    @Nullable
    public final r4.d_2 getCallerFrame() {
        // The caller frame is the wrapped continuation only when it is an r4.d_2; otherwise null.
        p4.d_2<T> continuation = this.continuation;
        if (continuation instanceof r4.d_2) {
            return (r4.d_2) continuation;
        }
        return null;
    }

    @Override
    public void x(@Nullable Object obj) {
        p4.d_2<T> continuation = this.continuation;
        // Resumes through q4.d_2.b of the continuation and ResumeHelper, not by calling resumeWith
        // directly.
        ResumeHelper.resumeCancellable(q4.d_2.b(continuation), g5.w_2.a(obj, continuation), null, 2);
    }
}
