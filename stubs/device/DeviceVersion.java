/* Stand-in for the vendor's OS version: the major release number of the host's Android. */
package device;

import android.os.Build;

public final class DeviceVersion {
    public static int getVersion() {
        String release = Build.VERSION.RELEASE;
        int end = release.indexOf('.');
        try {
            return Integer.parseInt(end < 0 ? release : release.substring(0, end));
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}
