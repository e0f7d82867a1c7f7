package app.coroutines;

import kotlin.SinceKotlin;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;

/**
 * [CoroutineContext] 是一个持久的，不可改变的上下文元素集合。
 * 元素按键([CoroutineContextKey])索引，可以通过[get]查找，通过[fold]遍历，
 * 通过[plus]和[minusKey]得到新的上下文。
 * [Element]本身也是一个只含单个元素的上下文。
 */
@SinceKotlin(version = "1.3")
public interface CoroutineContext {

    /**
     * 返回此上下文中与指定键对应的元素，没有则返回null。
     *
     * @param key 请求上下文的键
     * @param <E> 元素类型
     * @return 对应的元素或null
     */
    @Nullable
    public <E extends Element> E get(@NotNull CoroutineContext.CoroutineContextKey<E> key);

    /**
     * 从初始值开始，对上下文中的每个元素依次执行操作并累积结果。
     * @param initial 初始值
     * @param operation 累积操作
     * @param <R> 结果类型
     * @return 累积的结果
     */
    public <R> R fold(R initial, @NotNull Function2<? super R, ? super Element, ? extends R> operation);

    /**
     * 返回一个包含此上下文元素和[context]中元素的上下文，
     * 相同键的元素以[context]中的为准。
     *
     * @param context 要加入的上下文
     * @return 合并后的上下文
     */
    @NotNull
    public CoroutineContext plus(@NotNull CoroutineContext context);

    /**
     * Returns a context containing elements from this context, but without an element with
     * the specified [key].
     *
     * @param key the key of the element being removed from the context.
     * @return the new context without the element with the specified key.
     */
    @NotNull
    public CoroutineContext minusKey(@NotNull CoroutineContext.CoroutineContextKey<?> key);

    /**
     * 协程上下文键，用于在上下文中索引对应类型的[Element]。
     */
    public interface CoroutineContextKey<E extends Element> {
    }

    /**
     * 协程上下文([CoroutineContext])中的一个元素，元素本身是一个单元素上下文。
     */
    public interface Element extends CoroutineContext {

        /**
         * 如果此元素的键与指定键相同则返回自身，否则返回“null”。
         */
        @Override
        @Nullable
        public <E extends Element> E get(@NotNull CoroutineContext.CoroutineContextKey<E> key);

        /**
         * 返回此元素的键。
         */
        @NotNull
        public CoroutineContextKey<?> getKey();

        /**
         * These are the shared bodies for single-element contexts; AbstractContextElement
         * delegates all four operations here.
         */
        public final class ElementHelpers {

            @Nullable
            public static <E extends CoroutineContext.Element> E getElement(@NotNull Element element, @NotNull CoroutineContextKey<E> key) {
                Intrinsics.checkNotNullParameter(key, "key");
                // Matching is by key equality, not by element type. The cast to E is unchecked and
                // relies on the key's type parameter matching the element.
                return (!(Intrinsics.areEqual(element.getKey(), key)) ? null : (E) element);
            }

            public static <R> R foldElement(@NotNull Element element, R initial, @NotNull Function2<? super R, ? super Element, ? extends R> operation) {
                Intrinsics.checkNotNullParameter(operation, "operation");
                // The operation is called exactly once, with initial as the accumulator and this
                // element as the only item.
                return operation.invoke(initial, element);
            }

            @NotNull
            public static CoroutineContext minusKeyElement(@NotNull Element element, @NotNull CoroutineContextKey<?> key) {
                Intrinsics.checkNotNullParameter(key, "key");
                // Removing the element's own key leaves EmptyContext.INSTANCE. Callers detect
                // emptiness by comparing identity against that shared instance, so no other empty
                // value may be returned.
                return (Intrinsics.areEqual(element.getKey(), key) ? EmptyContext.INSTANCE : element);
            }

            @NotNull
            public static CoroutineContext addContext(@NotNull Element coroutineContext, @NotNull CoroutineContext context) {
                Intrinsics.checkNotNullParameter(context, "context");
                // Adding the empty instance is detected by identity and returns the element
                // unchanged. Otherwise each element of context is folded in through
                // ContextCombiner, so on an equal key the added element replaces the existing one.
                // Example: A plus B, with different keys, gives a CombinedContext of A and B.
                return (context == EmptyContext.INSTANCE ? coroutineContext : (CoroutineContext) context.fold(coroutineContext, ContextCombiner.INSTANCE));
            }
        }
    }
}
