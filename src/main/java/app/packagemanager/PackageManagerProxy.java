/*
 * Holds an IPackageManager through ConfinedHolder and adds no members of its own.
 */
package app.packagemanager;

import android.content.pm.IPackageManager;

import util.concurrent.ConfinedHolder;

public class PackageManagerProxy extends ConfinedHolder<IPackageManager> {
}
