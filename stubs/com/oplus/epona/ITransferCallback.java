/* Stand-in for the vendor IPC library's AIDL callback ITransferCallback: receives the response of
 * an asynchronous transfer. */
package com.oplus.epona;

import android.os.Binder;

public interface ITransferCallback {
    void onReceive(Response response);

    abstract class Stub extends Binder implements ITransferCallback {
    }
}
