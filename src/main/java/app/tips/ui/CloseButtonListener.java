/*
 * Forwards a click to the listener read from the tips view's field f at click time, so a listener
 * assigned after construction still gets clicks. While f is null, clicks do nothing.
 */
package app.tips.ui;

import android.view.View;

import com.garberex.appcompat.tips.def.COUIDefaultTopTipsView;

public class CloseButtonListener implements View.OnClickListener {

    public final COUIDefaultTopTipsView tipsView;

    public CloseButtonListener(COUIDefaultTopTipsView view) {
        tipsView = view;
    }

    @Override
    public void onClick(View v) {
        View.OnClickListener listener = tipsView.f;
        if (listener != null) {
            listener.onClick(v);
        }
    }
}
