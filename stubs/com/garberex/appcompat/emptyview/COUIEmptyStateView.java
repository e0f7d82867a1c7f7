/* Stand-in for the vendor UI library's empty-state view: a LinearLayout; runPendingUpdate applies
 * an update posted while it was being laid out by laying it out again. */
package com.garberex.appcompat.emptyview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

public class COUIEmptyStateView extends LinearLayout {
    public COUIEmptyStateView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public static void runPendingUpdate(COUIEmptyStateView view) {
        view.requestLayout();
    }
}
