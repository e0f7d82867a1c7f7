/*
 * Listener on the release animator. Its onAnimationEnd also runs after cancel(), so a cancelled
 * fade likewise returns the owner to state 2, and release() cannot replay until another press fade
 * ends.
 */
package widget.touch;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

/**
 *  当动画执行结束时：将状态重置为默认值 2.
 */
public class StateResetListener extends AnimatorListenerAdapter {

    public final PressFeedbackController owner;

    public StateResetListener(PressFeedbackController owner) {
        this.owner = owner;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        this.owner.state = 2;
    }
}
