/*
 * Keeps the activity whose screen orientation is managed and a listener type that applies
 * requested orientations to it. The listener holds the activity only weakly, so after the activity
 * is collected, orientation callbacks do nothing instead of keeping it alive.
 */
package app.orientation;

import com.garberex.appcompat.baseview.base.COUIBaseActivity;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

import org.jetbrains.annotations.NotNull;

import rotation.OrientationCallbacks;
import kotlin.jvm.internal.Intrinsics;

/**
 * 管理 COUIBaseActivity 旋转的控制器
 */
public final class ActivityOrientationController {

  /**
   * This stays null until it is assigned from outside, because the constructor does not create it.
   */
  public WeakOrientationListener listener;
  @NotNull
  public final COUIBaseActivity activity;
  @NotNull
  public final ArrayList<String> items;

  public ActivityOrientationController(@NotNull COUIBaseActivity activity) {
    this.activity = activity;
    new ArrayList<>();
    new ArrayList<>();
    this.items = new ArrayList<>();
  }

  /**
   * 方向回调，通过弱引用为 Activity 设置请求的屏幕方向
   */
  public static final class WeakOrientationListener implements OrientationCallbacks.OrientationCallback {
    @NotNull
    public final WeakReference<COUIBaseActivity> activityRef;

    public WeakOrientationListener(@NotNull COUIBaseActivity activity) {
      Intrinsics.checkNotNullParameter(activity, "activity");
      this.activityRef = new WeakReference<>(activity);
    }

    @Override
    public void applyOrientation(int orientation) {
      COUIBaseActivity activity = this.activityRef.get();
      // The reference is null once the activity has been garbage-collected, and the callback is
      // then ignored.
      if (activity != null) {
        // The raw orientation value goes through the activity's own a conversion before it is
        // requested.
        activity.setRequestedOrientation(activity.a(orientation));
      }
    }
  }
}
