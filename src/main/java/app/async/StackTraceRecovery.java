/*
 * Computes two canonical class names once, at class initialization, and keeps each in a public
 * constant. The first comes from looking up class r4.a by name and the second from this class
 * itself.
 */
package app.async;

public final class StackTraceRecovery {
    public static final String baseContinuationImplName;
    public static final String stackTraceRecoveryName;

    // Each name falls back to the unshrunk class name when the lookup fails.
    static {
        String canonicalName;
        String ownName;
        try {
            // If no class of that name exists, Class.forName throws, and the catch supplies the
            // fallback name.
            canonicalName = Class.forName("r4.a").getCanonicalName();
        } catch (Throwable throwable) {
            canonicalName = "kotlin.coroutines.jvm.internal.BaseContinuationImpl";
        }
        baseContinuationImplName = canonicalName;
        try {
            ownName = StackTraceRecovery.class.getCanonicalName();
        } catch (Throwable throwable) {
            ownName = "kotlinx.coroutines.internal.StackTraceRecoveryKt";
        }
        stackTraceRecoveryName = ownName;
    }
}
