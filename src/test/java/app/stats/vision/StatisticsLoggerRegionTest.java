/*
 * With the region set to IN, logging a detect-abort event adds no row to the tracking provider.
 */
package app.stats.vision;

import static org.junit.Assert.assertEquals;

import android.os.SystemProperties;

import com.oplus.atom.AtomProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class StatisticsLoggerRegionTest {

    @Test
    public void otherRegionInsertsNothing() {
        SystemProperties.set("ro.oplus.regionmark", "IN");
        Robolectric.setupContentProvider(AtomProvider.class, "com.oplus.atom.db_sys");

        StatisticsLogger.logEvent("event_vision_detect_abort", new DetectAbortDiscCountStat(3));

        // trackedRows still runs the work thread's queue before querying, so the zero count is not
        // a row that simply hasn't been written yet.
        assertEquals(0, StatisticsLoggerCnTest.trackedRows().getCount());
    }
}
