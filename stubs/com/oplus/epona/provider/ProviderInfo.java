/* Stand-in for the vendor IPC library's build-time registered component: its name and its actions
 * (mMethods), each carried out by a ProviderMethodInfo. */
package com.oplus.epona.provider;

import com.oplus.epona.Call$Callback;
import com.oplus.epona.Request;
import com.oplus.epona.Response;
import com.oplus.epona.b_2;

import java.util.LinkedHashMap;
import java.util.Map;

public final class ProviderInfo implements b_2 {
    private final String name;
    private final Map<String, ProviderMethodInfo> mMethods = new LinkedHashMap<>();

    public ProviderInfo(String name, ProviderMethodInfo... methods) {
        this.name = name;
        for (ProviderMethodInfo method : methods) {
            mMethods.put(method.getMethodName(), method);
        }
    }

    public String getName() {
        return name;
    }

    /** An action the component does not have fails. */
    @Override
    public Response a(Request request) {
        ProviderMethodInfo method = mMethods.get(request.getActionName());
        return method != null ? method.invoke(request) : Response.a();
    }

    @Override
    public void b(Request request, Call$Callback callback) {
        callback.onReceive(a(request));
    }
}
