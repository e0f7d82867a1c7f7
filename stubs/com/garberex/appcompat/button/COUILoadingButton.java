/* Stand-in for the vendor's loading button: an AppCompat button with the loading animation's
 * state (A start, B end, C offset, D the animator set; E the loading style). */
package com.garberex.appcompat.button;

import android.animation.AnimatorSet;
import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatButton;

public class COUILoadingButton extends AppCompatButton {
    public static int E;
    public int A;
    public int B;
    public int C;
    public AnimatorSet D;

    public COUILoadingButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
