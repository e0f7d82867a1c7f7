/*
 * Dialog button handler that opens the system app-details settings screen for the package held in
 * the activity's appPlatformPkgName. It finishes the activity whether or not that screen opened.
 */
package app.correction.listeners;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

import com.oplus.hamlet.app.correction.VisionCorrectionActivity;

import app.settings.Logger;

import kotlin.jvm.internal.Intrinsics;

/**
 * 点击后跳转到app设置界面，然后关闭当前界面
 */
public final class AppPermissionSettingsListener implements DialogInterface.OnClickListener {
    private final VisionCorrectionActivity activity;

    public AppPermissionSettingsListener(VisionCorrectionActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        try {
            Intent intent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS");
            String pkgName = activity.appPlatformPkgName;
            // A null name throws UninitializedPropertyAccessException, which the catch below logs;
            // the screen is not opened but finish still runs.
            if (pkgName == null) {
                Intrinsics.throwUninitializedPropertyAccessException("appPlatformPkgName");
                throw null;
            }
            // The package: scheme URI picks which app's details page the settings action shows.
            Uri uri = Uri.parse("package:" + pkgName);
            intent.setData(uri);
            activity.startActivity(intent);
        } catch (Exception e) {
            Logger.logError("MainActivity", "[jumpToAppPlatformPermissionSetting] e:" + e, null, 4);
        }
        activity.finish();
    }
}
