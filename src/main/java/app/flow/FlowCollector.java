/*
 * Receives a flow's values one at a time through emit, which also takes a Continuation and returns
 * a nullable Object.
 */
package app.flow;

import app.coroutines.Continuation;
import kotlin.Unit;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface FlowCollector<T> {
    @Nullable
    Object emit(T t, @NotNull Continuation<? super Unit> continuation);
}
