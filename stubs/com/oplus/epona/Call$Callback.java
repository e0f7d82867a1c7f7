/* Stand-in for the vendor IPC library's call callback: receives the response. */
package com.oplus.epona;

public interface Call$Callback {
    void onReceive(Response response);
}
