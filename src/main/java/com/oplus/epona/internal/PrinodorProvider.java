/*
 * Android content provider that sets up the shared c_2 hub once per process and then serves two
 * entry points from the state the hub holds. onCreate stores the context and Application on the
 * hub, registers the activity tracker's lifecycle callbacks, installs the "oplus_prinodor" request
 * handler, and creates DebugLog with a settings observer. call reads the hub's dispatcher and
 * hands a lazily created RemoteTransferBinder to callers holding the security permission. dump
 * prints the hub's ProviderRegistry, with dynamic handlers and static providers and their methods.
 * Because the hub is static, a second provider instance skips initialization and reuses the first
 * one's state.
 */
package com.oplus.epona.internal;

import android.app.Application;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Context;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.oplus.epona.EponaDispatcher;
import com.oplus.epona.ProviderHandle;
import com.oplus.epona.RequestHandler;
import com.oplus.epona.c_2;
import com.oplus.epona.provider.ProviderInfo;
import com.oplus.epona.provider.ProviderMethodInfo;

import app.debuglog.DebugLog;

import java.io.FileDescriptor;
import java.io.PrintWriter;
import java.lang.reflect.Field;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

import app.activity.ActivityStackTracker;
import app.router.ProviderRegistry;

import transfer.RemoteTransferBinder;

import handler.EponaCallHandler;

/**
 * Content provider entry point for Prinodor. Only call and dump do work; the query, insert, update
 * and delete methods are no-ops.
 */
public class PrinodorProvider extends ContentProvider {
    @Override
    public Bundle call(String method, String arg, Bundle extras) {
        // The bundle is always returned, so a caller without the permission that asks for another
        // method gets an empty bundle.
        Bundle result = new Bundle();
        // requireNonNull throws NullPointerException if the hub has no dispatcher, before any
        // permission check runs.
        EponaDispatcher prinodorDispatcher = c_2.b().c;
        Context context = getContext();
        Objects.requireNonNull(prinodorDispatcher);
        boolean hasPermission = false;
        // checkCallingPermission tests the process making the incoming IPC call. A null context
        // leaves hasPermission false, so no binder is handed out.
        if (context != null && context.checkCallingPermission("com.oplus.permission.safe.SECURITY") == PackageManager.PERMISSION_GRANTED) {
            hasPermission = true;
        }
        if (hasPermission) {
            // Double-checked creation keeps a single shared binder: the check inside the lock
            // stops two racing threads from each creating one.
            if (RemoteTransferBinder.instance == null) {
                synchronized (RemoteTransferBinder.class) {
                    if (RemoteTransferBinder.instance == null) {
                        RemoteTransferBinder.instance = new RemoteTransferBinder();
                    }
                }
            }
            result.putBinder("KEY_REMOTE_TRANSFER", RemoteTransferBinder.instance);
        }
        // "launchComponent" reports success whether or not the caller has the permission, and this
        // method launches nothing itself.
        if ("launchComponent".equals(method)) {
            result.putBoolean("KEY_LAUNCH_SUCCESS", true);
        }
        return result;
    }

