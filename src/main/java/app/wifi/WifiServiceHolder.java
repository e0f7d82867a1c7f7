/*
 * A ConfinedHolder typed to IWifiManager, adding no members of its own.
 */
package app.wifi;

import android.net.wifi.IWifiManager;

import util.concurrent.ConfinedHolder;

public class WifiServiceHolder extends ConfinedHolder<IWifiManager> {}
