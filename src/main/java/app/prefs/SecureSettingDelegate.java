package app.prefs;

import core.Unit;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import collections.Intrinsics;

import functions.BooleanCallback;

import settings.SettingsApi;

/**
 * Property delegate backed by the secure settings store.
 */
public final class SecureSettingDelegate<T> extends SettingDelegate<T> {

	public SecureSettingDelegate(@NotNull String name, T defaultValue, @Nullable BooleanCallback<Unit> doWhenSet) {
		super(name, defaultValue, SettingsApi.SecureSettings.store, doWhenSet);
		// This check runs after super, so a null name is rejected only after the superclass has
		// stored it.
		Intrinsics.checkNotNullParameter(name, "name");
	}

}
