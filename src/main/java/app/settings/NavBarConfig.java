/*
 * Reads the Global hide_navigationbar_enable setting through a setting delegate and reports true
 * only when it holds 2 or 3.
 */
package app.settings;

import app.prefs.GlobalSettingDelegate;
import app.prefs.SettingDelegate;

import kotlin.jvm.internal.PropertyReference0Impl;
import kotlin.reflect.KProperty;

import org.jetbrains.annotations.NotNull;

public final class NavBarConfig {
   public static final KProperty<Object>[] $$delegatedProperties;
   @NotNull
   public static final NavBarConfig INSTANCE;

   static {
      // A local delegated property named mode; the <v#0> signature is the form Kotlin gives local
      // variables rather than members.
      PropertyReference0Impl modeProperty = new PropertyReference0Impl(NavBarConfig.class, "mode", "<v#0>", 0);
      $$delegatedProperties = new KProperty[]{modeProperty};
      INSTANCE = new NavBarConfig();
   }

   public final boolean isHideNavigationBarEnabled() {
      // A new delegate is built on every call, so the setting is read fresh each time; an unset
      // value reads as the default 0 and gives false.
      SettingDelegate setting = new GlobalSettingDelegate("hide_navigationbar_enable", Integer.valueOf(0), null, 4);
      KProperty<Object>[] properties = $$delegatedProperties;
      // The setting may be read twice: 2 returns true at once, while any other value triggers a
      // second read. Example: 3 fails the first test and passes the second, and 1 fails both.
      return ((Number)setting.getValue(properties[0])).intValue() == 2 || ((Number)setting.getValue(properties[0])).intValue() == 3;
   }
}
