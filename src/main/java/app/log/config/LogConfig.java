/*
 * Checks once, at class load, whether the "COUI" log tag is loggable at DEBUG level and keeps that
 * in DEBUG; the results for the other levels are discarded.
 */
package app.log.config;

import android.util.Log;

/**
 * 配置类和配置变量
 *<ul>
 * <li>{@link #DEBUG}</li>
 *</ul>
 */
public class LogConfig {

    public static final boolean DEBUG;

    static {
        Log.isLoggable("COUI", Log.VERBOSE);
        DEBUG = Log.isLoggable("COUI", Log.DEBUG);
        Log.isLoggable("COUI", Log.INFO);
        Log.isLoggable("COUI", Log.WARN);
        Log.isLoggable("COUI", Log.ERROR);
        Log.isLoggable("COUI", Log.ASSERT);
    }
}
