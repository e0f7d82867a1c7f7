/*
 * Serves as the fold step that adds one element at a time to an accumulated context. Each call
 * first drops any element with the same key, so later elements replace earlier ones. It then puts
 * an interceptor found in the accumulator back after the new element.
 */
package app.coroutines;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * 合并上下文时逐个加入元素，并把拦截器放在最外层。
 */
public final class ContextCombiner extends Lambda implements Function2 {
    public static final ContextCombiner INSTANCE = new ContextCombiner();

    public ContextCombiner() {
        super(2);
    }

    @Override
    public Object invoke(Object using, Object obj) {
        int interceptorCode = ContinuationInterceptor.defaultCode;
        CoroutineContext acc = (CoroutineContext) using;
        CoroutineContext.Element element = (CoroutineContext.Element) obj;
        Intrinsics.checkNotNullParameter(acc, "acc");
        Intrinsics.checkNotNullParameter(element, "element");
        CoroutineContext minusKey = acc.minusKey(element.getKey());
        // Nothing else remains, for example when acc held only an element with the same key, so
        // the new element alone is the result.
        if (minusKey == EmptyContext.INSTANCE) {
            return element;
        }
        ContinuationInterceptor.ContinuationInterceptorKey continuationInterceptorKey = ContinuationInterceptor.ContinuationInterceptorKey.INSTANCE;
        ContinuationInterceptor continuationInterceptor = (ContinuationInterceptor) minusKey.get(continuationInterceptorKey);
        if (continuationInterceptor == null) {
            return new CombinedContext(minusKey, element);
        }
        CoroutineContext minusKey2 = minusKey.minusKey(continuationInterceptorKey);
        if (minusKey2 == EmptyContext.INSTANCE) {
            return new CombinedContext(element, continuationInterceptor);
        }
        return new CombinedContext(new CombinedContext(minusKey2, element), continuationInterceptor);
    }
}
