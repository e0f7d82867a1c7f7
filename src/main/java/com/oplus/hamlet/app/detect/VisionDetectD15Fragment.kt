/*
 * Runs a disc-ordering color test. A fixed first disc sits in the center, and the other discs are
 * shuffled into a row of alternative slots. The user drags discs from there into a row of picked
 * slots, in order. Each slot's disc is stored in its view tag, so empty-slot searches, the active
 * highlight and the final submission all read the tags rather than separate state. A drag copies
 * the touched disc into a floating view in a shared container, moves it with the finger, and on
 * release animates it into a picked or alternative slot chosen by distance and by which slots are
 * empty. The next button sends the center and picked discs to the view model, whose result
 * repaints the result row, sets the activity result and logs statistics.
 */
package com.oplus.hamlet.app.detect

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.os.Bundle
import android.os.SystemClock
import android.text.TextUtils
import android.util.DisplayMetrics
import android.view.Choreographer
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.accessibility.AccessibilityNodeInfo
import android.widget.Button
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.view.ContextThemeWrapper
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.ViewModelProvider
import anim.Interpolators
import app.detect.animation.AltCircleClickListener
import app.detect.animation.CvdData
import app.detect.animation.CvdDisc
import app.detect.animation.CvdResult
import app.detect.animation.FragmentClickListener
import app.detect.animation.PickedCircleClickListener
import app.detect.animation.RestartDetectClickListener
import app.detect.animation.UpdateCircleStatusCallback
import com.oplus.hamlet.R
import com.oplus.hamlet.common.base.BaseFragment
import com.oplus.hamlet.view.DetectCircleView
import common.ext.isRtlLayout
import common.ext.lazyView
import common.ext.packageName
import compat.UnSupportedApiVersionException
import config.AppConfig
import config.ScreenConfig
import cvd.CvdD15TestLogic
import app.stats.vision.DetectAbortDiscCountStat
import app.stats.vision.DetectTimeStat
import app.stats.vision.DetectedAdjStrengthStat
import app.stats.vision.StatisticsLogger
import app.settings.Logger
import app.settings.SettingsHelper
import listener.DetectClickListener
import java.util.concurrent.CountDownLatch
import kotlin.math.min
import kotlin.math.pow
import kotlin.math.sqrt
import kotlin.random.Random

