/* Stand-in for the vendor IPC library's facade (also named EponaHub): the process's IPC context and
 * application, its dispatcher c, its component registry g, the interceptor chain, and synchronous
 * calls c(request).a(). */
package com.oplus.epona;

import android.app.Application;
import android.content.Context;

import app.activity.ActivityStackTracker;
import app.prinodor.intercept.CallComponentInterceptor;
import app.prinodor.intercept.IpcInterceptor;
import app.router.ProviderRegistry;

import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicBoolean;

public final class c_2 {
    private static final c_2 INSTANCE = new c_2();
    public static final AtomicBoolean initialized = new AtomicBoolean(false);

    public Context context;
    public Application application;
    public final EponaDispatcher c = new EponaDispatcher();
    public final ProviderRegistry g = new ProviderRegistry();
    public final ActivityStackTracker activityTracker = new ActivityStackTracker();
    public final Map<String, RequestHandler> requestHandlers = new ConcurrentHashMap<>();
    /** Local components first, then those of other processes. */
    public final List<d_2> interceptors = Arrays.asList(new CallComponentInterceptor(), new IpcInterceptor());

    public static c_2 b() {
        return INSTANCE;
    }

    public static Context a() {
        return INSTANCE.context;
    }

    public static Call c(Request request) {
        return new Call(request);
    }
}
