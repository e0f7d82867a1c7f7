/*
 * Relays a list click to the menu's item-selected listener, then dismisses the menu's u window and
 * the menu itself.
 */
package app.poplist;

import android.view.View;
import android.widget.AdapterView;

import com.garberex.appcompat.poplist.a_2;
import com.garberex.appcompat.poplist.c_2;

public class PopListItemClickListener implements AdapterView.OnItemClickListener {
  public final a_2 popList;

  public PopListItemClickListener(a_2 popList) {
    this.popList = popList;
  }

  @Override // android.widget.AdapterView.OnItemClickListener
  public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
    int flag = c_2.u;

    //根据复合得到的position读值
    int itemIndex = position / 2;
    PopListItemSelectedListener mOnItemSelectedListener = popList.v;
    if (mOnItemSelectedListener != null) {
      // Positions are halved, so adapter positions 4 and 5 both report item 2.
      mOnItemSelectedListener.onItemClick(parent, view, itemIndex, id);
    }
    // Both dismissals run even when no listener is set.
    popList.u.dismiss();
    popList.dismiss();
  }
}
