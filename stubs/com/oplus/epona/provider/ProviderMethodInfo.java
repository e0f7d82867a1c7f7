/* Stand-in for the vendor IPC library's component action: its name and what it does with a
 * request. */
package com.oplus.epona.provider;

import com.oplus.epona.Request;
import com.oplus.epona.Response;

import java.util.function.Function;

public final class ProviderMethodInfo {
    private final String methodName;
    private final Function<Request, Response> method;

    public ProviderMethodInfo(String methodName, Function<Request, Response> method) {
        this.methodName = methodName;
        this.method = method;
    }

    public String getMethodName() {
        return methodName;
    }

    Response invoke(Request request) {
        return method.apply(request);
    }
}
