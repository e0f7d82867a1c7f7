/*
 * On every frame of the controller's animation, marks the SliderController finished when progress
 * equals exactly 1.0, and unfinished at any other value.
 */
package ui.slider;

import motion.MotionAnimation;

public final class ProgressCallback implements MotionAnimation.UpdateListener {
    public final SliderController owner;
    public ProgressCallback(SliderController owner) {
        this.owner = owner;
    }
    @Override
    public final void onUpdate() {
        SliderController controller = this.owner;
        controller.setFinished(controller.animation.getProgress() == 1.0F);
    }
}
