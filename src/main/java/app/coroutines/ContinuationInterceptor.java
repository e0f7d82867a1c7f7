package app.coroutines;

import kotlin.SinceKotlin;

import org.jetbrains.annotations.NotNull;

/**
 * Interface to be implemented by continuation interceptors.
 * 实例可以通过实现方法[interceptContinuation]和[releaseInterceptedContinuation]来拦截协程的继续。
 */
@SinceKotlin(version = "1.3")
public interface ContinuationInterceptor extends CoroutineContext.Element {
    // 始终为 0
    public static int defaultCode = createDefaultCode();

    /**
     * Always returns 0, and defaultCode takes this value once, when the interface is initialized.
     */
    public static int createDefaultCode() {
        return 0;
    }

    /**
     * The key that defines *the* context interceptor.
     * 定义上下文拦截器的键
     */
    public static final class ContinuationInterceptorKey
            implements CoroutineContext.CoroutineContextKey<ContinuationInterceptor> {
        /**
         * This class defines no equals, so key lookups match only this shared instance. A newly
         * constructed key would find no interceptor.
         */
        public static final ContinuationInterceptorKey INSTANCE = new ContinuationInterceptorKey();
    }

    /**
     * 返回拦截后的续体。
     *
     * @param continuation 要拦截的续体
     * @param <T> 续体的结果类型
     * @return 拦截后的续体
     */
    @NotNull
    public <T> Continuation<T> interceptContinuation(@NotNull Continuation<? super T> continuation);

    /**
     * 释放由[interceptContinuation]返回的续体。
     *
     * @param continuation 要释放的续体
     */
    public void releaseInterceptedContinuation(@NotNull Continuation<?> continuation);
}