class VisionDetectD15Fragment : BaseFragment(), DetectCircleView.DragDropListener,
    DetectCircleView.TouchInterceptor {

    private val layoutId = R.layout.vision_detect_fragment_15

    override fun getContentLayoutId(): Int = layoutId

    override fun getTitleResId(): Int = 0

    /**
     * 创建字体缩放固定为1、密度按窗口高度限制的上下文
     */
    override fun wrapContext(context: Context): Context? {
        // Builds a configuration starting from the device's default density rather than the
        // current one, then caps densityDpi so the window height is at least 700 dp. Example:
        // density 2.75, densityDpi 440 and default 480 give displayScale 3.0. A height of 1800 px
        // is then 600 dp, so maxScale is 600/700 ≈ 0.857 and densityDpi becomes 411. A height of
        // 2400 px is 800 dp, which keeps densityDpi at 480.
        val metrics: DisplayMetrics = context.resources.displayMetrics
        val origConfig: Configuration = context.resources.configuration
        val newConfig = Configuration(origConfig)
        // When reading the property is unsupported, the empty result fails the check below, so the
        // code falls through to getDisplayDensity(0).
        val densityProp = try {
            SettingsHelper.getSystemProperty("persist.sys.display.density")
        } catch (e: UnSupportedApiVersionException) {
            Logger.logError("AndroidExt", "getSystemPropertiesString: UnSupportedApiVersionException", null, 4)
            ""
        }
        // Only a non-empty, all-digit property value is used. Otherwise the display density is
        // queried, and 480 is used when that query throws.
        val defaultDensity = if (!TextUtils.isEmpty(densityProp) && TextUtils.isDigitsOnly(densityProp)) {
            Logger.logDebug("AndroidExt", "getDefaultDisplayDensity: densityPro=$densityProp", null, 4)
            densityProp.toInt()
        } else {
            try {
                SettingsHelper.getDisplayDensity(0)
            } catch (e: Exception) {
                Logger.logWarning("AndroidExt", "getDefaultDisplayDensity: getInitialDisplayDensity, e=${e.message}", null, 4)
                480
            }
        }
        val displayScaleFactor = 1f
        // A non-positive density from either source is also replaced by 480. displayScaleFactor is
        // 1, so multiplying by it leaves the value unchanged.
        val defaultDensityDpi = (if (defaultDensity > 0) defaultDensity else 480) * displayScaleFactor
        // displayScale is pixels per dp at the default density: the current density scaled by
        // defaultDensityDpi over the current densityDpi.
        val displayScale = metrics.density * defaultDensityDpi / metrics.densityDpi

        val minHeightPx = metrics.heightPixels
        val minHeightDp = minHeightPx / displayScale
        // maxScale only shrinks below 1 for short windows, so a tall window never gets a density
        // above the default.
        val maxScale = if (minHeightDp < 700f) minHeightDp / 700f else 1f
        val maxScaleDpi = min(1f, maxScale) * defaultDensityDpi
        // Font scale is forced to 1, so text sizes in this page ignore the user's font-size
        // setting.
        newConfig.fontScale = 1f
        newConfig.densityDpi = maxScaleDpi.toInt()

        val fontScale = 1f
        Logger.logDebug(
            "AndroidExt",
            "createDefaultScaleConfiguration: defaultDensity=$defaultDensity, displayScale=$displayScaleFactor" +
                    ", fontScale=$fontScale, minWidthDp=-1 minHeightDp=700", null, 4
        )
        Logger.logDebug(
            "AndroidExt",
            "createDefaultScaleConfiguration: origConfig: fontScale=${origConfig.fontScale}, densityDpi=${origConfig.densityDpi}", null, 4
        )
        Logger.logDebug(
            "AndroidExt",
            "createDefaultScaleConfiguration: newConfig: fontScale=${newConfig.fontScale}, densityDpi=${newConfig.densityDpi}", null, 4
        )

        // The theme wrapper sits on top of the configuration context, so anything inflated through
        // it sees both the capped density and VisionDetectD15Theme.
        val configContext = context.createConfigurationContext(newConfig)
        return ContextThemeWrapper(configContext, R.style.VisionDetectD15Theme)
    }

    override fun wrapLayoutInflater(context: Context, inflater: LayoutInflater): LayoutInflater? {
        // Cloning the inflater onto the wrapped context makes views inflate with the adjusted
        // density and theme instead of the original context's.
        return inflater.cloneInContext(context)
    }

    override fun getView(): View? {
        // Falls back to the root saved in onViewCreated when the fragment's own reference is null,
        // so view-based calls such as checkPress and checkShrinkLater still find a view.
        return super.getView() ?: rootView
    }

    override fun onViewCreated(view: View, inState: Bundle?) {
        super.onViewCreated(view, inState)
        rootView = view
        Logger.logDebug(THIS_TAG, "onViewCreated", null, 4)

        // 页面重建时直接关闭当前页面
        if (inState != null) {
            doFinish()
        }

        // The view model is scoped to this fragment, but its LiveData is observed with the
        // activity as lifecycle owner. Those observers therefore stay registered until the
        // activity is destroyed, not just until this view is.
        viewModel = ViewModelProvider(this)[VisionDetectViewModel::class.java]
        viewModel.statusData.observe(requireActivity(), ::onGetDetectResult)
        viewModel.busyData.observe(requireActivity(), ::onGetDetectAborted)
        // Removing before adding keeps the view model registered on the fragment lifecycle at most
        // once. onDestroyView removes it again.
        lifecycle.removeObserver(viewModel)
        lifecycle.addObserver(viewModel)

        // init data
        Logger.logDebug(THIS_TAG, "initData", null, 4)
        // Passing true also fills the entry circles, which happens only on this first setup.
        reset(true)
        // init views
        Logger.logDebug(THIS_TAG, "initViews", null, 4)
        (rootView as ViewGroup).removeView(rootView?.findViewById(R.id.wait_btn))
        // Saved so onStart can finish the page when the window height no longer matches.
        windowHeight = requireActivity().resources.displayMetrics.heightPixels
        val hint = getString(R.string.detect_drag_hint)
        val hintRtl = getString(R.string.detect_drag_hint_rtl)
        val hintLtr = getString(R.string.detect_drag_hint_ltr)
        // The hint is the shared text plus a direction-specific suffix chosen by AppConfig.isRtl.
        hintText.text = if (AppConfig.isRtl) hint + hintRtl else hint + hintLtr

        // On small screens the three containers drop all padding to gain room.
        if (ScreenConfig.isSmallScreen()) {
            detectLayout.setPadding(0, 0, 0, 0)
            bottomLayout.setPadding(0, 0, 0, 0)
            resultLayout.setPadding(0, 0, 0, 0)
        }

        actionText.setOnClickListener(DetectClickListener(this, 1))
        nextButtonHolder.setOnClickListener {
            // Submits the center disc first, followed by the picked slots in slot order. The cast
            // needs every picked slot to hold a CvdDisc when the button is pressed.
            viewModel.detect(CvdData((listOf(centerCircle) + pickedCircles).map { it.getTag(TAG_DATA) as CvdDisc }))
        }
        leftButton.setOnClickListener(RestartDetectClickListener(this))
        rightButton.setOnClickListener(FragmentClickListener(this))

        // 执行入场动画
        Logger.logDebug(THIS_TAG, "doStartEntryAnimation", null, 4)
        // The two hint texts rise 23 dp and fade in starting at 283 ms and 366 ms. The action text
        // fades in from 366 ms, and the entry circles slide in after that.
        contentLayout.visibility = View.VISIBLE
        val dp1 = requireContext().resources.displayMetrics.density
        val translationY = 23 * dp1

        val alpha0 = 0f
        val alphaTargets = listOf(1f, 1f)
        for ((i, v) in listOf(secondaryHintText, hintText).withIndex()) {
            val delay = i * 83L + 283L

            v.clearAnimation()
            v.translationY = translationY
            v.animate().setStartDelay(delay).setDuration(500L).translationY(0f)
                .setInterpolator(Interpolators.entryMove)
                .start()

            v.alpha = alpha0
            v.animate().setStartDelay(delay).setDuration(500L).alpha(alphaTargets[i])
                .setInterpolator(Interpolators.entryFade)
                .start()
        }

        // This listener returns false, so it never consumes events and clicks still reach the
        // DetectClickListener set above.
        actionText.setOnTouchListener { _, _ -> false }
        actionText.clearAnimation()
        actionText.alpha = alpha0
        actionText.animate().setStartDelay(366L).setDuration(500L)
            .alpha(1f)
            .setInterpolator(Interpolators.entryFade)
            .start()

        // Each circle starts 697 dp away along x: to the right in left-to-right layouts and to the
        // left in right-to-left ones, so they slide in from the end side.
        val translationStart = 697 * dp1 * (if (requireActivity().isRtlLayout()) -1 else 1)

        for (i in entryCircles.indices) {
            // Circle i starts 100 ms after the previous one and runs 33 ms shorter. Circle 0 runs
            // from 366 to 1333 ms, and circle 4 runs from 766 to 1601 ms, so the last circle
            // finishes last.
            val delay = 100L * i + 366L

            val entryView = entryCircles[i]
            entryView.clearAnimation()
            entryView.translationX = translationStart
            entryView.translationY = 0f
            val animator = entryView.animate().setStartDelay(delay).setDuration(967L - i * 33L)
                .translationX(0f)
                .setInterpolator(Interpolators.entryMove)
            // Only the last circle's end, after every entry circle has arrived, moves the
            // highlight to the first empty picked slot.
            if (i == entryCircles.lastIndex) {
                animator.setListener(object : AnimatorListenerAdapter() {
                    override fun onAnimationEnd(animation: Animator) {
                        updateNextActivePickedView()
                    }
                })
            }
            animator.start()
        }
    }

    /**
     * Adds the disc's index and its color to the accessibility extras under package-prefixed keys.
     * The color is written as eight uppercase hex digits, so 0xFF00FF00 becomes #FF00FF00. Views
     * without a CvdDisc tag get no extras.
     */
    fun onInitCircleNodeInfoCallback(view: DetectCircleView, info: AccessibilityNodeInfo) {
        val data = view.getTag(TAG_DATA) as? CvdDisc
        if (data != null) {
            info.extras.putInt(packageName + ":index", data.index)
            info.extras.putString(packageName + ":color", "#" + String.format("%08X", data.color))
        }
    }

    /**
     * dataList is indexed by result-circle position, so it needs at least as many discs as the
     * sixteen result circles. A null result changes nothing.
     */
    private fun onGetDetectResult(result: CvdResult?) {
        Logger.logDebug(THIS_TAG, "onGetDetectResult", null, 4)
        if (result != null) {
            val dataList = result.cvdData.discList

            // 更新所有结果色块UI显示
            resultCircles.forEachIndexed { i, circle ->
                val data = dataList[i]
                // Each circle is cleared of any running animation and of all marks, then shown as
                // a plain solid disc. Correct and error marks are added only when resultMarkTimer
                // ends.
                circle.cancelAllAnimators()
                circle.setTag(TAG_DATA, dataList[i])
                circle.setSolidCircleColor(data.color)
                circle.setCorrectCircleVisible(false)
                circle.setCorrectSlimCircleVisible(false)
                circle.setErrorCircleVisible(false)
                circle.setErrorSlimCircleVisible(false)
                circle.setSolidCircleVisible(true)
                circle.setOuterCircleVisible(true)
                circle.postInvalidate()
            }

            // 修改结果标题和描述文案
            var isCorrect = true
            // The answer counts as correct only when every disc sits at the position equal to its
            // own index. For example, indexes 0,1,3,2 fail at positions 2 and 3.
            dataList.forEachIndexed { index, data -> isCorrect = isCorrect and (index == data.index) }
            val textResId = if (isCorrect) R.string.detect_check_result_correct else R.string.detect_check_result_wrong
            resultTitleText.text = getString(R.string.detect_check_result_text)
            resultDescText.text = getString(textResId)

            // The personal correction (types 6 to 9) goes back to the caller; restart sets 0 again.
            requireActivity().setResult(
                Activity.RESULT_OK, Intent().putExtra(VisionDetectActivity.EXTRA_TYPE, result.cvdType + 6)
                    .putExtra(VisionDetectActivity.EXTRA_STRENGTH, result.severity)
            )
            // Logs the time elapsed since pendingTimestamp, and the severity truncated to an Int.
            StatisticsLogger.logEvent("event_vision_detect_time", DetectTimeStat(SystemClock.elapsedRealtime() - pendingTimestamp))
            StatisticsLogger.logEvent("event_vision_correction_detected", DetectedAdjStrengthStat(result.severity.toInt()))

            // 执行展示结果的动画
            val circles = resultCircles
            Logger.logDebug(THIS_TAG, "doOnGetResultAnimation", null, 4)
            // The result layout is shown and the center area hidden before either timer runs, so
            // the picking UI disappears at once.
            resultLayout.visibility = View.VISIBLE
            centerContainer.visibility = View.INVISIBLE

            // prepareFadeOut only sets alpha to 1, so these views stay fully opaque. Only
            // resultPanel changes, becoming invisible when panelHideTimer ends.
            val prepareFadeOut: (View, Float) -> Unit = { v, alpha -> v.alpha = alpha }
            val fullAlpha = 1f
            prepareFadeOut(nextButtonHolder, fullAlpha)
            prepareFadeOut(titleText, fullAlpha)
            prepareFadeOut(pickedHintText, fullAlpha)
            prepareFadeOut(resultPanel, fullAlpha)
            // A 0-to-1 ValueAnimator with no update listener acts purely as a 250 ms timer.
            val panelHideTimer = ValueAnimator.ofFloat(0f, 1f)
            panelHideTimer.addListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    resultPanel.visibility = View.INVISIBLE
                }
            })
            panelHideTimer.duration = 250L
            panelHideTimer.start()

            // The second panel and its buttons and texts become visible at full alpha immediately,
            // without waiting for any timer.
            resultPanelB.visibility = View.VISIBLE
            val prepareFadeIn: (View, Float) -> Unit = { v, alpha ->
                v.visibility = View.VISIBLE
                v.alpha = alpha
            }
            prepareFadeIn(leftButton, fullAlpha)
            prepareFadeIn(rightButton, fullAlpha)
            prepareFadeIn(resultTitleText, fullAlpha)
            prepareFadeIn(resultDescText, fullAlpha)
            // This 250 ms timer starts right after panelHideTimer. When it ends, every circle gets
            // the correct mark if the whole answer is correct. Otherwise each circle is checked on
            // its own: with discs 0,2,1 at positions 0,1,2, only position 0 gets the correct mark
            // and the other two get error marks.
            val resultMarkTimer = ValueAnimator.ofFloat(0f, 1f)
            resultMarkTimer.addListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    circles.forEachIndexed { index, circle ->
                        val data = circle.getTag(TAG_DATA) as? CvdDisc
                        if (isCorrect || data?.index == index) {
                            circle.setCorrectCircleVisible(true)
                        } else {
                            circle.setErrorCircleVisible(true)
                        }
                        circle.postInvalidate()
                    }
                }
            })
            resultMarkTimer.duration = 250L
            resultMarkTimer.start()
        }
    }

    /**
     * A true value from the busy LiveData finishes the activity; false is only logged.
     */
    private fun onGetDetectAborted(isAborted: Boolean) {
        Logger.logDebug(THIS_TAG, "onGetDetectAborted: isAborted=$isAborted", null, 4)
        if (isAborted) {
            doFinish()
        }
    }

    /**
     * A circle may take touches only when no drag is in progress or when it is the view the
     * current drag started from. Every other circle is refused while a drag is active.
     */
    override fun shouldInterceptTouch(view: DetectCircleView): Boolean {
        val currentDragDropView = dragDropView
        return currentDragDropView == null || currentDragDropView == view
    }

    /**
     * Both tasks run the same update. Keeping them as separate Runnable instances lets checkPress
     * and checkShrinkLater schedule and cancel them independently.
     */
    private val checkShrinkTask = Runnable {
        updateNextActivePickedView()
    }

    private val checkPressTask = Runnable {
        updateNextActivePickedView()
    }

    /**
     * Runs on every drag move. It cancels any pending shrink check and posts the press check 30 ms
     * later only if none is already pending, so a burst of moves yields at most one check per 30
     * ms.
     */
    private fun checkPress() {
        Logger.logDebug(THIS_TAG, "scheduleCheckPress", null, 4)
        view?.removeCallbacks(checkShrinkTask)
        if (view?.handler?.hasCallbacks(checkPressTask) != true) {
            view?.handler?.postDelayed(checkPressTask, 30L)
        }
    }

    /**
     * The root captured in onViewCreated, which getView returns when the fragment's own view
     * reference is null.
     */
    private var rootView: View? = null

    /**
     * Defers the slot-status update to the next display frame, passing both flags unchanged to
     * UpdateCircleStatusCallback.
     */
    fun scheduleFrame(checkActive: Boolean = true, checkShrink: Boolean = true) {
        Choreographer.getInstance().postFrameCallback(UpdateCircleStatusCallback(this, checkActive, checkShrink))
    }

    /**
     * Picks the slot a dragged picked disc should land in. It returns null when the dragged center
     * lies outside a ring around centerContainer's center. Example: container 400 px, view 40 px,
     * extra size 60 px each way gives extraRadius ≈ 14.1 and a ring from about 125.9 to 234.1 px.
     * Inside the ring, the nearest qualifying picked slot wins, falling back to the first empty
     * slot.
     */
    fun findClosestPickedView(): DetectCircleView? {
        val view = centerCircle
        val (extraWidth, extraHeight) = view.getExtraWidthAndHeight()
        val halfExtraWidth = (extraWidth - view.width) / 2
        val halfExtraHeight = (extraHeight - view.height) / 2
        val extraRadius =
            sqrt(halfExtraHeight.toDouble().pow(2.0) + halfExtraWidth.toDouble().pow(2.0)).toFloat()
        val containerRadius = (min(centerContainer.width, centerContainer.height) / 2).toFloat()
        val viewSize = min(view.width, view.height)
        val viewRadius = (viewSize / 2).toFloat()
        val size = viewSize.toFloat()
        val margin = 0f * size
        val distance = getDistanceToDraggedView(centerContainer)
        // 拖动视图不在中心区域附近时没有可放置的视图
        if (distance < containerRadius - extraRadius - viewRadius - size - margin ||
            distance > containerRadius + extraRadius + viewRadius + margin
        ) {
            return null
        }
        // threshold works out to half the view size. A slot qualifies when its distance minus
        // extraRadius is below that. With size 40 and extraRadius 14.1, a slot 30 px away
        // qualifies because 15.9 < 20.
        val threshold = -0.5f * size + size
        val closestView = pickedCircles.map { it to getDistanceToDraggedView(it) - extraRadius }
            .filter { it.second < threshold }
            .minByOrNull { it.second }?.first
        // With no qualifying slot the first empty one is used, which is itself null when every
        // slot is full.
        return closestView ?: findNextEmptyPickedView()
    }

    /**
     * Rebuilds a round: reshuffles the discs, empties the picked and result slots, refills the
     * center and alternative slots, and disables the next button. isReset additionally refills the
     * entry circles.
     */
    fun reset(isReset: Boolean) {
        Logger.logDebug(THIS_TAG, "reset: resetEntry=$isReset", null, 4)

        // The start and restart paths set it again; the result reports the time since.
        pendingTimestamp = -1L

        // 第一个色块固定，其余色块随机打乱
        val colorList = CvdD15TestLogic.colorList
        // Draw-and-replace shuffle: each step takes a random item from the first size entries and
        // moves the last live entry into its place. Example: [A,B,C] draws index 0, gives A, and
        // leaves [C,B] live for the next draw.
        val remaining = ArrayList(colorList.subList(1, colorList.size))
        val shuffled = ArrayList<CvdD15TestLogic.ColorItem>(remaining.size)
        var size = remaining.size
        shuffled.add(colorList[0])
        while (size > 0) {
            val index = Random.nextInt(size)
            val item = remaining[index]
            size--
            remaining[index] = remaining[size]
            shuffled.add(item)
        }
        // Each ColorItem becomes a CvdDisc with its own index and color. Position 0 always holds
        // colorList[0].
        originCvdData = CvdData(shuffled.map { CvdDisc(it.index, it.color, it) })

        if (isReset) {
            Logger.logDebug(THIS_TAG, "initEntryViews", null, 4)
            // Entry circles show a run of consecutive discs in index order. Random.nextInt(1, n)
            // excludes n, so with 16 discs and 5 entry circles the offset is 1 to 10, and neither
            // the first nor the last sorted disc is ever shown.
            val entryDataList = originCvdData.discList.sortedBy { it.index }
            val offset = Random.nextInt(1, entryDataList.size - entryCircles.size)

            entryCircles.forEachIndexed { index, view: DetectCircleView ->
                val itemData = entryDataList[index + offset]
                // The disc's shuffled position minus one, which is the alternative slot that holds
                // it, since alt slot i holds discList[i + 1].
                val origIndex = originCvdData.discList.indexOf(itemData) - 1
                view.setTag(TAG_DATA, itemData)
                view.setTag(TAG_ORIG_INDEX, origIndex)
                view.setNodeInfoCallback(::onInitCircleNodeInfoCallback)
                view.setSolidCircleColor(itemData.color)
                view.setSolidCircleVisible(true)
                view.postInvalidate()
            }
        }

        Logger.logDebug(THIS_TAG, "initPickedViews", null, 4)
        // Every picked slot becomes empty and tagged TYPE_PICKED_INDEX, with only its inner
        // outline visible. This drag and touch wiring is shared with the alternative slots.
        pickedCircles.forEach { view: DetectCircleView ->
            view.setOnClickListener(PickedCircleClickListener(this, view))

            view.setTag(TAG_DATA, null)
            view.setTag(TAG_PICKED_TYPE, TYPE_PICKED_INDEX)

            view.setNodeInfoCallback(::onInitCircleNodeInfoCallback)
            view.setTouchInterceptor(this)
            view.setOnDragDropListener(this)

            view.setSolidCircleColor(0)
            view.setActiveCircleVisible(false)
            view.setSolidCircleVisible(false)
            view.setOuterCircleVisible(false)
            view.setInnerCircleVisible(true)
            view.postInvalidate()
        }

        // The center holds discList[0]. Its solid fill animates in, and the solid part is marked
        // visible only when that animation ends.
        centerCircle.setTag(TAG_DATA, originCvdData.discList[0])
        centerCircle.setNodeInfoCallback(::onInitCircleNodeInfoCallback)
        centerCircle.setOuterCircleVisible(true)
        centerCircle.setInnerCircleVisible(false)
        centerCircle.setSolidCircleVisible(false)
        centerCircle.setSolidCircleColor(originCvdData.discList[0].color)
        centerCircle.animateSolidCircle(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                centerCircle.setSolidCircleVisible(true)
                centerCircle.postInvalidate()
            }
        })
        centerCircle.postInvalidate()

        Logger.logDebug(THIS_TAG, "initAltViews", null, 4)
        // Alt slot i gets discList[i + 1], so the fifteen alt slots hold every shuffled disc after
        // the fixed first one. This needs discList to have at least 16 entries.
        altCircles.forEachIndexed { index, it ->
            val itemData = originCvdData.discList[index + 1]

            it.setOnClickListener(AltCircleClickListener(this, it))

            it.setTag(TAG_DATA, itemData)
            it.setTag(TAG_PICKED_TYPE, TYPE_ALT_INDEX)

            it.setNodeInfoCallback(::onInitCircleNodeInfoCallback)
            it.setTouchInterceptor(this)
            it.setOnDragDropListener(this)

            it.setOuterCircleVisible(true)
            it.setInnerCircleVisible(false)
            it.setSolidCircleVisible(true)
            it.setSolidCircleColor(itemData.color)

            it.postInvalidate()
        }

        // The next button is disabled at the start of every round.
        nextButtonHolder.isEnabled = false

        Logger.logDebug(THIS_TAG, "initResultViews", null, 4)
        // Result circles lose their disc and all marks and return to full alpha, so a restart
        // shows only outlines.
        resultCircles.forEach {
            it.setTag(TAG_DATA, null)
            it.setNodeInfoCallback(::onInitCircleNodeInfoCallback)

            it.setOuterCircleVisible(true)

            it.setSolidCircleVisible(false)
            it.setErrorCircleVisible(false)
            it.setCorrectCircleVisible(false)

            it.setSolidCircleColor(0)
            it.alpha = 1f
            it.postInvalidate()
        }

        // The first frame update after a reset runs with the shrink check turned off.
        scheduleFrame(checkShrink = false)
    }

    /**
     * The current round's disc order: index 0 is the fixed center disc, and indices 1 onward are
     * the shuffled alternatives.
     */
    lateinit var originCvdData: CvdData

    /**
     * Turns a circle into an empty-slot outline. If the inner circle was already showing, it is
     * restored at once and onEnd runs before this method returns. Otherwise the inner circle
     * animates in and onEnd runs when that animation ends.
     */
    fun resetCircle(view: DetectCircleView, onEnd: () -> Unit = {}) {
        view.cancelAllAnimators()
        val wasInnerVisible = view.innerCircleVisible
        view.setSolidCircleColor(0)
        view.setSolidCircleVisible(false)
        view.setOuterCircleVisible(false)
        view.setInnerCircleVisible(false)
        view.setActiveCircleVisible(false)
        if (wasInnerVisible) {
            view.setInnerCircleVisible(true)
            view.postInvalidate()
            onEnd()
        } else {
            view.postInvalidate()
            view.animateInnerCircle(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    view.setInnerCircleVisible(true)
                    view.postInvalidate()
                    onEnd()
                }
            })
        }
    }

    /**
     * Shows the disc stored in the view's tag. It returns without calling onEnd when the tag is
     * empty. The outer ring and the solid fill each either animate or appear at once, and onEnd
     * fires only after both are done.
     */
    fun fillCircle(view: DetectCircleView, isAnimate: Boolean, onEnd: () -> Unit = {}) {
        val data = view.getTag(TAG_DATA) as CvdDisc? ?: return
        view.cancelAllAnimators()
        val wasSolidVisible = view.solidCircleVisible
        val wasOuterVisible = view.outerCircleVisible || view.activeCircleVisible
        view.setSolidCircleColor(data.color)
        view.setSolidCircleVisible(false)
        view.setOuterCircleVisible(false)
        view.setInnerCircleVisible(false)
        view.setActiveCircleVisible(false)

        // 外圈和实心圆两部分都完成后回调
        val latch = CountDownLatch(2)
        val onPartEnd = {
            latch.countDown()
            if (latch.count == 0L) {
                onEnd()
            }
        }
        // The ring animates only when neither the outer ring nor the active ring was showing
        // before, so an already-ringed slot does not flash.
        if (isAnimate && !wasOuterVisible) {
            view.animateOuterCircle(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    view.setOuterCircleVisible(true)
                    view.postInvalidate()
                    onPartEnd()
                }
            })
        } else {
            view.setOuterCircleVisible(true)
            onPartEnd()
        }
        if (isAnimate && !wasSolidVisible) {
            val solidListener = object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    view.setSolidCircleVisible(true)
                    view.postInvalidate()
                    onPartEnd()
                }
            }
            val interpolator = Interpolators.pickAnimation
            // Scale and alpha run together; only the alpha animation reports the solid part's end.
            view.animateFloat(0.9f, 1f, 300L, interpolator, { view.setSolidCircleScale(it) }, { view.postInvalidate() }, object : AnimatorListenerAdapter() {})
            view.animateFloat(0f, 1f, 300L, interpolator, { view.setSolidCircleAlpha(it) }, { view.postInvalidate() }, solidListener)
        } else {
            view.setSolidCircleVisible(true)
            onPartEnd()
        }
        view.postInvalidate()
    }

    /**
     * Moves the active highlight to the first empty picked slot and returns that slot. It returns
     * null while press or shrink animation is flagged, or when every slot is full. When the
     * correct slot is already active or animating toward active, it returns early and restarts
     * nothing.
     */
    fun updateNextActivePickedView(): DetectCircleView? {
        Logger.logDebug(THIS_TAG, "updateNextActivePickedView", null, 4)
        if (pressOrShrinkAnimating) {
            Logger.logDebug(THIS_TAG, "updateNextActivePickedView: isPressOrShrinkAnimating, skip", null, 4)
            return null
        }

        // nextActiveView is the slot that should be active, which is the first empty one.
        // activeView is the slot that currently shows the highlight or is animating toward it.
        val nextActiveView = findNextEmptyPickedView()
        val activeView = pickedCircles.firstOrNull { it.activeCircleVisible || it.activeAnimating }
        if (nextActiveView == activeView) {
            return nextActiveView
        }

        // 停止当前正在执行的active动画
        activeView?.let {
            it.cancelAllAnimators()
            it.setActiveAnimating(false)
            it.setActiveCircleVisible(false)
            it.setInnerCircleVisible(false)

            // A slot losing the highlight returns to its filled look if it holds a disc. If it is
            // empty, its inner outline animates back in.
            if (it.getTag(TAG_DATA) != null) {
                it.setOuterCircleVisible(true)
                it.setSolidCircleVisible(true)
            } else {
                it.setOuterCircleVisible(false)
                it.setSolidCircleVisible(false)

                it.animateInnerCircle(
                    object : AnimatorListenerAdapter() {
                        override fun onAnimationEnd(animation: Animator) {
                            it.setInnerCircleVisible(true)
                            it.postInvalidate()
                        }
                    }
                )
            }
            it.postInvalidate()
        }

        // With every slot full, the old highlight is cleared and no new one is started.
        if (nextActiveView == null) {
            return null
        }

        // 开始下一个pickView的active动画
        nextActiveView.let {
            it.cancelAllAnimators()
            it.setInnerCircleVisible(false)
            it.setOuterCircleVisible(false)
            it.setActiveCircleVisible(false)
            it.setSolidCircleVisible(false)
            it.setActiveAnimating(true)
            it.postInvalidate()

            it.animateOuterCircle(
                object : AnimatorListenerAdapter() {
                    override fun onAnimationEnd(animation: Animator) {
                        it.setActiveCircleVisible(true)
                        it.setActiveAnimating(false)
                        it.postInvalidate()

                        // Once the highlight settles, a shrink check is scheduled through the
                        // debounced task.
                        checkShrinkLater()
                    }
                }
            )
        }

        return nextActiveView
    }

    /**
     * Debounced: each call replaces any pending shrink check, so the check runs 30 ms after the
     * last call.
     */
    fun checkShrinkLater() {
        Logger.logDebug(THIS_TAG, "scheduleCheckShrink", null, 4)
        view?.removeCallbacks(checkShrinkTask)
        view?.postDelayed(checkShrinkTask, 30L)
    }

    /**
     * The floating copy that follows the finger. It is set and cleared together with dragDropView.
     */
    @JvmField
    var draggedView: DetectCircleView? = null
    /**
     * The slot the current drag started from. While it is set, drops and moves reported by any
     * other view are ignored.
     */
    @JvmField
    var dragDropView: DetectCircleView? = null
    private var windowHeight = 0

    fun isDragging(): Boolean {
        return draggedView != null || dragDropView != null
    }

    /**
     * Starts a drag only when none is in progress and the touched view holds a disc; otherwise it
     * just schedules a frame update. The disc moves from the source's tag to a new floating view,
     * and the source becomes an empty slot. The float then grows its drag ring from scale 1 to
     * 1.194 over 250 ms while sliding to the touch point in 60 ms.
     */
    override fun onDragStart(view: DetectCircleView, event: MotionEvent) {
        Logger.logDebug(THIS_TAG, "onDrag: view=$view, event=$event", null, 4)

        if (dragDropView != null) {
            Logger.logWarning(THIS_TAG, "onDrag: dragDropView is not null, skip", null, 4)
            scheduleFrame()
            return
        }

        if (draggedView != null) {
            Logger.logWarning(THIS_TAG, "onDrag: draggedView is not null, skip", null, 4)
            scheduleFrame()
            return
        }

        val data = view.getTag(TAG_DATA) as CvdDisc?
        if (data == null) {
            Logger.logWarning(THIS_TAG, "onDrag: data is null", null, 4)
            scheduleFrame()
            return
        }

        val floatView: DetectCircleView = addDragViewToFloatContainer(view, data)
        // Clearing the source tag before updateNextActivePickedView lets a picked source count as
        // empty, so the highlight can move back to it.
        view.setTag(TAG_DATA, null)
        draggedView = floatView
        dragDropView = view

        Logger.logDebug(THIS_TAG, "doDragStartAnim: dragDropView=$view, floatView=$floatView", null, 4)

        // 重置目标view
        resetCircle(view)
        updateNextActivePickedView()

        // 设置要拖动的view的显示效果
        floatView.cancelAllAnimators()
        floatView.setSolidCircleVisible(false)
        floatView.setOuterCircleVisible(false)
        floatView.setInnerCircleVisible(false)
        floatView.setActiveCircleVisible(false)
        floatView.setDragCircleVisible(false)
        floatView.postInvalidate()
        floatView.animateFloat(
            1f, 1.194f, 250L, Interpolators.pickAnimation,
            { floatView.setDragCircleScale(it) },
            { floatView.postInvalidate() },
            object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    floatView.setDragCircleVisible(true)
                    floatView.postInvalidate()
                }
            }
        )

        // The touch offset places the float centered on the finger horizontally, with its bottom
        // edge at the finger. The follow-up frame update skips the active check.
        moveDragViewToTarget(true, floatView, view, getDragDropEventOffset(view, event), 60L) {
            scheduleFrame(checkActive = false)
        }
    }

    /**
     * Creates the floating copy at the same window position as the source. It carries the same
     * disc and origin type, with both its solid and drag rings hidden until the start animation
     * runs.
     */
    private fun addDragViewToFloatContainer(view: DetectCircleView, data: CvdDisc): DetectCircleView {
        Logger.logDebug(THIS_TAG, "addDragViewToFloatContainer: view=$view", null, 4)
        val position = getPositionRelativeToFloatContainer(view)
        val layoutParams = FrameLayout.LayoutParams(view.width, view.height)

        val floatView = DetectCircleView(requireContext())
        floatView.x = position.first
        floatView.y = position.second

        floatContainer.addView(floatView, layoutParams)
        floatView.setTag(TAG_DATA, data)
        // The origin type is copied so onDrop can tell whether the drag began in an alternative
        // slot or a picked slot.
        floatView.setTag(TAG_PICKED_TYPE, view.getTag(TAG_PICKED_TYPE))

        floatView.setNodeInfoCallback(::onInitCircleNodeInfoCallback)

        floatView.setDragCircleColor(data.color)
        floatView.setSolidCircleColor(data.color)
        floatView.setSolidCircleVisible(false)
        floatView.setDragCircleVisible(false)

        // The float carries the drag_shadow id only while it is being dragged; onDrop resets it to
        // NO_ID.
        floatView.id = R.id.drag_shadow
        floatView.postInvalidate()
        return floatView
    }

    /**
     * A disc dragged from an alternative slot goes to the first empty picked slot. A disc dragged
     * from a picked slot goes to the slot chosen by findClosestPickedView. When either lookup
     * finds nothing, the disc falls through to a random empty alternative slot.
     */
    override fun onDrop(view: DetectCircleView, event: MotionEvent) {
        val floatView = draggedView
        Logger.logDebug(THIS_TAG, "onDrop: event=$event, view=$view, draggedView=$floatView", null, 4)

        if (dragDropView != view) {
            Logger.logWarning(THIS_TAG, "onDrop: dragDropView not equals view, skip", null, 4)
            return
        }

        val draggedView = draggedView
        if (draggedView == null) {
            Logger.logWarning(THIS_TAG, "onDrop: draggedView is null, skip", null, 4)
            return
        }
        draggedView.setId(View.NO_ID)
        draggedView.setNodeInfoCallback(null)

        val pickedType = draggedView.getTag(TAG_PICKED_TYPE)
        when (pickedType) {
            TYPE_ALT_INDEX -> {
                val nextEmptyPickedView = findNextEmptyPickedView()
                if (nextEmptyPickedView == null) {
                    Logger.logWarning(THIS_TAG, "checkDrop: nextEmptyPickedView is null", null, 4)
                } else {
                    doDropToPickedView(draggedView, nextEmptyPickedView)
                    return
                }
            }
            TYPE_PICKED_INDEX -> {
                val picked = findClosestPickedView()
                if (picked != null) {
                    doDropToPickedView(draggedView, picked)
                    return
                }
            }
            else -> {
                scheduleFrame()
                return
            }
        }

        doDropToAltView(draggedView)
    }

    /**
     * Follows the finger without animation, so the clamp, the reposition and checkPress all run
     * synchronously on every move event.
     */
    override fun onDragMoving(view: DetectCircleView, event: MotionEvent) {
        val floatView = draggedView
        Logger.logDebug(THIS_TAG, "onDragMoving: event=$event, view=$view, draggedView=$floatView", null, 4)

        if (dragDropView != view) {
            Logger.logWarning(THIS_TAG, "onDragMoving: dragDropView not equals view, skip", null, 4)
            return
        }

        val targetView = draggedView
        if (targetView == null) {
            Logger.logWarning(THIS_TAG, "onDragMoving: draggedView is null, skip", null, 4)
            return
        }

        moveDragViewToTarget(false, targetView, view, getDragDropEventOffset(view, event), 0L) {
            checkPress()
        }
    }

    /**
     * Sends the float to a random empty alternative slot. With none free, the float is removed and
     * the drag state is cleared.
     */
    private fun doDropToAltView(floatView: DetectCircleView) {
        val emptyAltView = findEmptyAltView()
        if (emptyAltView == null) {
            Logger.logWarning(THIS_TAG, "doDropToAltView: next empty alt view is null", null, 4)
            removeDragViewFromFloatContainer(floatView)
            dragDropView = null
            draggedView = null
            scheduleFrame()
            return
        } else {
            Logger.logDebug(THIS_TAG, "doDropToAltView: floatView=$floatView, emptyAltView=$emptyAltView", null, 4)
            doDropToView(floatView, emptyAltView)
        }
    }

    /**
     * Chooses uniformly among the empty alternative slots, so the slot a disc returns to varies
     * between drops.
     */
    fun findEmptyAltView(): DetectCircleView? {
        val emptyViews = altCircles.filter { it.getTag(TAG_DATA) == null }
        if (emptyViews.isEmpty()) {
            return null
        }
        return emptyViews[Random.nextInt(emptyViews.size)]
    }

    /**
     * Slots fill front to back, so the first slot with no disc tag is where the next disc belongs.
     */
    fun findNextEmptyPickedView(): DetectCircleView? {
        return pickedCircles.firstOrNull { it.getTag(TAG_DATA) == null }
    }

    /**
     * Keeps the picked row contiguous. With slots 0 to 2 filled, a drop on empty slot 5 lands in
     * slot 3, while a drop on slot 3 lands there as it is.
     */
    private fun doDropToPickedView(floatView: DetectCircleView, pressedView: DetectCircleView) {
        Logger.logDebug(THIS_TAG, "doDropToPickedView: floatView=$floatView, pressedView=$pressedView", null, 4)
        if (pressedView.getTag(TAG_DATA) == null) {
            // 不能放到第一个空位之后，超出时放到第一个空位
            val realEmptyView = findNextEmptyPickedView()
            val emptyIndex = pickedCircles.indexOf(realEmptyView)
            var targetView: DetectCircleView? = pressedView
            if (pickedCircles.indexOf(pressedView) > emptyIndex) {
                targetView = realEmptyView
            }
            if (targetView == null) {
                Logger.logError(THIS_TAG, "doDropToPickedView: pressedView is outline, and realEmptyView is null", null, 4)
                removeDragViewFromFloatContainer(floatView)
                dragDropView = null
                draggedView = null
                scheduleFrame()
                return
            }
            Logger.logDebug(THIS_TAG, "doDropToPickedView: pressed data is empty, accept", null, 4)
            doDropToView(floatView, targetView)
            return
        }

        // Dropping on a filled slot never swaps discs; the disc goes to the first empty slot
        // instead.
        val emptyView = findNextEmptyPickedView()
        if (emptyView == null) {
            Logger.logError(THIS_TAG, "doDropToPickedView: no empty picked view", null, 4)
            removeDragViewFromFloatContainer(floatView)
            dragDropView = null
            draggedView = null
            scheduleFrame()
            return
        }
        doDropToView(floatView, emptyView)
    }

    /**
     * Moves the float's disc into the target's tag immediately, then animates the float onto the
     * target and reveals the target's fill when the move ends. A float with no disc is simply
     * removed.
     */
    private fun doDropToView(floatView: DetectCircleView, targetView: DetectCircleView) {
        Logger.logDebug(THIS_TAG, "doDropToView: floatView=$floatView, targetView=$targetView", null, 4)

        val floatData = floatView.getTag(TAG_DATA) as CvdDisc?
        if (floatData == null) {
            Logger.logWarning(THIS_TAG, "doDropToView: floatData is null", null, 4)
            removeDragViewFromFloatContainer(floatView)
        } else {
            Logger.logDebug(THIS_TAG, "doDropToView: floatData=$floatData", null, 4)

            // 清空floatView的显示数据
            floatView.setTag(TAG_DATA, null)
            floatView.setTag(TAG_PICKED_TYPE, null)

            // 使用floatData更新目标targetView
            targetView.setTag(TAG_DATA, floatData)
            targetView.setSolidCircleColor(floatData.color)

            // The float is removed on the frame after its move ends, not inside the animator
            // callback itself.
            val onEnd = {
                Choreographer.getInstance().postFrameCallback { removeDragViewFromFloatContainer(floatView) }
            }
            Logger.logDebug(THIS_TAG, "doDropEndAnim: view=$floatView", null, 4)
            // Both count-downs happen in the same move-end callback, so onEnd runs exactly once,
            // when the move ends.
            val latch = CountDownLatch(2)
            val onPartEnd = {
                latch.countDown()
                if (latch.count == 0L) {
                    onEnd()
                }
            }
            // Runs after the target's tag is set, so the newly filled target no longer counts as
            // empty and the highlight moves on.
            updateNextActivePickedView()

            targetView.cancelAllAnimators()
            targetView.setSolidCircleVisible(false)
            targetView.postInvalidate()
            // A null offset and zero duration make moveDragViewToTarget derive the duration from
            // the travel distance.
            moveDragViewToTarget(true, floatView, targetView, null, 0L) {
                floatView.visibility = View.INVISIBLE
                onPartEnd()
                targetView.setSolidCircleVisible(true)
                targetView.postInvalidate()
                onPartEnd()
            }
        }

        // 清空拖动的视图相关引用
        dragDropView = null
        // The drag references are cleared right away, before the landing animation ends. A new
        // drag can therefore start while this float is still in flight.
        draggedView = null
        scheduleFrame()
    }

    fun removeDragViewFromFloatContainer(floatView: DetectCircleView) {
        Logger.logDebug(THIS_TAG, "removeDragViewFromFloatContainer: view=$floatView", null, 4)
        floatContainer.removeView(floatView)
    }

    /**
     * Finishes the whole activity, not just this fragment.
     */
    fun doFinish() {
        Logger.logDebug(THIS_TAG, "doFinish", null, 4)
        requireActivity().finish()
    }

    /**
     * windowHeight is captured in onViewCreated, so the first onStart matches it. A later change
     * in window height finishes the page instead of relaying it out.
     */
    override fun onStart() {
        super.onStart()

        // 窗口高度变化时直接退出页面
        if (windowHeight != requireActivity().resources.displayMetrics.heightPixels) {
            Logger.logDebug(THIS_TAG, "checkWindowHeightOrFinish: window changed, finish", null, 4)
            doFinish()
        }
    }

    /**
     * Only when the activity is finishing and viewModel.pendingRestore is true, logs the number of
     * picked slots that hold a disc.
     */
    override fun onStop() {
        super.onStop()

        // 页面即将销毁时，上报中途退出的统计
        if (requireActivity().isFinishing) {
            if (viewModel.pendingRestore) {
                Logger.logDebug(THIS_TAG, "onStop: visionDetectAbort", null, 4)

                val count = pickedCircles.count { it.getTag(TAG_DATA) != null }
                StatisticsLogger.logEvent("event_vision_detect_abort", DetectAbortDiscCountStat(count))
            }
        }
    }

    override fun onDestroyView() {
        Logger.logDebug(THIS_TAG, "onDestroyView", null, 4)

        super.onDestroyView()

        // Balances the addObserver call in onViewCreated.
        lifecycle.removeObserver(viewModel)
    }

    /**
     * Assigned in onViewCreated, so the view-model-based paths in onStop and onDestroyView need
     * that method to have run first.
     */
    lateinit var viewModel: VisionDetectViewModel
    @JvmField
    var pendingTimestamp = -1L
    /**
     * While this is true, updateNextActivePickedView returns null without changing any slot.
     */
    @JvmField
    var pressOrShrinkAnimating = false

    private val entryCircle0 by lazyView<DetectCircleView>(R.id.entry_view0)
    private val entryCircle1 by lazyView<DetectCircleView>(R.id.entry_view1)
    private val entryCircle2 by lazyView<DetectCircleView>(R.id.entry_view2)
    private val entryCircle3 by lazyView<DetectCircleView>(R.id.entry_view3)
    private val entryCircle4 by lazyView<DetectCircleView>(R.id.entry_view4)
    val secondaryHintText by lazyView<TextView>(R.id.secondary_hint_text)
    val hintText by lazyView<TextView>(R.id.hint_text)
    val actionText by lazyView<TextView>(R.id.action_text)
    val contentLayout by lazyView<LinearLayout>(R.id.content_layout)
    val centerCircle by lazyView<DetectCircleView>(R.id.center_view)
    private val pickedCircle0 by lazyView<DetectCircleView>(R.id.picked_view0)
    private val pickedCircle1 by lazyView<DetectCircleView>(R.id.picked_view1)
    private val pickedCircle2 by lazyView<DetectCircleView>(R.id.picked_view2)
    private val pickedCircle3 by lazyView<DetectCircleView>(R.id.picked_view3)
    private val pickedCircle4 by lazyView<DetectCircleView>(R.id.picked_view4)
    private val pickedCircle5 by lazyView<DetectCircleView>(R.id.picked_view5)
    private val pickedCircle6 by lazyView<DetectCircleView>(R.id.picked_view6)
    private val pickedCircle7 by lazyView<DetectCircleView>(R.id.picked_view7)
    private val pickedCircle8 by lazyView<DetectCircleView>(R.id.picked_view8)
    private val pickedCircle9 by lazyView<DetectCircleView>(R.id.picked_view9)
    private val pickedCircle10 by lazyView<DetectCircleView>(R.id.picked_view10)
    private val pickedCircle11 by lazyView<DetectCircleView>(R.id.picked_view11)
    private val pickedCircle12 by lazyView<DetectCircleView>(R.id.picked_view12)
    private val pickedCircle13 by lazyView<DetectCircleView>(R.id.picked_view13)
    private val pickedCircle14 by lazyView<DetectCircleView>(R.id.picked_view14)
    val titleText by lazyView<TextView>(R.id.title_text)
    val pickedHintText by lazyView<TextView>(R.id.pickedHintText)
    val nextButtonHolder by lazyView<Button>(R.id.next_active_btn)
    private val detectLayout by lazyView<LinearLayout>(R.id.detect_layout)
    private val bottomLayout by lazyView<LinearLayout>(R.id.bottom_layout)

    private val extraCircle0 by lazyView<DetectCircleView>(R.id.extra_view0)
    private val extraCircle1 by lazyView<DetectCircleView>(R.id.extra_view1)
    private val extraCircle2 by lazyView<DetectCircleView>(R.id.extra_view2)
    private val extraCircle3 by lazyView<DetectCircleView>(R.id.extra_view3)
    private val extraCircle4 by lazyView<DetectCircleView>(R.id.extra_view4)
    private val extraCircle5 by lazyView<DetectCircleView>(R.id.extra_view5)
    private val extraCircle6 by lazyView<DetectCircleView>(R.id.extra_view6)
    private val extraCircle7 by lazyView<DetectCircleView>(R.id.extra_view7)
    private val extraCircle8 by lazyView<DetectCircleView>(R.id.extra_view8)
    private val extraCircle9 by lazyView<DetectCircleView>(R.id.extra_view9)
    private val extraCircle10 by lazyView<DetectCircleView>(R.id.extra_view10)
    private val extraCircle11 by lazyView<DetectCircleView>(R.id.extra_view11)
    private val extraCircle12 by lazyView<DetectCircleView>(R.id.extra_view12)
    private val extraCircle13 by lazyView<DetectCircleView>(R.id.extra_view13)
    private val extraCircle14 by lazyView<DetectCircleView>(R.id.extra_view14)
    private val altCircle0 by lazyView<DetectCircleView>(R.id.alt_view0)
    private val altCircle1 by lazyView<DetectCircleView>(R.id.alt_view1)
    private val altCircle2 by lazyView<DetectCircleView>(R.id.alt_view2)
    private val altCircle3 by lazyView<DetectCircleView>(R.id.alt_view3)
    private val altCircle4 by lazyView<DetectCircleView>(R.id.alt_view4)
    private val altCircle5 by lazyView<DetectCircleView>(R.id.alt_view5)
    private val altCircle6 by lazyView<DetectCircleView>(R.id.alt_view6)
    private val altCircle7 by lazyView<DetectCircleView>(R.id.alt_view7)
    private val altCircle8 by lazyView<DetectCircleView>(R.id.alt_view8)
    private val altCircle9 by lazyView<DetectCircleView>(R.id.alt_view9)
    private val altCircle10 by lazyView<DetectCircleView>(R.id.alt_view10)
    private val altCircle11 by lazyView<DetectCircleView>(R.id.alt_view11)
    private val altCircle12 by lazyView<DetectCircleView>(R.id.alt_view12)
    private val altCircle13 by lazyView<DetectCircleView>(R.id.alt_view13)
    private val altCircle14 by lazyView<DetectCircleView>(R.id.alt_view14)
    private val resultCircle0 by lazyView<DetectCircleView>(R.id.resCircle0)
    private val resultCircle1 by lazyView<DetectCircleView>(R.id.resCircle1)
    private val resultCircle2 by lazyView<DetectCircleView>(R.id.resCircle2)
    private val resultCircle3 by lazyView<DetectCircleView>(R.id.resCircle3)
    private val resultCircle4 by lazyView<DetectCircleView>(R.id.resCircle4)
    private val resultCircle5 by lazyView<DetectCircleView>(R.id.resCircle5)
    private val resultCircle6 by lazyView<DetectCircleView>(R.id.resCircle6)
    private val resultCircle7 by lazyView<DetectCircleView>(R.id.resCircle7)
    private val resultCircle8 by lazyView<DetectCircleView>(R.id.resCircle8)
    private val resultCircle9 by lazyView<DetectCircleView>(R.id.resCircle9)
    private val resultCircle10 by lazyView<DetectCircleView>(R.id.resCircle10)
    private val resultCircle11 by lazyView<DetectCircleView>(R.id.resCircle11)
    private val resultCircle12 by lazyView<DetectCircleView>(R.id.resCircle12)
    private val resultCircle13 by lazyView<DetectCircleView>(R.id.resCircle13)
    private val resultCircle14 by lazyView<DetectCircleView>(R.id.resCircle14)
    private val resultCircle15 by lazyView<DetectCircleView>(R.id.resCircle15)
    private val resultTitleText by lazyView<TextView>(R.id.result_text)
    private val resultDescText by lazyView<TextView>(R.id.result_desc_text)
    private val leftButton by lazyView<Button>(R.id.left_btn)
    private val rightButton by lazyView<Button>(R.id.right_btn)
    val resultLayout by lazyView<LinearLayout>(R.id.resultLayout)
    private val floatContainer by lazyView<FrameLayout>(R.id.float_container)
    val centerContainer by lazyView<ConstraintLayout>(R.id.container_layout)
    val resultPanel by lazyView<ConstraintLayout>(R.id.alphaSwitcher)
    private val resultPanelB by lazyView<ConstraintLayout>(R.id.alphaSwitcherB)
    val resultContainer by lazyView<ConstraintLayout>(R.id.result_panel_layout)

    /**
     * Each getter builds a new list on every call. The order matters: empty-slot searches, the
     * reset pairing of alt slot i with discList[i + 1] and the submitted disc order all walk these
     * lists from front to back.
     */
    val extraCircles get() = listOf(extraCircle0, extraCircle1, extraCircle2, extraCircle3, extraCircle4, extraCircle5, extraCircle6, extraCircle7, extraCircle8, extraCircle9, extraCircle10, extraCircle11, extraCircle12, extraCircle13, extraCircle14)
    val pickedCircles get() = listOf(pickedCircle0, pickedCircle1, pickedCircle2, pickedCircle3, pickedCircle4, pickedCircle5, pickedCircle6, pickedCircle7, pickedCircle8, pickedCircle9, pickedCircle10, pickedCircle11, pickedCircle12, pickedCircle13, pickedCircle14)
    val entryCircles get() = listOf(entryCircle0, entryCircle1, entryCircle2, entryCircle3, entryCircle4)
    val altCircles get() = listOf(altCircle0, altCircle1, altCircle2, altCircle3, altCircle4, altCircle5, altCircle6, altCircle7, altCircle8, altCircle9, altCircle10, altCircle11, altCircle12, altCircle13, altCircle14)
    val resultCircles get() = listOf(resultCircle0, resultCircle1, resultCircle2, resultCircle3, resultCircle4, resultCircle5, resultCircle6, resultCircle7, resultCircle8, resultCircle9, resultCircle10, resultCircle11, resultCircle12, resultCircle13, resultCircle14, resultCircle15)

    /**
     * Switches the picked hint to a string resource, either at once or by a 250 ms fade-out
     * followed by a 250 ms fade-in. The pending switch is stored in the view's tag as (fadeOut,
     * fadeIn, text), so repeated requests for the same text do not restart the fades.
     */
    fun changePickedHint(resId: Int, isAnimating: Boolean) {
        Logger.logDebug(THIS_TAG, "changePickedHint: summaryId=$resId, isAnim=$isAnimating", null, 4)

        val newText = getString(resId)

        val targetView = pickedHintText
        val pending = targetView.tag as? Triple<*, *, *>
        // If a switch to this exact text is already pending, it is left to finish untouched.
        val fadeOut = pending?.first as ObjectAnimator?
        val fadeIn = pending?.second as ObjectAnimator?

        if (newText == pending?.third as String?) {
            // 已经在切换到同一文案，无需再次执行动画
            return
        }

        // Both old fades are cancelled before deciding. A cancelled fade leaves alpha wherever it
        // stopped.
        fadeOut?.cancel()
        fadeIn?.cancel()

        // The old fades are cancelled before this check, so a request to switch back to the text
        // already shown brings the view back to full alpha and drops the stale tag.
        if (newText == pickedHintText.text.toString()) {
            targetView.alpha = 1f
            targetView.tag = null
            return
        }

        // Without animation the text is set directly, and the alpha left by any cancelled fade is
        // kept.
        if (!isAnimating) {
            pickedHintText.text = newText
            return
        }

        // Both animators start together, and fadeIn's 250 ms delay makes it begin as fadeOut ends.
        // A single-value ObjectAnimator starts from the current alpha, so an interrupted switch
        // fades from where it stopped.
        val fadeOutAnimator = ObjectAnimator.ofFloat(targetView, "alpha", 0f).apply {
            duration = 250L
            interpolator = Interpolators.pickAnimation
        }
        val fadeInAnimator = ObjectAnimator.ofFloat(targetView, "alpha", 1f).apply {
            startDelay = 250L
            duration = 250L
            interpolator = Interpolators.pickAnimation

            addListener(object : Animator.AnimatorListener {
                override fun onAnimationStart(animation: Animator) {
                    // The text is swapped when the fade-in starts, after the fade-out has run.
                    targetView.text = newText
                }

                override fun onAnimationEnd(animation: Animator) {
                }

                override fun onAnimationCancel(animation: Animator) {
                }

                override fun onAnimationRepeat(animation: Animator) {
                }
            })

            addListener(object : Animator.AnimatorListener {
                override fun onAnimationStart(animation: Animator) {
                }

                override fun onAnimationEnd(animation: Animator) {
                    // Clearing the tag on fade-in end marks that no switch is pending.
                    targetView.tag = null
                }

                override fun onAnimationCancel(animation: Animator) {
                }

                override fun onAnimationRepeat(animation: Animator) {
                }
            })
        }

        // The tag is stored before the fades start, so a call made during the fade-out already
        // sees this switch as pending.
        targetView.tag = Triple(fadeOutAnimator, fadeInAnimator, newText)

        fadeOutAnimator.start()
        fadeInAnimator.start()
    }

    /**
     * Scratch arrays for getLocationInWindow, reused on every call. The results are copied into a
     * new Pair before returning.
     */
    private val containerLocation = IntArray(2)
    private val viewLocation = IntArray(2)

    /**
     * Places the float at refView's position, shifted by offsetPoint if one is given and clamped
     * inside the float container. It returns the animation duration, or 0 after an immediate move.
     * onFrameUpdated runs synchronously without animation, or when the animation ends.
     */
    fun moveDragViewToTarget(
        isAnimate: Boolean,
        floatView: DetectCircleView,
        refView: DetectCircleView,
        offsetPoint: Pair<Float, Float>?,
        duration: Long,
        onFrameUpdated: () -> Unit,
    ): Long {
        val targetPosition = getPositionRelativeToFloatContainer(refView)
        val (floatX, floatY) = getPositionRelativeToFloatContainer(floatContainer)

        val (extraWidth, extraHeight) = floatView.getExtraWidthAndHeight()

        // The bounds allow for the float's extra drawing size. With floatX 0, container width
        // 1000, float width 100 and extraWidth 140, x is held between 40 and 860.
        val leftX = floatX + extraWidth - floatView.width
        val leftY = floatY + extraHeight - floatView.height
        val rightX = floatX + floatContainer.width - extraWidth
        val rightY = floatY + floatContainer.height - extraHeight

        var x = targetPosition.first
        var y = targetPosition.second

        offsetPoint?.run {
            x += this.first
            y += this.second
        }

        x = if (x < leftX) leftX else if (x > rightX) rightX else x
        y = if (y < leftY) leftY else if (y > rightY) rightY else y

        val endPosition = Pair(x, y)
        Logger.logDebug(
            THIS_TAG,
            "doDragMovingAnim: isAnimate=$isAnimate, targetPosition=$targetPosition, endPosition=$endPosition" +
                    ", offsetPoint=$offsetPoint, floatView=$floatView, refView=$refView", null, 4
        )

        if (!isAnimate) {
            floatView.x = x
            floatView.y = y

            onFrameUpdated()
            return 0L
        }

        // Duration grows with distance in view sizes: moving 200 px with a 40 px view gives
        // 200/40*10 + 130 = 180 ms.
        var targetDuration = duration
        if (targetDuration <= 0L) {
            val minViewSize = min(refView.width, refView.height)
            val targetLength = sqrt((x - floatView.x).pow(2) + (y - floatView.y).pow(2))
            targetDuration = (targetLength / minViewSize * 10L + 130L).toLong()
        }

        // setListener replaces any earlier listener on this view's property animator, so only the
        // latest move's onFrameUpdated runs.
        floatView.animate().setDuration(targetDuration)
            .x(x)
            .y(y)
            .setInterpolator(Interpolators.pickAnimation)
            .setListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    onFrameUpdated()
                }
            })
            .start()

        return targetDuration
    }

    /**
     * Subtracts the two window locations, giving view coordinates in the float container's space,
     * where the float view's x and y live.
     */
    fun getPositionRelativeToFloatContainer(view: View): Pair<Float, Float> {
        floatContainer.getLocationInWindow(containerLocation)
        view.getLocationInWindow(viewLocation)
        val resultPosition = Pair(
            (viewLocation[0] - containerLocation[0]).toFloat(),
            (viewLocation[1] - containerLocation[1]).toFloat()
        )
        Logger.logDebug(THIS_TAG, "getPositionRelativeToFloatContainer: resultPosition=$resultPosition, view=$view", null, 4)
        return resultPosition
    }

    /**
     * Returns the distance between the centers of the float and the view, or Float.MAX_VALUE when
     * no drag is active so no slot counts as close. Example: float at (100,100) and view at
     * (130,140), both 40 px, gives dx -30, dy -40 and a distance of 50.
     */
    fun getDistanceToDraggedView(view: View): Float {
        val floatView = draggedView ?: return Float.MAX_VALUE
        val (floatX, floatY) = getPositionRelativeToFloatContainer(floatView)
        val (viewX, viewY) = getPositionRelativeToFloatContainer(view)
        val dx = floatX + floatView.width / 2 - viewX - view.width / 2
        val dy = floatY + floatView.height / 2 - viewY - view.height / 2
        return sqrt(dy.toDouble().pow(2.0) + dx.toDouble().pow(2.0)).toFloat()
    }

    /**
     * Example: a 100×100 view touched at (30, 80) gives offset (-20, -20). Added to the view's
     * position, this centers the float on the finger horizontally and puts its bottom edge at the
     * finger.
     */
    fun getDragDropEventOffset(dragDropView: DetectCircleView, event: MotionEvent): Pair<Float, Float> {
        val offsetX = event.x - dragDropView.width * 0.5f
        val offsetY = event.y - dragDropView.height * 1.0f

        val result = Pair(offsetX, offsetY)
        Logger.logDebug(THIS_TAG, "getDragDropEventOffset: result offsets=$result, event=$event, view=$dragDropView", null, 4)
        return result
    }

    companion object {
        private const val THIS_TAG = "VisionDetectFragment"

        /**
         * Keys for View.setTag(int, Object), kept in one place so every circle stores its origin
         * type, disc and original alt index under the same slots.
         */
        private const val TAG_PICKED_TYPE = -10001
        private const val TAG_DATA = -10002
        private const val TAG_ORIG_INDEX = -10003

        /**
         * Origin types stored under TAG_PICKED_TYPE; onDrop branches on them.
         */
        private const val TYPE_ALT_INDEX = 1
        private const val TYPE_PICKED_INDEX = 2
    }
}
