/* Stand-in for the vendor IPC library's dispatcher: a(component) gives the transfer binder of the
 * other process that serves the component, or null when none is known. */
package com.oplus.epona;

import android.os.IBinder;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class EponaDispatcher {
    private final Map<String, IBinder> remoteTransfers = new ConcurrentHashMap<>();

    public IBinder a(String componentName) {
        return remoteTransfers.get(componentName);
    }
}
