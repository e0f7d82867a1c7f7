/* Stand-in for the vendor UI library's tab: a LinearLayout in its tab layout's strip. */
package com.garberex.appcompat.tablayout;

import android.content.Context;
import android.widget.LinearLayout;

public class COUITabView extends LinearLayout {
    public final COUITabLayout tabLayout;

    public COUITabView(Context context, COUITabLayout tabLayout) {
        super(context);
        this.tabLayout = tabLayout;
    }
}
