package app.prefs;

import kotlin.jvm.functions.Function0;

/**
 * A property-delegate for the encrypted "data" preferences.
 *
 * Supported types are `String`, `Int`, `Long`, `Float`, `Double` (stored as `Float`) and `Boolean`.
 */
public final class EncryptedPrefsDelegate<T> extends PrefsDelegate<T> {

	@SuppressWarnings("unchecked")
	public EncryptedPrefsDelegate(String key, Object defaultValue, Function0 doWhenSet, int i) {
		// Opens the encrypted file for prefsName "data", which is separate from any plain "data"
		// file. No change callback is set.
		super(key, (T) defaultValue, "data", true, null);
	}
}
