/*
 * Starts the app's launcher activity inside Robolectric, with the app-platform package installed
 * in the state the hamlet.platform property gives and two content providers registered. It then
 * lets the main looper and background work settle, draws every window to a PNG under
 * target/screens and prints each window's visible texts. installPlatform is also called by other
 * tests before they build an activity, so the package lookup the app makes finds the package in
 * the chosen state.
 */
package com.oplus.hamlet;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManagerGlobal;
import android.widget.TextView;

import app.update.UpdateContract;

import java.io.File;
import java.io.FileOutputStream;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * The start command (see README): starts the app as the phone does, in the Robolectric host. The
 * host installs the app-platform package that the launcher activity looks up, unless
 * -Dhamlet.platform=absent leaves it out (or =disabled installs it disabled).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h800dp")
public class AppStart {

    @Test
    public void start() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        System.out.println("application: " + app.getClass().getName());
        // The state defaults to enabled when the property is unset; it is installed before the
        // activity is built so that the launch already sees it.
        installPlatform(app, System.getProperty("hamlet.platform", "enabled"));
        // The device's system updater and tracking service, which the app queries and writes to.
        Robolectric.setupContentProvider(sau.UpdateProvider.class, UpdateContract.AUTHORITY);
        // Each provider is registered under a fixed authority string, so the resolver calls the
        // app makes to that authority reach this provider class.
        Robolectric.setupContentProvider(com.oplus.atom.AtomProvider.class, "com.oplus.atom.db_sys");
        // The class comes from the package manager's launcher intent, so whatever activity the
        // manifest marks as launcher is started; asSubclass throws ClassCastException if it is not
        // an Activity.
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        System.out.println("launcher: " + launch.getComponent().getClassName());
        Class<? extends Activity> type =
                Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
        Robolectric.buildActivity(type, launch).setup();
        // Lets the background work that the screen starts finish and post its results.
        for (int i = 0; i < 20; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
        // A last idle runs anything posted during the final sleep.
        shadowOf(Looper.getMainLooper()).idle();
        File dir = new File("target/screens");
        dir.mkdirs();
        // WindowManagerGlobal keeps one root view per window, dialogs included, so each gets its
        // own numbered file: window-0.png, window-1.png and on.
        List<View> windows = WindowManagerGlobal.getInstance().getWindowViews();
        for (int i = 0; i < windows.size(); i++) {
            View root = windows.get(i);
            File png = new File(dir, "window-" + i + ".png");
            // createBitmap throws on a width or height of 0, so Math.max(1, ...) turns a window
            // that was never laid out into a 1x1 image instead.
            Bitmap bitmap = Bitmap.createBitmap(Math.max(1, root.getWidth()), Math.max(1, root.getHeight()),
                    Bitmap.Config.ARGB_8888);
            root.draw(new Canvas(bitmap));
            try (FileOutputStream out = new FileOutputStream(png)) {
                // PNG is lossless, so the quality value of 100 has no effect on the output.
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            System.out.println("window " + i + " (" + root.getWidth() + "x" + root.getHeight() + "): " + png);
            printTexts(root);
        }
    }

    /** Installs the app-platform package as the device has it, under the name the app looks up. */
    public static void installPlatform(Application app, String state) {
        // The package name is read from the app's own string resource, looked up by name;
        // getIdentifier returns 0 when that resource is missing, and then nothing is installed, as
        // with absent.
        int id = app.getResources().getIdentifier("pkg_appplatform_new", "string", app.getPackageName());
        if ("absent".equals(state) || id == 0) {
            return;
        }
        PackageInfo info = new PackageInfo();
        info.packageName = app.getString(id);
        info.applicationInfo = new ApplicationInfo();
        info.applicationInfo.packageName = info.packageName;
        // Any state other than disabled, including enabled or an unknown value, installs the
        // package enabled.
        info.applicationInfo.enabled = !"disabled".equals(state);
        // This fixed label is the text the disabled-platform dialog in
        // VisionCorrectionActivityTest expects in its title.
        info.applicationInfo.nonLocalizedLabel = "App platform";
        shadowOf(app.getPackageManager()).installPackage(info);
    }

    /**
     * Walks the view tree depth first and prints every non-empty TextView text; a view that is not
     * VISIBLE is skipped along with its whole subtree.
     */
    private static void printTexts(View view) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println("  text: " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                printTexts(group.getChildAt(i));
            }
        }
    }
}
