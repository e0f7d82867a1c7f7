/* Stand-in for the vendor IPC library's interceptor (a link of the call chain) and its chain a_2. */
package com.oplus.epona;

public interface d_2 {
    void a(a_2 chain);

    interface a_2 {
    }
}
