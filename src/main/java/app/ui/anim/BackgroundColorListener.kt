/*
 * Applies the animated value as the card item's background color on each animation frame.
 */
package app.ui.anim

import android.animation.ValueAnimator
import com.garberex.appcompat.cardlist.COUICardListSelectedItemLayout

class BackgroundColorListener(
    val animator: ValueAnimator,
    val view: COUICardListSelectedItemLayout
) : ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animation: ValueAnimator) {
        // Updates are skipped whenever the stored animator is not running.
        if (animator.isRunning) {
            val color = animation.animatedValue as Int
            view.setBackgroundColor(color)
        }
    }
}
