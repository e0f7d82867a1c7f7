package app.reflect2;

import org.jetbrains.annotations.NotNull;

import functions.OneArgAction;

/**
 * Property read from a receiver of type T, giving a V.
 */
public interface Property1<T, V> extends PropertyBase<V>, OneArgAction<T, V> {
   @NotNull
   Property1.Getter1<T, V> getAccessor();

   public interface Getter1<T, V> extends FunctionReflection, OneArgAction<T, V> {
   }
}
