/*
 * Describes a callable Kotlin declaration through reflection. It exposes its visibility and
 * modifier flags, its parameter, return-type and type-parameter metadata, and two ways to invoke
 * it: positionally through call, or with a map of arguments through callBy.
 */
package app.reflect;

import java.util.List;
import java.util.Map;

import kotlin.reflect.KAnnotatedElement;
import kotlin.reflect.KType;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface Callable<R> extends KAnnotatedElement {
   /**
    * Nullable, so an implementation may report no visibility at all.
    */
   @Nullable
   Visibility getVisibility();

   boolean isFinal();

   boolean isOpen();

   boolean isAbstract();

   boolean isSuspend();

   R call(@NotNull Object... args);

   R callBy(@NotNull Map<Object, ? extends Object> args);

   @NotNull
   List<Object> getParameters();

   @NotNull
   KType getReturnType();

   @NotNull
   List<Object> getTypeParameters();
}
