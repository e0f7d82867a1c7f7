/* Stand-in for the vendor UI library's mark (radio) row: AndroidX's CheckBoxPreference, whose
 * checked state shows as the mark. */
package com.garberex.appcompat.preference;

import android.content.Context;
import android.util.AttributeSet;

import androidx.preference.CheckBoxPreference;

public class COUIMarkPreference extends CheckBoxPreference {
    public COUIMarkPreference(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }
}
