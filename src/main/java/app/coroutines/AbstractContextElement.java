/*
 * Gives a context element a stored key and routes every context operation to the shared element
 * helpers, so one element acts as a one-entry context. Lookups and removals compare keys with
 * equals. Fold hands the operation this element once. Plus folds the other context onto this
 * element through ContextCombiner.
 */
package app.coroutines;

import kotlin.SinceKotlin;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.jvm.functions.Function2;

/**
 * Base class for [CoroutineContext.Element] implementations.
 */
@SinceKotlin(version = "1.3")
public abstract class AbstractContextElement implements CoroutineContext.Element {

    /**
     * Set once at construction; get and minusKey match a requested key against it.
     */
    @NotNull
    private final CoroutineContext.CoroutineContextKey<?> key;

    public AbstractContextElement(@NotNull CoroutineContext.CoroutineContextKey<?> key) {
        this.key = key;
    }

    @Override
    public <R> R fold(R initial, @NotNull Function2<? super R, ? super CoroutineContext.Element, ? extends R> operation) {
        return CoroutineContext.Element.ElementHelpers.foldElement(this, initial, operation);
    }

    @Override
    @NotNull
    public CoroutineContext minusKey(@NotNull CoroutineContext.CoroutineContextKey<?> key) {
        return CoroutineContext.Element.ElementHelpers.minusKeyElement(this, key);
    }

    @Override
    @NotNull
    public CoroutineContext plus(@NotNull CoroutineContext context) {
        // Adding EmptyContext returns this unchanged; otherwise the argument's elements are folded
        // onto this one, so for a key present in both the argument's element wins.
        return CoroutineContext.Element.ElementHelpers.addContext(this, context);
    }

    /**
     *获取与此上下文元素相关的键
     * @return 获取键
     */
    @Override
    @NotNull
    public CoroutineContext.CoroutineContextKey<?> getKey() {
        return key;
    }

    /**
     * 返回相同键对应的元素
     * @param key 请求协程上下文的键
     * @param <E> 元素键类型
     * @return 返回相同键(key)对应的元素
     */
    @Override
    @Nullable
    public <E extends CoroutineContext.Element> E get(@NotNull CoroutineContext.CoroutineContextKey<E> key) {
        return CoroutineContext.Element.ElementHelpers.getElement(this, key);
    }
}
