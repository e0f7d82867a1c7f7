/*
 * Property read from a receiver of type T and usable as a Function1 from T to V. Its getAccessor
 * returns a Getter1 of the same shape that is also reflectable.
 */
package app.reflect;

import org.jetbrains.annotations.NotNull;

import kotlin.jvm.functions.Function1;

public interface Property1<T, V> extends PropertyBase<V>, Function1<T, V> {
   @NotNull
   Property1.Getter1<T, V> getAccessor();

   public interface Getter1<T, V> extends FunctionReflection<V>, Function1<T, V> {
   }
}
