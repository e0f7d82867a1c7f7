/*
 * Holds the display state of one pop-up menu entry, with optional nested entries.
 */
package app.poplist;

import android.graphics.drawable.Drawable;

import androidx.annotation.ColorInt;

import java.util.ArrayList;

/***
 * 表示弹出菜单中的一个菜单项 POJO
 *
 */
public class PopListItem {
  public Drawable icon;
  public String title;
  public String summary;
  public Drawable endIcon;
  public boolean checked;
  public boolean visible;
  public boolean selected;
  /**
   * The value -1 marks an unset itemId, and textColor and sortOrder use the same default.
   */
  public int itemId = -1;
  public ArrayList<PopListItem> subItems;
  @ColorInt
  public int iconTint;
  /**
   * Neither constructor sets alwaysSubMenu or textColor, so callers assign them directly.
   */
  public boolean alwaysSubMenu;

  @ColorInt
  public int textColor = -1;
  public int sortOrder = -1;

  public PopListItem() {
  }

  public PopListItem(Drawable icon, String title, boolean checked, boolean visible, int itemId, boolean selected, ArrayList<PopListItem> subItems, String summary, Drawable endIcon, int iconTint, int sortOrder) {
    this.icon = icon;
    this.title = title;
    this.checked = checked;
    this.visible = visible;
    this.selected = selected;
    this.itemId = itemId;
    this.subItems = subItems;
    this.summary = summary;
    this.endIcon = endIcon;
    this.iconTint = iconTint;
    this.sortOrder = sortOrder;
  }

  public PopListItem(String title, boolean selected, int sortOrder) {
    // Delegates with checked and visible set to false, no icons, summary or sub-items, and -1 for
    // itemId and iconTint.
    this(null, title, false, false, -1, selected, null, null, null, -1, -1);
    this.sortOrder = sortOrder;
  }

  public boolean hasSubMenu() {
    ArrayList<PopListItem> list = this.subItems;
    // An entry counts as having a sub-menu when it has a non-empty sub-item list or alwaysSubMenu
    // is set, so an empty list with the flag set still returns true.
    return (list != null && list.size() > 0) || this.alwaysSubMenu;
  }


}
