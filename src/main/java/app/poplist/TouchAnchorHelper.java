/*
 * Turns taps on an anchor view into a click point for a callback. The touch listener records the
 * coordinates of each ACTION_DOWN and does not consume the event, so the following click still
 * fires. The click listener then passes on those recorded coordinates, or the anchor's centre when
 * TalkBack is running with touch exploration or no touch has been recorded yet. Both listeners are
 * public fields, so a controller can install them on the anchor or remove them.
 */
package app.poplist;

import android.content.ComponentName;
import android.content.Context;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.accessibility.AccessibilityManager;

import accessibility.ServiceStringSplitterHolder;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

/**
 * popWindow的锚定view的touch和click监听事件，用于定位添加菜单
 *
 */
public class TouchAnchorHelper {
  /**
   * Index 0 holds x and index 1 holds y in the anchor's local coordinates, and both slots are null
   * until the first ACTION_DOWN.
   */
  public Float[] lastTouchPoint = new Float[2];
  public View anchor;
  public ClickCallback callback;

  public TouchAnchorHelper(View anchor, ClickCallback callback) {
    this.anchor = anchor;
    this.callback = callback;
  }

  /**
   * 记录按下时的触摸坐标
   */
  public View.OnTouchListener touchListener = new View.OnTouchListener() {
    @Override
    public boolean onTouch(View view, MotionEvent event) {
      if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
        lastTouchPoint[0] = event.getX();
        lastTouchPoint[1] = event.getY();
      }
      // Returning false leaves the event to the view's normal handling, so click detection still
      // happens.
      return false;
    }
  };
  /**
   * 点击时以触摸坐标回调；TalkBack 开启或没有触摸坐标时使用 anchor 的中心点
   */
  public View.OnClickListener clickListener = new View.OnClickListener() {
    @Override
    public void onClick(View anchor) {
      Context context = anchor.getContext();
      TextUtils.SimpleStringSplitter splitter = ServiceStringSplitterHolder.splitter;
      // This holds the enabled services as flattened component names and is null when the setting
      // is absent.
      String services = Settings.Secure.getString(context.getContentResolver(), "enabled_accessibility_services");
      Set<ComponentName> enabledServices;
      if (services == null) {
        enabledServices = Collections.emptySet();
      } else {
        HashSet<ComponentName> parsed = new HashSet<>();
        // The splitter comes from a static holder, so it is loaded with this string before each
        // iteration.
        splitter.setString(services);
        while (splitter.hasNext()) {
          // Entries that do not parse to a component are skipped.
          ComponentName name = ComponentName.unflattenFromString(splitter.next());
          if (name != null) {
            parsed.add(name);
          }
        }
        enabledServices = parsed;
      }

      // 已启用的无障碍服务中是否有 TalkBack
      boolean talkBackService = false;
      if (enabledServices != null && !enabledServices.isEmpty()) {
        for (ComponentName name : enabledServices) {
          if (TextUtils.equals(name.getPackageName(), "com.google.android.marvin.talkback")) {
            talkBackService = true;
            break;
          }
        }
      }

      boolean talkBackEnabled = false;
      if (talkBackService) {
        AccessibilityManager manager = (AccessibilityManager) context.getSystemService(Context.ACCESSIBILITY_SERVICE);
        // Having TalkBack in the list is not enough: accessibility must also be enabled with touch
        // exploration on.
        talkBackEnabled = manager != null && manager.isEnabled() && manager.isTouchExplorationEnabled();
      }

      boolean mInTouchMode = false;
      int touchPointX = 0, touchPointY = 0;
      // A null x means no ACTION_DOWN has been seen yet, so the centre is used instead.
      if (!talkBackEnabled && lastTouchPoint.length > 0 && lastTouchPoint[0] != null) {
        touchPointX = lastTouchPoint[0].intValue();
        touchPointY = lastTouchPoint[1].intValue();
        mInTouchMode = true;
      }
      if (!mInTouchMode) {
        // For example, a 200x50 anchor gives the point (100, 25).
        touchPointX = anchor.getWidth() / 2;
        touchPointY = anchor.getHeight() / 2;
      }
      callback.onAnchorClick(anchor, touchPointX, touchPointY);
    }

  };

  public interface ClickCallback {
    void onAnchorClick(View anchor, int x, int y);
  }
}
