/* Stand-in for the system updater (SAU) client SDK's controller of the board-update service:
 * the listener and the handler messages are posted to. There is no updater service here, so the
 * handler acts on none of them. */
package update;

import android.os.Handler;
import android.os.Looper;

public class Constraint {
    public Object mListener;
    public Handler mHandler = new Handler(Looper.getMainLooper());
}
