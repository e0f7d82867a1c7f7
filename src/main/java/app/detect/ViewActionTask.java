/*
 * Runs one deferred action as a Runnable, chosen by an integer kind, with the stored target cast
 * to the type that kind expects. Kind 0 applies a pending update to an empty-state view, and kind
 * 1 re-lays out a tab strip. Kind 2 drives the press step of the vision detect fragment: it
 * highlights extra circles, then rotates the result container toward the next empty picked slot.
 * Every other kind writes a stats event to a content provider. Kind and target are fixed at
 * construction.
 */
package app.detect;

import android.content.ContentValues;
import android.content.Context;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;

import androidx.fragment.app.FragmentActivity;

import anim.Interpolators;
import app.callback.AppPackageUtil;
import app.detect.animation.DropToPickedViewAction;
import app.detect.animation.PickedIndexEndListener;
import app.detect.animation.PostLayoutAction;
import app.detect.animation.PressAnimStartAction;
import app.settings.Logger;
import app.track.debug.TrackDebugFlags;
import app.track.event.StatsEvent;
import app.torlafen.TrackUris;

import com.garberex.appcompat.emptyview.COUIEmptyStateView;
import com.garberex.appcompat.tablayout.COUITabLayout;
import com.garberex.appcompat.tablayout.COUITabView;
import com.oplus.hamlet.app.detect.VisionDetectD15Fragment;
import com.oplus.hamlet.view.DetectCircleView;

import common.ext.AndroidExtKt;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;

public final class ViewActionTask implements Runnable {
   /**
    * Selects the branch in run; 0, 1 and 2 are UI actions and every other value is treated as a
    * stats insert.
    */
   public final int kind;
   /**
    * Cast in run to the type the kind requires, so a target that does not match its kind fails
    * with a ClassCastException.
    */
   public final Object target;

   public ViewActionTask(Object target, int kind) {
      this.kind = kind;
      this.target = target;
   }

