/* Stand-in for the vendor's auto-complete text view: the AppCompat one with its animated size. */
package com.garberex.appcompat.textview;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatAutoCompleteTextView;

public class COUIAutoCompleteTextView extends AppCompatAutoCompleteTextView {
    public int animatedHeight;
    public int animatedWidth;

    public COUIAutoCompleteTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
