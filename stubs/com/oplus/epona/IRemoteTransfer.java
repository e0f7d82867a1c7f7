/* Stand-in for the vendor IPC library's AIDL interface IRemoteTransfer: a process's entry for
 * requests from other processes. Only binders of this process are served (the host runs one). */
package com.oplus.epona;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;

public interface IRemoteTransfer extends IInterface {
    Response call(Request request) throws RemoteException;

    void asyncCall(Request request, ITransferCallback callback) throws RemoteException;

    abstract class Stub extends Binder implements IRemoteTransfer {
        private static final String DESCRIPTOR = "com.oplus.epona.IRemoteTransfer";

        public Stub() {
            attachInterface(this, DESCRIPTOR);
        }

        public static IRemoteTransfer asInterface(IBinder binder) {
            if (binder == null) {
                return null;
            }
            IInterface local = binder.queryLocalInterface(DESCRIPTOR);
            return local instanceof IRemoteTransfer ? (IRemoteTransfer) local : null;
        }

        @Override
        public IBinder asBinder() {
            return this;
        }
    }
}
