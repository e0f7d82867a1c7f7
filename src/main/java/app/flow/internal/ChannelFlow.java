package app.flow.internal;

import java.util.ArrayList;

import app.coroutines.CoroutineContext;
import app.coroutines.EmptyContext;

import kotlin.jvm.JvmField;
import kotlinx.coroutines.channels.BufferOverflow;

import org.jetbrains.annotations.NotNull;

/**
 * Base of the channel-backed flows: the context, capacity and overflow policy of their channel
 * (kotlinx.coroutines.flow.internal.ChannelFlow).
 */
public abstract class ChannelFlow<T> {
    @JvmField
    @NotNull
    public final CoroutineContext context;
    @JvmField
    public final int capacity;
    @JvmField
    @NotNull
    public final BufferOverflow onBufferOverflow;

    public ChannelFlow(@NotNull CoroutineContext context, int capacity, @NotNull BufferOverflow onBufferOverflow) {
        this.context = context;
        this.capacity = capacity;
        this.onBufferOverflow = onBufferOverflow;
    }

    /** Names only the settings that differ from the defaults, e.g. "BlockChannelFlow[capacity=64]". */
    @Override
    @NotNull
    public String toString() {
        ArrayList<String> props = new ArrayList<>(4);
        // Compared by identity: only the EmptyContext singleton counts as no context.
        if (context != EmptyContext.INSTANCE) {
            props.add("context=" + context);
        }
        // -3 is Channel.OPTIONAL_CHANNEL, the capacity left to the channel.
        if (capacity != -3) {
            props.add("capacity=" + capacity);
        }
        if (onBufferOverflow != BufferOverflow.SUSPEND) {
            props.add("onBufferOverflow=" + onBufferOverflow);
        }
        // The runtime subclass name is used. With every setting at its default, the brackets stay
        // empty.
        return getClass().getSimpleName() + '[' + String.join(", ", props) + ']';
    }
}
