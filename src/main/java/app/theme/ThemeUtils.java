/*
 * Reads single values from a context's current theme. Each method resolves attributes with
 * obtainStyledAttributes, reads the value, and recycles the TypedArray before returning, so the
 * value must be read first.
 */
package app.theme;

import android.content.Context;
import android.content.res.TypedArray;

import com.support.appcompat.R;

public class ThemeUtils {
    /**
     * 获取主题颜色
     */
    public static int getThemeColor(Context context, int attr) {
        return getThemeColorOrDefault(context, attr, 0);
    }

    /**
     * 获取主题颜色并提供默认值
     */
    public static int getThemeColorOrDefault(Context context, int attr, int defaultValue) {
        // The one-attribute array puts attr at index 0, the index read below; if the theme does
        // not define it, defaultValue is returned.
        int[] attrsArray = new int[]{attr};
        TypedArray typedArray = context.getTheme().obtainStyledAttributes(attrsArray);
        int color = typedArray.getColor(0, defaultValue);
        typedArray.recycle();
        return color;
    }

    /**
     * 获取主题尺寸
     */
    public static int getThemeDimensionPixelSize(Context context, int attr) {
        int[] attrsArray = new int[]{attr};
        TypedArray typedArray = context.getTheme().obtainStyledAttributes(attrsArray);
        int color = typedArray.getDimensionPixelSize(0, 0);
        typedArray.recycle();
        return color;
    }

    /**
     * 判断是否是深色主题
     * @param context 运行环境上下文
     * @return 是深色主题返回true，否则（包括context为null）返回false
     */
    public static boolean isDarkTheme(Context context) {
        boolean isDark = false;
        if (context != null) {
            // Reads the dark-theme flag from the UI library's theme attributes; an unset flag
            // reads as false.
            TypedArray a = context.getTheme().obtainStyledAttributes(R.styleable.COUITheme);
            isDark = a.getBoolean(R.styleable.COUITheme_isCOUIDarkTheme, false);
            a.recycle();
        }

        return isDark;
    }
}
