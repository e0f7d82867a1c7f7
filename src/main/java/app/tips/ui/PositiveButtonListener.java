/*
 * Forwards a click to the listener read from the tips view's field g at click time, so a listener
 * assigned after construction still gets clicks. While g is null, clicks do nothing.
 */
package app.tips.ui;

import android.view.View;

import com.garberex.appcompat.tips.def.COUIDefaultTopTipsView;

public class PositiveButtonListener implements View.OnClickListener {

    public final COUIDefaultTopTipsView tipsView;

    public PositiveButtonListener(COUIDefaultTopTipsView view) {
        tipsView = view;
    }

    @Override
    public void onClick(View v) {
        View.OnClickListener listener = tipsView.g;
        if (listener != null) {
            listener.onClick(v);
        }
    }
}
