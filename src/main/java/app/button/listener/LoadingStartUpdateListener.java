/*
 * Copies each frame's animated value into field A of the COUILoadingButton given at construction,
 * then invalidates the button so it redraws with that value.
 */
package app.button.listener;

import android.animation.ValueAnimator;

import com.garberex.appcompat.button.COUILoadingButton;

public class LoadingStartUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    public final COUILoadingButton button;

    @Override // android.animation.ValueAnimator.AnimatorUpdateListener
    public void onAnimationUpdate(ValueAnimator animation) {
        // The cast expects a float animator; any other value type throws ClassCastException here.
        float floatValue = (Float) animation.getAnimatedValue();
        COUILoadingButton button = this.button;
        button.A = (int) floatValue;
        button.invalidate();
    }

    public LoadingStartUpdateListener(COUILoadingButton button) {
        this.button = button;
    }
}
