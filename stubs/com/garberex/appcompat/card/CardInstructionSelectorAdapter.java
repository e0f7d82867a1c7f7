/* Stand-in for the vendor's instruction-card selector adapter: a RecyclerView adapter with the
 * selected position c; a holder holds its selectors c and marks the selected one with b. */
package com.garberex.appcompat.card;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

public abstract class CardInstructionSelectorAdapter extends RecyclerView.Adapter<CardInstructionSelectorAdapter.SelectorHolder> {
    public int c;

    public static class SelectorHolder extends RecyclerView.ViewHolder {
        public static int f;
        public final List<a_2> c = new ArrayList<>();

        public SelectorHolder(View itemView) {
            super(itemView);
        }

        /** Marks the selector at index selected, the others not. */
        public void b(int index) {
            if (itemView instanceof ViewGroup) {
                ViewGroup group = (ViewGroup) itemView;
                for (int n = 0; n < group.getChildCount(); n++) {
                    group.getChildAt(n).setSelected(n == index);
                }
            }
        }
    }

    /** One selector of a card. */
    public static class a_2 {
    }
}
