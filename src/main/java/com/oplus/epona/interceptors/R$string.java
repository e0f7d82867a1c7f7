/*
 * Exposes the app_name string resource id as an uninstantiable constant.
 */
package com.oplus.epona.interceptors;

public final class R$string {
    public static final int app_name = 2131755041;
    private R$string() {
    }
}
