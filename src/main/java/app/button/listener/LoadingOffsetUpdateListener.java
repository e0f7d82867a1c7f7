/*
 * Copies each frame's animated value into field C of the COUILoadingButton given at construction,
 * then invalidates the button so the next draw uses it.
 */
package app.button.listener;

import android.animation.ValueAnimator;

import com.garberex.appcompat.button.COUILoadingButton;

public class LoadingOffsetUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    public final COUILoadingButton button;

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        float floatValue = (Float) animation.getAnimatedValue();
        COUILoadingButton button = this.button;
        // The cast truncates toward zero, so an animated 7.9 stores 7.
        button.C = (int) floatValue;
        button.invalidate();
    }

    public LoadingOffsetUpdateListener(COUILoadingButton button) {
        this.button = button;
    }
}
