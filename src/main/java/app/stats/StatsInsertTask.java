package app.stats;

import android.content.ContentValues;
import android.content.Context;
import android.util.Log;

import app.callback.AppPackageUtil;
import app.torlafen.TrackUris;
import app.track.debug.TrackDebugFlags;
import app.track.event.StatsEvent;

/**
 * Inserts one event as a row of the system tracking provider. This is ViewActionTask's insert
 * branch (kind 4), which StatisticsLogger runs through this class while that file is not built.
 */
public final class StatsInsertTask implements Runnable {

    public final StatsEvent event;

    public StatsInsertTask(StatsEvent event) {
        this.event = event;
    }

    @Override
    public final void run() {
        StatsEvent event = this.event;
        Context context = event.context;
        // Without a context the event is dropped. It is only logged when the debug flag is on.
        if (context == null) {
            if (TrackDebugFlags.logEnabled) {
                Log.d("OplusTrack-AtomAgent", "AtomAgent add Task error -- bean or context is null--" + event + "," + context);
            }
            return;
        }
        ContentValues values = new ContentValues();
        values.put("appId", Integer.valueOf(0));
        values.put("appPackage", AppPackageUtil.getAppPackage(context));
        values.put("logTag", event.logTag);
        values.put("eventID", event.eventId);
        values.put("logMap", event.logMap);
        // An insert failure is printed and swallowed, so a tracking error never reaches the caller.
        try {
            context.getContentResolver().insert(TrackUris.torlaFenUri, values);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
