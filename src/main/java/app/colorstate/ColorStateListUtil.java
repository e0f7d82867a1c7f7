/*
 * Builds a ColorStateList that switches color only on the enabled state.
 */
package app.colorstate;

import android.content.res.ColorStateList;

public class ColorStateListUtil {

    public static final int[] emptyStateSet = new int[0];

    // 固定创建两个状态，
    // 使用 state_enabled 判断，enabled 使用第一个颜色，disabled 使用第二个颜色
    public static ColorStateList createColorStateList(int color0, int color1) {
        // Entries match in order, so the not-enabled spec must come before the empty set, which
        // matches any state.
        return new ColorStateList(
                new int[][]{
                        new int[]{-android.R.attr.state_enabled},
                        emptyStateSet
                }, new int[]{color1, color0});
    }
}
