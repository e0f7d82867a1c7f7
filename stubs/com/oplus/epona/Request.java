/* Stand-in for the vendor IPC library's request: a component name, an action, its bundle and the
 * calling package. */
package com.oplus.epona;

import android.os.Bundle;

public final class Request {
    private final String componentName;
    private final String actionName;
    private final Bundle bundle;
    private final String callerPackageName;

    public Request(String componentName, String actionName, Bundle bundle, Object caller, Object extra) {
        this.componentName = componentName;
        this.actionName = actionName;
        this.bundle = bundle;
        this.callerPackageName = c_2.a() != null ? c_2.a().getPackageName() : null;
    }

    public String getComponentName() {
        return componentName;
    }

    public String getActionName() {
        return actionName;
    }

    public Bundle getBundle() {
        return bundle;
    }

    public String getCallerPackageName() {
        return callerPackageName;
    }
}
