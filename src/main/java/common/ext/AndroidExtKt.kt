@file:JvmName("AndroidExtKt")

package common.ext

import android.content.ContentResolver
import android.content.Context
import android.content.pm.PackageManager
import android.content.res.Resources
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.IdRes
import androidx.fragment.app.Fragment
import androidx.preference.Preference
import androidx.preference.PreferenceFragmentCompat
import com.oplus.hamlet.common.base.BaseApplication

@JvmField
val app: BaseApplication = BaseApplication.instance

/**
 * Inflates with the container's context so its theme applies; the cast is unchecked, so a wrong T
 * fails only where the result is used.
 */
fun <T : View> inflate(layoutId: Int, container: ViewGroup, attachToRoot: Boolean): T {
    val inflater = LayoutInflater.from(container.context)
    return inflater.inflate(layoutId, container, attachToRoot) as T
}

fun getString(resId: Int): String {
    return resources.getString(resId)
}

/**
 * Resolves on first access and throws if no preference has the key, so read it only after the
 * preferences are loaded.
 */
fun <T : Preference> PreferenceFragmentCompat.lazyPreference(key: String): Lazy<T> =
    lazy {
        findPreference<T>(key)!!
    }

/**
 * Read only between view creation and destruction: view!! throws before onCreateView returns and
 * after onDestroyView. A new view of the fragment is searched again, so no view of a destroyed
 * hierarchy is kept.
 */
fun <T : View> Fragment.lazyView(@IdRes id: Int): Lazy<T> = object : Lazy<T> {
    private var root: View? = null
    private var found: T? = null

    override val value: T
        get() {
            val current = view!!
            if (current !== root) {
                found = current.findViewById(id)
                root = current
            }
            return found as T
        }

    override fun isInitialized() = root != null
}

/**
 * Both appContext and context resolve to the same application context; neither holds an activity.
 */
val appContext: Context by lazy {
    app.applicationContext
}

val contentResolver: ContentResolver by lazy {
    context.contentResolver
}

val context: Context by lazy {
    app.applicationContext
}

val resources: Resources by lazy {
    context.resources
}

val packageName: String by lazy {
    context.packageName
}

val packageManager: PackageManager by lazy {
    context.packageManager
}

/**
 * Attaches the layout to group and returns its root, the child added last (for a merge layout, the
 * last of its children).
 */
fun <T : View> inflate(layoutId: Int, group: ViewGroup): T {
    inflate<View>(layoutId, group, true)
    return group.getChildAt(group.childCount - 1) as T
}

fun Context.isRtlLayout(): Boolean {
    return resources.configuration.layoutDirection == View.LAYOUT_DIRECTION_RTL
}
