/* Stand-in for the vendor framework's view pager: the AndroidX ViewPager. */
package com.oplus.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.viewpager.widget.ViewPager;

public class OplusViewPager extends ViewPager {
    public OplusViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public interface OnPageChangeListener extends ViewPager.OnPageChangeListener {
    }
}
