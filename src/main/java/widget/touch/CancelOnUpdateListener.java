/*
 * Update listener on the release animator. On each frame, if the owner has been set pressed again,
 * the release fade stops, so it cannot pull the colour back toward normal while the press holds.
 */
package widget.touch;

import android.animation.ValueAnimator;

/**
 * 按下状态下取消 {@link PressFeedbackController#releaseAnimator}.
 */
public class CancelOnUpdateListener  implements ValueAnimator.AnimatorUpdateListener {
    public final PressFeedbackController owner;
    public CancelOnUpdateListener(PressFeedbackController owner) {
        this.owner =owner;
    }

    @Override
    public void onAnimationUpdate(android.animation.ValueAnimator valueAnimator) {
        if (this.owner.pressed) {
            this.owner.releaseAnimator.cancel();
        }
    }
}
