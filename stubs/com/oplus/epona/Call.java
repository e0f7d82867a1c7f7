/* Stand-in for the vendor IPC library's call: a() carries the request out and returns the
 * response. */
package com.oplus.epona;

public final class Call {
    private final Request request;

    Call(Request request) {
        this.request = request;
    }

    public Response a() {
        return Response.a();
    }
}
