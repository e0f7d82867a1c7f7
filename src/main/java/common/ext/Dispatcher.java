package common.ext;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import kotlin.jvm.functions.Function0;

/**
 * Runs work on the main thread (post) or on the app's background thread (dispatch, execute).
 */
public final class Dispatcher {
    private static final Handler MAIN = new Handler(Looper.getMainLooper());
    private static final ExecutorService BACKGROUND = Executors.newSingleThreadExecutor();

    public static void post(Runnable task) {
        MAIN.post(task);
    }

    public static void post(Function0<?> task) {
        MAIN.post(task::invoke);
    }

    public static void dispatch(Runnable task) {
        BACKGROUND.execute(task);
    }

    public static void execute(Runnable task) {
        BACKGROUND.execute(task);
    }

    /** For logs: the simple class name and the identity hash. */
    public static String describe(Object value) {
        return value == null ? "null" : value.getClass().getSimpleName() + "@" + Integer.toHexString(System.identityHashCode(value));
    }
}
