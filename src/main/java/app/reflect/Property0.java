/*
 * Property that is read without a receiver. It is exposed both as a Function0 and through get, and
 * its getAccessor returns a Getter0 that is itself a reflective function.
 */
package app.reflect;

import org.jetbrains.annotations.NotNull;

import kotlin.jvm.functions.Function0;

public interface Property0<V> extends PropertyBase<V>, Function0<V> {
   @NotNull
   Property0.Getter0<V> getAccessor();

   V get();

   public interface Getter0<V> extends FunctionReflection<V>, Function0<V> {
   }
}
