/*
 * Preference adapter that flashes the background of the row at highlightPosition. The first time
 * that row binds, a card-list row gets a 1450 ms ARGB animation from the card background color to
 * the pressed color. 1000 ms later, clearHighlight cancels the animation if it is still running
 * and restores the normal color. A view tag marks highlighted rows, so a recycled view bound to
 * another position is reset at once. The highlighted flag is only stored here; the fragment reads
 * it when saving state.
 */
package com.oplus.hamlet.common.base;

import android.animation.ArgbEvaluator;
import android.animation.ValueAnimator;
import android.annotation.SuppressLint;
import android.view.View;

import androidx.preference.PreferenceGroup;
import androidx.preference.PreferenceGroupAdapter;
import androidx.preference.PreferenceViewHolder;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.anim.BackgroundColorListener;
import app.ui.anim.PulseInterpolator;

import com.garberex.appcompat.cardlist.COUICardListSelectedItemLayout;
import com.support.appcompat.R;

import java.util.WeakHashMap;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import app.theme.ThemeUtils;

/**
 * 对高亮位置的选项播放背景色动画的适配器。
 */
@SuppressLint("RestrictedApi")
public final class HighlightPreferenceGroupAdapter extends PreferenceGroupAdapter {

    /**
     * Running animators keyed by row view; the keys are held weakly, and clearHighlight removes
     * entries.
     */
    @NotNull
    public final WeakHashMap<View, ValueAnimator> animators;
    @Nullable
    public final String highlightKey;
    public int normalColor;
    public int highlightColor;
    /**
     * Starts at RecyclerView.NO_POSITION, which no bound position equals, so nothing is
     * highlighted until this is assigned.
     */
    public int highlightPosition;
    /**
     * Set by the first bind at the highlight position, even when the view is not a card-list
     * layout, so the animation plays at most once per adapter.
     */
    public boolean animated;
    public boolean highlighted;

    public HighlightPreferenceGroupAdapter(@NotNull PreferenceGroup group, @Nullable String key, boolean highlighted) {
        super(group);
        highlightKey = key;
        this.highlighted = highlighted;
        highlightPosition = RecyclerView.NO_POSITION;
        animators = new WeakHashMap<>();
        normalColor = ThemeUtils.getThemeColor(group.getContext(), R.attr.couiColorCardBackground);
        highlightColor = ThemeUtils.getThemeColor(group.getContext(), R.attr.couiColorCardPressed);
    }

    @Override
    public void onBindViewHolder(@NotNull PreferenceViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        View itemView = holder.itemView;

        // tag -10001 标记该 view 是否处于高亮状态
        if (position == highlightPosition) {
            itemView.setTag(-10001, true);
            // Later binds of the highlight position only schedule the reset, so a row that scrolls
            // back into view does not replay the pulse.
            if (animated) {
                itemView.postDelayed(() -> clearHighlight(itemView), 1000L);
            } else {
                animated = true;
                if (itemView instanceof COUICardListSelectedItemLayout) {
                    COUICardListSelectedItemLayout selectedItemLayout = (COUICardListSelectedItemLayout) itemView;
                    ValueAnimator animator = ValueAnimator.ofInt(normalColor, highlightColor);
                    animator.setDuration(1450L);
                    animator.setEvaluator(new ArgbEvaluator());
                    animator.setInterpolator(PulseInterpolator.instance);
                    animator.addUpdateListener(new BackgroundColorListener(animator, selectedItemLayout));
                    animators.put(itemView, animator);
                    animator.start();
                    // The reset at 1000 ms normally comes before the 1450 ms animation ends, so it
                    // cancels the animator mid-run.
                    itemView.postDelayed(() -> clearHighlight(itemView), 1000L);
                }
            }
        } else if (Boolean.TRUE.equals(itemView.getTag(-10001))) {
            // A recycled view that was highlighted for another position is reset here.
            clearHighlight(itemView);
        }
    }

    /**
     * Can run more than once for a view; a later call finds no animator and just sets the normal
     * color again.
     */
    public final void clearHighlight(View view) {
        view.setTag(-10001, false);
        ValueAnimator animator = animators.remove(view);
        if (animator != null && animator.isRunning()) {
            animator.cancel();
        }
        if (view instanceof COUICardListSelectedItemLayout) {
            COUICardListSelectedItemLayout selectedItemLayout = (COUICardListSelectedItemLayout) view;
            selectedItemLayout.setBackgroundColor(normalColor);
        }
    }
}
