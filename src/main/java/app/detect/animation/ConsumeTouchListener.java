/*
 * Shared touch listener that returns true for every event, so any view it is set on consumes all
 * its touches.
 */
package app.detect.animation;

import android.view.MotionEvent;
import android.view.View;

public final class ConsumeTouchListener implements View.OnTouchListener {

    public static final ConsumeTouchListener instance = new ConsumeTouchListener();

    @Override // android.view.View.OnTouchListener
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        return true;
    }
}
