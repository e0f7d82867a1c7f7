/*
 * Sends a named statistics event, but only when AppConfig.REGION_CN is on. logEvent lets
 * paramAction fill a map and converts every value to a string. It then packs the event into a
 * StatsEvent with a fixed category and log tag and applies a sliding-window rate limit keyed by
 * category, tag and event id. Events within the limit are posted to WorkThread as a
 * ViewActionTask; events over it go to StatsStore through a StatsRecordTask instead. The timestamp
 * queues live in TrackConfig.limiter and are shared across all calls.
 */
package app.stats.vision;

import android.content.Context;
import android.os.SystemClock;
import android.util.Log;

import app.track.debug.TrackDebugFlags;

import app.settings.Logger;

import com.oplus.statistics.strategy.WorkThread;

import java.util.LinkedHashMap;
import java.util.LinkedList;
import java.util.Map;
import java.util.Queue;
import java.util.Set;

import kotlin.collections.MapsKt;

import app.validation.TrackConfig;

import app.track.event.StatsEvent;

import app.stats.RateLimiter;
import app.detect.ViewActionTask;
import app.stats.StatsRecordTask;
import app.stats.StatsStore;

import common.ext.AndroidExtKt;

import kotlin.jvm.functions.Function1;

import config.AppConfig;

public final class StatisticsLogger {
    public static final void logEvent(String eventName, Function1 paramAction) {
        if (!AppConfig.REGION_CN.getValue()) {
            Logger.logDebug("StatisticsManager", "onStatisticsCNEvent: not region cn, skip", null, 4);
            return;
        }
        // The LinkedHashMap keeps entries in the order paramAction put them. With a null
        // paramAction the event carries no extra parameters.
        Map logMap = new LinkedHashMap();
        if (paramAction != null) {
            paramAction.invoke(logMap);
        }
        Map event = new LinkedHashMap(MapsKt.mapCapacity(logMap.size()));
        for (Map.Entry entry : (Set<Map.Entry>) logMap.entrySet()) {
            // Every value is sent as its toString() text, so a null value in the map throws
            // NullPointerException here.
            event.put(entry.getKey(), entry.getValue().toString());
        }
        Logger.logDebug("StatisticsManager", "onStatisticsEvent: event = " + eventName + ", logMap = " + event, null, 4);
        Context context = AndroidExtKt.getAppContext();
        StatsEvent statsEvent = new StatsEvent(context);
        statsEvent.setCategory("30403");
        statsEvent.logTag = "3040301";
        statsEvent.params.put("logTag", "3040301");
        statsEvent.eventId = eventName;
        statsEvent.params.put("eventID", eventName);
        statsEvent.putParams(event);
        // Category, log tag and event id together form the key, so each event name is counted
        // separately.
        final String key = statsEvent.category + "_" + statsEvent.logTag + "_" + statsEvent.eventId;
        RateLimiter limiter = TrackConfig.limiter;
        Queue queue = limiter.timestamps.get(key);
        if (queue == null) {
            queue = new LinkedList();
            limiter.timestamps.put(key, queue);
        }
        long elapsedRealtime = SystemClock.elapsedRealtime();
        // The current request is added before pruning, so it is included in the size compared
        // below.
        queue.add(Long.valueOf(elapsedRealtime));
        // drop request times that fell out of the window
        while (true) {
            Long oldest = (Long) queue.peek();
            // Entries exactly windowMillis old are kept: with a 1000 ms window at time 5000, a
            // stamp of 4000 stays and 3999 is dropped.
            if (oldest == null || oldest.longValue() >= elapsedRealtime - limiter.windowMillis) {
                break;
            } else {
                queue.poll();
            }
        }
        final long size = queue.size();
        // With maxCount 10, the tenth request in the window passes and the eleventh does not.
        final boolean allowed = size <= limiter.maxCount;
        // Only every tenth rejected size warns: with maxCount 10 the warning fires at sizes 11,
        // 21, 31, which limits log spam.
        if (!allowed && size % 10 == 1) {
            Log.w("OplusTrack-FireWall", "Chatty!!! Allow " + limiter.maxCount + "/" + limiter.windowMillis + "ms, but " + key + " request " + size + " in the recent period.");
        }
        if (allowed) {
            try {
                if (TrackDebugFlags.logEnabled) {
                    Log.v("OplusTrack-OplusTrack", "onCommon logTag is " + statsEvent.logTag + ",eventID:" + statsEvent.eventId + ",flagSendTo:1");
                }
                WorkThread.a(new ViewActionTask(statsEvent, 4));
                // Returning here keeps an allowed event from also being recorded through
                // StatsStore; a scheduling exception is logged and the event is dropped.
                return;
            } catch (Exception e) {
                Log.e("OplusTrack-OplusTrack", e.toString());
                return;
            }
        }
        StatsStore statsStore = StatsStore.Holder.INSTANCE;
        // The getClass() call throws if INSTANCE is null, acting as a null check.
        statsStore.getClass();
        final Context eventContext = statsEvent.context;
        Context applicationContext = eventContext.getApplicationContext();
        // Without an application context, the over-limit event is logged as an error and not
        // recorded.
        if (applicationContext == null) {
            Log.e("OplusTrack-ChattyEventTracker", "context is empty.");
        } else {
            WorkThread.a(new StatsRecordTask(statsStore, applicationContext, statsEvent));
        }
    }
}
