/* Stand-in for the vendor UI library's tab layout: a HorizontalScrollView holding the strip of
 * tabs (tabStrip), with the flag of a relayout already posted (layoutPending). */
package com.garberex.appcompat.tablayout;

import android.content.Context;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

public class COUITabLayout extends HorizontalScrollView {
    public boolean layoutPending;
    public final LinearLayout tabStrip;

    public COUITabLayout(Context context) {
        super(context);
        tabStrip = new LinearLayout(context);
        addView(tabStrip);
    }
}
