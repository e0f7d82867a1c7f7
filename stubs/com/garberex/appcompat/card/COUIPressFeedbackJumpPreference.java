/* Stand-in for the vendor's card jump preference with press feedback: an AndroidX Preference
 * keeping its bound row view H. */
package com.garberex.appcompat.card;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.preference.Preference;
import androidx.preference.PreferenceViewHolder;

public class COUIPressFeedbackJumpPreference extends Preference {
    public View H;

    public COUIPressFeedbackJumpPreference(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void onBindViewHolder(PreferenceViewHolder holder) {
        super.onBindViewHolder(holder);
        H = holder.itemView;
    }
}
