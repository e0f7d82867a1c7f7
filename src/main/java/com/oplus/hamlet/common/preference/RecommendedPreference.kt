/*
 * Shows a titled list of recommended entries in a RecyclerView that is the preference row itself.
 * updateEntities stores a new list and asks for a rebind. onBindViewHolder then reuses or creates
 * the adapter, hides the preference when the list is empty, and otherwise loads a header row
 * followed by the entries. A non-empty list is consumed on that bind, so later rebinds leave the
 * adapter's content as it is.
 */
package com.oplus.hamlet.common.preference

import android.content.Context
import android.content.Intent
import android.util.AttributeSet
import android.view.ViewGroup
import android.widget.TextView
import androidx.preference.PreferenceViewHolder
import androidx.recyclerview.widget.COUILinearLayoutManager
import androidx.recyclerview.widget.COUIRecyclerView
import androidx.recyclerview.widget.RecyclerView
import com.garberex.appcompat.preference.COUIPreference
import com.oplus.hamlet.R
import app.preference.ui.EntryClickListener
import common.ext.inflate

internal class RecommendedPreference @JvmOverloads constructor(
    context: Context?,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0
) : COUIPreference(context, attrs, defStyleAttr, defStyleRes) {
    private var recyclerView: RecyclerView? = null
    private var adapter: RecommendedAdapter? = null
    private var entities: List<RecommendedEntity>? = null

    fun updateEntities(list: List<RecommendedEntity>) {
        entities = list
        notifyChanged()
    }

    init {
        layoutResource = R.layout.preference_recommended
    }

    override fun onBindViewHolder(holder: PreferenceViewHolder) {
        super.onBindViewHolder(holder)
        // The root view of preference_recommended must be a COUIRecyclerView, or this cast throws.
        val rv = holder.itemView as COUIRecyclerView
        rv.setFocusable(false)
        rv.setFocusableInTouchMode(false)

        // An adapter attached by an earlier bind is reused. Layout manager and fixed-size setup
        // run only when a new adapter is created, and the preference title is captured at that
        // moment.
        val adapter =
            (rv.adapter as RecommendedAdapter?) ?: RecommendedAdapter(
                context,
                this.title ?: ""
            ).also {
                rv.setHasFixedSize(true)
                rv.isNestedScrollingEnabled = false
                rv.layoutManager = COUILinearLayoutManager(context)
                rv.adapter = it
            }

        this.recyclerView = rv
        this.adapter = adapter

        // A null list means nothing new arrived since the last bind, so the adapter content and
        // visibility stay unchanged.
        entities?.let {
            if (it.isEmpty()) {
                // The empty list is not cleared, so every later bind hides the preference again
                // until a non-empty list arrives.
                isVisible = false
            } else {
                isVisible = true
                val adapter = this.adapter
                if (adapter == null) {
                    entities = it
                } else {
                    entities = null

                    with(adapter) {
                        entries.clear()
                        // Inside with, title resolves to the adapter's title, so row 0 shows the
                        // preference title captured when the adapter was created. The entries then
                        // follow from row 1 on.
                        entries.add(0, RecommendedEntity(title))
                        entries.addAll(it)
                        notifyDataSetChanged()
                    }

                    // The relayout is posted so it runs after the current pass, once the recycler
                    // holds the new rows.
                    recyclerView?.post {
                        recyclerView?.requestLayout()
                    }
                }
            }
        }
    }

    data class RecommendedEntity(
        val title: CharSequence,
        val intent: Intent? = null,
        val onClickListener: (() -> Boolean)? = null
    )

    class RecommendedAdapter(val context: Context, val title: CharSequence) :
        RecyclerView.Adapter<RecommendedViewHolder>() {
        /**
         * Index 0 is always the header entry; the RecommendedEntity items follow in the order
         * given to updateEntities.
         */
        val entries = mutableListOf<RecommendedEntity>()

        override fun onBindViewHolder(holder: RecommendedViewHolder, position: Int) {
            val entry = entries[position]
            holder.textView.text = entry.title
            // The first row is the header; EntryClickListener ignores its clicks.
            holder.textView.setOnClickListener(EntryClickListener(position, entry, this))
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecommendedViewHolder {

            val layout = when (viewType) {
                1 -> R.layout.preference_recommended_content
                0 -> R.layout.preference_recommended_header
                else -> throw IllegalArgumentException("Unknown item view type")
            }

            return RecommendedViewHolder(
                inflate(layout, parent, false) as TextView
            )
        }

        /**
         * Row 0 gets type 0, the header layout, and every other row gets type 1, the content
         * layout, matching the cases in onCreateViewHolder.
         */
        override fun getItemViewType(position: Int) = if (position == 0) 0 else 1

        override fun getItemCount() = entries.size
    }

    class RecommendedViewHolder(view: TextView) : RecyclerView.ViewHolder(view) {
        val textView = view
    }
}
