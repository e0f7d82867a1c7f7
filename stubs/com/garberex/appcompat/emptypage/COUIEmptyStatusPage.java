/* Stand-in for the vendor's empty-state page: a LinearLayout with the listener i its action
 * reports to. */
package com.garberex.appcompat.emptypage;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

public class COUIEmptyStatusPage extends LinearLayout {
    public static int j;
    public a_2 i;

    public COUIEmptyStatusPage(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Told when the page's action is clicked. */
    public interface a_2 {
        void a();
    }
}
