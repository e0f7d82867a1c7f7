/*
 * Animator listener that calls a two-argument callback with a fixed direction flag and index list
 * when its animation ends. DropToPickedViewAction and PressAnimStartAction accept exactly this
 * pair. onAnimationEnd also runs after a cancel, so cancelled animations trigger the callback too.
 */
package app.detect.animation;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import java.util.List;

import kotlin.Unit;
import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class PickedIndexEndListener extends AnimatorListenerAdapter {

    public final Function2<Boolean, List<Integer>, Unit> callback;

    public final boolean flag;

    public final List<Integer> indices;

    public PickedIndexEndListener(Function2<? super Boolean, ? super List<Integer>, Unit> function, boolean flag, List<Integer> list) {
        this.callback = (Function2<Boolean, List<Integer>, Unit>) function;
        this.flag = flag;
        this.indices = list;
    }

    @Override
    // android.animation.AnimatorListenerAdapter, android.animation.Animator.AnimatorListener
    public void onAnimationEnd(@NotNull Animator animator) {
        Intrinsics.checkNotNullParameter(animator, "animation");
        this.callback.invoke(this.flag, this.indices);
    }
}
