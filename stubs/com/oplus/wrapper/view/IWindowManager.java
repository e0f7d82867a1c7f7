/* Stand-in for the vendor's wrapper of the hidden android.view.IWindowManager: forwards to the
 * host's window manager service. */
package com.oplus.wrapper.view;

import android.os.IBinder;
import android.os.RemoteException;

public final class IWindowManager {
    private final android.view.IWindowManager service;

    private IWindowManager(android.view.IWindowManager service) {
        this.service = service;
    }

    public int getInitialDisplayDensity(int displayId) {
        try {
            return service.getInitialDisplayDensity(displayId);
        } catch (RemoteException e) {
            throw e.rethrowFromSystemServer();
        }
    }

    public static final class Stub {
        public static IWindowManager asInterface(IBinder binder) {
            return new IWindowManager(android.view.IWindowManager.Stub.asInterface(binder));
        }
    }
}
