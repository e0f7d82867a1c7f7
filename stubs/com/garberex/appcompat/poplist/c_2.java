/* Stand-in for the vendor's popup list adapter: a row per item title (black text) with a divider row
 * between items, so item n sits at list position 2n. */
package com.garberex.appcompat.poplist;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import app.poplist.PopListItem;

import java.util.List;

public class c_2 extends BaseAdapter {
    /** View type of the divider rows. */
    public static int u = 1;
    private final Context context;
    private final List<PopListItem> items;

    public c_2(Context context, List<PopListItem> items) {
        this.context = context;
        this.items = items;
    }

    @Override
    public int getCount() {
        return items.isEmpty() ? 0 : items.size() * 2 - 1;
    }

    @Override
    public Object getItem(int position) {
        return position % 2 == 0 ? items.get(position / 2) : null;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public int getViewTypeCount() {
        return 2;
    }

    @Override
    public int getItemViewType(int position) {
        return position % 2 == 0 ? 0 : u;
    }

    @Override
    public boolean isEnabled(int position) {
        return position % 2 == 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (position % 2 == 1) {
            return convertView != null ? convertView : new View(context);
        }
        TextView text = convertView instanceof TextView ? (TextView) convertView : new TextView(context);
        text.setText(items.get(position / 2).title);
        text.setTextColor(Color.BLACK);
        return text;
    }
}
