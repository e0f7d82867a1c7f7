package runtime;

import android.content.Context;

import java.util.Collections;
import java.util.Map;
import java.util.WeakHashMap;

/**
 * The contexts the app's screens run in: each activity before its content is set, and each
 * wrapped fragment context.
 */
public final class AppRuntime {
    public static final String TAG = "AppRuntime";

    /**
     * Weak keys drop a context nothing else holds; TRUE is only a marker. Iterating needs a lock
     * on the map.
     */
    public final Map<Context, Boolean> contexts = Collections.synchronizedMap(new WeakHashMap<>());

    public static final class Holder {
        public static final AppRuntime INSTANCE = new AppRuntime();
    }

    public void register(Context context) {
        contexts.put(context, Boolean.TRUE);
    }
}
