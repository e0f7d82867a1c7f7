/* Stand-in for the vendor UI library's switch: AndroidX's SwitchCompat, with the vendor's field
 * for its running toggle animation (s). */
package com.garberex.appcompat.couiswitch;

import android.animation.AnimatorSet;
import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.SwitchCompat;

public class COUISwitch extends SwitchCompat {
    public AnimatorSet s;

    public COUISwitch(Context context) {
        super(context);
    }

    public COUISwitch(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
