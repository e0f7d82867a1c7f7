/*
 * Reads and writes one key of a private SharedPreferences file. The getter or putter is chosen by
 * the runtime type of the default on reads and of the new value on writes. The prefs Lazy builds
 * the preferences object on first use, as a plain file or through EncryptedSharedPreferences
 * depending on encrypted, and both getValue and setValue go through it. After each write is
 * applied, the optional onChanged callback runs.
 */
package app.prefs;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.security.crypto.EncryptedSharedPreferences;

import kotlin.reflect.KProperty;

import kotlin.jvm.internal.Intrinsics;

import common.ext.AndroidExtKt;

import java.io.IOException;
import java.security.GeneralSecurityException;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.jvm.functions.Function0;

/**
 * Property delegate that reads and writes a single key in private Android preferences,
 * optionally encrypted with {@link EncryptedSharedPreferences}.
 * <b>No automatic null value handling is provided.</b>
 * <em>{@link #prefs} is created lazily, under a lock.</em>
 */
public class PrefsDelegate<T> {

	@NotNull
	public final String key;
	public final T defaultValue;
	public final boolean encrypted;
	@Nullable
	public final Function0<Unit> onChanged;
	@NotNull
	public final String prefsName;
	@NotNull
	public final Lazy<SharedPreferences> prefs;

	public PrefsDelegate(
		@NotNull String key,
		T defaultValue,
		@NotNull String prefsName,
		boolean encrypted,
		@Nullable Function0<Unit> doWhenSet
	) {
		super();
		this.key = key;
		this.defaultValue = defaultValue;
		this.prefsName = prefsName;
		this.encrypted = encrypted;
		this.onChanged = doWhenSet;

		// The file name holds the package name, a ".data." or ".encrypt." segment and prefsName,
		// so plain and encrypted delegates with the same prefsName use separate files.
		this.prefs = LazyKt.lazy(new Function0<SharedPreferences>() {
			@Override
			public SharedPreferences invoke() {
				SharedPreferences sharedPreferences;
				// Locking on the SharedPreferences class object serializes creation across every
				// PrefsDelegate instance, not just this one.
				synchronized(SharedPreferences.class) {
					String expression;
					if (!PrefsDelegate.this.encrypted) {
						sharedPreferences = AndroidExtKt.getContext().getSharedPreferences(AndroidExtKt.getPackageName() + ".data." + PrefsDelegate.this.prefsName + ".pref", Context.MODE_PRIVATE);
						expression = "context.getSharedPrefere\u2026PRIVATE\n                )";
					} else {
						try {
							sharedPreferences = EncryptedSharedPreferences.create(
								AndroidExtKt.getPackageName() + ".encrypt." + PrefsDelegate.this.prefsName + ".pref",
								"_androidx_security_master_key_",
								AndroidExtKt.getContext(),
								EncryptedSharedPreferences.PrefKeyEncryptionScheme.AES256_SIV,
								EncryptedSharedPreferences.PrefValueEncryptionScheme.AES256_GCM);
						} catch (GeneralSecurityException | IOException e) {
							// Key-store or file errors during creation are rethrown unchecked, so
							// they surface from whichever getValue or setValue call first touches
							// prefs.
							throw new IllegalStateException(e);
						}
						expression = "create(\n                \u2026.AES256_GCM\n            )";
					}

					// The expression string is used only as the message if the result is null.
					Intrinsics.checkNotNullExpressionValue(sharedPreferences, expression);
				}

				return sharedPreferences;
			}
		});
	}

	public final Object getValue(@NotNull KProperty property) {
		Intrinsics.checkNotNullParameter(property, "property");
		String key = this.key;
		Object defaultValue = this.defaultValue;
		SharedPreferences prefs = this.prefs.getValue();
		Object result;
		// The default's runtime type picks the getter. For example, a default of 5 reads through
		// getInt. A null default matches no branch, because instanceof is false for null, and ends
		// in the exception below.
		if (defaultValue instanceof Integer) {
			result = prefs.getInt(key, ((Number)defaultValue).intValue());
		} else if (defaultValue instanceof Long) {
			result = prefs.getLong(key, ((Number)defaultValue).longValue());
		} else if (defaultValue instanceof Float) {
			result = prefs.getFloat(key, ((Number)defaultValue).floatValue());
		} else if (defaultValue instanceof Double) {
			// doubles are stored as floats
			result = prefs.getFloat(key, (float)((Number)defaultValue).doubleValue());
		} else if (defaultValue instanceof String) {
			result = prefs.getString(key, (String)defaultValue);
		} else {
			if (!(defaultValue instanceof Boolean)) {
				throw new IllegalArgumentException("Unsupported value type: defaultValue = " + defaultValue);
			}

			result = prefs.getBoolean(key, (Boolean)defaultValue);
		}

		// For a Double default the returned object is a Float, because the getFloat result is
		// boxed as Float.
		return result;
	}

	public final void setValue(@NotNull KProperty property, Object value) {
		Intrinsics.checkNotNullParameter(property, "property");
		String key = this.key;
		SharedPreferences preferences = this.prefs.getValue();
		SharedPreferences.Editor editor = preferences.edit();
		Intrinsics.checkNotNullExpressionValue(editor, "editor");
		// The value's runtime type picks the putter. A Double is narrowed to float, so it reads
		// back as the nearest float rather than the exact double.
		if (value instanceof Integer) {
			editor.putInt(key, ((Number)value).intValue());
		} else if (value instanceof Long) {
			editor.putLong(key, ((Number)value).longValue());
		} else if (value instanceof Float) {
			editor.putFloat(key, ((Number)value).floatValue());
		} else if (value instanceof Double) {
			editor.putFloat(key, (float)((Number)value).doubleValue());
		} else if (value instanceof String) {
			editor.putString(key, (String)value);
		} else {
			if (!(value instanceof Boolean)) {
				// Null or any other type throws before apply, so nothing is written and onChanged
				// does not run.
				throw new IllegalArgumentException("Unsupported value type: value = " + value);
			}

			editor.putBoolean(key, (Boolean)value);
		}

		// apply updates the in-memory preferences at once and writes to disk asynchronously, so
		// onChanged sees the new value in memory, though the disk write may still be pending.
		editor.apply();
		if (this.onChanged != null) {
			this.onChanged.invoke();
		}
	}
}
