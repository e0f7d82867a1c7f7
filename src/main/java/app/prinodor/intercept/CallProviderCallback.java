/*
 * Wraps a caller's callback for a provider call. On each response it logs the caller package,
 * component, action and response under the provider-interceptor tag, then forwards the same
 * response unchanged to the wrapped callback.
 */
package app.prinodor.intercept;

import app.debuglog.DebugLog;

import com.oplus.epona.Call$Callback;
import com.oplus.epona.Response;

/**
 * Logs the response of an asynchronous provider call before passing it on.
 */
public final class CallProviderCallback implements Call$Callback {
    public final String callerPackageName;
    public final String componentName;
    public final String actionName;
    public final Call$Callback callback;

    public CallProviderCallback(String callerPackageName, String componentName, String actionName, Call$Callback callback) {
        this.callerPackageName = callerPackageName;
        this.componentName = componentName;
        this.actionName = actionName;
        this.callback = callback;
    }

    @Override
    public final void onReceive(Response response) {
        DebugLog.debug("Prinodor->CallProviderInterceptor",
                "Caller(%s) call component(%s) action(%s) response:(%s)",
                callerPackageName,
                componentName,
                actionName,
                response);
        // Forwarding comes after logging, so the log entry precedes whatever the caller does with
        // the response.
        callback.onReceive(response);
    }
}
