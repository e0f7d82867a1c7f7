/* Stand-in for the vendor UI library's switch row: AndroidX's SwitchPreferenceCompat, in a card-list
 * row (the mark rows' layout) as the vendor's rows are. */
package com.garberex.appcompat.preference;

import android.content.Context;
import android.util.AttributeSet;

import androidx.preference.SwitchPreferenceCompat;

import com.support.appcompat.R;

public class COUISwitchPreference extends SwitchPreferenceCompat {
    public COUISwitchPreference(Context context, AttributeSet attrs) {
        super(context, attrs);
        setLayoutResource(R.layout.preference_mark_divider);
    }
}
