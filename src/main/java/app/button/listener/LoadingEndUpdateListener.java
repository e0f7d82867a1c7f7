/*
 * Copies each frame's animated value into field B of the COUILoadingButton given at construction,
 * then invalidates the button so it redraws with that value.
 */
package app.button.listener;

import android.animation.ValueAnimator;

import com.garberex.appcompat.button.COUILoadingButton;

public class LoadingEndUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    public final COUILoadingButton button;

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        float floatValue = (Float) animation.getAnimatedValue();
        COUILoadingButton button = this.button;
        // The cast truncates toward zero, so an animated 12.8 stores 12.
        button.B = (int) floatValue;
        button.invalidate();
    }

    public LoadingEndUpdateListener(COUILoadingButton button) {
        this.button = button;
    }
}
