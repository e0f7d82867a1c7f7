/*
 * Handles a click in one of two modes fixed by type at construction: type 0 casts the owner to a
 * lock-screen password input layout and may hand its text to a listener, and any other type casts
 * the owner to the detection fragment and plays the move from the entry screen into detection. The
 * detection branch first posts a prepare action through Dispatcher, then queues view property
 * animations whose visible order comes from their start delays rather than from call order. Circle
 * moves rely on screen positions read just before animating. A ValueAnimator drives the final
 * center-circle step, and pendingTimestamp is stamped last.
 */
package listener

import android.animation.ValueAnimator
import android.os.SystemClock
import android.view.View
import android.widget.TextView
import anim.Interpolators
import app.detect.animation.CvdDisc
import app.detect.animation.ClearListenersListener
import app.detect.animation.DetectAnimatorListener
import app.detect.animation.PrepareDetectAction
import app.detect.animation.SolidCircleShowListener
import com.garberex.appcompat.input.COUILockScreenPwdInputLayout
import com.oplus.hamlet.app.detect.VisionDetectD15Fragment
import com.oplus.hamlet.view.DetectCircleView
import common.ext.Dispatcher
import app.settings.Logger

// Shared click listener: type 0 handles the password input layout, any other type starts the vision detection.
class DetectClickListener(@JvmField val owner: Any, @JvmField val type: Int) :
    View.OnClickListener {
  public override fun onClick(view: View) {
    when (type) {
      0 -> {
        val layout = owner as COUILockScreenPwdInputLayout
        // The click is dropped when layout.d.f is set and inputCount is below minInputCount; for
        // example, minInputCount 4 with inputCount 3 returns here.
        if (layout.d.f && layout.d.minInputCount > layout.d.inputCount) return
        val listener = layout.f
        // The listener is optional; with none set, the click has no further effect.
        if (listener != null) listener.a(layout.d.editText.couiEditTexttNoEllipsisText)
      }
      else -> {
        val fragment = owner as VisionDetectD15Fragment
        Logger.logDebug("VisionDetectFragment", "doStartDetectFromEntry", null, 4)
        Dispatcher.post(PrepareDetectAction(fragment.viewModel))
        fragment.resultPanel.setVisibility(View.VISIBLE)
        // Converts 30 dp to pixels; at density 3.0 the labels slide 90 px down.
        val slideDistance = 30 * fragment.requireContext().resources.displayMetrics.density
        val startAlphas: List<Float> = listOf(0.55f, 1.0f)
        val usedLabelTexts: List<TextView> =
            listOf(fragment.hintText, fragment.secondaryHintText)
        val labelIterator = usedLabelTexts.iterator()
        // index pairs each label with its start alpha and a 33 ms stagger, so the hint starts at
        // 0.55 with no delay and the secondary hint starts at 1.0 after 33 ms. It stays in range
        // only because both lists hold two entries.
        var index = 0
        while (labelIterator.hasNext()) {
          val usedLabelView = labelIterator.next()
          // Clearing and zeroing the translation makes the slide start from rest even if an
          // earlier run left the label moved.
          usedLabelView.clearAnimation()
          usedLabelView.setTranslationY(0.0f)
          val animStartDelay = index * 33L
          val interpolator = Interpolators.standard
          usedLabelView.animate().setStartDelay(animStartDelay).setDuration(167L)
              .translationY(slideDistance).setInterpolator(interpolator).start()
          usedLabelView.setAlpha(startAlphas[index])
          usedLabelView.animate().setStartDelay(animStartDelay).setDuration(167L)
              .alpha(0.0f).setInterpolator(interpolator).start()
          index++
        }
        // The action text stops taking clicks, then fades out over 250 ms after a 33 ms delay.
        fragment.actionText.setClickable(false)
        fragment.actionText.clearAnimation()
        fragment.actionText.setAlpha(1.0f)
        fragment.actionText.animate()
            .setStartDelay(33L)
            .setDuration(250L)
            .alpha(0.0f)
            .setInterpolator(Interpolators.fadeOut)
            .setListener(ClearListenersListener())
            .start()
        val circleLocation = IntArray(2)
        val altLocation = IntArray(2)
        val circleIterator = fragment.entryCircles.iterator()
        var indexCircle: Int = 0
        while (circleIterator.hasNext()) {
          val circle = circleIterator.next()
          // Even-indexed circles take 717 ms and odd ones take 633 ms, so neighbouring circles
          // arrive at different times.
          val animDuration = if (indexCircle % 2 == 0) 717L else 633L
          // Both tags must hold a CvdDisc and an Int, or these casts throw ClassCastException; the
          // Int selects the target in altCircles.
          val discCircle = circle.getTag(-10002) as CvdDisc
          val altIndex = circle.getTag(-10003) as Int
          val altCircle = fragment.altCircles[altIndex] as DetectCircleView
          altCircle.setSolidCircleColor(discCircle.color)
          altCircle.setSolidCircleVisible(false)
          altCircle.setOuterCircleVisible(true)
          altCircle.setInnerCircleVisible(false)
          // Translation is reset before getLocationOnScreen because that position includes
          // translation; otherwise the delta would be measured from a shifted spot.
          circle.clearAnimation()
          circle.setTranslationX(0.0f)
          circle.setTranslationY(0.0f)
          circle.getLocationOnScreen(circleLocation)
          altCircle.getLocationOnScreen(altLocation)
          // The delta moves the circle onto its alt circle; a circle at x 100 with its target at x
          // 340 gets translationX 240.
          val deltaXCircle = altLocation[0] - circleLocation[0]
          val deltaYCircle = altLocation[1] - circleLocation[1]
          circle.animate().setStartDelay(66L).setDuration(animDuration)
              .translationX(deltaXCircle.toFloat())
              .translationY(deltaYCircle.toFloat())
              .setInterpolator(Interpolators.standard)
              .setListener(SolidCircleShowListener(altCircle))
              .start()
          altCircle.postInvalidate()
          indexCircle++
        }
        // altCircles needs at least 15 entries: indices 0 to 14 fill three groups of five.
        val groupA = listOf(
          fragment.altCircles[0],
          fragment.altCircles[1],
          fragment.altCircles[2],
          fragment.altCircles[3],
          fragment.altCircles[4]
        )
        val groupB = listOf(
          fragment.altCircles[5], fragment.altCircles[6], fragment.altCircles[7], fragment.altCircles[8], fragment.altCircles[9])
        val groupC = listOf(
          fragment.altCircles[10], fragment.altCircles[11], fragment.altCircles[12], fragment.altCircles[13], fragment.altCircles[14])

        val circleGroups: List<List<DetectCircleView>> =
            listOf(
                groupA,
                groupB,
                groupC,
            )

        val groupIterator = circleGroups.iterator()
        var groupIndex = 0
        while (groupIterator.hasNext()) {
          val group = groupIterator.next()
          // The groups fade in after 400, 450 and 500 ms.
          val groupDelay = groupIndex * 50L + 400L
          val groupCircleIterator = group.iterator()
          while (groupCircleIterator.hasNext()) {
            val localAltCircle = groupCircleIterator.next()
            localAltCircle.setAlpha(0f)
            localAltCircle.animate().setStartDelay(groupDelay).setDuration(383L)
                .alpha(1.0f).setInterpolator(Interpolators.standard).start()
          }
          groupIndex++
        }

        val titleAlphas: List<Pair<TextView, Float>> = listOf(
            Pair(fragment.titleText, 1.0f),
            Pair(fragment.pickedHintText, 1.0f)
        )

        val titleIterator = titleAlphas.iterator()
        while (titleIterator.hasNext()) {
          val titleAlpha: Pair<TextView, Float> = titleIterator.next()
          val labelText = titleAlpha.first
          val alpha = titleAlpha.second
          labelText.setAlpha(0.0f)
          labelText.animate().setStartDelay(350L).setDuration(383L)
              .alpha(alpha).setInterpolator(Interpolators.standard).start()
        }
        fragment.nextButtonHolder.setEnabled(false)
        fragment.nextButtonHolder.setAlpha(0.0f)
        fragment.nextButtonHolder.animate().setStartDelay(183L).setDuration(383L)
            .alpha(1.0f)
            .setInterpolator(Interpolators.fadeIn)
            .start()
        // toMutableList makes a new list, so inserting the center circle first leaves
        // fragment.pickedCircles unchanged.
        val allCircles = fragment.pickedCircles.toMutableList()
        allCircles.add(0, fragment.centerCircle)

        allCircles.forEach {
          it.setAlpha(0.0f)
          it.animate().setStartDelay(183L).setDuration(383L).alpha(1.0f)
              .setInterpolator(Interpolators.fadeIn).start()
        }
        val colorTargetView = fragment.findNextEmptyPickedView()
        // When no empty picked view is found, this reset is skipped.
        if (colorTargetView != null) {
          colorTargetView.cancelAllAnimators()
          colorTargetView.setInnerCircleVisible(true)
          colorTargetView.setOuterCircleVisible(false)
          colorTargetView.setActiveCircleVisible(false)
          colorTargetView.setSolidCircleVisible(false)
          colorTargetView.setActiveAnimating(false)
          colorTargetView.postInvalidate()
        }
        val valueColorFrom = 0.0f
        val solidColorView = fragment.centerCircle
        solidColorView.setSolidCircleVisible(false)
        solidColorView.postInvalidate()
        // The animated value runs from 0 to 1 over 533 ms and is not read here;
        // DetectAnimatorListener receives the center circle and the fragment.
        val animator = ValueAnimator.ofFloat(valueColorFrom, 1.0f)
        val animatorListener = DetectAnimatorListener(solidColorView, fragment)
        animator.addListener(animatorListener)
        animator.setDuration(533L)
        animator.start()
        fragment.nextButtonHolder.setClickable(false)
        // elapsedRealtime keeps counting through deep sleep and ignores wall-clock changes.
        fragment.pendingTimestamp = SystemClock.elapsedRealtime()
      }
    }
  }
}