   @Override
   public final void run() {
      switch(this.kind) {
      case 0:
         COUIEmptyStateView.runPendingUpdate((COUIEmptyStateView)this.target);
         return;
      case 1: {
         // Clears the owning layout's pending flag and then requests a layout of its tab strip.
         COUITabLayout tabLayout = ((COUITabView)this.target).tabLayout;
         tabLayout.layoutPending = false;
         tabLayout.tabStrip.requestLayout();
         return;
      }
      case 2: {
         VisionDetectD15Fragment fragment = (VisionDetectD15Fragment)this.target;
         Intrinsics.checkNotNullParameter(fragment, "this$0");
         // A press or shrink animation already running makes this pass a no-op, so a second
         // rotation cannot start on top of it.
         if (fragment.pressOrShrinkAnimating) {
            Logger.logDebug("VisionDetectFragment", "checkPress: isPressOrShrinkAnimating, skip", null, 4);
         } else {
            fragment.getResultContainer().clearAnimation();
            ImageView draggedView = fragment.draggedView;
            if (draggedView != null) {
               Logger.logDebug("VisionDetectFragment", "checkPress: start", null, 4);
               // The press animation is attempted only when the dragged view's tag under key
               // -10001 equals 2 and the closest picked view carries a tag under -10002; otherwise
               // control falls through to scheduleFrame below.
               if (Intrinsics.areEqual(draggedView.getTag(-10001), 2)) {
                  DetectCircleView pressedView = fragment.findClosestPickedView();
                  if (pressedView != null && pressedView.getTag(-10002) != null) {
                     // Set before any skip check, so the start and end actions run on every path
                     // below, including the skip paths.
                     fragment.pressOrShrinkAnimating = true;
                     PressAnimStartAction startAction = new PressAnimStartAction(pressedView, fragment);
                     PostLayoutAction postLayoutAction = new PostLayoutAction(fragment);
                     DropToPickedViewAction endAction = new DropToPickedViewAction(postLayoutAction, fragment);
                     Logger.logDebug("VisionDetectFragment", "doPressAnim: pressedView=" + pressedView, null, 4);
                     int pressedIndex = fragment.getPickedCircles().indexOf(pressedView);
                     StringBuilder builder;
                     // A pressed view missing from the picked list gives -1 and takes the skip
                     // path.
                     if (pressedIndex < 0) {
                        builder = new StringBuilder();
                        builder.append("doPressAnim: skip, pressedIndex=");
                        builder.append(pressedIndex);
                     } else {
                        List<DetectCircleView> pickedViews = fragment.getPickedCircles();
                        DetectCircleView emptyView = fragment.findNextEmptyPickedView();
                        Intrinsics.checkNotNullParameter(pickedViews, "<this>");
                        int emptyIndex = pickedViews.indexOf(emptyView);
                        String prefix;
                        if (emptyIndex < 0) {
                           builder = new StringBuilder();
                           prefix = "doPressAnim: skip, emptyIndex=";
                        } else {
                           if (pressedIndex != emptyIndex) {
                              // Forward means the empty slot lies after the pressed one; low and
                              // high order the two indices so one range test serves both
                              // directions.
                              boolean forward = pressedIndex < emptyIndex;
                              int low = forward ? pressedIndex : emptyIndex;
                              int high = forward ? emptyIndex : pressedIndex;
                              Logger.logDebug("VisionDetectFragment",
                                      "doPressAnim: start, isForwardRotate=" + forward + ", pressedIndex="
                                      + pressedIndex + ", emptyIndex=" + emptyIndex, null, 4);
                              ArrayList<Integer> highlighted = new ArrayList<>();
                              Iterator<DetectCircleView> iterator = fragment.getPickedCircles().iterator();
                              int index = 0;
                              while (iterator.hasNext()) {
                                 Object next = iterator.next();
                                 int nextIndex = index + 1;
                                 // Guards the running counter against int overflow and throws
                                 // through the Kotlin helper if it wraps negative.
                                 if (index < 0) {
                                    CollectionsKt.throwIndexOverflow();
                                    throw null;
                                 }

                                 DetectCircleView pickedView = (DetectCircleView)next;
                                 // Extra circles are read by the same index as picked circles, so
                                 // that list needs an entry for every picked index.
                                 DetectCircleView extraCircle = fragment.getExtraCircles().get(index);
                                 // circles between the pressed and the empty slot get the colour of their picked view
                                 if (forward ? index >= low && index < high : index > low && index <= high) {
                                    extraCircle.setSolidCircleVisible(true);
                                    extraCircle.setSolidCircleColor(pickedView.getSolidCircleColor());
                                    extraCircle.postInvalidate();
                                    highlighted.add(Integer.valueOf(index));
                                 } else {
                                    extraCircle.setSolidCircleVisible(false);
                                    // Circles outside the range are hidden and reset to colour 0,
                                    // which clears highlights left by an earlier press.
                                    extraCircle.setSolidCircleColor(0);
                                    extraCircle.postInvalidate();
                                 }

                                 index = nextIndex;
                              }

                              startAction.invoke(forward, highlighted);
                              FragmentActivity activity = fragment.requireActivity();
                              Intrinsics.checkNotNullExpressionValue(activity, "requireActivity()");
                              // Right-to-left layouts flip the rotation sign so the motion matches
                              // the mirrored order of the circles.
                              int direction = AndroidExtKt.isRtlLayout(activity) ? -1 : 1;
                              // One step equals a full turn shared among the picked circles plus
                              // one. With 5 picked circles, a forward press in left-to-right
                              // layout gives 360 / 6 = 60 degrees, a backward press gives -60, and
                              // right-to-left negates either.
                              float angle = 360.0F / (fragment.getPickedCircles().size() + 1) * (!forward ? -1 : 1) * direction;
                              fragment.getResultContainer().setVisibility(View.VISIBLE);
                              // Rotation is reset to zero first, so the animated target angle is a
                              // single step from the rest position.
                              fragment.getResultContainer().setRotation(0.0F);
                              fragment.getResultContainer().animate().setDuration(333L).setInterpolator(Interpolators.DEFAULT).rotation(angle)
                                      .setListener(new PickedIndexEndListener(endAction, forward, highlighted)).start();
                              return;
                           }

                           builder = new StringBuilder();
                           prefix = "doPressAnim: skip, index equals, pressedIndex&emptyIndex=";
                        }

                        builder.append(prefix);
                        builder.append(emptyIndex);
                     }

                     // Every skip path logs one warning built from its prefix and index, then runs
                     // the start and end actions with false and an empty list. The callbacks run
                     // just as after a rotation, but with nothing rotated or highlighted.
                     Logger.logWarning("VisionDetectFragment", builder.toString(), null, 4);
                     Boolean notRotated = Boolean.FALSE;
                     EmptyList emptyList = EmptyList.INSTANCE;
                     startAction.invoke(notRotated, emptyList);
                     endAction.invoke(notRotated, emptyList);
                     return;
                  }
               }

               // Reached when the tag or pressed-view checks fail, so a frame is scheduled instead
               // of the press animation.
               fragment.scheduleFrame(false, true);
            }
         }
         return;
      }
      default: {
         StatsEvent event = (StatsEvent)this.target;
         Context context = event.context;
         // A missing context only logs, and only when track debug logging is on; the event is
         // dropped.
         if (context == null) {
            if (TrackDebugFlags.logEnabled) {
               Log.d("OplusTrack-AtomAgent", "AtomAgent add Task error -- bean or context is null--" + event + "," + context);
            }
         } else {
            ContentValues values = new ContentValues();
            // Each row stores app id 0 plus the calling package and the event's tag, id and map.
            values.put("appId", Integer.valueOf(0));
            values.put("appPackage", AppPackageUtil.getAppPackage(context));
            values.put("logTag", event.logTag);
            values.put("eventID", event.eventId);
            values.put("logMap", event.logMap);
            // Insert failures are printed and swallowed, so run never throws from the provider
            // call.
            try {
               context.getContentResolver().insert(TrackUris.torlaFenUri, values);
            } catch (Exception e) {
               e.printStackTrace();
            }
         }
         return;
      }
      }
   }
}
