/*
 * Touch listener that calls the helper's b with true on ACTION_DOWN and with false on ACTION_UP or
 * ACTION_CANCEL, but only while the preference's field H is non-null and enabled. It always
 * returns false, so the event is never consumed and the view's own handling still runs.
 */
package app.affix;

import android.view.MotionEvent;
import android.view.View;

import com.garberex.appcompat.card.COUIPressFeedbackJumpPreference;

import h0.a_2;

public final class PressFeedbackTouchListener implements View.OnTouchListener {
    public final COUIPressFeedbackJumpPreference preference;
    public final a_2 pressFeedbackHelper;

    public PressFeedbackTouchListener(COUIPressFeedbackJumpPreference preference, a_2 pressFeedbackHelper) {
        this.preference = preference;
        this.pressFeedbackHelper = pressFeedbackHelper;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        // Press feedback is only shown while the bound view is enabled.
        View boundView = this.preference.H;
        if (boundView != null && boundView.isEnabled()) {
            int action = motionEvent.getAction();
            // Move and all other actions leave the helper untouched.
            if (action != MotionEvent.ACTION_DOWN) {
                if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
                    this.pressFeedbackHelper.b(false);
                }
            } else {
                this.pressFeedbackHelper.b(true);
            }
        }
        return false;
    }
}