    @Override
    public void dump(FileDescriptor descriptor, PrintWriter printWriter, String[] args) {
        String str;
        // The registry is printed only when the first dump argument is "oplus_prinodor". Any other
        // arguments fall through to the default dump.
        if (args != null && args.length > 0 && "oplus_prinodor".equals(args[0])) {
            // The hub's g field is cast to ProviderRegistry, so a different type there fails here
            // with ClassCastException.
            ProviderRegistry providerRegistry = (ProviderRegistry) c_2.b().g;
            Objects.requireNonNull(providerRegistry);
            printWriter.println("---------start dump prinodor register info---------");
            if (providerRegistry.handlers.isEmpty()) {
                str = "Dynamic register provider is empty\n";
            } else {
                printWriter.println("dynamic:");
                for (Map.Entry<String, ProviderHandle> entry : providerRegistry.handlers.entrySet()) {
                    if (entry.getValue().getName() != null) {
                        printWriter.println(entry.getValue().getName());
                    }
                }
                // An empty str makes the later println emit a blank separator line after the
                // names, rather than the empty-registry message.
                str = "";
            }
            printWriter.println(str);
            if (providerRegistry.providers.isEmpty()) {
                printWriter.println("Auto register provider is empty\n");
            } else {
                printWriter.println("static:");
                for (Map.Entry<String, ProviderInfo> providerEntry : providerRegistry.providers.entrySet()) {
                    ProviderInfo value = providerEntry.getValue();
                    String name = value.getName();
                    if (name != null) {
                        printWriter.println(name + " : ");
                    }
                    Map map = null;
                    try {
                        // getDeclaredField looks only at the runtime class. If it lacks mMethods
                        // or access fails, the error is logged, map stays null and only the
                        // provider name is printed.
                        Field declaredField = value.getClass().getDeclaredField("mMethods");
                        declaredField.setAccessible(true);
                        map = (Map) declaredField.get(value);
                    } catch (Exception e) {
                        DebugLog.error("Prinodor->ProviderRepo", e.toString());
                    }
                    if (map != null) {
                        for (Map.Entry methodEntry : (Set<Map.Entry>) map.entrySet()) {
                            if (methodEntry != null) {
                                // Each method is printed indented under its provider, for example
                                // "    -> someMethod".
                                printWriter.println("    -> " + ((ProviderMethodInfo) methodEntry.getValue()).getMethodName());
                            }
                        }
                    }
                    printWriter.println("");
                }
            }
            printWriter.println("-------------------- end -----------------------");
            return;
        }
        // Null, empty or other arguments fall through to the default dump.
        super.dump(descriptor, printWriter, args);
    }

    @Override
    public boolean onCreate() {
        Application application;
        Context context = getContext();
        // getAndSet(true) lets only the first caller continue. Later calls return true at once, so
        // the hub is filled once per process.
        if (c_2.initialized.getAndSet(true)) {
            return true;
        }
        c_2 prinodorHub = c_2.b();
        prinodorHub.context = context;
        // The provider's context may not be the Application itself, so the application context is
        // used instead.
        if (context instanceof Application) {
            application = (Application) context;
        } else {
            application = (Application) context.getApplicationContext();
        }
        prinodorHub.application = application;
        ActivityStackTracker activityTracker = prinodorHub.activityTracker;
        Objects.requireNonNull(activityTracker);
        if (application != null) {
            application.registerActivityLifecycleCallbacks(activityTracker.callbacks);
        }
        EponaCallHandler handler = EponaCallHandler.getInstance();
        Map<String, RequestHandler> map = c_2.b().requestHandlers;
        // An existing "oplus_prinodor" handler is never overwritten, and a null handler is never
        // registered.
        if (!(handler == null || map.containsKey("oplus_prinodor"))) {
            map.put("oplus_prinodor", handler);
        }
        if (DebugLog.instance == null) {
            synchronized (DebugLog.class) {
                if (DebugLog.instance == null) {
                    DebugLog.instance = new DebugLog();
                }
            }
        }
        DebugLog debugLog = DebugLog.instance;
        Objects.requireNonNull(debugLog);
        // The flag is set even when the context or resolver is null, so the observer is never
        // retried by a later onCreate.
        if (!DebugLog.observerRegistered.getAndSet(true) && context != null && context.getContentResolver() != null) {
            // Passing false for notifyForDescendants limits notifications to the exact
            // "log_switch_type" setting URI.
            context.getContentResolver().registerContentObserver(Settings.System.getUriFor("log_switch_type"), false, new DebugLog.DebugFlagObserver());
        }
        // Returning true reports that the provider loaded, on the first call and on every repeat.
        return true;
    }

    @Override
    public int delete(@NonNull Uri uri, String selection, String[] selectionArgs) {
        // Reports zero rows deleted for any URI.
        return 0;
    }

    @Override
    @Nullable
    public String getType(@NonNull Uri uri) {
        return null;
    }

    @Override
    @Nullable
    public Uri insert(@NonNull Uri uri, ContentValues contentValues) {
        return null;
    }

    @Override
    @Nullable
    public Cursor query(@NonNull Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        // A null cursor means queries return no data for any URI.
        return null;
    }

    @Override
    public int update(@NonNull Uri uri, ContentValues contentValues, String selection, String[] selectionArgs) {
        return 0;
    }
}
