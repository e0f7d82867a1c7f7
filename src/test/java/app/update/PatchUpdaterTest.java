/*
 * Launches VisionCorrectionActivity against an update provider seeded with rows and checks the
 * update dialog it raises. The tests cover when the dialog appears, what it shows and what its
 * buttons do. Each launch builds a fresh activity and idles the main looper. Because setUp runs
 * AsyncTasks inline, the check has finished before the dialog is inspected.
 */
package app.update;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.ContentValues;
import android.content.DialogInterface;
import android.database.Cursor;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.oplus.hamlet.AppStart;
import com.oplus.hamlet.app.correction.VisionCorrectionActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowPausedAsyncTask;

import sau.UpdateProvider;

/** The update check that each launch of VisionCorrectionActivity runs, against the updater stand-in. */
@RunWith(RobolectricTestRunner.class)
public class PatchUpdaterTest {
    private VisionCorrectionActivity activity;

    @Before
    public void setUp() {
        // Registers UpdateProvider under the contract's authority, so the activity's queries on
        // UpdateContract reach it.
        Robolectric.setupContentProvider(UpdateProvider.class, UpdateContract.AUTHORITY);
        AppStart.installPlatform(RuntimeEnvironment.getApplication(), "enabled");
        // Makes every paused AsyncTask run its background work inline on the calling thread.
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
    }

    /**
     * Seeds an update row for this app's own package.
     */
    private void insertRow(int canUseOld) {
        insertRow(RuntimeEnvironment.getApplication().getPackageName(), canUseOld);
    }

    private void insertRow(String pkgName, int canUseOld) {
        ContentValues row = new ContentValues();
        row.put("pkg_name", pkgName);
        row.put("new_version_name", "2.1.0");
        row.put("description", "Sharper filters");
        // The size is given in bytes, 1536 KiB. The dialog shows it as 1.5MB, since 1572864 /
        // 1048576 = 1.5.
        row.put("size", 1536 * 1024);
        // With can_use_old at 1, the tests expect a dialog from the second launch on, with a Later
        // button. With 0, they expect a dialog at the first launch whose negative button is Exit.
        row.put("can_use_old", canUseOld);
        RuntimeEnvironment.getApplication().getContentResolver().insert(UpdateContract.Updates.CONTENT_URI, row);
    }

    /** One launch of the app's screen, which checks for an update. */
    private void launchCheck() {
        activity = Robolectric.buildActivity(VisionCorrectionActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Collects the text of every TextView under a view, depth first, one per line. This lets the
     * dialog's message be searched whatever its layout.
     */
    private static String texts(View view) {
        if (view instanceof TextView) {
            return ((TextView) view).getText() + "\n";
        }
        StringBuilder out = new StringBuilder();
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                out.append(texts(((ViewGroup) view).getChildAt(i)));
            }
        }
        return out.toString();
    }

    @Test
    public void secondLaunchShowsTheUpdateAndLaterDismissesIt() {
        insertRow(1);
        launchCheck();
        // With can_use_old at 1, the first launch shows no dialog; it appears only on the second.
        assertNull(ShadowDialog.getLatestDialog());
        launchCheck();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        String shown = texts(dialog.getWindow().getDecorView());
        assertTrue(shown, shown.contains("Version: 2.1.0") && shown.contains("Size: 1.5MB")
                && shown.contains("Sharper filters"));
        assertEquals("Later", dialog.getButton(DialogInterface.BUTTON_NEGATIVE).getText().toString());
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(dialog.isShowing());
        // Later only closes the dialog; the activity is not finished.
        assertFalse(activity.isFinishing());
    }

    /**
     * Reads a package's status_updating value, or null when the column is null. The row must
     * exist, or reading column 0 after moveToFirst fails.
     */
    private static Integer statusUpdating(String pkgName) {
        try (Cursor row = RuntimeEnvironment.getApplication().getContentResolver().query(UpdateContract.Updates.CONTENT_URI,
                new String[] {"status_updating"}, "pkg_name=?", new String[] {pkgName}, null)) {
            row.moveToFirst();
            return row.isNull(0) ? null : row.getInt(0);
        }
    }

    @Test
    public void updateNowHandsThePackageToTheUpdater() {
        String pkgName = RuntimeEnvironment.getApplication().getPackageName();
        insertRow(pkgName, 1);
        // A row for another package checks that choosing to update touches only this app's row.
        insertRow("com.example.other", 1);
        launchCheck();
        launchCheck();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(dialog.isShowing());
        // Updating sets status_updating to 1 on this package's row and leaves the other package's
        // row null.
        assertEquals(Integer.valueOf(1), statusUpdating(pkgName));
        assertNull(statusUpdating("com.example.other"));
        // Once the row is marked as updating, two more launches bring up no dialog.
        ShadowDialog.reset();
        launchCheck();
        launchCheck();
        assertNull(ShadowDialog.getLatestDialog());
    }

    @Test
    public void mustUpdateShowsAtOnceAndExitFinishes() {
        insertRow(0);
        // With can_use_old at 0, the dialog is already up after the first launch.
        launchCheck();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("Exit", dialog.getButton(DialogInterface.BUTTON_NEGATIVE).getText().toString());
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Exit finishes the activity, unlike Later.
        assertTrue(activity.isFinishing());
    }

    @Test
    public void noRowNoDialogNoError() {
        launchCheck();
        launchCheck();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertNull(dialog);
        // With no row at all, no log line under the updater's tag may carry errorInfo.
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("SauJar")) {
            assertFalse(item.msg, item.msg.contains("errorInfo"));
        }
    }
}
