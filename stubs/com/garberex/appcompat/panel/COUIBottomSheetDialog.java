/* Stand-in for the vendor's bottom sheet dialog: a Material BottomSheetDialog with the vendor's
 * configuration (K), flag (D) and window-insets (L) hooks for subclasses. */
package com.garberex.appcompat.panel;

import android.content.Context;
import android.content.res.Configuration;
import android.view.View;
import android.view.WindowInsets;

import com.google.android.material.bottomsheet.BottomSheetDialog;

public class COUIBottomSheetDialog extends BottomSheetDialog {
    /** The bottom window inset last applied. */
    public int v;

    public COUIBottomSheetDialog(Context context, int theme, float maxHeightRatio, float maxWidthRatio) {
        super(context, theme);
    }

    /** The configuration changed. */
    public void K(Configuration newConfig) {
    }

    public void D(boolean enabled) {
    }

    /** Window insets were applied to view. */
    public void L(View view, WindowInsets insets, Context context) {
        v = insets == null ? 0 : insets.getSystemWindowInsetBottom();
    }
}
