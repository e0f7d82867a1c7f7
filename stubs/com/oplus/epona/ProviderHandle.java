/* Stand-in for the vendor IPC library's component registered at run time: its name. */
package com.oplus.epona;

public interface ProviderHandle {
    String getName();
}
