/*
 * Animation listener that copies each animated integer into the text view's animated height, then
 * invalidates the view so the next draw uses it.
 */
package app.textview.anim;

import android.animation.ValueAnimator;

import com.garberex.appcompat.textview.COUIAutoCompleteTextView;

public class TextHeightUpdater implements ValueAnimator.AnimatorUpdateListener {
   public final COUIAutoCompleteTextView view;

   public TextHeightUpdater(COUIAutoCompleteTextView view) {
      this.view = view;
   }

   @Override
   public void onAnimationUpdate(ValueAnimator valueAnimator) {
      this.view.animatedHeight = (Integer)valueAnimator.getAnimatedValue();
      this.view.invalidate();
   }
}
