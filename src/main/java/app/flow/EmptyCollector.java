/*
 * A collector whose emit never returns normally: throw null throws a NullPointerException for
 * every value passed in.
 */
package app.flow;

import app.coroutines.Continuation;
import kotlin.Unit;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class EmptyCollector implements FlowCollector<Object> {
    @Override
    @Nullable
    public Object emit(@Nullable Object obj, @NotNull Continuation<? super Unit> continuation) {
        throw null;
    }
}
