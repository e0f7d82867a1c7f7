/*
 * A continuation base that carries a coroutine context and lazily wraps itself through that
 * context's interceptor. The context comes from the completion unless one is passed explicitly.
 * intercepted() asks the interceptor once and caches the wrapper. releaseIntercepted() returns
 * that wrapper to the interceptor and then leaves the completed-continuation sentinel in the
 * cache.
 */
package coroutines;

import kotlin.SinceKotlin;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import app.coroutines.Continuation;
import app.coroutines.ContinuationInterceptor;
import app.coroutines.CoroutineContext;

import kotlin.jvm.internal.Intrinsics;

/** Abstract base class for continuation impl classes */
@SinceKotlin(version = "1.3")
public abstract class ContinuationImpl extends BaseContinuationImpl {

  public ContinuationImpl(@Nullable Continuation<Object> completion) {
    // A null completion gives a null context, so getContext on such an instance fails its null
    // check.
    this(completion, completion != null ? completion.getContext() : null);
  }

  public ContinuationImpl(@Nullable Continuation<Object> completion, @Nullable CoroutineContext _context) {
    super(completion);
    this._context = _context;
  }

  @Nullable
  private final CoroutineContext _context;

  @Override
  @NotNull
  public CoroutineContext getContext() {
    CoroutineContext context = _context;
    Intrinsics.checkNotNull(context);
    return context;
  }

  @Nullable
  private transient Continuation<Object> intercepted;

  /** Intercepted continuation */
  @NotNull
  public final Continuation<Object> intercepted() {
    Continuation<Object> intercepted = this.intercepted;
    // Only the first call consults the interceptor; later calls return the cached value, which is
    // this itself when no interceptor is present.
    if (intercepted == null) {
      CoroutineContext context = getContext();
      ContinuationInterceptor.ContinuationInterceptorKey key = ContinuationInterceptor.ContinuationInterceptorKey.INSTANCE;
      ContinuationInterceptor interceptor;
      interceptor = context.get(key);
      intercepted = interceptor != null ? interceptor.interceptContinuation(this) : null;
      if (intercepted == null) {
        intercepted = this;
      }
      this.intercepted = intercepted;
    }
    return intercepted;
  }

  @Override
  public void releaseIntercepted() {
    Continuation<Object> intercepted = this.intercepted;
    // The interceptor is called only for a wrapper it produced, not when the cache is empty or
    // holds this.
    if (intercepted != null && intercepted != this) {
      CoroutineContext.Element element = getContext().get(ContinuationInterceptor.ContinuationInterceptorKey.INSTANCE);
      Intrinsics.checkNotNull(element);
      ((ContinuationInterceptor) element).releaseInterceptedContinuation(intercepted);
    }
    // After release the cache is non-null, so a later intercepted() returns the sentinel instead
    // of building a new wrapper.
    this.intercepted = CompletedContinuation.INSTANCE;
  }
}
