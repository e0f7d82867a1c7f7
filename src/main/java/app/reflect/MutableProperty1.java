/*
 * Marks a property with one receiver as mutable by combining Property1 with PropertyBase; it
 * declares no setter itself.
 */
package app.reflect;

public interface MutableProperty1<T, V> extends Property1<T, V>, PropertyBase<V> {
}
