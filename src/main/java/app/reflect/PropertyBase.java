/*
 * Common supertype of the property interfaces: a property is a Callable that yields its value type
 * V.
 */
package app.reflect;

public interface PropertyBase<V> extends Callable<V> {
}
