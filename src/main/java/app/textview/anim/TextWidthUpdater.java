/*
 * Animation listener that copies each animated integer into the text view's animated width and
 * invalidates it so the next draw uses it.
 */
package app.textview.anim;

import android.animation.ValueAnimator;

import com.garberex.appcompat.textview.COUIAutoCompleteTextView;

public class TextWidthUpdater implements ValueAnimator.AnimatorUpdateListener {
   public final COUIAutoCompleteTextView view;

   public TextWidthUpdater(COUIAutoCompleteTextView view) {
      this.view = view;
   }

   @Override
   public void onAnimationUpdate(ValueAnimator valueAnimator) {
      this.view.animatedWidth = (Integer)valueAnimator.getAnimatedValue();
      this.view.invalidate();
   }
}
