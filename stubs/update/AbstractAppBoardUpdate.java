/* Stand-in for the system updater (SAU) client SDK's base: the app's context and package, the
 * board-update controller and the patch updater. Board update needs the updater service, which
 * this stand-in does not have; patch update is supported where the updater's content provider is
 * there to ask. */
package update;

import android.content.ContentProviderClient;
import android.content.Context;

import app.update.DialogProvider;
import app.update.PatchUpdater;
import app.update.UpdateContract;

public abstract class AbstractAppBoardUpdate implements DialogProvider {
    public Context mContext;
    public String mPkgName;
    public int mCheckLevel;
    public Constraint mSauController = new Constraint();
    public Object mListener;
    public PatchUpdater mPatchUpdater;

    public AbstractAppBoardUpdate(Builder builder) {
        mContext = builder.context;
        mPkgName = mContext.getPackageName();
    }

    public boolean supportsBoardUpdate() {
        return false;
    }

    public boolean supportsPatchUpdate() {
        ContentProviderClient client = mContext.getContentResolver().acquireContentProviderClient(UpdateContract.AUTHORITY);
        if (client == null) {
            return false;
        }
        client.close();
        return true;
    }

    public static class Builder {
        public final Context context;
        public final int themeResId;
        public int mContentTextColor;

        public Builder(Context context, int themeResId) {
            this.context = context;
            this.themeResId = themeResId;
        }
    }
}
