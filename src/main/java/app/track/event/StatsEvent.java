package app.track.event;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

/**
 * One tracking event: category, log tag and event id with its parameters. logMap is the parameters
 * as JSON, the form the tracking provider stores.
 */
public class StatsEvent {

    public final Context context;
    public String category;
    public String logTag;
    public String eventId;
    public final Map<String, String> params = new HashMap<>();
    /**
     * Null until putParams is first called.
     */
    public String logMap;

    public StatsEvent(Context context) {
        this.context = context;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public void putParams(Map<String, String> map) {
        params.putAll(map);
        // Rebuilt from all params after each put, so it holds the merged set. Later puts overwrite
        // equal keys.
        logMap = new JSONObject(params).toString();
    }
}
