/*
 * Binds a pop-up menu to an anchor view and shows the menu relative to where the user tapped.
 * attachToView loads the items and installs a TouchAnchorHelper whose callback receives the tap
 * point. The callback turns that point into edge offsets, tries to hide the soft keyboard, and
 * shows the menu either at once or after a resource-defined delay when the keyboard was actually
 * hidden. setTouchEnabled installs or removes the anchor's listeners and sets the shared enabled
 * flag, which is checked again before every show.
 */
package app.poplist;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.annotation.NonNull;

import com.garberex.appcompat.poplist.a_2;
import com.support.appcompat.R;

import java.util.ArrayList;

/**
 * 一个弹出菜单的控制器
 */
public class PopListController {

  public final a_2 popList;
  public boolean enabled = true;
  public TouchAnchorHelper touchHelper;

  /**
   * 点击锚点时用于收起软键盘的输入法管理器
   */
  public InputMethodManager inputMethodManager;
  public TouchAnchorHelper.ClickCallback clickListener;

  public PopListController(Context context, View anchor) {
    popList = new a_2(context);
    if (anchor != null) {
      popList.k = anchor;
      popList.i(anchor);
    }
    // The service may come back null; the click path checks for that and then shows the menu
    // without trying to hide the keyboard.
    inputMethodManager = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
  }

  /**
   * @param enabled 是否允许控制器弹出菜单
   */
  public void setTouchEnabled(boolean enabled) {
    TouchAnchorHelper touchAnchorHelper = touchHelper;
    // Before attachToView has run there is no helper, so the call does nothing and the enabled
    // flag keeps its old value.
    if (touchAnchorHelper != null) {
      this.enabled = enabled;
      if (enabled) {
        View v = touchAnchorHelper.anchor;
        v.setOnTouchListener(touchAnchorHelper.touchListener);
        v.setOnClickListener(touchAnchorHelper.clickListener);
      } else {
        View v = touchAnchorHelper.anchor;
        v.setOnClickListener(null);
        v.setOnTouchListener(null);
      }
    }
  }

  /**
   * 为 anchor 绑定弹出菜单，点击 anchor 时显示
   */
  public void attachToView(@NonNull View anchor, ArrayList<PopListItem> items) {
    // With an empty list the method returns early, leaving the anchor and the menu untouched and
    // installing no helper.
    if (items.size() <= 0) {
      return;
    }
    popList.g(items);
    popList.b(true);

    anchor.setClickable(true);
    anchor.setLongClickable(true);

    touchHelper = new TouchAnchorHelper(anchor, new TouchAnchorHelper.ClickCallback() {
      public void onAnchorClick(View anchor, int x, int y) {

        TouchAnchorHelper.ClickCallback listener = clickListener;
        if (listener != null) {
          listener.onAnchorClick(anchor, x, y);
        }

        // For a tap at (30, 20) on a 100x40 anchor, the offsets become (-30, -20, -70, -20), which
        // are the negated distances from the tap to the left, top, right and bottom edges.
        int x1 = -x;
        int y1 = -y;
        int x2 = x - anchor.getWidth();
        int y2 = y - anchor.getHeight();

        popList.h(x1, y1, x2, y2);
        // hideSoftInputFromWindow returns true only when a keyboard was really hidden; in that
        // case the show is posted after the configured delay, otherwise it happens immediately.
        if (inputMethodManager == null ||
            !inputMethodManager.hideSoftInputFromWindow(anchor.getWindowToken(), 0)) {
          if (enabled) {
            popList.j(anchor);
          }
        } else {
          int delayTime = anchor.getContext().getResources().getInteger(R.integer.support_menu_click_select_time);
          anchor.postDelayed(new Runnable() {
            @Override
            public void run() {
              // The flag is checked again after the delay, so disabling the controller in the
              // meantime cancels the pending show.
              if (enabled) {
                popList.j(anchor);
              }
            }
          }, delayTime);
        }


      }
    });
    // Reapplying the current flag means a controller disabled before attaching keeps its listeners
    // off.
    setTouchEnabled(enabled);
  }

}
