/* Stand-in for the device platform's IPC components Settings.Global, Settings.System and
 * Settings.Secure: each action writes SETTINGS_KEY = SETTINGS_VALUE into its table and answers
 * whether it was written under "result". */
package com.oplus.epona.provider;

import android.content.ContentResolver;
import android.os.Bundle;
import android.provider.Settings;

import com.oplus.epona.Request;
import com.oplus.epona.Response;
import com.oplus.epona.c_2;

import java.util.Map;

public final class SettingsComponent {
    private SettingsComponent() {
    }

    public static void register(Map<String, ProviderInfo> providers) {
        providers.put("Settings.Global", new ProviderInfo("Settings.Global",
                new ProviderMethodInfo("putString", request -> answer(Settings.Global.putString(resolver(), key(request), values(request).getString("SETTINGS_VALUE"))))));
        providers.put("Settings.System", new ProviderInfo("Settings.System",
                new ProviderMethodInfo("putString", request -> answer(Settings.System.putString(resolver(), key(request), values(request).getString("SETTINGS_VALUE")))),
                new ProviderMethodInfo("putFloat", request -> answer(Settings.System.putFloat(resolver(), key(request), values(request).getFloat("SETTINGS_VALUE")))),
                new ProviderMethodInfo("putInt", request -> answer(Settings.System.putInt(resolver(), key(request), values(request).getInt("SETTINGS_VALUE"))))));
        providers.put("Settings.Secure", new ProviderInfo("Settings.Secure",
                new ProviderMethodInfo("putString", request -> answer(Settings.Secure.putString(resolver(), key(request), values(request).getString("SETTINGS_VALUE"))))));
    }

    private static ContentResolver resolver() {
        return c_2.a().getContentResolver();
    }

    private static Bundle values(Request request) {
        return request.getBundle();
    }

    private static String key(Request request) {
        return request.getBundle().getString("SETTINGS_KEY");
    }

    private static Response answer(boolean written) {
        Bundle result = new Bundle();
        result.putBoolean("result", written);
        return new Response(true, result);
    }
}
