/*
 * Callback that receives the clicked menu entry's position, its view and its id.
 */
package app.poplist;

import android.view.View;
import android.widget.AdapterView;

/**
 * 监听 PopList 上的菜单项点击事件
 */
public interface PopListItemSelectedListener {
  void onItemClick(AdapterView<?> parent, View view, int position, long id);
}
