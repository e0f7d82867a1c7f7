/*
 * Looks up a pending update for one package through a content provider and decides whether to show
 * an update dialog for it. CheckUpdateTask runs queryPkgInfo off the main thread, stores the
 * result in pkgInfo, then passes it to checkLaunch on the main thread. checkLaunch either prompts
 * at once for updates that cannot be deferred, or throttles the prompt with a per-package launch
 * counter kept in the default shared preferences. showUpdateDialog builds the dialog through the
 * callback, picks its mode and result listener from the patch and download state, and shows it
 * only when a network is up or the patch is already finished.
 */
package app.update;

import android.app.Activity;
import android.app.Service;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.SharedPreferences.Editor;
import android.database.Cursor;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.NetworkInfo.State;
import android.os.AsyncTask;
import android.preference.PreferenceManager;
import android.util.Log;
import android.view.Window;
import android.view.WindowManager.LayoutParams;

import java.io.File;
import java.lang.reflect.Method;

import app.callback.InstallOrLaterResultListener;
import app.callback.UpgradeOrLaterResultListener;
import app.callback.InstallOrExitResultListener;
import app.callback.UpgradeOrExitResultListener;

public class PatchUpdater {

    public final Context context;
    public UpdateInfo pkgInfo;

    /**
     * The optional window flags, title and dim amount are applied only when non-null, and the
     * flags and dim amount only when the context is not an Activity.
     */
    public Integer windowFlags;
    public String title;
    public Float dimAmount;
    /**
     * Number of launches between prompts; 0 means the level is read from the
     * persist.sys.sau.launchcheck system property, or the prompt is shown every launch when the
     * update cannot be deferred.
     */
    public int launchCheckLevel;
    public DialogProvider callback;
    /**
     * Package to look up; it must be set before CheckUpdateTask runs, because a null name makes
     * the query return null.
     */
    public String pkgName;
    /**
     * The order of this projection matters: queryPkgInfo reads the columns by index, so inserting
     * or reordering entries shifts every value it reads.
     */
    public static final String[] columns = {
            "_id",
            "pkg_name",
            "type",
            "new_version_code",
            "new_version_name",
            "description",
            "can_use_old",
            "md5_patch",
            "md5_all",
            "url",
            "size",
            "all_size",
            "file_name",
            "old_file_dir",
            "download_finished",
            "patch_finished",
            "install_finished",
            "status_updating"
    };



    /**
     * Runs the provider query on a worker thread and hands a non-null result to checkLaunch on the
     * main thread; failures in either step are logged under the SauJar tag rather than thrown.
     */
    public class CheckUpdateTask extends AsyncTask<String, Void, UpdateInfo> {

        // The launcher passes null; the argument is not used.
        public CheckUpdateTask(Object unused) {
        }

        @Override
        public void onPostExecute(UpdateInfo result) {
            if (result != null) {
                try {
                    checkLaunch(PatchUpdater.this, PatchUpdater.this.context, result);
                } catch (Exception e) {
                    String errorMsg = "the errorInfo is " + e.getMessage();
                    Log.i("SauJar", errorMsg);
                }
            } else {
                Log.i("SauJar", "pkgInfo = null");
            }
        }

        @Override
        public UpdateInfo doInBackground(String... params) {
            UpdateInfo pkgInfo;
            try {
                // Any exception, including one from the provider, becomes a null result, which
                // onPostExecute only logs.
                pkgInfo = PatchUpdater.queryPkgInfo(PatchUpdater.this, PatchUpdater.this.context, PatchUpdater.this.pkgName);
            } catch (Exception e) {
                String errorInfo = "the errorInfo is " + e.getMessage();
                Log.i("SauJar", errorInfo);
                pkgInfo = null;
            }
            // The field is written on the worker thread before onPostExecute receives the same
            // value as its argument.
            PatchUpdater.this.pkgInfo = pkgInfo;
            return pkgInfo;
        }
    }

    public PatchUpdater(Context context, DialogProvider callback) {
        this.context = context;
        this.callback = callback;
    }

