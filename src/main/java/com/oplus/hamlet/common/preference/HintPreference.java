/*
 * A preference row that cannot be selected and draws itself with the preference_hint layout. The
 * public constructors forward to the mask constructor. There, bit 2 drops attrs, bit 4 zeroes
 * defStyleAttr and bit 8 zeroes defStyleRes before the superclass is called.
 */
package com.oplus.hamlet.common.preference;

import android.content.Context;
import android.util.AttributeSet;

import com.garberex.appcompat.preference.COUIPreference;
import com.oplus.hamlet.R;

import kotlin.jvm.JvmOverloads;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.jvm.internal.Intrinsics;

public final class HintPreference extends COUIPreference {

    @JvmOverloads
    public HintPreference(@NotNull Context context, @Nullable AttributeSet attrs) {
        // Mask 12 is 4|8, so attrs is kept while defStyleAttr and defStyleRes both become 0.
        this(context, attrs, 0, 0, 12);
        Intrinsics.checkNotNullParameter(context, "context");
    }

    @JvmOverloads
    public HintPreference(@NotNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        // Mask 8 clears only defStyleRes, so the caller's defStyleAttr reaches the superclass.
        this(context, attrs, defStyleAttr, 0, 8);
        Intrinsics.checkNotNullParameter(context, "context");
    }

    public HintPreference(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes, int mask) {
        super(context, (mask & 2) != 0 ? null : attrs, (mask & 4) != 0 ? 0 : defStyleAttr, (mask & 8) != 0 ? 0 : defStyleRes);
        setSelectable(false);
        setLayoutResource(R.layout.preference_hint);
    }

}
