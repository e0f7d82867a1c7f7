/*
 * Maps a Kotlin class to its Java class and replaces a primitive type with its boxed wrapper, so
 * the result can be used where an object class is needed; non-primitive classes are returned
 * unchanged.
 */
package app.reflect;

import kotlin.jvm.internal.ClassBasedDeclarationContainer;
import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KClass;

import org.jetbrains.annotations.NotNull;

public final class PrimitiveClassUtil {
   @NotNull
   public static final <T> Class<T> toWrapperClass(@NotNull KClass<T> kClass) {
      Intrinsics.checkNotNullParameter(kClass, "<this>");
      // The cast requires the KClass to implement ClassBasedDeclarationContainer in order to reach
      // its Java class.
      Class jClass = ((ClassBasedDeclarationContainer) kClass).getJClass();
      if (!jClass.isPrimitive()) {
         return jClass;
      }

      // Matches on the primitive's name; for example int.class has the name "int" and becomes
      // Integer.class, and void becomes Void.class.
      switch(jClass.getName()) {
      case "boolean":
         jClass = Boolean.class;
         break;
      case "char":
         jClass = Character.class;
         break;
      case "byte":
         jClass = Byte.class;
         break;
      case "short":
         jClass = Short.class;
         break;
      case "int":
         jClass = Integer.class;
         break;
      case "float":
         jClass = Float.class;
         break;
      case "long":
         jClass = Long.class;
         break;
      case "double":
         jClass = Double.class;
         break;
      case "void":
         jClass = Void.class;
         break;
      default:
         break;
      }

      return jClass;
   }
}
