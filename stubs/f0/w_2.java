/* Stand-in for the vendor's window helper: the activity behind a context, and whether it is in
 * multi-window mode. */
package f0;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;

public final class w_2 {
    public static Activity a(Context context) {
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }

    public static boolean j(Activity activity) {
        return activity != null && activity.isInMultiWindowMode();
    }
}