    /**
     * Returns the first row matching pkgName as an UpdateInfo, or null when the context or name is
     * null, when no row matches, or when the row has status_updating set to 1; the updater
     * argument is not read.
     */
    public static UpdateInfo queryPkgInfo(PatchUpdater updater, Context context, String pkgName) {
        Cursor cursor;
        UpdateInfo pkgInfo = null;
        if (context != null) {
            if (pkgName != null) {
                String cString = "pkg_name=?";
                cursor = context.getContentResolver().query(UpdateContract.Updates.CONTENT_URI, columns, cString, new String[]{pkgName}, null);
                if (cursor != null) {
                    try {
                        if (cursor.moveToFirst()) {
                            pkgInfo = new UpdateInfo();
                            pkgInfo.pkgName = cursor.getString(1);
                            // Several columns are read and discarded; only the fields assigned on
                            // UpdateInfo are used later.
                            cursor.getInt(2);
                            cursor.getInt(3);
                            pkgInfo.newVersionName = cursor.getString(4);
                            pkgInfo.description = cursor.getString(5);
                            pkgInfo.canUseOld = cursor.getInt(6);
                            cursor.getString(7);
                            cursor.getString(8);
                            cursor.getString(9);
                            pkgInfo.size = cursor.getInt(10);
                            cursor.getInt(11);
                            pkgInfo.fileName = cursor.getString(12);
                            cursor.getString(13);
                            pkgInfo.downloadFinished = cursor.getInt(14);
                            pkgInfo.patchFinished = cursor.getInt(15);
                            cursor.getInt(16);
                            pkgInfo.statusUpdating = cursor.getInt(17);
                        }
                    } catch (Throwable th) {
                        // On any failure the cursor is closed before the exception is rethrown;
                        // the normal path closes it just below.
                        cursor.close();
                        throw th;
                    }
                }
                if (cursor != null) {
                    cursor.close();
                }
                // A row already marked as updating counts as no pending update, so no dialog is
                // offered for it.
                if (pkgInfo != null && pkgInfo.statusUpdating == 1) {
                    pkgInfo = null;
                }
            }
        }
        return pkgInfo;
    }

    /**
     * Returns true only when showUpdateDialog actually shows the dialog.
     */
    public static boolean checkLaunch(PatchUpdater updater, Context context, UpdateInfo pkgInfo) {
        String pkgName = pkgInfo.pkgName;
        Method svmeth;
        // An update that cannot be deferred, with no explicit level set, skips the counter and
        // prompts on every launch.
        if (updater.launchCheckLevel == 0 && pkgInfo.canUseOld == 0) {
            return updater.showUpdateDialog(context, pkgInfo) == 1;
        }
        boolean needCheckSp = false;
        SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(context);
        // The stored count starts at 1 for a package seen for the first time.
        int startCounter = sp.getInt(pkgName, 1);
        int checkLevel = updater.launchCheckLevel;
        if (checkLevel == 0) {
            // Fall back to the system property, defaulting to every second launch.
            checkLevel = 2;
            try {
                ClassLoader cl = context.getClassLoader();
                Class<?> SystemPropertiesClass = cl.loadClass("android.os.SystemProperties");
                Class[] argClasses = new Class[]{String.class, Integer.TYPE};
                svmeth = SystemPropertiesClass.getMethod("getInt", argClasses);
                // Reflection reads the hidden SystemProperties.getInt; an IllegalArgumentException
                // is rethrown, and any other failure leaves the default of 2.
                checkLevel = ((Integer) svmeth.invoke(SystemPropertiesClass, new String("persist.sys.sau.launchcheck"), Integer.valueOf(2))).intValue();
            } catch (IllegalArgumentException iAE) {
                throw iAE;
            } catch (Exception e) {
            }
            // A non-positive value would make every launch prompt, because the counter is never
            // below it, so it is reset to 2.
            if (checkLevel <= 0) {
                checkLevel = 2;
            }
        }
        Editor e = sp.edit();
        // With checkLevel 2: the first launch stores 2 and shows nothing; the second sees 2,
        // resets the counter to 1 and prompts, so the dialog appears every second launch. A stored
        // 0 is just incremented.
        if (startCounter == 0 || startCounter < checkLevel) {
            e.putInt(pkgName, startCounter + 1);
            e.commit();
        } else {
            needCheckSp = true;
            e.putInt(pkgName, 1);
            e.commit();
        }
        if (needCheckSp && updater.showUpdateDialog(context, pkgInfo) == 1) {
            return true;
        }
        return false;
    }

