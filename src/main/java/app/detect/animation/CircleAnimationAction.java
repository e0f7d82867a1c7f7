/*
 * Restarts the appearance of two circle views. For the first view it cancels running animators,
 * hides its circles and animates the outer circle back in. For the second view it hides all five
 * circle layers and scales the solid circle from 1.194 to 1.0 over 417 ms. The callback goes to
 * both end listeners, so each animation that ends invokes it once.
 */
package app.detect.animation;

import com.oplus.hamlet.view.DetectCircleView;

import kotlin.Unit;
import anim.Interpolators;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class CircleAnimationAction extends Lambda implements Function0 {
    public final Function0<Unit> callback;
    public final DetectCircleView view;
    public final DetectCircleView view1;

    @Override
    public Object invoke() {
        this.view.cancelAllAnimators();
        this.view.setInnerCircleVisible(false);
        this.view.setOuterCircleVisible(false);
        this.view.setSolidCircleVisible(false);
        this.view.postInvalidate();
        this.view.animateOuterCircle(new RestartedOuterCircleShowListener(this.view, this.callback));
        this.view1.cancelAllAnimators();
        this.view1.setSolidCircleVisible(false);
        this.view1.setOuterCircleVisible(false);
        this.view1.setInnerCircleVisible(false);
        this.view1.setActiveCircleVisible(false);
        this.view1.setDragCircleVisible(false);
        this.view1.postInvalidate();
        // The getter and setter lambdas let startCircleAnimation read and store the running
        // animator in the view's solidCircleScaleAnimator field.
        this.view1.startCircleAnimation(1.194F, 1.0F, 417L, Interpolators.standard, () -> this.view1.solidCircleScaleAnimator, animator -> {
            this.view1.solidCircleScaleAnimator = animator;
            return Unit.INSTANCE;
        }, new SolidCirclesShowListener(this.view1, this.view, this.callback));
        return Unit.INSTANCE;
    }

    public CircleAnimationAction(DetectCircleView view, DetectCircleView view1, Function0<Unit> function) {
        super(0);
        this.view = view;
        this.view1 = view1;
        this.callback = function;
    }
}
