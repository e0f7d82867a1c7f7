/* Stand-in for the vendor's legacy (API <= 33) window-manager accessor: asks the host's window
 * manager service. */
package windowmanager;

import android.os.RemoteException;
import android.view.WindowManagerGlobal;

public final class WindowManagerNative {
    public static int getInitialDisplayDensity(int displayId) {
        try {
            return WindowManagerGlobal.getWindowManagerService().getInitialDisplayDensity(displayId);
        } catch (RemoteException e) {
            throw e.rethrowFromSystemServer();
        }
    }
}
