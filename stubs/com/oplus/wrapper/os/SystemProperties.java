/* Stand-in for the vendor's wrapper of the hidden android.os.SystemProperties (API 34+): reads
 * the host's real system properties. */
package com.oplus.wrapper.os;

public final class SystemProperties {
    public static String get(String key) {
        return android.os.SystemProperties.get(key);
    }

    public static boolean getBoolean(String key, boolean def) {
        return android.os.SystemProperties.getBoolean(key, def);
    }
}
