package suspend;

import org.jetbrains.annotations.NotNull;

/** Debug text for objects (kotlinx.coroutines.DebugStringsKt). */
public final class DebugStrings {
    /** The identity hash code in hex, as in Object.toString(). */
    @NotNull
    public static String hexAddress(@NotNull Object obj) {
        // Identity hashes can collide, so equal text doesn't mean the same object.
        return Integer.toHexString(System.identityHashCode(obj));
    }
}
