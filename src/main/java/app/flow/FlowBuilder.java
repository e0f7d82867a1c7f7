/*
 * An AbstractFlow subclass that only stores a block taking a FlowCollector and a Continuation; the
 * constructor keeps it as given.
 */
package app.flow;

import app.coroutines.Continuation;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import org.jetbrains.annotations.NotNull;

public final class FlowBuilder<T> extends AbstractFlow<T> {
    @NotNull
    public final Function2<FlowCollector<? super T>, Continuation<? super Unit>, Object> block;

    public FlowBuilder(@NotNull Function2<? super FlowCollector<? super T>, ? super Continuation<? super Unit>, ? extends Object> block) {
        // The raw cast drops the wildcards with no runtime check, since type arguments are erased.
        this.block = (Function2<FlowCollector<? super T>, Continuation<? super Unit>, Object>) (Function2) block;
    }
}
