package app.coroutines;

import kotlin.SinceKotlin;

import org.jetbrains.annotations.NotNull;

/**
 * 这个接口表示“挂起计算step”的可继续性.
 *
 */
@SinceKotlin(version = "1.3")
public interface Continuation<T> {
    /**
     * return the context of this continuation.
     */
    @NotNull
    public CoroutineContext getContext();

    /**
     * 用成功或失败的结果恢复相应的[Continuation]。
     *
     * @param result 恢复时传入的结果
     */
    public void resumeWith(@NotNull Object result);
}
