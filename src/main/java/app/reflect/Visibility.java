/*
 * Lists the four Kotlin declaration visibilities that Callable.getVisibility can report.
 */
package app.reflect;

import kotlin.SinceKotlin;

@SinceKotlin(
        version = "1.1"
)
public enum Visibility {
   PUBLIC,
   PROTECTED,
   INTERNAL,
   PRIVATE;

   private Visibility() {
   }
}
