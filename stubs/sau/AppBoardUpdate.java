/* Stand-in for the system updater (SAU) client SDK's update performer (Builder is the base's): the
 * app's ComponentFactory, which gives PatchUpdater the app's own update dialog, and the hand-over
 * of an update to the system updater, which marks the package's row as updating (the updater app
 * itself, which then downloads or installs, is not rebuilt). */
package sau;

import android.content.ContentValues;
import android.content.Context;

import app.factory.ComponentFactory;
import app.update.UpdateContract;

public class AppBoardUpdate extends ComponentFactory {

    public AppBoardUpdate(Builder builder, Object callbacks) {
        super(new ComponentFactoryBuilder(builder.context, builder.themeResId), null);
    }

    /** Hands the package's update (download or install) to the system updater. */
    public static void startUpdate(Context context, String pkgName) {
        ContentValues values = new ContentValues();
        values.put("status_updating", 1);
        context.getContentResolver().update(UpdateContract.Updates.CONTENT_URI, values, "pkg_name=?", new String[] {pkgName});
    }
}
