/*
 * Gates the vision correction screen on an app platform package and, when that package is usable,
 * starts an update check. onCreate prefers the new package name and falls back to the old one when
 * the new one is not installed, then tests whether the chosen package is enabled. Only an enabled
 * platform sets the fragment class returned by getFragmentClass. A disabled one gets a blocking
 * dialog and an early return. The enabled path runs either the board update check or the patch
 * update check, then dispatches the background task.
 */
package com.oplus.hamlet.app.correction;

import android.app.Activity;
import android.app.Service;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Message;
import android.util.Log;

import androidx.fragment.app.Fragment;

import util.FeatureFlags;
import app.settings.Logger;

import com.garberex.appcompat.dialog.COUIAlertDialogBuilder;
import com.oplus.hamlet.common.base.BaseFragmentActivity;
import com.oplus.hamlet.R;

import common.ext.Dispatcher;

import app.update.PatchUpdater;

import sau.AppBoardUpdate;

import task.BackgroundTask;

import update.AbstractAppBoardUpdate;
import update.Constraint;

import java.util.Arrays;

import org.jetbrains.annotations.Nullable;

import app.correction.listeners.AppPermissionSettingsListener;
import app.correction.listeners.FinishActivityListener;

public final class VisionCorrectionActivity extends BaseFragmentActivity {
    public static final int DEFAULT_ZERO = 0;

    /**
     * Stays null unless onCreate finds the platform enabled, so getFragmentClass returns null for
     * a disabled platform.
     */
    @Nullable
    public Class<? extends Fragment> fragmentClass;

