package app.async;

import l4.h_2;
import l4.i_2;

public final class StackTraceRecovery {
    public static final String baseContinuationImplName;
    public static final String stackTraceRecoveryName;

    // Each name falls back to the unshrunk class name when the lookup fails.
    static {
        Object canonicalName;
        Object ownName;
        try {
            canonicalName = Class.forName("r4.a").getCanonicalName();
        } catch (Throwable throwable) {
            canonicalName = i_2.a(throwable);
        }
        // When h_2.a gives a non-null value for the lookup result, the fixed name replaces it
        // before the String cast.
        if (h_2.a(canonicalName) != null) {
            canonicalName = "kotlin.coroutines.jvm.internal.BaseContinuationImpl";
        }
        baseContinuationImplName = (String) canonicalName;
        try {
            ownName = StackTraceRecovery.class.getCanonicalName();
        } catch (Throwable throwable) {
            ownName = i_2.a(throwable);
        }
        // Same fallback as above, applied to this class's own name.
        if (h_2.a(ownName) != null) {
            ownName = "kotlinx.coroutines.internal.StackTraceRecoveryKt";
        }
        stackTraceRecoveryName = (String) ownName;
    }
}
