/*
 * A mark preference with its own layout that can be switched between a selectable and a
 * non-selectable state, and that can show an optional assignment text. The full constructor reads
 * that text from the COUIPreference styleable. onBindViewHolder applies selectable and
 * assignmentText to the row each time it is bound, so a change to either field shows only after
 * the next bind. When the row is not selectable, its mark is cleared, the row and switch areas
 * lose their click handling and the divider is hidden.
 */
package com.oplus.hamlet.common.preference;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import androidx.preference.PreferenceViewHolder;

import com.garberex.appcompat.preference.COUIMarkPreference;
import com.oplus.hamlet.R;

import kotlin.jvm.JvmOverloads;

import listener.PreferenceClickListener;
import listener.SwitchClickListener;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class MarkDividerPreference extends COUIMarkPreference {

    /**
     * Set to true by the constructor. It is read on every bind to decide the mark, the click
     * handling, the background and the divider.
     */
    public boolean selectable;
    @Nullable
    public CharSequence assignmentText;

    @Nullable
    public Function0<Boolean> switchListener;
    @Nullable
    public Function0<Boolean> checkListener;


    @JvmOverloads
    public MarkDividerPreference(@NotNull Context context) {
        // Mask 14 is 2|4|8, so attrs becomes null and both style values become 0.
        this(context, null, 0, 0, 14, null);
        Intrinsics.checkNotNullParameter(context, "context");
    }

    @JvmOverloads
    public MarkDividerPreference(@NotNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0, 0, 12, null);
        Intrinsics.checkNotNullParameter(context, "context");
    }

    @JvmOverloads
    public MarkDividerPreference(@NotNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0, 8, null);
        Intrinsics.checkNotNullParameter(context, "context");
    }

    @JvmOverloads
    public MarkDividerPreference(@NotNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        // The superclass always receives couiMarkPreferenceStyle; the caller's defStyleAttr only
        // reaches obtainStyledAttributes below.
        super(context, attrs, R.attr.couiMarkPreferenceStyle, defStyleRes);
        selectable = true;
        setLayoutResource(R.layout.preference_mark_divider);
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.COUIPreference, defStyleAttr, 0);
        Intrinsics.checkNotNullExpressionValue(typedArray, "context.obtainStyledAttr\u2026,\n            0\n        )");
        // Null when the attribute is absent, which hides the assignment view at bind time.
        assignmentText = typedArray.getText(R.styleable.COUIPreference_couiAssignment);
        // Tells the host to rebind so that a row already shown picks up the text just read.
        notifyChanged();
        // Recycled only after the text has been read; the TypedArray must not be used after this.
        typedArray.recycle();

    }

    public MarkDividerPreference(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes, int mask, DefaultConstructorMarker marker) {
        // Builds the defaults from the mask bits; the marker argument is ignored.
        this(context, (mask & 2) != 0 ? null : attrs, (mask & 4) != 0 ? 0 : defStyleAttr, (mask & 8) != 0 ? 0 : defStyleRes);
    }

    @Override
    @SuppressLint("RestrictedApi")
    public void onBindViewHolder(@Nullable PreferenceViewHolder holder) {
        // Clears the mark before the superclass binds, so a non-selectable row is always drawn
        // unchecked.
        if (!this.selectable) {
            this.mChecked = false;
        }
        // A null holder throws NullPointerException here, before any binding.
        Intrinsics.checkNotNull(holder);
        super.onBindViewHolder(holder);
        View rootView = holder.itemView.findViewById(R.id.main_layout);
        // The null checks on each view let layouts that lack main_layout, switch_layout,
        // assignment or divider still bind.
        if (rootView != null) {
            if (this.selectable) {
                rootView.setOnClickListener(new PreferenceClickListener(this, 1));
                rootView.setBackgroundResource(R.drawable.coui_preference_bg_selector);
            } else {
                rootView.setBackgroundResource(0);
                rootView.setOnClickListener(null);
                // setOnClickListener, even with null, can leave the view clickable, so
                // clickability is turned off afterwards and not before.
                rootView.setClickable(false);
            }
        }
        View switchLayout = holder.itemView.findViewById(R.id.switch_layout);
        if (switchLayout != null) {
            if (this.selectable) {
                switchLayout.setOnClickListener(new SwitchClickListener(this, 1));
            } else {
                switchLayout.setOnClickListener(null);
                switchLayout.setClickable(false);
            }
        }
        TextView textView = holder.itemView.findViewById(R.id.assignment);
        if (textView != null) {
            textView.setText(this.assignmentText);
            // GONE, so null or empty text removes the view entirely.
            textView.setVisibility(TextUtils.isEmpty(this.assignmentText) ? View.GONE : View.VISIBLE);
        }
        View view = holder.itemView.findViewById(R.id.divider);
        if (view != null) {
            // The divider follows selectable, so non-selectable rows show no divider.
            view.setVisibility(!this.selectable ? View.GONE : View.VISIBLE);
        }
    }
}
