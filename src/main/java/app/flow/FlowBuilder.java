package app.flow;

import app.coroutines.Continuation;
import app.core.Unit;
import app.functions.BiAction;

import org.jetbrains.annotations.NotNull;

/**
 * Flow defined by a block that is given the collector and a continuation.
 */
public final class FlowBuilder<T> extends AbstractFlow<T> {
    @NotNull
    public final BiAction<FlowCollector<? super T>, Continuation<? super Unit>, Object> block;

    public FlowBuilder(@NotNull BiAction<? super FlowCollector<? super T>, ? super Continuation<? super Unit>, ? extends Object> block) {
        // The cast drops only generic variance. The block reference is kept as given.
        this.block = (BiAction<FlowCollector<? super T>, Continuation<? super Unit>, Object>) (BiAction) block;
    }
}
