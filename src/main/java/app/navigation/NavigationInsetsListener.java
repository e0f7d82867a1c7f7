/*
 * Adds the system-bar side insets to a view's padding on top of its initial padding, mapping
 * physical left and right onto start and end by layout direction. It returns the insets unchanged,
 * so they remain available to other views.
 */
package app.navigation;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;

import com.garberex.appcompat.bottomnavigation.COUINavigationView;
import com.google.android.material.internal.ViewUtils;

public class NavigationInsetsListener implements ViewUtils.OnApplyWindowInsetsListener {

    public NavigationInsetsListener(COUINavigationView view) {
    }

    @NonNull
    @Override
    public WindowInsetsCompat onApplyWindowInsets(View view, @NonNull WindowInsetsCompat insets,
                                                  @NonNull ViewUtils.RelativePadding initialPadding) {
        boolean isRtl = ViewCompat.getLayoutDirection(view) == View.LAYOUT_DIRECTION_RTL;
        int leftInset = insets.getInsets(WindowInsetsCompat.Type.systemBars()).left;
        int rightInset = insets.getInsets(WindowInsetsCompat.Type.systemBars()).right;
        // In RTL the start edge is on the right, so a right inset of 48 px is added to start and
        // the left inset goes to end.
        initialPadding.start += isRtl ? rightInset : leftInset;
        initialPadding.end += isRtl ? leftInset : rightInset;
        initialPadding.applyToView(view);
        return insets;
    }
}
