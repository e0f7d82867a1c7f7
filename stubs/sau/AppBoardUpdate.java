/* Stand-in for the system updater (SAU) client SDK's update performer (Builder is the base's): it
 * gives PatchUpdater the app's own update dialog. */
package sau;

import android.content.Context;

import app.update.ComponentDelegate;
import app.update.ResultCallbacks;
import app.update.impl.DefaultComponentDelegate;
import app.update.impl.DefaultResultCallbacks;
import update.AbstractAppBoardUpdate;

public class AppBoardUpdate extends AbstractAppBoardUpdate {

    public AppBoardUpdate(Builder builder, Object callbacks) {
        super(builder);
    }

    @Override
    public ResultCallbacks createView(Context context, Integer themeResId) {
        return new DefaultResultCallbacks(context, themeResId);
    }

    @Override
    public ComponentDelegate createDelegate(Context context) {
        return new DefaultComponentDelegate(context);
    }
}
