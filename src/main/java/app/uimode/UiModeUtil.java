/*
 * Reports whether the current resource configuration is in night UI mode.
 */
package app.uimode;

import android.content.Context;
import android.content.res.Configuration;

public class UiModeUtil {

    /**
     * 判断系统是否开启暗黑模式
     *
     * @param context context
     * @return true - 是暗黑模式，false - 非暗黑模式
     */
    public static boolean isNightMode(Context context) {
        // Masking drops the UI type bits, and an undefined night mode counts as not night.
        int currentNightMode = context.getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK;
        return Configuration.UI_MODE_NIGHT_YES == currentNightMode;
    }
}
