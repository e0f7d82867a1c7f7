/* Stand-in for the vendor IPC library's call: a() passes the request down the interceptor chain
 * and returns the response. */
package com.oplus.epona;

import app.router.InterceptorChain;

public final class Call {
    private final Request request;

    Call(Request request) {
        this.request = request;
    }

    public Response a() {
        Response[] response = new Response[1];
        new InterceptorChain(c_2.b().interceptors, request, received -> response[0] = received, false).proceed();
        return response[0];
    }
}
