/*
 * Runs when the press animator ends and completes any release that release() deferred while the
 * press fade was still running.
 */
package widget.touch;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

/**
 * 动画结束时将状态置为 1，并处理等待中的释放请求（播放 {@link PressFeedbackController#releaseAnimator}）.
 */
public class PendingReleaseListener extends AnimatorListenerAdapter {

    public final PressFeedbackController owner;

    public PendingReleaseListener(PressFeedbackController controller) {
        this.owner = controller;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        // onAnimationEnd also fires after cancel(), so a cancelled press likewise marks the owner
        // as releasing and may start the deferred release.
        this.owner.state = PressFeedbackController.STATE_RELEASING;
        if (this.owner.pendingRelease) {
            this.owner.pendingRelease = false;
            // If the owner was set pressed again in the meantime, the pending release is dropped
            // instead of played.
            if (!this.owner.pressed) {
                this.owner.releaseAnimator.start();
            }
        }
    }
}
