/* Stand-in for the vendor's height-capped dialog scroll view: an AndroidX NestedScrollView. */
package com.garberex.appcompat.dialog.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.core.widget.NestedScrollView;

public class COUIMaxHeightNestedScrollView extends NestedScrollView {
    public COUIMaxHeightNestedScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Listener of the view's scrolling. */
    public interface b_2 {
    }
}
