/*
 * Logs vision detect-abort events with the region set to CN, then reads the rows back from the
 * tracking content provider. It checks the event name and disc count in a row, and that the
 * limiter caps how many rows get in and counts the rest.
 */
package app.stats.vision;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.database.Cursor;
import android.os.SystemProperties;

import app.stats.StatsStore;
import app.torlafen.TrackUris;
import app.validation.TrackConfig;

import com.oplus.atom.AtomProvider;
import com.oplus.statistics.strategy.WorkThread;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

// A sandbox of its own: AppConfig reads the region once, so here it reads CN, elsewhere none.
@Config(instrumentedPackages = "config")
@RunWith(RobolectricTestRunner.class)
public class StatisticsLoggerCnTest {

    @Before
    public void setUp() {
        // Set before the provider is created and anything is logged, so the first read of the
        // region sees CN.
        SystemProperties.set("ro.oplus.regionmark", "CN");
        Robolectric.setupContentProvider(AtomProvider.class, "com.oplus.atom.db_sys");
        // Clears the timestamps the limiter has recorded, so events from an earlier test don't use
        // up this test's limit.
        TrackConfig.limiter.timestamps.evictAll();
    }

    /** The rows in the tracking provider once the work thread has run what was posted. */
    static Cursor trackedRows() {
        WorkThread.a(() -> { });
        // Idles the work thread's looper before the query, so rows written on that thread are in
        // the provider when it is read.
        shadowOf(WorkThread.c_2.a.f.getLooper()).idle();
        return RuntimeEnvironment.getApplication().getContentResolver()
                .query(TrackUris.torlaFenUri, null, null, null, null);
    }

    @Test
    public void detectAbortInsertsOneRowWithTheDiscCount() throws Exception {
        StatisticsLogger.logEvent("event_vision_detect_abort", new DetectAbortDiscCountStat(3));

        Cursor rows = trackedRows();
        assertEquals(1, rows.getCount());
        rows.moveToFirst();
        assertEquals("event_vision_detect_abort", rows.getString(rows.getColumnIndexOrThrow("eventID")));
        JSONObject logMap = new JSONObject(rows.getString(rows.getColumnIndexOrThrow("logMap")));
        // logMap is stored as JSON text, and the disc count 3 appears in it as the string "3".
        assertEquals("3", logMap.getString("field_vision_detect_abort_disc_count"));
    }

    @Test
    public void limiterDropsEventsPastItsLimit() {
        int limit = TrackConfig.limiter.maxCount;
        // Runs limit + 1 times, one past the limit, so exactly one event should be turned away.
        for (int i = 0; i <= limit; i++) {
            StatisticsLogger.logEvent("event_vision_detect_abort", new DetectAbortDiscCountStat(i));
        }

        assertEquals(limit, trackedRows().getCount());
        // The turned-away event appears as a count of 1 under the store's counter for this event.
        assertEquals(1, StatsStore.Holder.INSTANCE.counters.get("30403_3040301_event_vision_detect_abort").count);
    }
}
