package app.flow;

import app.coroutines.Continuation;
import app.coroutines.CoroutineContext;
import app.core.Unit;
import app.flow.internal.ChannelFlow;
import app.functions.BiAction;

import coroutine.channel.BufferOverflow;
import coroutine.channel.ProducerScope;

import org.jetbrains.annotations.NotNull;

/**
 * Channel-backed flow whose block receives a ProducerScope. ChannelFlow holds the context,
 * capacity and overflow policy.
 */
public class BlockChannelFlow<T> extends ChannelFlow<T> {
    @NotNull
    public final BiAction<ProducerScope<? super T>, Continuation<? super Unit>, Object> block;

    public BlockChannelFlow(@NotNull BiAction<? super ProducerScope<? super T>, ? super Continuation<? super Unit>, ? extends Object> block, @NotNull CoroutineContext context, int capacity, @NotNull BufferOverflow onBufferOverflow) {
        super(context, capacity, onBufferOverflow);
        // The unchecked cast only drops generic variance. The same block object is stored.
        this.block = (BiAction<ProducerScope<? super T>, Continuation<? super Unit>, Object>) (BiAction) block;
    }

    @Override
    @NotNull
    public String toString() {
        // The debug text names the block first, then the base description.
        return "block[" + this.block + "] -> " + super.toString();
    }
}
