/* Stand-in for the vendor IPC library's component: carries out a request, synchronously (a) or
 * answering a callback (b). */
package com.oplus.epona;

public interface b_2 {
    Response a(Request request);

    void b(Request request, Call$Callback callback);
}
