/*
 * A ChannelFlow that carries a suspending block receiving a ProducerScope, while the context,
 * capacity and overflow policy go to the base class. toString puts the block in front of the base
 * description.
 */
package app.flow;

import app.coroutines.Continuation;
import app.coroutines.CoroutineContext;
import kotlin.Unit;
import app.flow.internal.ChannelFlow;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.channels.ProducerScope;

import org.jetbrains.annotations.NotNull;

public class BlockChannelFlow<T> extends ChannelFlow<T> {
    @NotNull
    public final Function2<ProducerScope<? super T>, Continuation<? super Unit>, Object> block;

    public BlockChannelFlow(@NotNull Function2<? super ProducerScope<? super T>, ? super Continuation<? super Unit>, ? extends Object> block, @NotNull CoroutineContext context, int capacity, @NotNull BufferOverflow onBufferOverflow) {
        super(context, capacity, onBufferOverflow);
        // The raw cast drops the wildcard bounds so the block is stored with exact types; generics
        // are erased, so nothing is checked at runtime.
        this.block = (Function2<ProducerScope<? super T>, Continuation<? super Unit>, Object>) (Function2) block;
    }

    @Override
    @NotNull
    public String toString() {
        // A block whose toString is B yields "block[B] -> " followed by the base class's text.
        return "block[" + this.block + "] -> " + super.toString();
    }
}
