package app.flow;

/**
 * Base of the flows built from a block (kotlinx.coroutines.flow.AbstractFlow); the copy keeps
 * none of its members.
 */
public abstract class AbstractFlow<T> {
}
