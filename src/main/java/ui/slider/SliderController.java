package ui.slider;

import motion.MotionAnimation;

/**
 * Slider state driven by a motion; finished once the motion has reached its end.
 */
public class SliderController {
    public MotionAnimation animation;
    public boolean finished;

    /**
     * Only stores the flag; the animation is neither read nor stopped.
     */
    public void setFinished(boolean finished) {
        this.finished = finished;
    }
}
