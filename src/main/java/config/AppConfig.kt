package config

import app.settings.SettingsHelper
import common.ext.appContext
import common.ext.isRtlLayout

/**
 * isRtl is read again on every access, while REGION_CN is cached after its first read.
 */
object AppConfig {
    /**
     * Whether the device's region mark is CN; read once, on first use.
     */
    @JvmField
    val REGION_CN: Lazy<Boolean> = lazy { SettingsHelper.getSystemProperty("ro.oplus.regionmark") == "CN" }

    /** Whether the app's layout runs right to left. */
    val isRtl: Boolean
        get() = appContext.isRtlLayout()
}
