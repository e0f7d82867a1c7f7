/* Stand-in for the vendor's wrapper of the hidden android.os.ServiceManager: asks the host's. */
package com.oplus.wrapper.os;

import android.os.IBinder;

public final class ServiceManager {
    public static IBinder getService(String name) {
        return android.os.ServiceManager.getService(name);
    }
}
