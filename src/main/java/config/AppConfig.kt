package config

import app.settings.SettingsHelper

object AppConfig {
    /**
     * Whether the device's region mark is CN; read once, on first use.
     */
    @JvmField
    val REGION_CN: Lazy<Boolean> = lazy { SettingsHelper.getSystemProperty("ro.oplus.regionmark") == "CN" }
}
