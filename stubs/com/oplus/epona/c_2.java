/* Stand-in for the vendor IPC library's facade: the process's IPC context, and synchronous
 * calls c(request).a(). */
package com.oplus.epona;

import android.content.Context;

public final class c_2 {
    private static final c_2 INSTANCE = new c_2();

    public Context context;

    public static c_2 b() {
        return INSTANCE;
    }

    public static Context a() {
        return INSTANCE.context;
    }

    public static Call c(Request request) {
        return new Call(request);
    }
}
