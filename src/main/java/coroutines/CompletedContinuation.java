/*
 * A shared singleton continuation that marks a coroutine as already finished; reading its context
 * or resuming it throws IllegalStateException with the toString message.
 */
package coroutines;

import app.coroutines.Continuation;
import app.coroutines.CoroutineContext;

import org.jetbrains.annotations.NotNull;

/** Represents already-completed completion */
public final class CompletedContinuation implements Continuation<Object> {
  /**
   * ContinuationImpl.releaseIntercepted stores this instance in its cached intercepted slot once
   * the wrapper has been released.
   */
  @NotNull
  public static final CompletedContinuation INSTANCE = new CompletedContinuation();

  @NotNull
  @Override
  public CoroutineContext getContext() {
    throw new IllegalStateException(this.toString());
  }

  @Override
  public void resumeWith(@NotNull Object result) {
    throw new IllegalStateException(this.toString());
  }

  @NotNull
  @Override
  public String toString() {
    return "This continuation is already complete";
  }
}
