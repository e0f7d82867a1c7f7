package app.reflect2;

import kotlin.SinceKotlin;

import org.jetbrains.annotations.Nullable;

/**
 * Class reference whose display name may be null.
 */
public interface KClassRef<T> extends Classifier, Annotated {
   @Nullable
   String getDisplayName();

   /**
    * Accepts null as value.
    */
   @SinceKotlin(
           version = "1.1"
   )
   boolean isInstanceOf(@Nullable Object value);
}
