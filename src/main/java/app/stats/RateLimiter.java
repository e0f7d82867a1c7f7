/*
 * Holds rate-limit settings, a maximum count within a time window, and an LRU cache of timestamp
 * queues per string key.
 */
package app.stats;

import android.util.LruCache;

import androidx.annotation.IntRange;

import java.util.Queue;

public class RateLimiter {

    public final int maxCount;
    public final long windowMillis;
    public final LruCache<String, Queue<Long>> timestamps;

    public static class Config {
        public final int maxCount;
        public final long windowMillis;

        public Config(@IntRange(from = 0L) int maxCount, @IntRange(from = 0L) long windowMillis) {
            // Negative inputs clamp to 0, e.g. Config(-5, 1000) keeps maxCount 0.
            this.maxCount = Math.max(maxCount, 0);
            this.windowMillis = Math.max(windowMillis, 0L);
        }
    }

    public RateLimiter(Config config) {
        maxCount = config.maxCount;
        windowMillis = config.windowMillis;
        // Keeps at most 100 keys, evicting the least recently used.
        timestamps = new LruCache<>(100);
    }
}
