/*
 * Base application that exposes the running instance statically and, on creation, sets up debug
 * logging and the statistics client. attachBaseContext stores the instance before onCreate runs.
 * onCreate derives the debug-log flags from two system properties and a log tag, watches a system
 * setting for changes, registers the shared activity-lifecycle tracking observer once, records the
 * app code for this application, and creates a StatisticsClient for that code when none exists
 * yet.
 */
package com.oplus.hamlet.common.base;

import android.app.Application;
import android.content.ContentResolver;
import android.content.Context;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.Log;

import app.callback.AppPackageUtil;

import com.oplus.statistics.StatisticsClient;

import common.ext.AndroidExtKt;

import java.util.Map;

import lifecycle.TrackLifecycleObserver;

import app.settings.HamletLogObserver;
import app.settings.Logger;
import app.settings.SettingsHelper;

import org.jetbrains.annotations.Nullable;

import app.stats.RateLimiter;

import app.validation.TrackConfig;

public abstract class BaseApplication extends Application {

    private static final String LOG_TAG = "HamletLog";

    /**
     * Set in attachBaseContext, so it is null until the framework attaches the base context.
     */
    public static BaseApplication instance;

    @Override
    public void attachBaseContext(final @Nullable Context base) {
        super.attachBaseContext(base);
        instance = this;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // init log tools +++
        final boolean logOnMsm = SettingsHelper.getBooleanProperty("persist.sys.assert.panic", false);
        final boolean logOnMtk = SettingsHelper.getBooleanProperty("persist.sys.assert.enable", false);
        final boolean logOnTag = Log.isLoggable(LOG_TAG, Log.DEBUG);
        // Debug and thread logging turn on if any one source is on; for example, the panic
        // property set true with the other two false still gives isLogDebug true.
        final boolean isLogDebug = logOnMsm || logOnMtk || logOnTag;
        Logger.logDebugEnabled = isLogDebug;
        Logger.logThreadEnabled = isLogDebug;
        Log.i(LOG_TAG, "logOnMsm:" + logOnMsm + ", logOnMtk:" + logOnMtk + ", logOnTag:" + logOnTag + ", isLogDebug:" + isLogDebug);
        final ContentResolver cr = AndroidExtKt.getContentResolver();
        Uri uri = Settings.System.getUriFor("log_switch_type");
        Handler handler = new Handler(Looper.getMainLooper());
        // notifyForDescendants is true, so changes to URIs below log_switch_type also reach the
        // observer, which is given a handler on the main looper.
        cr.registerContentObserver(uri, true, new HamletLogObserver(handler));
        // init log tools ---
        // init stats +++
        final RateLimiter limiter = TrackConfig.limiter;
        final Application app = this;
        final String appCode = AppPackageUtil.getAppCode(app);
        final Context applicationContext = getApplicationContext();
        if (applicationContext != null) {
            final TrackLifecycleObserver observer = TrackLifecycleObserver.Holder.INSTANCE;
            final Application application = (Application) applicationContext;
            // the lifecycle callbacks are registered only once
            synchronized (observer) {
                if (!observer.registered) {
                    application.registerActivityLifecycleCallbacks(observer);
                    observer.registered = true;
                }
            }
        }
        // An empty app code only logs a warning; it is still stored and used as the statistics key
        // below.
        if (TextUtils.isEmpty(appCode)) {
            Log.w("OplusTrack-OplusTrack", "AppCode is empty.");
        }
        final Map<Application, String> appMap = AppPackageUtil.appCodes;
        appMap.put((Application)getApplicationContext(), appCode);

        Map<String, StatisticsClient> instances = StatisticsClient.instances;
        // Lookup and insert run under the class lock, so two callers cannot both create a client
        // for the same app code.
        synchronized (StatisticsClient.class) {
            StatisticsClient client = StatisticsClient.getInstance(appCode);
            if (client == null) {
                client = new StatisticsClient(appCode, app, null);
                StatisticsClient.instances.put(appCode, client);
            }
        }
        // init stats ---
    }

}
