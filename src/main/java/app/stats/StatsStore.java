package app.stats;

import android.content.Context;
import android.util.Log;

import java.util.HashMap;
import java.util.Map;

/**
 * Counts the events the rate limiter refused, per category, tag and name. Used on the work thread
 * only.
 */
public final class StatsStore {

    /**
     * The instance is created on the first access to Holder, and class initialization makes that
     * happen once.
     */
    public static final class Holder {
        public static final StatsStore INSTANCE = new StatsStore();
    }

    public static final class Counter {
        public final String category;
        public final String tag;
        public final String name;
        public int count;

        public Counter(String category, String tag, String name) {
            this.category = category;
            this.tag = tag;
            this.name = name;
        }
    }

    public final Map<String, Counter> counters = new HashMap<>();
    public int eventCount;

    /**
     * Logs each refused event's count and starts a new batch.
     */
    public void flush(Context context) {
        // HashMap values have no fixed order, so the log lines appear in any order.
        for (Counter counter : counters.values()) {
            Log.w("OplusTrack-ChattyEventTracker", "refused " + counter.count + " of " + counter.category + "_" + counter.tag + "_" + counter.name);
        }
        counters.clear();
        // eventCount is reset with the counters, so both describe the same batch.
        eventCount = 0;
    }
}
