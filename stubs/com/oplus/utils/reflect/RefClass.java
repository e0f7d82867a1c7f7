/* Stand-in for the vendor's reflection binder: load(mapping, target) binds the mapping class's
 * static Ref* fields to the target's members. The app's mapping classes hold no such fields, so
 * binding them only loads the target class. */
package com.oplus.utils.reflect;

public final class RefClass {
    public static Class<?> load(Class<?> mapping, Class<?> target) {
        return target;
    }
}
