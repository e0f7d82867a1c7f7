/*
 * Base RecyclerView adapter whose item count is the size of the public mutable items list, which
 * subclasses fill and bind from.
 */
package com.oplus.hamlet.common.adapter;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;

public abstract class BaseAdapter<VH extends RecyclerView.ViewHolder, ItemType> extends RecyclerView.Adapter<VH> {

    public @NotNull List<ItemType> items = new ArrayList<>();

    @Override
    public int getItemCount() {
        return items.size();
    }

}
