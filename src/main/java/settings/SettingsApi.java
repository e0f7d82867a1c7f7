package settings;

import android.content.ContentResolver;

import app.settings.SettingsHelper;

import common.ext.AndroidExtKt;

import kotlin.jvm.functions.Function0;

/**
 * Reads and writes one name in the Global, Secure or System settings table. Values are kept as
 * text, the form Settings.*.putInt and putFloat store.
 */
public final class SettingsApi {
    public static final SettingsApi INSTANCE = new SettingsApi();

    public enum Table { GLOBAL, SECURE, SYSTEM }

    /** One settings table; the delegates log table as the store's type. */
    public static final class SettingsStore {
        public final Table table;

        SettingsStore(Table table) {
            this.table = table;
        }
    }

    public static final class GlobalSettings {
        public static final SettingsStore store = new SettingsStore(Table.GLOBAL);
    }

    public static final class SecureSettings {
        public static final SettingsStore store = new SettingsStore(Table.SECURE);
    }

    public static final class SystemSettings {
        public static final SettingsStore store = new SettingsStore(Table.SYSTEM);
    }

    /** The store of a setting delegate that names none. */
    public static final class Settings {
        public static final SettingsStore DEFAULT = GlobalSettings.store;
    }

    /**
     * The stored value in the type of def (a Boolean is stored as 1 / 0), or the supplier's value
     * when the name is unset. A value that does not parse throws.
     */
    public static Object readValue(SettingsApi api, Table table, String name, Object def, Function0<?> supplier) {
        ContentResolver resolver = AndroidExtKt.getContentResolver();
        String stored;
        switch (table) {
            case GLOBAL:
                stored = android.provider.Settings.Global.getString(resolver, name);
                break;
            case SECURE:
                stored = android.provider.Settings.Secure.getString(resolver, name);
                break;
            // SYSTEM, and any table not named above, reads the System table.
            default:
                stored = android.provider.Settings.System.getString(resolver, name);
        }
        // An unset name goes to the supplier and is never parsed; def only picks the type.
        if (stored == null) {
            return supplier.invoke();
        } else if (def instanceof Integer) {
            // Integer text only: a stored "1.5" throws NumberFormatException for an Integer def.
            return Integer.parseInt(stored);
        } else if (def instanceof Long) {
            return Long.parseLong(stored);
        } else if (def instanceof Float) {
            return Float.parseFloat(stored);
        } else if (def instanceof Double) {
            return Double.parseDouble(stored);
        } else if (def instanceof Boolean) {
            // Any nonzero integer reads as true; text such as "true" throws NumberFormatException.
            return Integer.parseInt(stored) != 0;
        }
        // Any other def type, String included, gets the raw text.
        return stored;
    }

    /** Writes through SettingsHelper, which takes the IPC path on API 33 and below. */
    public static void writeValue(SettingsApi api, Table table, String name, Object value) {
        ContentResolver resolver = AndroidExtKt.getContentResolver();
        // A Boolean must be written as 1 or 0: valueOf gives "true", which the Boolean read
        // rejects. A null value is stored as "null".
        String text = String.valueOf(value);
        switch (table) {
            case GLOBAL:
                SettingsHelper.putGlobalString(resolver, name, text);
                break;
            case SECURE:
                SettingsHelper.putSecureString(resolver, name, text);
                break;
            default:
                SettingsHelper.putSystemString(resolver, name, text);
        }
    }
}
