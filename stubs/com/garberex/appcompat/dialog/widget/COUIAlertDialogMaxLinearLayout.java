/* Stand-in for the vendor's dialog panel layout: a LinearLayout holding its size-change listener. */
package com.garberex.appcompat.dialog.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

public class COUIAlertDialogMaxLinearLayout extends LinearLayout {
    public a_2 sizeChangeListener;

    public COUIAlertDialogMaxLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnSizeChangeListener(a_2 listener) {
        sizeChangeListener = listener;
    }

    /** Listener of the panel's size changes. */
    public interface a_2 {
    }
}
