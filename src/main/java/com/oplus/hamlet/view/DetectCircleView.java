/*
 * Draws concentric circles centred in an image view: stroke rings and filled discs in error,
 * correct, solid, inner, outer, active and drag variants. Each circle shows for its visibility
 * flag and again while one of its ValueAnimator fields runs. Animator update listeners call
 * invalidate, and onDraw reads the fields and their current values on every frame. Touches become
 * a click, or a drag reported to a DragDropListener when drag-drop is enabled and the finger stays
 * inside for dragDelayMillis. Outside an active drag, a touch gets through only when a
 * TouchInterceptor is set and approves it.
 */
package com.oplus.hamlet.view;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.accessibility.AccessibilityNodeInfo;
import android.view.animation.Interpolator;

import androidx.appcompat.widget.AppCompatImageView;

import anim.Interpolators;

import app.settings.Logger;

import com.oplus.hamlet.R;

import common.ext.Dispatcher;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.JvmOverloads;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class DetectCircleView extends AppCompatImageView {
   public static final int DEFAULT_INDEX = 0;
   /**
    * One anti-aliased Paint is shared by both draw helpers, and each call sets style, colour and
    * alpha before drawing, so no circle inherits another's settings.
    */
   @NotNull
   public final Paint circlePaint;
   /**
    * Runs from onInitializeAccessibilityNodeInfo with this view and the node, after the superclass
    * has filled it.
    */
   @Nullable
   public Function2<? super DetectCircleView, ? super AccessibilityNodeInfo, Unit> nodeInfoCallback;
   @Nullable
   public TouchInterceptor touchInterceptor;
   /**
    * How long a press must stay inside before dragDropRunnable starts a drag. It comes from the
    * longPressDelay attribute, with 100 ms as the default.
    */
   public final long dragDelayMillis;
   @Nullable
   public DragDropListener onDragDropListener;
   /**
    * When false, DOWN schedules no drag and MOVE outside a drag is swallowed, but UP still clicks.
    */
   public boolean dragDropEnabled;
   @Nullable
   public MotionEvent lastMotionEvent;
   /**
    * True from the moment dragDropRunnable runs until the next DOWN, UP or CANCEL. While true,
    * dispatchTouchEvent skips the interceptor and MOVE/UP/CANCEL go to the listener instead of
    * clicking.
    */
   public boolean dragDropActive;
   /**
    * True while dragDropRunnable is posted and has neither run nor been removed; it stops MOVE
    * from posting the runnable a second time.
    */
   public boolean dragDropScheduled;
   @NotNull
   public final Runnable dragDropRunnable;
   public boolean innerCircleVisible;// 小内环圆绘制可见性标识
   public boolean outerCircleVisible;// 大外环圆绘制可见性标识
   public boolean activeCircleVisible; // 描边闭合圆
   public boolean solidCircleVisible;// 填充圆绘制可见性标识

   public boolean errorCircleVisible;
   public boolean correctCircleVisible;
   public boolean errorSlimCircleVisible;// 错误描边圆 描边宽度比例为0.0317
   public boolean correctSlimCircleVisible;// 正确描边圆 描边宽度比例为0.0317

   /**
    * Static drag disc, drawn at scale 1.023258 rather than the 0.857 the drag animators use.
    */
   public boolean dragCircleVisible;

   @Nullable
   public ValueAnimator innerCircleAnimator; // 小内环圆动画

   @Nullable
   public ValueAnimator outerCircleAnimator;// 大外环圆动画
   /**
    * Set to true by every frame of an animator started through startCircleAnimation, and otherwise
    * changed only by setActiveAnimating.
    */
   public boolean activeAnimating;

   @Nullable
   public ValueAnimator solidCircleAnimator;// 填充圆动画

   @Nullable
   public ValueAnimator solidCircleScaleAnimator;// 填充圆缩放动画

   @Nullable
   public ValueAnimator solidCircleAlphaAnimator;// 填充圆透明度动画

   @Nullable
   public ValueAnimator dragCircleAnimator;// 拖拽圆缩放动画

   @Nullable
   public ValueAnimator dragSecondCircleAnimator;// 拖拽圆第二个缩放动画

   /**
    * Keeps the last animator that delivered a value, even after it ends; cancelAllAnimators does
    * not clear it.
    */
   @Nullable
   public ValueAnimator floatAnimator;

   @Nullable
   public ValueAnimator errorCircleAnimator; // 错误描边圆缩放动画：0.0556

   @Nullable
   public ValueAnimator errorCircleAlphaAnimator; // 错误描边圆透明度动画：0.0556

   @Nullable
   public ValueAnimator errorSlimCircleAnimator; // 错误描边圆描边宽度动画：0.0317

   @Nullable
   public ValueAnimator correctCircleAnimator; // 正确描边圆缩放动画：0.0556
   @Nullable
   public ValueAnimator correctCircleAlphaAnimator; // 正确描边圆透明度动画：0.0556

   @Nullable
   public ValueAnimator correctSlimCircleAnimator; // 正确描边圆描边宽度动画：0.0317
   /**
    * Packed ARGB ints that match the constructor's fallbacks; dragCircleColor is not read from
    * attributes.
    */
   public int innerCircleColor = 1300267136;
   public int outerCircleColor = 1300267136;
   public int activeCircleColor = -13971071;
   public int solidCircleColor = -1;
   public int dragCircleColor = -1;
   public int errorCircleColor = -1428409;
   public int correctCircleColor = -13971071;

   /**
    * Both dimensions are scaled by 1.194, so a 100×80 px view gives (119.4, 95.52).
    */
   @NotNull
   public final Pair<Float, Float> getExtraWidthAndHeight() {
      return new Pair<>((float)this.getWidth() * 1.194F, (float)this.getHeight() * 1.194F);
   }

   /**
    * Cancels each per-circle animator, then nulls all thirteen fields so onDraw shows only what
    * the flags allow. Cancelling also fires each animator's end listeners, the callers' ones
    * included. Fields set by the float setters have no AnimationEndListener, so only the explicit
    * nulling clears them. floatAnimator is left unchanged.
    */
   public final void cancelAllAnimators() {
      ValueAnimator animator = this.innerCircleAnimator;
      if (animator != null) {
         animator.cancel();
      }

      animator = this.outerCircleAnimator;
      if (animator != null) {
         animator.cancel();
      }

      animator = this.solidCircleAnimator;
      if (animator != null) {
         animator.cancel();
      }

      animator = this.solidCircleScaleAnimator;
      if (animator != null) {
         animator.cancel();
      }

      animator = this.solidCircleAlphaAnimator;
      if (animator != null) {
         animator.cancel();
      }

      animator = this.errorCircleAnimator;
      if (animator != null) {
         animator.cancel();
      }

      animator = this.errorCircleAlphaAnimator;
      if (animator != null) {
         animator.cancel();
      }

      animator = this.errorSlimCircleAnimator;
      if (animator != null) {
         animator.cancel();
      }

      animator = this.correctCircleAnimator;
      if (animator != null) {
         animator.cancel();
      }

      animator = this.correctCircleAlphaAnimator;
      if (animator != null) {
         animator.cancel();
      }

      animator = this.correctSlimCircleAnimator;
      if (animator != null) {
         animator.cancel();
      }

      animator = this.dragCircleAnimator;
      if (animator != null) {
         animator.cancel();
      }

      animator = this.dragSecondCircleAnimator;
      if (animator != null) {
         animator.cancel();
      }

      this.innerCircleAnimator = null;
      this.outerCircleAnimator = null;
      this.solidCircleAnimator = null;
      this.solidCircleScaleAnimator = null;
      this.solidCircleAlphaAnimator = null;
      this.errorCircleAnimator = null;
      this.errorCircleAlphaAnimator = null;
      this.errorSlimCircleAnimator = null;
      this.correctCircleAnimator = null;
      this.correctCircleAlphaAnimator = null;
      this.correctSlimCircleAnimator = null;
      this.dragCircleAnimator = null;
      this.dragSecondCircleAnimator = null;
   }

   /**
    * Animates the inner ring from 1.1668612 down to 1 times its 0.857 base over 250 ms. With a 100
    * px shorter side, the radius goes from about 50 (100×0.857×1.1668612/2) to 42.85, so the ring
    * starts at the outer ring's size.
    */
   public final void animateInnerCircle(@NotNull Animator.AnimatorListener listener) {
      startCircleAnimation(1.1668612F, 1.0F, 250L, Interpolators.CIRCLE_SCALE, this.new InnerAnimatorGetter(), this.new InnerAnimatorSetter(), listener);
   }

   /**
    * Grows the outer ring from 0.857 to 1 over 250 ms, which means from the inner ring's radius to
    * its own: 42.85 to 50 for a 100 px shorter side.
    */
   public final void animateOuterCircle(@NotNull Animator.AnimatorListener listener) {
      startCircleAnimation(0.857F, 1.0F, 250L, Interpolators.CIRCLE_SCALE, this.new OuterAnimatorGetter(), this.new OuterAnimatorSetter(), listener);
   }

   /**
    * Grows the filled disc from zero to full size over 417 ms. onDraw draws this on top of the
    * static disc whenever solidCircleVisible is also true.
    */
   public final void animateSolidCircle(@NotNull Animator.AnimatorListener listener) {
      startCircleAnimation(0.0F, 1.0F, 417L, Interpolators.CIRCLE_SCALE, this.new SolidAnimatorGetter(), this.new SolidAnimatorSetter(), listener);
   }

   /**
    * Acts as a gate in front of onTouchEvent. During an active drag, every event passes. Otherwise
    * an event passes only if touchInterceptor is set and returns true; a rejected event returns
    * false and drops any pending drag start, so a blocked gesture cannot turn into a drag.
    */
   @Override
   public boolean dispatchTouchEvent(@Nullable MotionEvent event) {
      if (this.dragDropActive) {
         return super.dispatchTouchEvent(event);
      } else {
         boolean intercepted = false;
         TouchInterceptor interceptor = this.touchInterceptor;
         if (interceptor != null && interceptor.shouldInterceptTouch(this)) {
            intercepted = true;
         }

         if (intercepted) {
            return super.dispatchTouchEvent(event);
         } else {
            if (Logger.logDebugEnabled) {
               StringBuilder message = new StringBuilder();
               message.append("dispatchTouchEvent: ");
               message.append(Dispatcher.describe(this));
               message.append(", touchInterceptor");
               Logger.logDebug("DetectCircleView", message.toString(), null, 4);
            }

            this.cancelScheduleDragDrop();
            return false;
         }
      }
   }

   /**
    * Removes the pending drag start, and does nothing to the queue when none is posted. It leaves
    * dragDropActive alone, so it does not end a drag already running.
    */
   public final void cancelScheduleDragDrop() {
      if (Logger.logDebugEnabled) {
         StringBuilder message = new StringBuilder();
         message.append("cancelScheduleDragDrop: ");
         message.append(Dispatcher.describe(this));
         Logger.logDebug("DetectCircleView", message.toString(), null, 4);
      }

      this.dragDropScheduled = false;
      this.removeCallbacks(this.dragDropRunnable);
   }

   /**
    * Maps the action to a listener call: UP or CANCEL gives onDrop, MOVE gives onDragMoving, and
    * any other action gives nothing. It passes lastMotionEvent, not the argument; onTouchEvent has
    * just stored a copy of that same event, and checkNotNull throws if none is stored.
    */
   public final void dispatchDragDropEvent(MotionEvent motionEvent) {
      int action = motionEvent.getAction();
      DragDropListener listener;
      MotionEvent lastEvent;
      if (action != MotionEvent.ACTION_UP) {
         if (action != MotionEvent.ACTION_MOVE) {
            if (action == MotionEvent.ACTION_CANCEL) {
               if (Logger.logDebugEnabled) {
                  StringBuilder message = new StringBuilder();
                  message.append("dispatchDragDropEvent: ");
                  message.append(Dispatcher.describe(this));
                  message.append(", dispatch onDrop by cancel");
                  Logger.logDebug("DetectCircleView", message.toString(), null, 4);
               }

               listener = this.onDragDropListener;
               if (listener == null) {
                  return;
               }

               lastEvent = this.lastMotionEvent;
               Intrinsics.checkNotNull(lastEvent);
               listener.onDrop(this, lastEvent);
            }
            return;
         } else {
            if (Logger.logDebugEnabled) {
               StringBuilder message = new StringBuilder();
               message.append("dispatchDragDropEvent: ");
               message.append(Dispatcher.describe(this));
               message.append(", dispatch onDragMoving by moving");
               Logger.logDebug("DetectCircleView", message.toString(), null, 4);
            }

            listener = this.onDragDropListener;
            if (listener == null) {
               return;
            }

            lastEvent = this.lastMotionEvent;
            Intrinsics.checkNotNull(lastEvent);
            listener.onDragMoving(this, lastEvent);
            return;
         }
      }

      if (Logger.logDebugEnabled) {
         StringBuilder message = new StringBuilder();
         message.append("dispatchDragDropEvent: ");
         message.append(Dispatcher.describe(this));
         message.append(", dispatch onDrop by up");
         Logger.logDebug("DetectCircleView", message.toString(), null, 4);
      }

      listener = this.onDragDropListener;
      if (listener == null) {
         return;
      }

      lastEvent = this.lastMotionEvent;
      Intrinsics.checkNotNull(lastEvent);
      listener.onDrop(this, lastEvent);
   }

   /**
    * Same as passing null attrs and defStyleAttr 0, since mask 6 sets both bit 2 and bit 4.
    */
   @JvmOverloads
   public DetectCircleView(@NotNull Context context) {
      this(context, null, 0, 6);
   }

   /**
    * Mask 4 keeps attrs and replaces defStyleAttr with 0.
    */
   @JvmOverloads
   public DetectCircleView(@NotNull Context context, @Nullable AttributeSet attrs) {
      this(context, attrs, 0, 4);
   }

   // mask 的位表示哪些参数使用默认值
   public DetectCircleView(Context context, AttributeSet attrs, int defStyleAttr, int mask) {
      // For example, mask 6 yields (null, 0) and mask 4 yields (attrs, 0); any value passed for a
      // masked argument is ignored.
      this(context, (mask & 2) != 0 ? null : attrs, (mask & 4) != 0 ? 0 : defStyleAttr);
   }

   /**
    * Reads the drag delay, six visibility flags and six colours from the DetectCircleView
    * styleable. solidCircleVisible is the only flag that defaults to true.
    */
   @JvmOverloads
   public DetectCircleView(@NotNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
      super(context, attrs, defStyleAttr);
      Paint paint = new Paint();
      paint.setAntiAlias(true);
      this.circlePaint = paint;
      TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.DetectCircleView);
      this.dragDelayMillis = typedArray.getInt(R.styleable.DetectCircleView_longPressDelay, 100);
      this.innerCircleVisible = typedArray.getBoolean(R.styleable.DetectCircleView_isInnerCircleVisible, false);
      this.outerCircleVisible = typedArray.getBoolean(R.styleable.DetectCircleView_isOuterCircleVisible, false);
      this.activeCircleVisible = typedArray.getBoolean(R.styleable.DetectCircleView_isActiveCircleVisible, false);
      this.solidCircleVisible = typedArray.getBoolean(R.styleable.DetectCircleView_isSolidCircleVisible, true);
      this.errorCircleVisible = typedArray.getBoolean(R.styleable.DetectCircleView_isErrorCircleVisible, false);
      this.correctCircleVisible = typedArray.getBoolean(R.styleable.DetectCircleView_isCorrectCircleVisible, false);
      this.innerCircleColor = typedArray.getColor(R.styleable.DetectCircleView_innerCircleColor, 1300267136);
      this.outerCircleColor = typedArray.getColor(R.styleable.DetectCircleView_outerCircleColor, 1300267136);
      this.activeCircleColor = typedArray.getColor(R.styleable.DetectCircleView_activeCircleColor, -13971071);
      this.solidCircleColor = typedArray.getColor(R.styleable.DetectCircleView_solidCircleColor, -1);
      this.errorCircleColor = typedArray.getColor(R.styleable.DetectCircleView_errorCircleColor, -1428409);
      this.correctCircleColor = typedArray.getColor(R.styleable.DetectCircleView_correctCircleColor, -13971071);
      // Every read happens before recycle, because a TypedArray must not be used after it is
      // recycled.
      typedArray.recycle();
      // Gives the view a non-empty, one-space content description; nodeInfoCallback can add any
      // further accessibility detail.
      this.setContentDescription(" ");
      // Runs on the view's thread after dragDelayMillis, unless UP, CANCEL, a rejected dispatch or
      // leaving the bounds removes it first. The DOWN or MOVE that scheduled it has left a copy in
      // lastMotionEvent.
      this.dragDropRunnable = () -> {
         if (Logger.logDebugEnabled) {
            StringBuilder message = new StringBuilder();
            message.append("dispatchDragDropEvent: ");
            message.append(Dispatcher.describe(this));
            message.append(", delayed and dispatch onDragStart");
            Logger.logDebug("DetectCircleView", message.toString(), null, 4);
         }

         // Set first, so the following MOVE and UP events go to dispatchDragDropEvent and
         // dispatchTouchEvent stops asking the interceptor.
         this.dragDropActive = true;
         this.dragDropScheduled = false;
         DragDropListener listener = this.onDragDropListener;
         if (listener != null) {
            MotionEvent lastEvent = this.lastMotionEvent;
            Intrinsics.checkNotNull(lastEvent);
            listener.onDragStart(this, lastEvent);
         }
      };
   }

   @Nullable
   public final TouchInterceptor getTouchInterceptor() {
      return this.touchInterceptor;
   }

   /**
    * With null, dispatchTouchEvent rejects every event outside an active drag.
    */
   public final void setTouchInterceptor(@Nullable TouchInterceptor interceptor) {
      this.touchInterceptor = interceptor;
   }

   @Nullable
   public final DragDropListener getOnDragDropListener() {
      return this.onDragDropListener;
   }

   /**
    * With null, drags still start and end through the flags, but nothing is reported.
    */
   public final void setOnDragDropListener(@Nullable DragDropListener listener) {
      this.onDragDropListener = listener;
   }

   /**
    * Takes effect from the next DOWN or MOVE; a drag start that is already posted, or a drag
    * already active, continues.
    */
   public final void setDragDropEnabled(boolean enabled) {
      this.dragDropEnabled = enabled;
   }

   /**
    * Posts the drag start after dragDelayMillis. Callers cancel first or check dragDropScheduled,
    * because posting twice would queue two runs.
    */
   public final void scheduleDragDrop() {
      if (Logger.logDebugEnabled) {
         StringBuilder message = new StringBuilder();
         message.append("scheduleDragDrop: ");
         message.append(Dispatcher.describe(this));
         Logger.logDebug("DetectCircleView", message.toString(), null, 4);
      }

      this.dragDropScheduled = true;
      this.postDelayed(this.dragDropRunnable, this.dragDelayMillis);
   }

   /**
    * Works in view-local coordinates with inclusive edges, so in a 100×100 view x = 100 is inside
    * and x = -0.5 is not.
    */
   public final boolean isEventInside(MotionEvent event) {
      return event.getX() <= (float)this.getWidth() && event.getX() >= 0.0F
              && event.getY() <= (float)this.getHeight() && event.getY() >= 0.0F;
   }

   /**
    * Drives the drag state from one stored event copy. DOWN resets the state and may schedule a
    * drag. MOVE feeds an active drag, or posts and cancels the start as the finger enters and
    * leaves. UP clicks or drops, and CANCEL drops. Every event returns true, so the view keeps
    * receiving the gesture.
    */
   @Override
   @SuppressLint({"ClickableViewAccessibility"})
   public boolean onTouchEvent(@NotNull MotionEvent event) {
      MotionEvent previousEvent = this.lastMotionEvent;
      // An event with the same action and the same whole-pixel position is swallowed before any
      // state changes. x = 10.2 and 10.8 both truncate to 10 and count as a repeat, but 10.9 and
      // 11.0 do not.
      if (previousEvent != null && previousEvent.getAction() == event.getAction() && (int)previousEvent.getX() == (int)event.getX() && (int)previousEvent.getY() == (int)event.getY()) {
         if (Logger.logDebugEnabled) {
            StringBuilder message = new StringBuilder();
            message.append("onTouchEvent: ");
            message.append(Dispatcher.describe(this));
            message.append(", filter repeated motion event");
            Logger.logDebug("DetectCircleView", message.toString(), null, 4);
         }

         return true;
      } else {
         MotionEvent oldEvent = this.lastMotionEvent;
         // The old copy is recycled and a new one obtained, since the framework may reuse the
         // incoming event once this call returns.
         if (oldEvent != null) {
            oldEvent.recycle();
         }

         this.lastMotionEvent = MotionEvent.obtain(event);
         switch(event.getAction()) {
         // Clears any earlier drag state and pending start before an optional new schedule.
         case MotionEvent.ACTION_DOWN:
            this.dragDropActive = false;
            this.cancelScheduleDragDrop();
            if (this.dragDropEnabled) {
               this.scheduleDragDrop();
            }
            break;
         case MotionEvent.ACTION_UP:
            // A press that never became a drag clicks only when released inside the bounds;
            // releasing outside does nothing.
            if (!this.dragDropActive) {
               if (this.isEventInside(event)) {
                  this.performClick();
               }
            } else {
               // Dispatched before lastMotionEvent is nulled below, because dispatchDragDropEvent
               // needs the stored event.
               this.dispatchDragDropEvent(event);
            }

            this.dragDropActive = false;
            // Cleared, so the next gesture's first event is never taken for a repeat of this one.
            this.lastMotionEvent = null;
            this.cancelScheduleDragDrop();
            break;
         case MotionEvent.ACTION_MOVE:
            if (this.dragDropActive) {
               this.dispatchDragDropEvent(event);
            } else {
               // Without drag-drop, a move outside a drag is consumed and changes nothing.
               if (!this.dragDropEnabled) {
                  return true;
               }

               // Leaving the bounds cancels the pending start, and coming back posts it again, so
               // the delay restarts: a finger that leaves at 60 ms and returns waits another full
               // dragDelayMillis.
               if (this.isEventInside(event)) {
                  if (this.dragDropScheduled) {
                     break;
                  }

                  this.scheduleDragDrop();
               } else if (this.dragDropScheduled) {
                  this.cancelScheduleDragDrop();
               }
            }
            break;
         // A cancelled drag is reported as onDrop, and a cancelled press produces no click.
         case MotionEvent.ACTION_CANCEL:
            if (this.dragDropActive) {
               this.dispatchDragDropEvent(event);
            }

            this.dragDropActive = false;
            this.lastMotionEvent = null;
            this.cancelScheduleDragDrop();
         }

         return true;
      }
   }

   @Nullable
   public final Function2<DetectCircleView, AccessibilityNodeInfo, Unit> getNodeInfoCallback() {
      return (Function2<DetectCircleView, AccessibilityNodeInfo, Unit>)this.nodeInfoCallback;
   }

   public final void setNodeInfoCallback(@Nullable Function2<? super DetectCircleView, ? super AccessibilityNodeInfo, Unit> callback) {
      this.nodeInfoCallback = callback;
   }

   /**
    * Swaps the animator in the field that the getter/setter pair reaches. The old one is cancelled
    * first, so its end listener nulls the field before the new one is stored; reversing that order
    * would let the old listener wipe the new animator. Storing before start lets onDraw see the
    * animator on the first frame. endListener may be null.
    */
   public final void startCircleAnimation(float startValue, float endValue, long duration, Interpolator interpolator, Function0<? extends ValueAnimator> getAnimator, Function1<? super ValueAnimator, Unit> setAnimator, Animator.AnimatorListener endListener) {
      ValueAnimator previousAnimator = getAnimator.invoke();
      if (previousAnimator != null) {
         previousAnimator.cancel();
      }

      ValueAnimator animator = ValueAnimator.ofFloat(new float[]{startValue, endValue});
      animator.setDuration(duration);
      animator.setInterpolator(interpolator);
      animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
         public final void onAnimationUpdate(ValueAnimator valueAnimator) {
            DetectCircleView.this.activeAnimating = true;
            DetectCircleView.this.invalidate();
         }
      });
      // Listeners run in the order they were added. The field is therefore already null when
      // endListener hears onAnimationEnd.
      animator.addListener(new AnimationEndListener(setAnimator));
      if (endListener != null) {
         animator.addListener(endListener);
      }

      setAnimator.invoke(animator);
      animator.start();
   }

   /**
    * Animates a factor from start to end, passing each value to onValue and then calling
    * onFrame. While onValue runs, floatAnimator is the animator delivering the value, so the
    * setSolidCircleScale/Alpha and setDragCircleScale setters can keep it in the field that
    * onDraw and cancelAllAnimators read.
    */
   public final void animateFloat(float startValue, float endValue, long duration, Interpolator interpolator, Function1<? super Float, Unit> onValue, Function0<Unit> onFrame, Animator.AnimatorListener endListener) {
      ValueAnimator animator = ValueAnimator.ofFloat(new float[]{startValue, endValue});
      animator.setDuration(duration);
      animator.setInterpolator(interpolator);
      // The field is written before onValue runs, so the setter keeps this run's animator and not
      // one from an earlier animateFloat run.
      animator.addUpdateListener(valueAnimator -> {
         this.floatAnimator = valueAnimator;
         onValue.invoke((Float)valueAnimator.getAnimatedValue());
         onFrame.invoke();
      });
      // No AnimationEndListener is attached here, so the setters' fields keep the finished
      // animator until cancelAllAnimators or a new run replaces them.
      animator.addListener(endListener);
      animator.start();
   }

   // Each keeps the delivering animator; onDraw reads the value back from it.
   public final void setSolidCircleScale(float scale) {
      this.solidCircleScaleAnimator = this.floatAnimator;
   }

   public final void setSolidCircleAlpha(float alpha) {
      this.solidCircleAlphaAnimator = this.floatAnimator;
   }

   public final void setDragCircleScale(float scale) {
      this.dragCircleAnimator = this.floatAnimator;
   }

   /**
    * The radius is half the shorter side times scale times the animated factor, which is 1 with no
    * animator. For 200×100 px, scale 0.857 and factor 0.5: 100×0.857×0.5/2 ≈ 21.4. The alpha
    * factor scales the colour's own alpha, so 0.5 on alpha 200 paints at 100.
    */
   public final void drawFilledCircle(Canvas canvas, float scale, int color, ValueAnimator scaleAnimator, ValueAnimator alphaAnimator) {
      Object scaleValue = scaleAnimator != null ? scaleAnimator.getAnimatedValue() : null;
      float scaleFactor = (Float)(scaleValue == null ? Float.valueOf(1.0F) : scaleValue);
      Object alphaValue = alphaAnimator != null ? alphaAnimator.getAnimatedValue() : null;
      float alphaFactor = (Float)(alphaValue == null ? Float.valueOf(1.0F) : alphaValue);
      float centerX = (float)this.getWidth() / 2.0F;
      float centerY = (float)this.getHeight() / 2.0F;
      int width = this.getWidth();
      int height = this.getHeight();
      float radius = (width > height ? height : width) * scale * scaleFactor / 2;
      this.circlePaint.setStyle(Paint.Style.FILL);
      this.circlePaint.setColor(color);
      // Applied after setColor, which also sets alpha; the scaled alpha is therefore the one that
      // holds.
      this.circlePaint.setAlpha((int)((float)Color.alpha(color) * alphaFactor));
      canvas.drawCircle(centerX, centerY, radius, this.circlePaint);
   }

   /**
    * Uses the same radius rule as drawFilledCircle. Stroke width is the view width × ratio ×
    * stroke factor: a 200 px wide view at 0.0556 gives about 11.1 px. Stroke width follows the
    * width even when the height is the shorter side.
    */
   public final void drawStrokeCircle(Canvas canvas, float strokeWidthRatio, float scale, int color, ValueAnimator scaleAnimator, ValueAnimator alphaAnimator, ValueAnimator strokeAnimator) {
      Object scaleValue = scaleAnimator != null ? scaleAnimator.getAnimatedValue() : null;
      float scaleFactor = (Float)(scaleValue == null ? Float.valueOf(1.0F) : scaleValue);
      Object alphaValue = alphaAnimator != null ? alphaAnimator.getAnimatedValue() : null;
      float alphaFactor = (Float)(alphaValue == null ? Float.valueOf(1.0F) : alphaValue);
      Object strokeValue = strokeAnimator != null ? strokeAnimator.getAnimatedValue() : null;
      float strokeFactor = (Float)(strokeValue == null ? Float.valueOf(1.0F) : strokeValue);
      float centerX = (float)this.getWidth() / 2.0F;
      float centerY = (float)this.getHeight() / 2.0F;
      int width = this.getWidth();
      int height = this.getHeight();
      float radius = (width > height ? height : width) * scale * scaleFactor / 2;
      this.circlePaint.setStrokeWidth((float)this.getWidth() * strokeWidthRatio * strokeFactor);
      this.circlePaint.setStyle(Paint.Style.STROKE);
      this.circlePaint.setColor(color);
      this.circlePaint.setAlpha((int)((float)Color.alpha(color) * alphaFactor));
      canvas.drawCircle(centerX, centerY, radius, this.circlePaint);
   }

   /**
    * Paints in a fixed order, with later circles covering earlier ones: error, correct, solid,
    * then the inner/outer/active rings, then the drag discs. Each kind is drawn once for its flag
    * and again while its animator runs, so a flag and an animation can show together.
    */
   @Override
   public void onDraw(@NotNull Canvas canvas) {
      super.onDraw(canvas);
      if (this.errorCircleVisible) {
         this.drawStrokeCircle(canvas, 0.0556F, 1.0F, this.errorCircleColor, null, null, null);
      }

      // Either animator running is enough to draw. A null partner counts as 1, and a non-null one
      // supplies its current value.
      if (Dispatcher.isRunning(this.errorCircleAnimator) || Dispatcher.isRunning(this.errorCircleAlphaAnimator)) {
         this.drawStrokeCircle(canvas, 0.0556F, 1.0F, this.errorCircleColor, this.errorCircleAnimator, this.errorCircleAlphaAnimator, null);
      }

      if (this.errorSlimCircleVisible) {
         this.drawStrokeCircle(canvas, 0.0317F, 1.0F, this.errorCircleColor, null, null, null);
      }

      // Only the stroke width animates here; scale and alpha stay at 1.
      if (Dispatcher.isRunning(this.errorSlimCircleAnimator)) {
         this.drawStrokeCircle(canvas, 0.0317F, 1.0F, this.errorCircleColor, null, null, this.errorSlimCircleAnimator);
      }

      if (this.correctCircleVisible) {
         this.drawStrokeCircle(canvas, 0.0556F, 1.0F, this.correctCircleColor, null, null, null);
      }

      if (Dispatcher.isRunning(this.correctCircleAnimator) || Dispatcher.isRunning(this.correctCircleAlphaAnimator)) {
         this.drawStrokeCircle(canvas, 0.0556F, 1.0F, this.correctCircleColor, this.correctCircleAnimator, this.correctCircleAlphaAnimator, null);
      }

      if (this.correctSlimCircleVisible) {
         this.drawStrokeCircle(canvas, 0.0317F, 1.0F, this.correctCircleColor, null, null, null);
      }

      if (Dispatcher.isRunning(this.correctSlimCircleAnimator)) {
         this.drawStrokeCircle(canvas, 0.0317F, 1.0F, this.correctCircleColor, null, null, this.correctSlimCircleAnimator);
      }

      if (this.solidCircleVisible) {
         this.drawFilledCircle(canvas, 0.857F, this.solidCircleColor, null, null);
      }

      if (Dispatcher.isRunning(this.solidCircleAnimator)) {
         this.drawFilledCircle(canvas, 0.857F, this.solidCircleColor, this.solidCircleAnimator, null);
      }

      // Draws with the animators kept by setSolidCircleScale and setSolidCircleAlpha during
      // animateFloat runs.
      if (Dispatcher.isRunning(this.solidCircleScaleAnimator) || Dispatcher.isRunning(this.solidCircleAlphaAnimator)) {
         this.drawFilledCircle(canvas, 0.857F, this.solidCircleColor, this.solidCircleScaleAnimator, this.solidCircleAlphaAnimator);
      }

      if (this.innerCircleVisible) {
         this.drawStrokeCircle(canvas, 0.0238F, 0.857F, this.innerCircleColor, null, null, null);
      }

      if (this.outerCircleVisible) {
         this.drawStrokeCircle(canvas, 0.0238F, 1.0F, this.outerCircleColor, null, null, null);
      }

      if (this.activeCircleVisible) {
         this.drawStrokeCircle(canvas, 0.0238F, 1.0F, this.activeCircleColor, null, null, null);
      }

      if (Dispatcher.isRunning(this.innerCircleAnimator)) {
         this.drawStrokeCircle(canvas, 0.0238F, 0.857F, this.innerCircleColor, this.innerCircleAnimator, null, null);
      }

      if (Dispatcher.isRunning(this.outerCircleAnimator)) {
         this.drawStrokeCircle(canvas, 0.0238F, 1.0F, this.outerCircleColor, this.outerCircleAnimator, null, null);
      }

      if (this.dragCircleVisible) {
         this.drawFilledCircle(canvas, 1.023258F, this.dragCircleColor, null, null);
      }

      // The animated drag discs use 0.857 times their value, not the static 1.023258: with a 100
      // px shorter side the flag draws radius ≈ 51.2, while an animating disc draws 42.85 × value.
      if (Dispatcher.isRunning(this.dragCircleAnimator)) {
         this.drawFilledCircle(canvas, 0.857F, this.dragCircleColor, this.dragCircleAnimator, null);
      }

      if (Dispatcher.isRunning(this.dragSecondCircleAnimator)) {
         this.drawFilledCircle(canvas, 0.857F, this.dragCircleColor, this.dragSecondCircleAnimator, null);
      }

   }

   /**
    * The callback runs after the superclass has filled the node, so it can override those fields;
    * it is skipped when either the node or the callback is null.
    */
   @Override
   public void onInitializeAccessibilityNodeInfo(@Nullable AccessibilityNodeInfo info) {
      super.onInitializeAccessibilityNodeInfo(info);
      Function2<? super DetectCircleView, ? super AccessibilityNodeInfo, Unit> callback = this.nodeInfoCallback;
      if (info != null && callback != null) {
         callback.invoke(this, info);
      }

   }

   public final int getInnerCircleColor() {
      return this.innerCircleColor;
   }

   public final void setInnerCircleColor(int color) {
      this.innerCircleColor = color;
   }

   public final int getOuterCircleColor() {
      return this.outerCircleColor;
   }

   public final void setOuterCircleColor(int color) {
      this.outerCircleColor = color;
   }

   public final int getActiveCircleColor() {
      return this.activeCircleColor;
   }

   public final void setActiveCircleColor(int color) {
      this.activeCircleColor = color;
   }

   public final int getSolidCircleColor() {
      return this.solidCircleColor;
   }

   public final void setSolidCircleColor(int color) {
      this.solidCircleColor = color;
   }

   public final int getErrorCircleColor() {
      return this.errorCircleColor;
   }

   public final void setErrorCircleColor(int color) {
      this.errorCircleColor = color;
   }

   public final int getCorrectCircleColor() {
      return this.correctCircleColor;
   }

   public final void setCorrectCircleColor(int color) {
      this.correctCircleColor = color;
   }

   public final int getDragCircleColor() {
      return this.dragCircleColor;
   }

   public final void setDragCircleColor(int color) {
      this.dragCircleColor = color;
   }

   public final void setActiveAnimating(boolean animating) {
      this.activeAnimating = animating;
   }

   public final void setInnerCircleVisible(boolean visible) {
      this.innerCircleVisible = visible;
   }

   public final void setOuterCircleVisible(boolean visible) {
      this.outerCircleVisible = visible;
   }

   public final void setActiveCircleVisible(boolean visible) {
      this.activeCircleVisible = visible;
   }

   public final void setSolidCircleVisible(boolean visible) {
      this.solidCircleVisible = visible;
   }

   public final void setDragCircleVisible(boolean visible) {
      this.dragCircleVisible = visible;
   }

   public final void setErrorCircleVisible(boolean visible) {
      this.errorCircleVisible = visible;
   }

   public final void setErrorSlimCircleVisible(boolean visible) {
      this.errorSlimCircleVisible = visible;
   }

   public final void setCorrectCircleVisible(boolean visible) {
      this.correctCircleVisible = visible;
   }

   public final void setCorrectSlimCircleVisible(boolean visible) {
      this.correctSlimCircleVisible = visible;
   }

   /**
    * Asked on each dispatched event outside an active drag. True lets the event reach
    * onTouchEvent; false rejects it and cancels a pending drag start.
    */
   public interface TouchInterceptor {
      boolean shouldInterceptTouch(@NotNull DetectCircleView view);
   }

   /**
    * Gets one onDragStart, then onDragMoving for each accepted MOVE, then onDrop on UP or CANCEL.
    * Each call receives the view's stored copy, which the view may recycle when the next event
    * arrives.
    */
   public interface DragDropListener {
      void onDragStart(@NotNull DetectCircleView view, @NotNull MotionEvent event);

      void onDragMoving(@NotNull DetectCircleView view, @NotNull MotionEvent event);

      void onDrop(@NotNull DetectCircleView view, @NotNull MotionEvent event);
   }

   /**
    * These getter/setter classes give startCircleAnimation read and write access to the inner,
    * outer or solid animator field.
    */
   private final class InnerAnimatorGetter extends Lambda<ValueAnimator> implements Function0<ValueAnimator> {
      InnerAnimatorGetter() {
         super(0);
      }

      @Nullable
      public ValueAnimator invoke() {
         return DetectCircleView.this.innerCircleAnimator;
      }
   }

   /**
    * Through AnimationEndListener, the setter is also called with null to clear the field once the
    * animation ends or is cancelled.
    */
   private final class InnerAnimatorSetter extends Lambda<Unit> implements Function1<ValueAnimator, Unit> {
      InnerAnimatorSetter() {
         super(1);
      }

      public Unit invoke(ValueAnimator it) {
         DetectCircleView.this.innerCircleAnimator = it;
         return Unit.INSTANCE;
      }
   }

   private final class OuterAnimatorGetter extends Lambda<ValueAnimator> implements Function0<ValueAnimator> {
      OuterAnimatorGetter() {
         super(0);
      }

      @Nullable
      public ValueAnimator invoke() {
         return DetectCircleView.this.outerCircleAnimator;
      }
   }

   private final class OuterAnimatorSetter extends Lambda<Unit> implements Function1<ValueAnimator, Unit> {
      OuterAnimatorSetter() {
         super(1);
      }

      public Unit invoke(ValueAnimator it) {
         DetectCircleView.this.outerCircleAnimator = it;
         return Unit.INSTANCE;
      }
   }

   private final class SolidAnimatorGetter extends Lambda<ValueAnimator> implements Function0<ValueAnimator> {
      SolidAnimatorGetter() {
         super(0);
      }

      @Nullable
      public ValueAnimator invoke() {
         return DetectCircleView.this.solidCircleAnimator;
      }
   }

   private final class SolidAnimatorSetter extends Lambda<Unit> implements Function1<ValueAnimator, Unit> {
      SolidAnimatorSetter() {
         super(1);
      }

      public Unit invoke(ValueAnimator it) {
         DetectCircleView.this.solidCircleAnimator = it;
         return Unit.INSTANCE;
      }
   }
}
