package coroutines;

import kotlin.ResultKt;
import kotlin.SinceKotlin;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import app.coroutines.Continuation;

import coroutine.CoroutineSingletons;

/** Base of the continuations that run compiled suspend code (kotlin.coroutines.jvm.internal.BaseContinuationImpl). */
@SinceKotlin(version = "1.3")
public abstract class BaseContinuationImpl implements Continuation<Object> {
  @Nullable
  private final Continuation<Object> completion;

  public BaseContinuationImpl(@Nullable Continuation<Object> completion) {
    this.completion = completion;
  }

  @Nullable
  public final Continuation<Object> getCompletion() {
    return completion;
  }

  /**
   * Runs invokeSuspend until it suspends or ends, then hands the outcome to the completion. A
   * completion that is itself a BaseContinuationImpl is run in the same loop, not by recursion.
   */
  @Override
  public final void resumeWith(@NotNull Object result) {
    BaseContinuationImpl current = this;
    Object param = result;
    while (true) {
      Continuation<Object> completion = current.completion;
      // A running continuation must have a completion; a null one fails here.
      Intrinsics.checkNotNull(completion);
      Object outcome;
      try {
        outcome = current.invokeSuspend(param);
        // When the code suspends, whoever resumes it later calls resumeWith again, so nothing is
        // passed on now.
        if (outcome == CoroutineSingletons.COROUTINE_SUSPENDED) {
          return;
        }
      } catch (Throwable exception) {
        // A thrown exception becomes a failure result and travels up the chain like a value.
        outcome = ResultKt.createFailure(exception);
      }
      // Each frame is released once it has finished, before its outcome moves on.
      current.releaseIntercepted();
      if (completion instanceof BaseContinuationImpl) {
        // The outcome becomes the parent frame's parameter, so a chain of n frames finishing at
        // once takes n loop turns in one stack frame.
        current = (BaseContinuationImpl) completion;
        param = outcome;
      } else {
        // The first completion that is not a frame ends the loop and receives the final outcome.
        completion.resumeWith(outcome);
        return;
      }
    }
  }

  /** Takes the raw result of the last resume; returns a value, or COROUTINE_SUSPENDED. */
  protected abstract Object invokeSuspend(Object result);

  /** Nothing to release here; ContinuationImpl releases its intercepted continuation. */
  protected void releaseIntercepted() {
  }

  @NotNull
  public Continuation<Unit> create(@Nullable Object value, @NotNull Continuation<?> completion) {
    throw new UnsupportedOperationException("create(Any?;Continuation) has not been overridden");
  }

  @NotNull
  @Override
  public String toString() {
    return "Continuation at " + getClass().getName();
  }
}
