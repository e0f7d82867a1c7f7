/*
 * Forwards a click to the listener read from the tips view's field e at click time, so a listener
 * assigned after construction still gets clicks. While e is null, clicks do nothing.
 */
package app.tips.ui;

import android.view.View;

import com.garberex.appcompat.tips.def.COUIDefaultTopTipsView;

public class NegativeButtonListener implements View.OnClickListener {

    public final COUIDefaultTopTipsView tipsView;

    public NegativeButtonListener(COUIDefaultTopTipsView view) {
        tipsView = view;
    }


    @Override
    public void onClick(View v) {
        View.OnClickListener listener = tipsView.e;
        if (listener != null) {
            listener.onClick(v);
        }
    }
}
