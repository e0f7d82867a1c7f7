/*
 * Ripple background for text: the pressed color comes from the theme, the content layer is
 * transparent, and a rounded-rect mask with the given radius bounds the ripple. Padding comes from
 * two dimension resources, with the horizontal value on left and right and the vertical value on
 * top and bottom.
 */
package app.ripple;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.RippleDrawable;
import android.os.Build;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;

import app.colorstate.ColorStateListUtil;
import app.theme.ThemeUtils;

import com.support.appcompat.R;
import com.support.appcompat.R$dimen;

public class TextRippleDrawable extends RippleDrawable {
    @ColorInt
    public static final int TRANSPARENT_COLOR = Color.parseColor("#00000000");

    public TextRippleDrawable(@NonNull Context context, int radius) {
        // API 34 and later read couiColorPressBackground, while older releases read
        // couiColorRipplePressBackground.
        super(
                ColorStateListUtil.createColorStateList(ThemeUtils.getThemeColor(context, Build.VERSION.SDK_INT >= 34 ? R.attr.couiColorPressBackground : R.attr.couiColorRipplePressBackground), TRANSPARENT_COLOR),
                new ColorDrawable(TRANSPARENT_COLOR),
                new RadiusShapeDrawable(radius)
        );

        int paddingH = context.getResources().getDimensionPixelOffset(R$dimen.text_ripple_bg_padding_horizontal);
        int paddingV = context.getResources().getDimensionPixelOffset(R$dimen.text_ripple_bg_padding_vertical);
        setPadding(paddingH, paddingV, paddingH, paddingV);
    }
}
