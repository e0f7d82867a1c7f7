/*
 * A restricted-suspension lambda base that stores the lambda's parameter count as its arity and
 * prints itself as a lambda until it is bound to a completion.
 */
package coroutines;

import kotlin.SinceKotlin;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import app.coroutines.Continuation;

import kotlin.jvm.internal.FunctionBase;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

@SinceKotlin(version = "1.3")
public abstract class RestrictedSuspendLambda extends RestrictedContinuationImpl implements FunctionBase<Object> {
  private final int arity;

  @Override
  public int getArity() {
    return arity;
  }

  public RestrictedSuspendLambda(int arity) {
    // Creates an unbound instance; the null completion passes the parent's empty-context check.
    this(arity, null);
  }

  public RestrictedSuspendLambda(int arity, @Nullable Continuation<Object> completion) {
    super(completion);
    this.arity = arity;
  }

  // Without a completion, render the lambda itself
  @Override
  @NotNull
  public String toString() {
    String s;
    if (getCompletion() == null) {
      s = Reflection.renderLambdaToString(this);
      // Throws if the rendering helper returned null, which keeps toString's NotNull contract.
      Intrinsics.checkNotNullExpressionValue(s, "renderLambdaToString(this)");
    } else {
      // A bound instance uses the parent's description instead of the lambda rendering.
      s = super.toString();
    }
    return s;
  }
}
