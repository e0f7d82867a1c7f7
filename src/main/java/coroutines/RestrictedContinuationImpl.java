/*
 * A continuation base for coroutines whose context must be empty. The constructor rejects a
 * completion with any other context, and getContext returns EmptyContext.INSTANCE.
 */
package coroutines;

import kotlin.SinceKotlin;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import app.coroutines.Continuation;
import app.coroutines.CoroutineContext;
import app.coroutines.EmptyContext;

/** Abstract base class for continuation impl classes with restricted suspension */
@SinceKotlin(version = "1.3")
public abstract class RestrictedContinuationImpl extends BaseContinuationImpl {

  public RestrictedContinuationImpl(@Nullable Continuation<Object> completion) {
    super(completion);
    // A null completion passes. The check compares by identity, so any context object other than
    // EmptyContext.INSTANCE throws IllegalArgumentException.
    if (!(completion==null || completion.getContext() == EmptyContext.INSTANCE)) {
      throw new IllegalArgumentException("Coroutines with restricted suspension must have EmptyCoroutineContext".toString());
    }
  }

  @Override
  @NotNull
  public CoroutineContext getContext() {
    return EmptyContext.INSTANCE;
  }
}
