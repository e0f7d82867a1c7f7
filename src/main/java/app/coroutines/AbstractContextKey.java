package app.coroutines;

import kotlin.ExperimentalStdlibApi;
import kotlin.SinceKotlin;

import org.jetbrains.annotations.NotNull;

import kotlin.jvm.functions.Function1;

/**
 * Base class for keys that resolve to the top-level key of their base key.
 *
 * @param baseKey key whose top-level key this key refers to.
 * @param safeCast safe cast of an element to this key's element type.
 */
@ExperimentalStdlibApi
@SinceKotlin(version = "1.3")
public abstract class AbstractContextKey <B extends CoroutineContext.Element, E extends B >
            implements CoroutineContext.CoroutineContextKey<E>{

    @NotNull
    public final Function1<CoroutineContext.Element,E> safeCast;

    @NotNull
    public final CoroutineContext.CoroutineContextKey<?> topKey;

    public AbstractContextKey(@NotNull CoroutineContext.CoroutineContextKey<B> baseKey,
                              @NotNull Function1<? super CoroutineContext.Element, ? extends E> safeCast) {
        // This cast only relaxes the generic types and checks nothing at run time.
        this.safeCast = (Function1<CoroutineContext.Element, E>) safeCast;
        // Chains collapse to their root key. Example: if K1 is built on base K0 and K2 on K1, then
        // K2.topKey is K0, not K1.
        this.topKey = baseKey instanceof AbstractContextKey ?
                ((AbstractContextKey)baseKey).topKey : baseKey;
    }
}
