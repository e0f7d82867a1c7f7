/*
 * Reflective view of a class as an annotated Kotlin classifier. It exposes a nullable display name
 * and an instance test that also accepts a null value.
 */
package app.reflect;

import kotlin.SinceKotlin;
import kotlin.reflect.KAnnotatedElement;
import kotlin.reflect.KClassifier;

import org.jetbrains.annotations.Nullable;

public interface KClassRef<T> extends KClassifier, KAnnotatedElement {
   @Nullable
   String getDisplayName();

   @SinceKotlin(
           version = "1.1"
   )
   boolean isInstanceOf(@Nullable Object value);
}
