/*
 * Drives a vertical offset from an animator: each frame sets the translation of the navigation
 * view's n to the animated fraction times the view's measured height, so 0.5 × 120 px gives 60 px.
 */
package app.navigation;

import android.animation.ValueAnimator;

import com.garberex.appcompat.bottomnavigation.COUINavigationView;

public class NavigationIndicatorListener implements ValueAnimator.AnimatorUpdateListener {
    public final COUINavigationView navigationView;

    public NavigationIndicatorListener(COUINavigationView navigationView) {
        this.navigationView = navigationView;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        float scale = (float) animation.getAnimatedValue();
        navigationView.n.setTranslationY(scale * navigationView.getMeasuredHeight());
    }
}