    public String appPlatformPkgName;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        String newPkgName = getString(R.string.pkg_appplatform_new);
        appPlatformPkgName = newPkgName;
        //判断应用是否安装
        boolean isPkgInstalled;
        try {
            // For a package that is not installed, getPackageInfo throws NameNotFoundException, so
            // the catch, not the null test, handles the usual not-installed case.
            isPkgInstalled = getPackageManager().getPackageInfo(newPkgName, 0) != null;
        } catch (PackageManager.NameNotFoundException e) {
            isPkgInstalled = false;
        }
        // The old name is used without checking that it is installed. If neither name is
        // installed, the lookup below throws, applicationInfo is null and the platform counts as
        // disabled.
        if (!isPkgInstalled) {
            String oldPkgName = getString(R.string.pkg_appplatform_old);
            appPlatformPkgName = oldPkgName;
        }
        //判断应用是否可用
        ApplicationInfo applicationInfo;
        try {
            applicationInfo = getPackageManager().getApplicationInfo(appPlatformPkgName, 0);
        } catch (PackageManager.NameNotFoundException e) {
            Logger.logError("PackageUtils", "[isAppEnable] e:" + e, null, 4);
            applicationInfo = null;
        }
        // A missing package and an installed but disabled one both give false.
        boolean isPkgEnable = applicationInfo != null && applicationInfo.enabled;
        if (isPkgEnable) {
            // Assigned before super.onCreate, so anything the base class reads through
            // getFragmentClass during creation already sees it.
            fragmentClass = VisionCorrectionFragment.class;
        }
        super.onCreate(savedInstanceState);
        if (!isPkgEnable) {
            //弹窗提示：应用当前状态
            PackageManager packageManager = getPackageManager();
            String appLabel;
            if (packageManager == null) {
                Logger.logWarning("PackageUtils", "[getPackageString] PackageManager is null !", null, 4);
                // When the lookup fails the label is empty, and the dialog text is still formatted
                // with it.
                appLabel = "";
            } else {
                try {
                    ApplicationInfo platformInfo = packageManager.getApplicationInfo(appPlatformPkgName, 0);
                    appLabel = packageManager.getApplicationLabel(platformInfo).toString();
                } catch (PackageManager.NameNotFoundException e) {
                    Logger.logError("PackageUtils", "[getPackageString] e:" + e, null, 4);
                    appLabel = "";
                }
            }
            COUIAlertDialogBuilder dialogBuilder = new COUIAlertDialogBuilder(this, com.support.appcompat.R.style.COUIAlertDialog_BottomWarning);
            dialogBuilder.b();
            String titleFormat = getString(R.string.disabled_dialog_title);
            String title = String.format(titleFormat, Arrays.copyOf(new Object[]{appLabel}, 1));
            dialogBuilder.m(title);

            String descriptionFormat = getString(R.string.disabled_dialog_description);
            // Two arguments: the platform label first, then this app's own name.
            String description = String.format(descriptionFormat, Arrays.copyOf(new Object[]{appLabel, getString(R.string.app_name)}, 2));
            dialogBuilder.g(description);

            dialogBuilder.k(getString(R.string.disabled_dialog_pos), new AppPermissionSettingsListener(this));

            dialogBuilder.i(getString(R.string.dialog_cancel), new FinishActivityListener(this));

            // Not cancelable, so the dialog can only be left through the two button listeners.
            dialogBuilder.setCancelable(false).show();

            Logger.logDebug("MainActivity", "AppPlatform is disabled,return", null, 4);
            // Returning here skips both the update check and the background task dispatch at the
            // end.
            return;
        } else {
            Logger.logDebug("SauProxy", "checkUpdate", null, 4);

            AppBoardUpdate.Builder builder = new AppBoardUpdate.Builder(this, R.style.COUIAlertDialog_Center);
            // The content colour is set on the builder before AppBoardUpdate is constructed from
            // it.
            builder.mContentTextColor = getResources().getColor(R.color.coui_alert_dialog_content_text_color);
            AbstractAppBoardUpdate sauUpdatePerformer = new AppBoardUpdate(builder, null);
            boolean supportsBoardUpdate = sauUpdatePerformer.supportsBoardUpdate();
            if (supportsBoardUpdate) {
                // The controller's listener is set before either message is sent to its handler.
                // The second message carries the package name in obj and zero in arg1.
                sauUpdatePerformer.mSauController.mListener = sauUpdatePerformer.mListener;
                sauUpdatePerformer.mSauController.mHandler.sendEmptyMessage(1004);
                Constraint mSauController = sauUpdatePerformer.mSauController;
                String mPkgName = sauUpdatePerformer.mPkgName;
                Message message = mSauController.mHandler.obtainMessage(2001);
                message.obj = mPkgName;
                message.arg1 = 0;
                message.sendToTarget();
            } else if (sauUpdatePerformer.supportsPatchUpdate()) {
                Context context = sauUpdatePerformer.mContext;
                PatchUpdater mPatchUpdater = new PatchUpdater(context, sauUpdatePerformer);
                sauUpdatePerformer.mPatchUpdater = mPatchUpdater;
                int mCheckLevel = sauUpdatePerformer.mCheckLevel;
                String mPkgName = sauUpdatePerformer.mPkgName;
                // The updater takes its check level and package name from the performer, with
                // title, dim amount and window flags left null.
                mPatchUpdater.title = null;
                mPatchUpdater.launchCheckLevel = mCheckLevel;
                mPatchUpdater.pkgName = mPkgName;
                mPatchUpdater.dimAmount = null;
                mPatchUpdater.windowFlags = null;
                // 仅在可用的Activity或Service上下文中发起检查
                if (context != null && context instanceof Activity && !((Activity) context).isFinishing()) {
                    Log.i("SauJar",
                            new StringBuilder("Activity context SauCheckUpdate , pkg = ").append(mPatchUpdater.pkgName).toString());
                    mPatchUpdater.new CheckUpdateTask(null).execute(new String[]{"SAU"});
                } else if (context instanceof Service) {
                    Log.i("SauJar",
                            new StringBuilder("Service context SauCheckUpdate , pkg = ").append(mPatchUpdater.pkgName).toString());
                    mPatchUpdater.new CheckUpdateTask(null).execute(new String[]{"SAU"});
                } else {
                    Log.i("SauJar", "context is null or activity context is finishing");
                }
            }

        }

        // Reached only on the enabled path, after the update check has been started.
        Dispatcher.dispatch(BackgroundTask.INSTANCE);
    }

    @Override
    public boolean isEdgeToEdgeEnabled() {
        return FeatureFlags.INSTANCE.isEnabled();
    }

    @Nullable
    @Override
    public Class<? extends Fragment> getFragmentClass() {
        return fragmentClass;
    }
}
