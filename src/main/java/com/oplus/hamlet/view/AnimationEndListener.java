/*
 * Wraps a one-argument Kotlin callback as an Animator listener that acts only on the end event,
 * passing null; the start, repeat and cancel callbacks do nothing.
 */
package com.oplus.hamlet.view;

import android.animation.Animator;

import kotlin.jvm.functions.Function1;

import org.jetbrains.annotations.NotNull;

// 动画结束时以 null 调用回调，清空对应的动画引用
public final class AnimationEndListener implements Animator.AnimatorListener {
    public final Function1 action;

    public AnimationEndListener(Function1 action) {
        this.action = action;
    }

    @Override
    public void onAnimationCancel(@NotNull Animator animator) {
    }

    @Override
    public void onAnimationEnd(@NotNull Animator animator) {
        // Cancelled animators reach this too, because Android's Animator.cancel() reports
        // onAnimationEnd after onAnimationCancel.
        this.action.invoke(null);
    }

    @Override
    public void onAnimationRepeat(@NotNull Animator animator) {
    }

    @Override
    public void onAnimationStart(@NotNull Animator animator) {
    }
}
