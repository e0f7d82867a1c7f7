package config

import common.ext.resources

/**
 * screenHeightDp follows the current configuration, so rotating the screen can change the answer.
 */
object ScreenConfig {
    /**
     * Whether the screen is less than 700 dp high, the height the colour test scales itself to.
     */
    @JvmStatic
    fun isSmallScreen(): Boolean = resources.configuration.screenHeightDp < 700
}
