/* Stand-in for the vendor UI library's switch row: AndroidX's SwitchPreferenceCompat. */
package com.garberex.appcompat.preference;

import android.content.Context;
import android.util.AttributeSet;

import androidx.preference.SwitchPreferenceCompat;

public class COUISwitchPreference extends SwitchPreferenceCompat {
    public COUISwitchPreference(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
