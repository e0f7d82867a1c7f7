/* Stand-in for the vendor UI library's mark (radio) row: AndroidX's CheckBoxPreference, whose
 * checked state shows as the mark, in a card-list row (the mark rows' layout) as the vendor's rows are. */
package com.garberex.appcompat.preference;

import android.content.Context;
import android.util.AttributeSet;

import androidx.preference.CheckBoxPreference;

import com.support.appcompat.R;

public class COUIMarkPreference extends CheckBoxPreference {
    public COUIMarkPreference(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        setLayoutResource(R.layout.preference_mark_divider);
    }
}
