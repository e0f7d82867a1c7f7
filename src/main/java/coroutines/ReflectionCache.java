/*
 * Holds a mutable static slot for a triple of reflected methods, with EMPTY as the triple whose
 * three entries are null; nothing in this class assigns the slot.
 */
package coroutines;

import java.lang.reflect.Method;

import kotlin.jvm.JvmField;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class ReflectionCache {
  @NotNull
  public static final MethodSet EMPTY = new MethodSet(null, null, null);

  @Nullable
  public static MethodSet cache;

  /** A set of three cached methods */
  public static final class MethodSet {
    @JvmField
    @Nullable
    public final Method firstMethod;

    @JvmField
    @Nullable
    public final Method secondMethod;

    @JvmField
    @Nullable
    public final Method thirdMethod;

    /**
     * Each argument may be null, and the final fields keep a set fixed after construction.
     */
    public MethodSet(@Nullable Method firstMethod, @Nullable Method secondMethod, @Nullable Method thirdMethod) {
      this.firstMethod = firstMethod;
      this.secondMethod = secondMethod;
      this.thirdMethod = thirdMethod;
    }
  }
}
