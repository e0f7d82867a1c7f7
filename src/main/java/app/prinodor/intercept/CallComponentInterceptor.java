/*
 * Handles a call in-process when its component name is in the provider registry, and otherwise
 * hands it to the next interceptor. A found provider is called either asynchronously with a
 * LoggingCallback or synchronously. On the sync path the response is logged and then given to the
 * chain's callback. Either way the chain stops here.
 */
package app.prinodor.intercept;

import app.debuglog.DebugLog;
import app.router.InterceptorChain;
import app.router.ProviderRegistry;

import com.oplus.epona.Call$Callback;
import com.oplus.epona.Request;
import com.oplus.epona.Response;
import com.oplus.epona.b_2;
import com.oplus.epona.c_2;
import com.oplus.epona.d_2;

/**
 * Serves a request from a locally registered component, or passes it down the chain.
 */
public class CallComponentInterceptor implements d_2 {
    private static final String TAG = "Prinodor->CallComponentInterceptor";

    @Override
    public void a(d_2.a_2 chain) {
        InterceptorChain interceptorChain = (InterceptorChain) chain;
        Request request = interceptorChain.request;

        String componentName = request.getComponentName();
        String actionName = request.getActionName();
        // A null result means no local provider is registered under this name, which sends the
        // call down the chain.
        b_2 providerHandle =
                ((ProviderRegistry) c_2.b().g).providers.get(componentName);

        if (providerHandle != null) {
            final String callerPackageName = request.getCallerPackageName();
            Call$Callback callback = interceptorChain.callback;

            // The async path leaves logging and delivery to LoggingCallback, which runs when the
            // provider answers.
            if (interceptorChain.async) {
                providerHandle.b(request,
                        new LoggingCallback(callerPackageName, componentName, actionName, callback));
            } else {
                Response response = providerHandle.a(request);
                DebugLog.debug(TAG,
                        "Caller(%s) call component(%s) action(%s) response:(%s)",
                        callerPackageName,
                        componentName,
                        actionName,
                        response);
                callback.onReceive(response);
            }
        } else {
            interceptorChain.proceed();
        }
    }
}
