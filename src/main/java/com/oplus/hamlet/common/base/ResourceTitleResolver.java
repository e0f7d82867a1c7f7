/*
 * Kotlin one-argument function that buildIndexData applies to each SettingsScreenTitle, yielding
 * that title's text from the named package.
 */
package com.oplus.hamlet.common.base;

import android.content.res.Resources;

import common.ext.AndroidExtKt;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import app.settings.Logger;

// 按包名和资源名读取目标应用的字符串，失败时返回默认值
public final class ResourceTitleResolver extends Lambda implements Function1 {
    public static final ResourceTitleResolver INSTANCE = new ResourceTitleResolver();
    public ResourceTitleResolver() {
        super(1);
    }

    @Override
    public Object invoke(Object item) {
        BaseSearchIndexablesProvider.SettingsScreenTitle title = (BaseSearchIndexablesProvider.SettingsScreenTitle) item;
        String pkg = title.pkg;
        String name = title.name;
        String result = title.defaultResult;
        // Any exception is logged at debug level, and the default is returned. This includes an
        // unknown package, or a name that getIdentifier resolves to 0, which makes getString
        // throw.
        try {
            Resources resources = AndroidExtKt.getContext().getPackageManager().getResourcesForApplication(pkg);
            result = resources.getString(resources.getIdentifier(name, "string", pkg));
        } catch (Exception e) {
            Logger.logDebug("AndroidExt", "can't get target string: pkg=" + pkg + ", name=" + name + ", e=" + e.getMessage(), null, 4);
        }
        return result;
    }
}
