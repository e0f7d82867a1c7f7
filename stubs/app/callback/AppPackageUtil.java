/* Stand-in for the vendor statistics SDK's package helper: the app code comes from the
 * manifest's "AppCode" meta-data ("" when there is none). */
package app.callback;

import android.app.Application;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;

import java.util.HashMap;
import java.util.Map;

public final class AppPackageUtil {
    public static final Map<Application, String> appCodes = new HashMap<>();

    public static String getAppCode(Context context) {
        try {
            ApplicationInfo info = context.getPackageManager()
                    .getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            Object code = info.metaData == null ? null : info.metaData.get("AppCode");
            return code == null ? "" : code.toString();
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }

    public static String getAppPackage(Context context) {
        return context.getPackageName();
    }
}
