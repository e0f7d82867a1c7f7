/*
 * Extends Callable with flags that apply only to functions, and makes it a Kotlin Function that
 * returns R.
 */
package app.reflect;

import kotlin.Function;

public interface FunctionReflection<R> extends Callable<R>, Function<R> {
   boolean isInline();

   boolean isExternal();

   boolean isOperator();

   boolean isInfix();

   @Override
   boolean isSuspend();
}
