package app.reflect2;

import org.jetbrains.annotations.NotNull;

import functions.BooleanCallback;

/**
 * Property read without a receiver, through get() or its getter.
 */
public interface Property0<V> extends PropertyBase<V>, BooleanCallback<V> {
   @NotNull
   Property0.Getter0<V> getAccessor();

   V get();

   public interface Getter0<V> extends FunctionReflection, BooleanCallback<V> {
   }
}
