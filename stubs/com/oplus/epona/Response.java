/* Stand-in for the vendor IPC library's response: success and the result bundle f. */
package com.oplus.epona;

import android.os.Bundle;

public final class Response {
    private final boolean success;
    public final Bundle f;

    public Response(boolean success, Bundle result) {
        this.success = success;
        this.f = result;
    }

    /** The failure response. */
    public static Response a() {
        return new Response(false, new Bundle());
    }

    public boolean c() {
        return success;
    }

    @Override
    public String toString() {
        return "Response{success=" + success + ", result=" + f + "}";
    }
}
