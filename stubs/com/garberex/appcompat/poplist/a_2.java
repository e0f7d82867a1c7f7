/* Stand-in for the vendor's popup list window (the menu a PopListController opens at an anchor):
 * a PopupWindow holding a ListView of the items' titles on a white panel; item clicks go to
 * PopListItemClickListener. */
package com.garberex.appcompat.poplist;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.ListView;
import android.widget.PopupWindow;

import app.poplist.PopListItem;
import app.poplist.PopListItemClickListener;
import app.poplist.PopListItemSelectedListener;

import java.util.ArrayList;

public class a_2 extends PopupWindow {
    /** The anchor view. */
    public View k;
    /** Told of the chosen item. */
    public PopListItemSelectedListener v;
    /** The sub-menu window. */
    public final PopupWindow u;
    private final ListView listView;
    private int offsetX;
    private int offsetY;

    public a_2(Context context) {
        super(context);
        u = new PopupWindow(context);
        listView = new ListView(context);
        listView.setOnItemClickListener(new PopListItemClickListener(this));
        setContentView(listView);
        setBackgroundDrawable(new ColorDrawable(Color.WHITE));
        setFocusable(true);
    }

    /** Sets the anchor. */
    public void i(View anchor) {
        k = anchor;
    }

    /** Sets the items. */
    public void g(ArrayList<PopListItem> items) {
        listView.setAdapter(new c_2(listView.getContext(), items));
    }

    /** Whether a touch outside the window dismisses it. */
    public void b(boolean dismissOnOutside) {
        setOutsideTouchable(dismissOnOutside);
    }

    /** Offsets of the anchor's left, top, right and bottom edges from the touch point. */
    public void h(int left, int top, int right, int bottom) {
        offsetX = -left;
        offsetY = bottom;
    }

    /** Shows the window at the touch point on the anchor. */
    public void j(View anchor) {
        showAsDropDown(anchor, offsetX, offsetY);
    }
}
