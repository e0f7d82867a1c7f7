/* Stand-in for the vendor's bottom navigation: the Material BottomNavigationView; n is its menu
 * view. */
package com.garberex.appcompat.bottomnavigation;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.google.android.material.bottomnavigation.BottomNavigationView;

public class COUINavigationView extends BottomNavigationView {
    public final View n;

    public COUINavigationView(Context context, AttributeSet attrs) {
        super(context, attrs);
        n = getChildAt(0);
    }
}
