/*
 * Wraps a caller's callback for a locally served component call. On each response it logs the
 * caller package, component, action and response under the component-interceptor tag, then
 * forwards the response unchanged. CallComponentInterceptor uses it on its async path, which
 * matches the log line of its sync path.
 */
package app.prinodor.intercept;

import app.debuglog.DebugLog;

import com.oplus.epona.Call$Callback;
import com.oplus.epona.Response;

/**
 * Logs the response of an asynchronous component call before passing it on.
 */
public final class LoggingCallback implements Call$Callback {
    public final String callerPackageName;
    public final String componentName;
    public final String actionName;
    public final Call$Callback callback;

    public LoggingCallback(String callerPackageName, String componentName, String actionName, Call$Callback callback) {
        this.callerPackageName = callerPackageName;
        this.componentName = componentName;
        this.actionName = actionName;
        this.callback = callback;
    }

    @Override
    public final void onReceive(Response response) {
        DebugLog.debug("Prinodor->CallComponentInterceptor",
                "Caller(%s) call component(%s) action(%s) response:(%s)",
                callerPackageName,
                componentName,
                actionName,
                response);
        callback.onReceive(response);
    }
}
