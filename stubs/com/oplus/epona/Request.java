/* Stand-in for the vendor IPC library's request: a component name, an action and its bundle. */
package com.oplus.epona;

import android.os.Bundle;

public final class Request {
    private final String componentName;
    private final String actionName;
    private final Bundle bundle;

    public Request(String componentName, String actionName, Bundle bundle, Object caller, Object extra) {
        this.componentName = componentName;
        this.actionName = actionName;
        this.bundle = bundle;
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
}
