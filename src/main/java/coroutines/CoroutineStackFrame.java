/*
 * A link in a chain of suspended coroutine frames that exposes its caller frame, or null.
 */
package coroutines;

import kotlin.SinceKotlin;

import org.jetbrains.annotations.Nullable;

@SinceKotlin(version = "1.3")
public interface CoroutineStackFrame {
  @Nullable
  CoroutineStackFrame getCallerFrame();
}
