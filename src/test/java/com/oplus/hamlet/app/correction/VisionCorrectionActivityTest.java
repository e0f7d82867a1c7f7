/*
 * Drives VisionCorrectionActivity and its preference fragment through clicks on list rows, and
 * checks the Settings.System and Settings.Global values those clicks write. launch installs the
 * platform package in a given state and builds the activity, keeping the controller so that tests
 * can recreate or pause it. fragment and row then find the hosted fragment and a row's view by its
 * preference key. The tests cover switching on, choosing a type and strength, the colour test
 * result, the eye-protection conflict, rotations under another page, search highlighting and the
 * platform-missing dialog.
 */
package com.oplus.hamlet.app.correction;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.ContentResolver;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.garberex.appcompat.cardlist.COUICardListSelectedItemLayout;
import com.oplus.hamlet.AppStart;
import com.oplus.hamlet.R;
import com.oplus.hamlet.app.detect.VisionDetectActivity;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import vision.correction.VisionCorrectionManager;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h1200dp")
public class VisionCorrectionActivityTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private final ContentResolver resolver = app.getContentResolver();

    /**
     * Every launch sets this controller and a second launch replaces it, so recreate only works on
     * the activity from the most recent launch.
     */
    private ActivityController<VisionCorrectionActivity> controller;

    /**
     * platform goes straight to AppStart.installPlatform and intent may be null; the idle after
     * setup runs what the screen posted while starting, so its rows are bound before any test
     * looks them up.
     */
    private VisionCorrectionActivity launch(String platform, Intent intent) {
        AppStart.installPlatform(app, platform);
        controller = Robolectric.buildActivity(VisionCorrectionActivity.class, intent).setup();
        shadowOf(Looper.getMainLooper()).idle();
        return controller.get();
    }

    private static VisionCorrectionFragment fragment(VisionCorrectionActivity activity) {
        // The fragment is found by its host_fragment container; the cast throws if another
        // fragment occupies that container.
        return (VisionCorrectionFragment) activity.getSupportFragmentManager().findFragmentById(R.id.host_fragment);
    }

    private static View row(VisionCorrectionFragment fragment, String key) {
        // The key maps to an adapter position and then to the bound view holder; a row that is not
        // laid out gives a null holder and throws a NullPointerException here.
        int position = fragment.highlightAdapter.getPreferenceAdapterPosition(key);
        return fragment.getListView().findViewHolderForAdapterPosition(position).itemView;
    }

    @Test
    public void switchTypeAndStrengthWriteTheSettings() throws Exception {
        VisionCorrectionFragment fragment = fragment(launch("enabled", null));
        // Switching on writes type 1 to the system setting and colour mode 8 to the global
        // setting, and both are read straight back.
        row(fragment, "key_correction_enable").performClick();
        assertEquals(1, Settings.System.getInt(resolver, "vision_correction_type"));
        assertEquals(8, Settings.Global.getInt(resolver, "oplus_customize_color_mode"));

        // Choosing the red row moves the type from 1 to 2.
        row(fragment, "key_correction_red").findViewById(R.id.main_layout).performClick();
        View slider = row(fragment, "key_correction_strength").findViewById(R.id.seekbar);
        // The listener is called directly with fromUser true, as a real drag would call it; the
        // value 40 must then show up both in the setting and in the manager's red strength.
        shadowOf((android.widget.SeekBar) slider).getOnSeekBarChangeListener()
                .onProgressChanged((android.widget.SeekBar) slider, 40, true);
        assertEquals(2, Settings.System.getInt(resolver, "vision_correction_type"));
        assertEquals(40, Settings.System.getInt(resolver, "vision_correction_strength"));
        VisionCorrectionManager manager = fragment.viewModel.manager;
        // The stored value is compared as a double through Number, so an integer and a
        // floating-point value of 40 both pass.
        assertEquals(40.0, ((Number) manager.spCorrectionRedStrength.getValue(VisionCorrectionManager.properties[9])).doubleValue(), 0);

        // A second click on the enable row turns correction off and writes type 0.
        row(fragment, "key_correction_enable").performClick();
        assertEquals(0, Settings.System.getInt(resolver, "vision_correction_type"));
    }

    @Test
    public void personalRowRunsTheColourTestAndKeepsItsResult() throws Exception {
        VisionCorrectionActivity activity = launch("enabled", null);
        VisionCorrectionFragment fragment = fragment(activity);
        row(fragment, "key_correction_enable").performClick();
        // With correction on, the personal row starts VisionDetectActivity for a result; the
        // shadow only records the intent, so the colour test itself never runs.
        row(fragment, "key_correction_personal").performClick();
        Intent test = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(VisionDetectActivity.class.getName(), test.getComponent().getClassName());
        // The result is fed back by hand with type 7 and strength 60.0 as a double; the screen
        // must store 7 and the integer 60.
        shadowOf(activity).receiveResult(test, Activity.RESULT_OK, new Intent()
                .putExtra(VisionDetectActivity.EXTRA_TYPE, 7).putExtra(VisionDetectActivity.EXTRA_STRENGTH, 60.0));
        assertEquals(7, Settings.System.getInt(resolver, "vision_correction_type"));
        assertEquals(60, Settings.System.getInt(resolver, "vision_correction_strength"));
        // The row is read after an idle, so any rebind that the result posted has run before the
        // checkbox is checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(((android.widget.Checkable) row(fragment, "key_correction_personal").findViewById(android.R.id.checkbox)).isChecked());
    }

    @Test
    public void eyeProtectionConflictAsksBeforeSwitchingOn() throws Exception {
        // Eye protection is on before launch, so switching correction on must ask first instead of
        // writing a type.
        Settings.System.putInt(resolver, "oplus_customize_eye_protect_enable", 1);
        VisionCorrectionFragment fragment = fragment(launch("enabled", null));
        row(fragment, "key_correction_enable").performClick();
        // The default of 0 covers a setting that was never written at all.
        assertEquals(0, Settings.System.getInt(resolver, "vision_correction_type", 0));
        // Cancel drops the pending conflict: the recreated screen (a rotation) asks nothing.
        ((AlertDialog) fragment.dialog).getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // recreate destroys and rebuilds the activity as a rotation would; the fragment is fetched
        // again because the old instance belongs to the destroyed activity.
        controller.recreate();
        shadowOf(Looper.getMainLooper()).idle();
        fragment = fragment(controller.get());
        assertNull(fragment.dialog);
        assertEquals(0, Settings.System.getInt(resolver, "vision_correction_type", 0));
        // Cancelling leaves eye protection on as it was.
        assertEquals(1, Settings.System.getInt(resolver, "oplus_customize_eye_protect_enable"));

        row(fragment, "key_correction_enable").performClick();
        AlertDialog dialog = (AlertDialog) fragment.dialog;
        assertNotNull(dialog);
        // Confirming turns eye protection off and correction on; only a non-zero type is required,
        // not a particular value.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(0, Settings.System.getInt(resolver, "oplus_customize_eye_protect_enable"));
        assertTrue(Settings.System.getInt(resolver, "vision_correction_type") != 0);
    }

    @Test
    public void screenUnderAnotherPageSurvivesTwoRotations() {
        // Another page replaces the correction fragment and is put on the back stack, so through
        // both recreations the correction fragment exists only as a back-stack entry.
        launch("enabled", null).getSupportFragmentManager().beginTransaction()
                .replace(R.id.host_fragment, new Fragment()).addToBackStack(null).commit();
        shadowOf(Looper.getMainLooper()).idle();
        controller.recreate();
        controller.recreate();
        // Popping brings the correction fragment back, and finding its enable row shows that its
        // view was rebuilt after two rebuilds spent off screen.
        controller.get().getSupportFragmentManager().popBackStackImmediate();
        shadowOf(Looper.getMainLooper()).idle();
        assertNotNull(row(fragment(controller.get()), "key_correction_enable"));
    }

    @Test
    public void searchKeyFlashesItsRowAndBackCloses() {
        // The extra's value names the row that the screen must highlight.
        Intent intent = new Intent("oplus.intent.action.VISION_CORRECTION")
                .putExtra(":settings:fragment_args_key", "key_correction_personal");
        VisionCorrectionActivity activity = launch("enabled", intent);
        VisionCorrectionFragment fragment = fragment(activity);
        // Two seconds of looper time let the delayed highlight start and then reset.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2000));
        // The row's background animation started once at the searched key, then was reset.
        int position = fragment.highlightAdapter.getPreferenceAdapterPosition("key_correction_personal");
        assertEquals(position, fragment.highlightAdapter.highlightPosition);
        assertTrue(fragment.highlightAdapter.animated);
        View row = row(fragment, "key_correction_personal");
        assertTrue(row instanceof COUICardListSelectedItemLayout);
        // Boolean.FALSE is compared by equals, so a tag that was never set (null) fails this
        // check.
        assertEquals(Boolean.FALSE, row.getTag(-10001));

        Toolbar toolbar = activity.findViewById(R.id.toolbar);
        assertEquals("Colour vision correction", toolbar.getTitle());
        // The toolbar's last child is clicked as the back button; if its child order changes, this
        // click lands on a different view.
        toolbar.getChildAt(toolbar.getChildCount() - 1).performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void withoutThePlatformTheDisabledDialogLeadsToItsSettings() {
        // Both states must give a non-cancelable dialog whose positive button opens an app details
        // page and finishes the activity.
        for (String platform : new String[] {"absent", "disabled"}) {
            VisionCorrectionActivity activity = launch(platform, null);
            AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
            assertFalse(shadowOf(dialog).isCancelable());
            boolean absent = platform.equals("absent");
            // With the package absent the title is just "is disabled"; with it disabled, the title
            // starts with the label that installPlatform gave.
            assertEquals(absent ? "is disabled" : "App platform is disabled",
                    ((TextView) dialog.findViewById(androidx.appcompat.R.id.alertTitle)).getText().toString().trim());
            dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            Intent settings = shadowOf(activity).getNextStartedActivity();
            assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, settings.getAction());
            // The details page targets the old package name when the platform is absent and the
            // new name when it is disabled.
            assertEquals("package:" + app.getString(absent ? R.string.pkg_appplatform_old : R.string.pkg_appplatform_new),
                    settings.getDataString());
            assertTrue(activity.isFinishing());
        }
        // On the absent dialog the negative button also finishes the activity.
        VisionCorrectionActivity activity = launch("absent", null);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(activity.isFinishing());
    }
}
