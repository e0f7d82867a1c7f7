/*
 * Sets an AbsListView's touch mode by reflection, calling a static setTouchMode(AbsListView, int)
 * on a wrapper class looked up at runtime. The plain class name is tried first. If that class
 * cannot be loaded, a second name is assembled from CharTable and used instead. Any failure in the
 * lookup or the call is only logged, so the list keeps its current mode.
 */
package widget.touch;

import android.util.Log;
import android.widget.AbsListView;

import java.lang.reflect.Method;
import java.util.Objects;

import text.CharTable;

public class AbsListViewHelper {
    public static void setListTouchMode(AbsListView view, int mode) {
        // 预判类是否存在，不存在则使用备用类名
        boolean exists = false;
        String clazzName = "com.oplus.inner.widget.AbsListViewWrapper";
        Class<?> clazz;
        try {
            clazz = Class.forName(clazzName);
            exists = true;
        } catch (Exception e) {
        }
        if (!exists) {
            // The fallback name is built by reading CharTable.chars at each position listed in
            // CharTable.indices, so its length equals indices.length.
            Objects.requireNonNull(CharTable.getInstance());
            int length = CharTable.indices.length;
            char[] chars = new char[length];
            for (int i = 0; i < length; i++) {
                int index = CharTable.indices[i];
                chars[i] = CharTable.chars[index];
            }
            clazzName = String.valueOf(chars);
        }
        // 反射调用
        try {
            clazz = Class.forName(clazzName);
            Method method = clazz.getDeclaredMethod("setTouchMode", AbsListView.class, int.class);
            // The receiver is null because the method is looked up as static. The mode value is
            // passed through unchanged.
            method.invoke(null, view, mode);
        } catch (Exception e) {
            Log.d("AbsListViewNative", e.toString());
        }
    }
}
