/* Stand-in for the vendor UI library's card-list row: a LinearLayout whose background colour the
 * highlight animates. */
package com.garberex.appcompat.cardlist;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

public class COUICardListSelectedItemLayout extends LinearLayout {
    public COUICardListSelectedItemLayout(Context context) {
        super(context);
    }

    public COUICardListSelectedItemLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
