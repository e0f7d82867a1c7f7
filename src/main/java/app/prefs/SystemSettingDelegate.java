/*
 * Binds a setting delegate to the system settings store; only the store is fixed here, while name,
 * default and set callback come from the caller.
 */
package app.prefs;

import kotlin.Unit;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.jvm.functions.Function0;

import settings.SettingsApi;

/**
 * Property delegate backed by the system settings store.
 */
public final class SystemSettingDelegate<T> extends SettingDelegate<T> {

	public SystemSettingDelegate(@NotNull String name, T defaultValue, @Nullable Function0<Unit> doWhenSet) {
		super(name, defaultValue, SettingsApi.SystemSettings.store, doWhenSet);
	}

}
