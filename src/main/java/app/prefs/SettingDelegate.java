/*
 * Maps a property to one key in a SettingsApi store table, choosing the read or write overload by
 * the runtime type of the default or of the new value. getValue and setValue wrap readSetting and
 * writeSetting and catch any exception, logging it with the table and key. On a failed read they
 * fall back to the default. writeSetting runs the optional onChanged callback only after a write
 * call returns normally.
 */
package app.prefs;

import kotlin.jvm.internal.Intrinsics;

import kotlin.reflect.KProperty;

import app.settings.Logger;

import kotlin.Unit;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.jvm.functions.Function0;

import settings.SettingsApi;

public class SettingDelegate<T> {

	public final T defaultValue;
	@NotNull
	public final String key;
	@Nullable
	public final Function0<Unit> onChanged;
	@NotNull
	public final SettingsApi.SettingsStore settings;

	public SettingDelegate(
		@NotNull String key,
		T defaultValue,
		@NotNull SettingsApi.SettingsStore settings,
		@Nullable Function0<Unit> doWhenSet
	) {
		Intrinsics.checkNotNullParameter(settings, "settings");
		this.key = key;
		this.defaultValue = defaultValue;
		this.settings = settings;
		this.onChanged = doWhenSet;
	}

	@SuppressWarnings("unchecked")
	public final T readSetting(String name, T defaultValue) {
		// Each branch passes the default to SettingsApi.readValue both as a value and as a
		// supplier. Whatever Number comes back is then converted to the default's own type, so a
		// Long default always yields a Long and an Integer default always yields an Integer.
		if (defaultValue instanceof Integer) {
			int intValue = ((Number) defaultValue).intValue();
			return (T) Integer.valueOf(((Number) SettingsApi.readValue(SettingsApi.INSTANCE, this.settings.table, name, intValue, () -> intValue)).intValue());
		} else if (defaultValue instanceof Long) {
			long longValue = ((Number) defaultValue).longValue();
			return (T) Long.valueOf(((Number) SettingsApi.readValue(SettingsApi.INSTANCE, this.settings.table, name, longValue, () -> longValue)).longValue());
		} else if (defaultValue instanceof Float) {
			float floatValue = ((Number) defaultValue).floatValue();
			return (T) Float.valueOf(((Number) SettingsApi.readValue(SettingsApi.INSTANCE, this.settings.table, name, floatValue, () -> floatValue)).floatValue());
		} else if (defaultValue instanceof Double) {
			double doubleValue = ((Number) defaultValue).doubleValue();
			return (T) Double.valueOf(((Number) SettingsApi.readValue(SettingsApi.INSTANCE, this.settings.table, name, doubleValue, () -> doubleValue)).doubleValue());
		} else if (defaultValue instanceof String) {
			String stringValue = (String) defaultValue;
			// The String branch only casts, so a non-String result throws ClassCastException,
			// which getValue catches and logs.
			return	(T) (String) SettingsApi.readValue(SettingsApi.INSTANCE, this.settings.table, name, stringValue, () -> stringValue);
		} else if (defaultValue instanceof Boolean) {
			boolean booleanValue = (Boolean) defaultValue;
			return (T) Boolean.valueOf(((Boolean) SettingsApi.readValue(SettingsApi.INSTANCE, this.settings.table, name, booleanValue, () -> booleanValue)).booleanValue());
		} else {
			// A null default also ends here, since instanceof is false for null; getValue catches
			// this and returns that null default.
			throw new IllegalArgumentException("Unsupported value type: default = " + defaultValue);
		}
	}

	/**
	 * Never throws for a failed read: any exception is logged with the store's table and key,
	 * and the default is returned instead. The property argument is only checked for null.
	 */
	public final Object getValue(@NotNull KProperty property) {
		Intrinsics.checkNotNullParameter(property, "property");
		T value;
		try {
			value = readSetting(this.key, this.defaultValue);
		} catch (Exception e) {
			Logger.logWarning("ProxySettings",
				"getValue failed: type=" + this.settings.table + ", name=" + this.key + ", e=" + e.getMessage(),
				null,
				4);
			// Callers get the same default whether the read failed or the store supplied it.
			value = this.defaultValue;
		}
		return value;
	}

	public final void writeSetting(String name, T value) {
		// Each type goes to its matching writeValue overload; for example, a Float 1.5f is written
		// as a float, while a Boolean true is written as the int 1.
		if (value instanceof Integer) {
			SettingsApi.writeValue(SettingsApi.INSTANCE, this.settings.table, name, ((Number) value).intValue());
		} else if (value instanceof Long) {
			SettingsApi.writeValue(SettingsApi.INSTANCE, this.settings.table, name, ((Number) value).longValue());
		} else if (value instanceof Float) {
			SettingsApi.writeValue(SettingsApi.INSTANCE, this.settings.table, name, ((Number) value).floatValue());
		} else if (value instanceof Double) {
			SettingsApi.writeValue(SettingsApi.INSTANCE, this.settings.table, name, ((Number) value).doubleValue());
		} else if (value instanceof String) {
			SettingsApi.writeValue(SettingsApi.INSTANCE, this.settings.table, name, (String) value);
		} else if (value instanceof Boolean) {
			// booleans are stored as 1 / 0
			SettingsApi.writeValue(SettingsApi.INSTANCE, this.settings.table, name, ((Boolean) value).booleanValue() ? 1 : 0);
		} else {
			// Null or any other type throws here before onChanged runs, and setValue logs the
			// exception without rethrowing it.
			throw new IllegalArgumentException("Unsupported value type: value = " + value);
		}
		// An exception thrown by onChanged itself also propagates to setValue, which catches and
		// logs it.
		if (this.onChanged != null) {
			this.onChanged.invoke();
		}
	}

	@SuppressWarnings("unchecked")
	public final void setValue(
		@NotNull KProperty property,
		Object value
	) {
		Intrinsics.checkNotNullParameter(property, "property");
		try {
			// This unchecked cast is not verified here. A value of the wrong type reaches
			// writeSetting's type checks, and any exception is logged here, not rethrown.
			// writeSetting runs onChanged once the value is written.
			writeSetting(this.key, (T) value);
		} catch (Exception e) {
			Logger.logWarning("ProxySettings",
				"setValue failed: type=" + this.settings.table + ", name=" + this.key + ", e=" + e.getMessage(),
				null,
				4);
		}
	}
}
