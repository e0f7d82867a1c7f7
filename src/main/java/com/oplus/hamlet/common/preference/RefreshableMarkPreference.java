/*
 * A mark preference whose widget area holds a refresh button. Each bind attaches a
 * RefreshableMarkClickListener built with this preference. It also shows or hides the button, and
 * includes it in or drops it from accessibility, according to refreshEnabled.
 */
package com.oplus.hamlet.common.preference;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.preference.PreferenceViewHolder;

import com.garberex.appcompat.preference.COUIMarkPreference;
import com.oplus.hamlet.R;

import kotlin.jvm.JvmOverloads;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.jvm.internal.Intrinsics;

import app.preference.ui.RefreshableMarkClickListener;

/**
 * 在 COUI 标记控件基础上再添加一个刷新入口
 */
public final class RefreshableMarkPreference extends COUIMarkPreference {

    @JvmOverloads
    public RefreshableMarkPreference(@NotNull Context context, @Nullable AttributeSet attrs) {
        // Mask 12 keeps attrs and zeroes defStyleRes; the defStyleAttr bit has no effect because
        // the superclass always gets couiMarkPreferenceStyle.
        this(context, attrs, 0, 0, 12);
        Intrinsics.checkNotNullParameter(context, "context");
    }

    @JvmOverloads
    public RefreshableMarkPreference(@NotNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0, 8);
        Intrinsics.checkNotNullParameter(context, "context");
    }

    public RefreshableMarkPreference(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes, int mask) {
        super(context, (mask & 2) != 0 ? null : attrs, R.attr.couiMarkPreferenceStyle, (mask & 8) != 0 ? 0 : defStyleRes);
        // This widget layout must contain btn_refresh, because the bind looks it up without a null
        // check.
        setWidgetLayoutResource(R.layout.preference_refreshable_mark_widget_layout);

    }

    /**
     * Read on every bind, so a change shows only once the row is bound again.
     */
    public boolean refreshEnabled = true;

    @Nullable
    public Runnable refreshListener;

    @Override
    public void onBindViewHolder(@Nullable PreferenceViewHolder holder) {
        Intrinsics.checkNotNull(holder);
        super.onBindViewHolder(holder);
        // Throws NullPointerException at the next line if the widget layout has no btn_refresh.
        View refreshButton = holder.findViewById(R.id.btn_refresh);
        refreshButton.setOnClickListener(new RefreshableMarkClickListener(this));
        // INVISIBLE, not GONE, so the hidden button keeps its space and the row does not
        // shift.
        refreshButton.setVisibility(this.refreshEnabled ? View.VISIBLE : View.INVISIBLE);
        // A single-space content description keeps the button's description non-empty.
        refreshButton.setContentDescription(" ");
        // YES includes and NO excludes the button for accessibility services, matching its
        // visibility.
        refreshButton.setImportantForAccessibility(this.refreshEnabled ? View.IMPORTANT_FOR_ACCESSIBILITY_YES : View.IMPORTANT_FOR_ACCESSIBILITY_NO);
    }
}
