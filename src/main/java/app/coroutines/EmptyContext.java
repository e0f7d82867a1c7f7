/*
 * Acts as the empty context and the identity for combining: get finds nothing, fold returns the
 * initial value without calling the operation, plus returns its argument, and minusKey returns
 * itself. Callers test for emptiness by reference against INSTANCE, so those checks rely on this
 * single shared instance.
 */
package app.coroutines;

import java.io.Serializable;

import kotlin.SinceKotlin;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;

@SinceKotlin(version = "1.3")
public final class EmptyContext implements CoroutineContext, Serializable {
    @NotNull
    public static final EmptyContext INSTANCE =  new EmptyContext();

    @Override
    @Nullable
    public <E extends Element> E get(@NotNull CoroutineContextKey<E> key) {
        Intrinsics.checkNotNullParameter(key, "key");
        return null;
    }

    @Override
    public <R> R fold(R using, @NotNull Function2<? super R, ? super Element, ? extends R> operation) {
        Intrinsics.checkNotNullParameter(operation, "operation");
        return using;
    }

    @Override
    @NotNull
    public CoroutineContext plus(@NotNull CoroutineContext context) {
        Intrinsics.checkNotNullParameter(context, "context");
        return context;
    }

    @Override
    @NotNull
    public CoroutineContext minusKey(@NotNull CoroutineContextKey<?> key) {
        Intrinsics.checkNotNullParameter(key, "key");
        return this;
    }

    /**
     * Equality is not overridden, so it is by identity, and a constant hash stays consistent with
     * that.
     */
    @Override
    public int hashCode() {
        return 0;
    }

    @Override
    @NotNull
    public String toString() {
        return "EmptyCoroutineContext";
    }
}
