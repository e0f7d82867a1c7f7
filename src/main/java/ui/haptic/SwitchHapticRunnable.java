/*
 * Sleeps 263 ms on the calling thread and then requests haptic feedback 302 on the switch, but
 * only if the animator set read from the switch is still running; on the main thread this would
 * stall the UI for that time.
 */
package ui.haptic;

import android.animation.AnimatorSet;

import com.garberex.appcompat.couiswitch.COUISwitch;

public class SwitchHapticRunnable implements Runnable {
    public final COUISwitch switchView;

    @Override
    public void run() {
        try {
            Thread.sleep(263L);
        } catch (InterruptedException e) {
            // An interrupt cuts the wait short and the running check still follows; the interrupt
            // flag is not restored.
            e.printStackTrace();
        }
        // Only give haptic feedback while the switch animation is still running
        AnimatorSet animatorSet = switchView.s;
        if (animatorSet != null && animatorSet.isRunning()) {
            switchView.performHapticFeedback(302);
        }

    }

    public SwitchHapticRunnable(COUISwitch switchView) {
        this.switchView = switchView;
    }
}
