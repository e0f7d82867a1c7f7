/*
 * Setter contract for a tips bar: a start icon, text and its color, labels for two buttons, a
 * close drawable, and one click listener each for the two buttons and the close control. The text
 * color is a packed ARGB value, not a resource id.
 */
package app.tips.ui;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.ColorInt;

public interface TipsView {

    void setStartIcon(Drawable drawable);

    void setTipsText(CharSequence text);

    void setTipsTextColor(@ColorInt int color);

    void setPositiveButton(CharSequence text);

    void setNegativeButton(CharSequence text);

    void setCloseDrawable(Drawable drawable);

    void setPositiveButtonListener(View.OnClickListener listener);

    void setNegativeButtonListener(View.OnClickListener listener);

    void setCloseBtnListener(View.OnClickListener listener);
}
