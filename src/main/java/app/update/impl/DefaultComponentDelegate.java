/*
 * An empty extra part: the context is accepted and not kept.
 */
package app.update.impl;

import android.content.Context;

import app.update.ComponentDelegate;

public class DefaultComponentDelegate implements ComponentDelegate {

    public DefaultComponentDelegate(Context context) {
    }
}
