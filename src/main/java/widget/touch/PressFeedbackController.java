/*
 * Animates a view's background between a normal and a pressed colour in response to touches. On
 * touch down the listener starts the press fade. Up and cancel call release(), which defers the
 * release via pendingRelease if the press fade is still running; PendingReleaseListener then plays
 * it when that fade ends. The state field, written by PendingReleaseListener and
 * StateResetListener, lets release() fade back only after a press fade has finished. setPressed
 * drives the same colours from code, with or without animation.
 */
package widget.touch;

import android.animation.ArgbEvaluator;
import android.animation.ValueAnimator;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.Interpolator;
import android.view.animation.PathInterpolator;

import anim.ReleaseInterpolator;

public class PressFeedbackController {

    /**
     * May be null; every colour write and the haptic call are skipped when it is.
     */
    public View feedbackView;
    public int normalColor; //正常状态下的颜色

    /**
     * Set only by setPressed. While it is true, touch down starts no press fade and release() does
     * nothing.
     */
    public boolean pressed; //是否被按下
    public int pressedColor; //按下状态下的颜色
    /**
     * 持续动画的时间
     */
    public int duration = 367;

    public ValueAnimator releaseAnimator; //释放按键时执行（退出按下态）
    public ValueAnimator pressAnimator; //按下动画
    public boolean pendingRelease; // 抬起时还未播放完成，则等待完成后到正常状态
    /**
     * 标志动画正在播放类型
     */
    public int state = 2;
    /**
     * 播放按下动画的插值器
     */
    public Interpolator pressInterpolator = new PathInterpolator(0.17f, 0.17f, 0.67f, 1f);
    /**
     * 播放释放动画的插值器
     */
    public Interpolator releaseInterpolator = new ReleaseInterpolator();
    /**
     * 手势取消时，是否退出按下态.(默认为true)
     */
    public boolean releaseOnCancel = true;
    /**
     * 是否触发振动
     *
     * @see #hapticReady
     */
    public boolean hapticEnabled = false;
    /**
     * 是否触发振动的标识.
     * <p>
     * 仅在满足条件时才执行实质上的振动.
     */
    public boolean hapticReady = false;

    public final static  int STATE_RELEASING = 1;

    {
        // Both animations blend normal to pressed colour by their progress; the colours are read on
        // every frame, so they may be set after construction.
        ValueAnimator.AnimatorUpdateListener colorUpdater = animation -> {
            if (feedbackView != null) {
                feedbackView.setBackgroundColor((Integer) new ArgbEvaluator().evaluate(
                        (Float) animation.getAnimatedValue(), normalColor, pressedColor));
            }
        };
        // This block runs after the field initializers above it in textual order, so duration and
        // both interpolators already hold their values. Changing them later does not affect the
        // animators built here.
        pressAnimator = ValueAnimator.ofFloat(0f, 1f).setDuration(duration);
        pressAnimator.setInterpolator(pressInterpolator);
        pressAnimator.addUpdateListener(colorUpdater);
        pressAnimator.addListener(new PendingReleaseListener(this));
        // Runs from 1 to 0, so the shared colour listener fades from pressed back to normal.
        releaseAnimator = ValueAnimator.ofFloat(1f, 0f).setDuration(duration);
        releaseAnimator.setInterpolator(releaseInterpolator);
        releaseAnimator.addUpdateListener(colorUpdater);
        releaseAnimator.addUpdateListener(new CancelOnUpdateListener(this));
        releaseAnimator.addListener(new StateResetListener(this));
    }

    public View.OnTouchListener touchListener = new View.OnTouchListener() {

        @Override
        public boolean onTouch(View v, MotionEvent event) {
            //禁用或不可点击时无效果
            if (!v.isEnabled() || !v.isClickable()) {
                return false;
            }
            // getAction() keeps the pointer-index bits, so secondary-pointer events fall to
            // default and are ignored.
            int eventType = event.getAction();
            switch (eventType) {
                case MotionEvent.ACTION_DOWN:
                    // Haptics are armed only for events whose source equals -1. For any other
                    // source, nothing vibrates even when hapticEnabled is true.
                    if (event.getSource() == -1) {
                        hapticReady = true;
                    }
                    // A view held pressed through setPressed does not restart the fade on a new
                    // touch.
                    if (!pressed) {
                        if (releaseAnimator.isRunning()) {
                            releaseAnimator.cancel();
                        }
                        if (pressAnimator.isRunning()) {
                            // The release waiting on the old press is dropped, so cancelling does
                            // not start it beside the new press.
                            pendingRelease = false;
                            pressAnimator.cancel();
                        }
                        pressAnimator.start();
                        // Vibration needs all three conditions: the enabled flag, a view, and the
                        // ready mark from this gesture.
                        if (hapticEnabled && feedbackView != null && hapticReady) {
                            feedbackView.performHapticFeedback(302);
                        }
                    }
                    // Every branch returns false, so the view still receives the event for its own
                    // click handling.
                    return false;
                case MotionEvent.ACTION_CANCEL:
                    // With releaseOnCancel false, a cancelled gesture leaves the pressed colour
                    // showing until a later release() or setPressed.
                    if (releaseOnCancel) {
                        release();
                    }
                    // The ready mark is cleared at the end of each gesture, so the next down must
                    // arm it again.
                    hapticReady = false;
                    return false;
                case MotionEvent.ACTION_UP:
                    release();
                    hapticReady = false;
                    return false;
                default:
                    return false;
            }
        }
    };

    public void setPressed(boolean pressed, boolean withAnimation) {
        // Repeating the current value does nothing. pressed is updated before the cancels, so
        // listeners fired by cancel() already see the new value.
        if (this.pressed != pressed) {
            this.pressed = pressed;
            if ((this.releaseAnimator != null) && (this.releaseAnimator.isRunning())) {
                this.releaseAnimator.cancel();
            }
            if ((this.pressAnimator != null) && (this.pressAnimator.isRunning())) {
                this.pressAnimator.cancel();
            }
            if (!pressed) {
                if (withAnimation) {
                    if (this.releaseAnimator == null) {
                        return;
                    }
                    this.releaseAnimator.start();
                    return;
                }
                android.view.View view = feedbackView;
                if (view == null) {
                    return;
                }
                // Without animation the colour jumps straight to its end value, and state keeps
                // whatever the cancels left.
                view.setBackgroundColor(normalColor);
            } else if (withAnimation) {
                if (this.pressAnimator == null) {
                    return;
                }
                this.pressAnimator.start();
            } else {
                View view = feedbackView;
                if (view == null) {
                    return;
                }
                view.setBackgroundColor(pressedColor);
            }
        }
    }

    /**
     * 控制按下动画结束的位置.
     * <p>
     * 动画未执行完依然不进行任何操作，只设置已完成标识，等待按下动画播放完毕后自动退出按下态.
     */
    public void release() {
        // 动画未结束，则在监听器回调中处理
        if (this.pressAnimator.isRunning()) {
            this.pendingRelease = true;
        } else {
            // If a release fade is already running, it is not restarted. A release() after the
            // fade has completed does nothing, because StateResetListener has put state back to 2.
            if ((!this.releaseAnimator.isRunning()) && (this.state == STATE_RELEASING) && (!this.pressed)) {
                this.releaseAnimator.start();
            }
        }
    }
}
