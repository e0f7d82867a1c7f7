/* Stand-in for the vendor UI library's preference row: AndroidX's Preference. */
package com.garberex.appcompat.preference;

import android.content.Context;
import android.util.AttributeSet;

import androidx.preference.Preference;

public class COUIPreference extends Preference {
    public COUIPreference(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }
}