    /**
     * Returns 1 when the dialog is shown and 0 otherwise. The view and delegate are created with
     * the updater's own context, while the caller's context drives the network check, the window
     * setup and the decision to show.
     */
    public final int showUpdateDialog(Context context, UpdateInfo pkgInfo) {
        AlertInfo info = new AlertInfo();
        info.dialog = PatchUpdater.this.callback.createView(PatchUpdater.this.context, null);
        info.extra = PatchUpdater.this.callback.createDelegate(PatchUpdater.this.context);
        info.context = context;
        info.pkgInfo = pkgInfo;
        String title = PatchUpdater.this.title;
        Float dimAmount = PatchUpdater.this.dimAmount;
        Integer windowFlags = PatchUpdater.this.windowFlags;
        info.pkgName = pkgInfo.pkgName;
        info.newVersionName = pkgInfo.newVersionName;
        info.description = pkgInfo.description;
        info.size = pkgInfo.size;
        boolean patchFinished = false;
        info.canUseOld = pkgInfo.canUseOld == 1;
        if (pkgInfo.patchFinished == 1) {
            patchFinished = true;
        }
        info.patchFinished = patchFinished;
        info.downloadFinished = pkgInfo.downloadFinished == 1;
        info.fileName = pkgInfo.fileName;
        // A finished patch whose file is missing is treated as unfinished and flagged as lost, so
        // the dialog is set up in download mode and still needs a network to be shown.
        if (!(info.fileName == null || !info.patchFinished || new File(info.fileName).exists())) {
            Log.d("SauJar", "file not exist, set patchFinished to false.   lost file: " + info.fileName);
            info.patchFinished = false;
            info.fileLost = true;
        }
        Log.d("SauJar", "AlertService receive info: " + info.pkgName + ", newVerName=" + info.newVersionName + ", patchFinished=" + info.patchFinished + ", canUseOld=" + info.canUseOld + ", fileName=" + info.fileName + ", patchSize=" + info.size);
        // networkState is 0 with no network, 1 when mobile is connected or connecting, and 2 when
        // Wi-Fi is; Wi-Fi wins when both are up.
        int networkState = 0;
        ConnectivityManager mgr = (ConnectivityManager) info.context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeInfo = mgr.getActiveNetworkInfo();
        NetworkInfo.State mobile = State.UNKNOWN;
        NetworkInfo.State wifi = State.UNKNOWN;
        if (activeInfo != null && activeInfo.isAvailable()) {
            if (mgr.getNetworkInfo(ConnectivityManager.TYPE_WIFI) != null) {
                wifi = mgr.getNetworkInfo(ConnectivityManager.TYPE_WIFI).getState();
            }
            if (mgr.getNetworkInfo(ConnectivityManager.TYPE_MOBILE) != null) {
                mobile = mgr.getNetworkInfo(ConnectivityManager.TYPE_MOBILE).getState();
            }
            if (wifi == State.CONNECTED || wifi == State.CONNECTING) {
                networkState = 2;
            } else if (mobile == State.CONNECTED || mobile == State.CONNECTING) {
                networkState = 1;
            }
        }
        // Without a network, the dialog appears only if the patch is already on disk, because
        // nothing else could be done from it.
        if (networkState != 0 || info.patchFinished) {
            boolean isWifi = false;
            if (networkState == 2) {
                isWifi = true;
            }
            DialogHolder.dialog = info.dialogHandle;
            UpdateDialog dialog = info.dialog;
            // mustUpdate is 1 when the old version cannot be kept; it selects the Exit listeners
            // with modes 7 or 9, instead of the Later listeners with modes 6 or 8.
            int mustUpdate = !info.canUseOld ? 1 : 0;
            boolean dialogCancelable = info.patchFinished;
            if (dialog != null) {
                dialog.setCanUseOld(mustUpdate == 0);
                UpdateDialog.ResultListener resultListener;
                DismissCancelListener cancelListener;
                // A finished patch gets the install variants and an unfinished one the upgrade
                // variants; both branches attach the same no-op cancel listener.
                if (dialogCancelable) {
                    cancelListener = new DismissCancelListener();
                    if (dialog.dialog != null) {
                        dialog.dialog.setOnCancelListener(cancelListener);
                    }
                    if (mustUpdate != 0) {
                        dialog.setMode(7);
                        resultListener = new InstallOrExitResultListener();
                    } else {
                        dialog.setMode(6);
                        resultListener = new InstallOrLaterResultListener();
                    }
                    dialog.resultListener = resultListener;
                } else {
                    cancelListener = new DismissCancelListener();
                    if (dialog.dialog != null) {
                        dialog.dialog.setOnCancelListener(cancelListener);
                    }
                    if (mustUpdate != 0) {
                        dialog.setMode(9);
                        resultListener = new UpgradeOrExitResultListener();
                    } else {
                        dialog.setMode(8);
                        resultListener = new UpgradeOrLaterResultListener();
                    }
                    dialog.resultListener = resultListener;
                }
            }
            dialog = info.dialog;
            String newVerName = info.newVersionName;
            // The byte count is divided by 1024 until it is under 1024, then rounded to one
            // decimal: 1536000 becomes 1500, then 1.46, so i is 2 and the text is 1.5MB, while 500
            // gives 500.0B. Because size is an int, i never goes past the GB suffix.
            double scaledSize = info.size;
            String[] suffixs = new String[]{"B", "KB", "MB", "GB"};
            int i = 0;
            while (scaledSize >= 1024.0d) {
                scaledSize /= 1024.0d;
                i++;
            }
            String sizeText = Math.round(10.0d * scaledSize) / 10.0f + suffixs[i];
            String newVerDesc = info.description;
            boolean downloadFinished = info.downloadFinished;
            boolean networkConnected = isWifi;
            if (dialog != null) {
                dialog.setVersionName(newVerName);
                dialog.setSize(sizeText);
                dialog.descriptionView.setText(newVerDesc);
                // The action state is 2 once the download is done; otherwise it is 0 on Wi-Fi and
                // 1 on mobile or with no network.
                dialog.setActionState(downloadFinished ? 2 : networkConnected ? 0 : 1);
            }
            if (info.dialog != null && info.dialog.dialog != null) {
                if (title != null) {
                    info.dialog.dialog.setTitle(title);
                }
                // Outside an Activity the dialog window is given the application overlay type so
                // it can appear without an activity window, and only there are the optional dim
                // amount and flags applied.
                if (!(info.context instanceof Activity)) {
                    Window win = info.dialog.dialog.getWindow();
                    if (win != null) {
                        if (dimAmount != null) {
                            LayoutParams winParams = win.getAttributes();
                            winParams.dimAmount = dimAmount.floatValue();
                            win.setAttributes(winParams);
                        }
                        if (windowFlags != null) {
                            win.addFlags(windowFlags.intValue());
                        }
                        win.setType(LayoutParams.TYPE_APPLICATION_OVERLAY);
                    }
                }
            }
            // The dialog is shown only for an Activity that is not finishing or for a Service; any
            // other context, or a missing dialog, returns 0 without showing it.
            if (info.dialog != null && (info.context instanceof Activity && !((Activity) info.context).isFinishing() || info.context instanceof Service)) {
                info.dialog.show();
                return 1;
            }
            Log.d("SauJar", "activity is finishing, do not show");
            return 0;
        }
        Log.d("SauJar", "no network connected and need download, so return.");
        return 0;
    }
}
