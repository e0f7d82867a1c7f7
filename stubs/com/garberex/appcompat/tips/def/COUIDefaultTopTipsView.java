/* Stand-in for the vendor's top tips banner: a LinearLayout holding the listeners of its
 * negative (e), close (f) and positive (g) buttons. */
package com.garberex.appcompat.tips.def;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

public class COUIDefaultTopTipsView extends LinearLayout {
    public View.OnClickListener e;
    public View.OnClickListener f;
    public View.OnClickListener g;

    public COUIDefaultTopTipsView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
