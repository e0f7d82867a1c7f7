/*
 * Binds a delegate to the secure settings store and passes doWhenSet through as the change
 * callback; the null check on name runs only after the superclass constructor has stored it.
 */
package app.prefs;

import kotlin.Unit;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function0;

import settings.SettingsApi;

/**
 * Property delegate backed by the secure settings store.
 */
public final class SecureSettingDelegate<T> extends SettingDelegate<T> {

	public SecureSettingDelegate(@NotNull String name, T defaultValue, @Nullable Function0<Unit> doWhenSet) {
		super(name, defaultValue, SettingsApi.SecureSettings.store, doWhenSet);
		Intrinsics.checkNotNullParameter(name, "name");
	}

}
