/*
 * Stores value boxed as an Integer under key, replacing any earlier entry; paramName is never
 * read.
 */
package app.stats.vision;

import java.util.Map;

public final class VisionStatsHelper {
    public static void putIntField(Map map, String paramName, int value, String key) {
        map.put(key, Integer.valueOf(value));
    }
}
