/*
 * Handles the end of an animation for the COUILoadingButton given at construction; the end
 * callback reads the button's field D into a local AnimatorSet and leaves the button unchanged.
 */
package app.button.listener;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;

import com.garberex.appcompat.button.COUILoadingButton;

public class LoadingAnimatorEndListener extends AnimatorListenerAdapter {
    public final COUILoadingButton button;

    @Override // android.animation.AnimatorListenerAdapter, android.animation.Animator.AnimatorListener
    public void onAnimationEnd(Animator animation) {
        AnimatorSet animatorSet = this.button.D;
    }

    public LoadingAnimatorEndListener(COUILoadingButton button) {
        this.button = button;
    }
}
