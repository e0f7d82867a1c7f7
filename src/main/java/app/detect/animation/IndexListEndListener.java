package app.detect.animation;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import java.util.List;

import kotlin.Unit;
import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * Animator listener that passes a fixed list of indices to a one-argument callback when its
 * animation ends. ShrinkEndAction has this shape. The list is kept by reference, and
 * onAnimationEnd also fires after a cancel, so a cancelled animation still triggers the callback
 * with the list as it is at that moment.
 */
public final class IndexListEndListener extends AnimatorListenerAdapter {

    public final Function1<List<Integer>, Unit> callback;

    public final List<Integer> indices;

    public IndexListEndListener(Function1<? super List<Integer>, Unit> function, List<Integer> list) {
        this.callback = (Function1<List<Integer>, Unit>) function;
        this.indices = list;
    }

    @Override
    // android.animation.AnimatorListenerAdapter, android.animation.Animator.AnimatorListener
    public void onAnimationEnd(@NotNull Animator animator) {
        Intrinsics.checkNotNullParameter(animator, "animation");
        this.callback.invoke(this.indices);
    }
}
