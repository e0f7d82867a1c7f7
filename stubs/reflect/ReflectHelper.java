/* Stand-in for the vendor's reflection helper (also imported as compat.ReflectHelper): tells
 * which way the app may reach hidden settings APIs on the host it runs on. */
package reflect;

import android.os.Build;

public final class ReflectHelper {
    public static final int version = Build.VERSION.SDK_INT;
    public static final int sdkVersion = Build.VERSION.SDK_INT;

    /** The vendor's reflection bindings exist from API 30 on. */
    public static boolean isSupported() {
        return Build.VERSION.SDK_INT >= 30;
    }

    /** Direct access to the IPC library's context is for the system process only. */
    public static boolean isDirectAccessAvailable() {
        return android.os.Process.myUid() == android.os.Process.SYSTEM_UID;
    }

    public static boolean canUsePrinodorContext() {
        return isDirectAccessAvailable();
    }
}
