/*
 * Checks that starting the Robolectric application sets BaseApplication.instance, creates the
 * statistics client and leaves debug logging off. It then checks that the panic property together
 * with the log switch setting turns on Logger's debug and thread flags once the main looper has
 * run.
 */
package com.oplus.hamlet.app;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;
import android.os.SystemProperties;
import android.provider.Settings;

import app.settings.Logger;

import com.oplus.hamlet.common.base.BaseApplication;
import com.oplus.statistics.StatisticsClient;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class HamletApplicationTest {

    @Test
    public void startSetsUpAndLogSwitchRereadsDebugFlags() {
        Application app = RuntimeEnvironment.getApplication();
        assertSame(app, BaseApplication.instance);
        assertNotNull(StatisticsClient.getInstance(""));
        assertFalse(Logger.logDebugEnabled);

        SystemProperties.set("persist.sys.assert.panic", "true");
        Settings.System.putInt(app.getContentResolver(), "log_switch_type", 1);
        // The setting change is handled only when the main looper runs, so without this idle the
        // asserts below would still see the old flags.
        shadowOf(Looper.getMainLooper()).idle();

        assertTrue(Logger.logDebugEnabled);
        assertTrue(Logger.logThreadEnabled);
    }
}
