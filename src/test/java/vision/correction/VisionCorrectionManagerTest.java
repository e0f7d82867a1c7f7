/*
 * Exercises how VisionCorrectionManager keeps correction state both in platform settings and in
 * its own delegated memory. Its writes go to System, Secure and Global settings. Its reactions to
 * outside writes arrive through work posted to the main looper, so tests idle that looper before
 * asserting. Delegates are read and written by passing entries of the manager's Kotlin property
 * array as the property argument.
 */
package vision.correction;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.ContentResolver;
import android.provider.Settings;

import app.prefs.SystemSettingDelegate;

import common.ext.AndroidExtKt;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import kotlin.Pair;
import kotlin.Unit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class VisionCorrectionManagerTest {
    /**
     * One resolver both writes the settings the manager reacts to and reads back what the manager
     * wrote.
     */
    private final ContentResolver resolver = AndroidExtKt.getContentResolver();

    /**
     * Index 9 of the property array picks the red-strength property; the value is read as a Number
     * and widened, so an integer or float store still compares as a double.
     */
    private static double red(VisionCorrectionManager manager) {
        return ((Number) manager.spCorrectionRedStrength.getValue(VisionCorrectionManager.properties[9])).doubleValue();
    }

    @Test
    public void typeAndStrengthLandInSystemAndInTheRedMemory() {
        VisionCorrectionManager manager = new VisionCorrectionManager();
        // Type 2 with strength 40.0: System receives type 2 and the integer 40, while the
        // delegates keep last type 2 and red strength 40.0.
        manager.applyCorrectionSettings(new Pair<>(2, 40.0));

        assertEquals(2, Settings.System.getInt(resolver, "vision_correction_type", -1));
        assertEquals(40, Settings.System.getInt(resolver, "vision_correction_strength", -1));
        assertEquals(2, manager.spCorrectionLastType.getValue(VisionCorrectionManager.properties[8]));
        assertEquals(40.0, red(manager), 0);
    }

    @Test
    public void resetRequestClearsTheMemoryAndReturnsToZero() {
        VisionCorrectionManager manager = new VisionCorrectionManager();
        manager.applyCorrectionSettings(new Pair<>(2, 40.0));

        // Writing 1 to the reset key is the request; the manager responds only once the main
        // looper is idled, after which red memory is 0.0, last type is 1 and the reset key reads 0
        // again.
        Settings.System.putInt(resolver, "vision_correction_reset", 1);
        shadowOf(getMainLooper()).idle();

        assertEquals(0.0, red(manager), 0);
        assertEquals(1, manager.spCorrectionLastType.getValue(VisionCorrectionManager.properties[8]));
        assertEquals(0, Settings.System.getInt(resolver, "vision_correction_reset", -1));
    }

    @Test
    public void externalTypeWriteFiresTheTypeCallbackOnTheMainThread() throws InterruptedException {
        VisionCorrectionManager manager = new VisionCorrectionManager();
        List<Thread> calls = new ArrayList<>();
        manager.setTypeCallback(() -> {
            calls.add(Thread.currentThread());
            return Unit.INSTANCE;
        });

        // Writing from another thread and joining it before idling shows the callback is delivered
        // on the main thread, not on the writer.
        Thread writer = new Thread(() -> Settings.System.putInt(resolver, "vision_correction_type", 3));
        writer.start();
        writer.join();
        shadowOf(getMainLooper()).idle();
        assertEquals(Collections.singletonList(getMainLooper().getThread()), calls);

        // After the callback is cleared, a later write and idle leave the call count at one.
        manager.setTypeCallback(null);
        Settings.System.putInt(resolver, "vision_correction_type", 4);
        shadowOf(getMainLooper()).idle();
        assertEquals(1, calls.size());
    }

    @Test
    public void colorModeIsWrittenWhereItsCallbackObserves() {
        VisionCorrectionManager manager = new VisionCorrectionManager();
        int[] calls = {0};
        manager.setColorModeCallback(() -> {
            calls[0]++;
            return Unit.INSTANCE;
        });
        Settings.Secure.putInt(resolver, "oplus_last_color_mode", 3);

        // Turning the mode on writes 8 to the Global key; turning it off restores the value saved
        // in Secure, here 3; both writes notify the callback, giving two calls once the looper is
        // idled.
        manager.applyColorMode(true);
        assertEquals(8, Settings.Global.getInt(resolver, "oplus_customize_color_mode", -1));
        manager.applyColorMode(false);
        assertEquals(3, Settings.Global.getInt(resolver, "oplus_customize_color_mode", -1));
        shadowOf(getMainLooper()).idle();
        assertEquals(2, calls[0]);
    }

    @Test
    public void aWriteRunsItsCallbackOnce() {
        int[] calls = {0};
        // A delegate built on its own from key, default 0 and a callback; setValue writes the
        // System setting and runs the callback once with no looper idling.
        SystemSettingDelegate<Integer> type = new SystemSettingDelegate<>("vision_correction_type", 0, () -> {
            calls[0]++;
            return Unit.INSTANCE;
        });
        type.setValue(VisionCorrectionManager.properties[1], 2);
        assertEquals(2, Settings.System.getInt(resolver, "vision_correction_type", -1));
        assertEquals(1, calls[0]);
    }

    @Test
    public void eyeProtectKeysReadBackInTheirOwnTypes() {
        VisionCorrectionManager manager = new VisionCorrectionManager();
        // assertEquals compares boxed objects here, so each read must come back as its own type: a
        // Double equal to 0.17 here, and a Boolean for the enabled flag.
        assertEquals(0.17, manager.settingsScreenTemperatureEyeProtectLevel.getValue(VisionCorrectionManager.properties[5]));

        manager.setScreenTemperatureLevel(0.3);
        // The boolean is stored in System as 1, which the next assertions read both raw and
        // through the delegate.
        manager.settingsEyeProtectEnabled.setValue(VisionCorrectionManager.properties[4], true);

        assertEquals(0.3, manager.settingsScreenTemperatureDisplayLevel.getValue(VisionCorrectionManager.properties[6]));
        assertEquals(1, Settings.System.getInt(resolver, "oplus_customize_eye_protect_enable", -1));
        assertEquals(Boolean.TRUE, manager.settingsEyeProtectEnabled.getValue(VisionCorrectionManager.properties[4]));
    }
}
