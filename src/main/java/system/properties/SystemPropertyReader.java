/*
 * Static wrappers that read Android system properties through SystemProperties, either as a raw
 * string or as a boolean that falls back to a caller-given default.
 */
package system.properties;

import android.os.Build;
import android.os.SystemProperties;

import androidx.annotation.RequiresApi;

public class SystemPropertyReader {

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    public static String getSystemProperty(String key) {
        return SystemProperties.get(key);
    }

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    public static boolean getSystemBooleanProperty(String key, boolean defaultValue) {
        return SystemProperties.getBoolean(key, defaultValue);
    }

    public SystemPropertyReader() {
    }


}
