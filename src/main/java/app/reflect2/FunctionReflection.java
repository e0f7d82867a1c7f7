package app.reflect2;

import core.FunctionBase;

public interface FunctionReflection<R> extends Callable<R>, FunctionBase<R> {
   boolean isInline();

   boolean isExternal();

   boolean isOperator();

   boolean isInfix();

   /**
    * Redeclares Callable.isSuspend with the same signature.
    */
   @Override
   boolean isSuspend();
}
