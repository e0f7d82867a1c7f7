/*
 * Keeps a context as a left-leaning chain in which each node holds one element and the context to
 * its left. Lookups walk from the newest element leftward, fold applies elements oldest first, and
 * minusKey rebuilds nodes only from the top down to the removed element, sharing the rest.
 */
package app.coroutines;

import kotlin.jvm.functions.Function2;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * A context of two or more elements: the context on the left plus the element added last
 * (kotlin.coroutines.CombinedContext).
 */
public final class CombinedContext implements CoroutineContext {
    @NotNull
    private final CoroutineContext left;
    @NotNull
    private final Element element;

    public CombinedContext(@NotNull CoroutineContext left, @NotNull Element element) {
        this.left = left;
        this.element = element;
    }

    @Override
    @Nullable
    public <E extends Element> E get(@NotNull CoroutineContextKey<E> key) {
        // The element added last is looked at first, then the ones to its left.
        CombinedContext cur = this;
        while (true) {
            E found = cur.element.get(key);
            if (found != null) {
                return found;
            }
            CoroutineContext next = cur.left;
            if (!(next instanceof CombinedContext)) {
                // The leftmost context is not a CombinedContext, so its own get ends the search.
                return next.get(key);
            }
            cur = (CombinedContext) next;
        }
    }

    @Override
    public <R> R fold(R initial, @NotNull Function2<? super R, ? super Element, ? extends R> operation) {
        // Left is folded before this element is applied, so the element added last is applied
        // last.
        return operation.invoke(left.fold(initial, operation), element);
    }

    @Override
    @NotNull
    public CoroutineContext plus(@NotNull CoroutineContext context) {
        // Otherwise each element of the added context is folded into this one through
        // ContextCombiner, starting from this.
        return context == EmptyContext.INSTANCE ? this : (CoroutineContext) context.fold(this, ContextCombiner.INSTANCE);
    }

    @Override
    @NotNull
    public CoroutineContext minusKey(@NotNull CoroutineContextKey<?> key) {
        if (element.get(key) != null) {
            return left;
        }
        CoroutineContext newLeft = left.minusKey(key);
        if (newLeft == left) {
            return this;
        }
        // With only this element left, the element itself stands as the context instead of a node
        // with an empty left.
        return newLeft == EmptyContext.INSTANCE ? element : new CombinedContext(newLeft, element);
    }
}
