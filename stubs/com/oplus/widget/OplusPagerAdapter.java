/* Stand-in for the vendor framework's pager adapter: the AndroidX PagerAdapter. */
package com.oplus.widget;

import androidx.viewpager.widget.PagerAdapter;

public abstract class OplusPagerAdapter extends PagerAdapter {
}
