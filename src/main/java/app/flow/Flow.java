/*
 * Declares a flow's one operation, collect, which takes a FlowCollector and a Continuation and
 * returns a nullable Object.
 */
package app.flow;

import app.coroutines.Continuation;
import kotlin.Unit;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface Flow<T> {
    @Nullable
    Object collect(@NotNull FlowCollector<? super T> flowCollector, @NotNull Continuation<? super Unit> continuation);
}
