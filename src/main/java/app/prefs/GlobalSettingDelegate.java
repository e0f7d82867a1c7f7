/*
 * Binds a delegate to the global settings store; doWhenSet and i are ignored, so onChanged is
 * always null.
 */
package app.prefs;

import kotlin.jvm.functions.Function0;

import settings.SettingsApi;

public final class GlobalSettingDelegate<T> extends SettingDelegate<T> {

	@SuppressWarnings("unchecked")
	public GlobalSettingDelegate(String name, Object defaultValue, Function0 doWhenSet, int i) {
		super(
			name,
			(T) defaultValue,
			SettingsApi.GlobalSettings.store,
			null
		);
	}
}
