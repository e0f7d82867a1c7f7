/*
 * Scrolls a RecyclerView toward the adapter's highlight key and marks that row as highlighted. The
 * adapter holds the key and a highlighted flag; run returns early until the key resolves to a
 * position, then sets the flag so later runs do nothing, scrolls, stores highlightPosition and
 * rebinds the row.
 */
package app.ui.anim;

import android.text.TextUtils;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.oplus.hamlet.common.base.HighlightPreferenceGroupAdapter;

import kotlin.jvm.internal.Intrinsics;

import app.settings.Logger;

public final class HighlightScrollTask implements Runnable{

    public final RecyclerView recyclerView;
    public final HighlightPreferenceGroupAdapter adapter;

    @Override
    public final void run() {
        HighlightPreferenceGroupAdapter preferenceGroupAdapter = this.adapter;
        RecyclerView recyclerView = this.recyclerView;
        Intrinsics.checkNotNullParameter(preferenceGroupAdapter, "this$0");
        // Any of these means nothing to do: already handled, no list, or no key.
        if (preferenceGroupAdapter.highlighted || recyclerView == null || TextUtils.isEmpty(preferenceGroupAdapter.highlightKey)) {
            return;
        }
        int i = preferenceGroupAdapter.getPreferenceAdapterPosition(preferenceGroupAdapter.highlightKey);
        // A negative position means the key is not in the adapter; the flag stays false, so a
        // later run can try again.
        if (i < 0) {
            return;
        }
        preferenceGroupAdapter.highlighted = true;
        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        if (!(layoutManager instanceof LinearLayoutManager)) {
            recyclerView.smoothScrollToPosition(i);
        } else {
            LinearLayoutManager linearLayoutManager = (LinearLayoutManager) layoutManager;
            int first = linearLayoutManager.findFirstCompletelyVisibleItemPosition();
            int last = linearLayoutManager.findLastCompletelyVisibleItemPosition();
            // Scroll with a margin of two items around the target, clamped to the adapter range
            int max = Math.max(i - 2, 0);
            int min = Math.min(i + 2, preferenceGroupAdapter.getItemCount() - 1);
            // Both -1 means no row is fully visible. E.g. position 10 with 12 items scrolls to 8
            // when above the visible rows and to 11 when below them.
            if ((first == -1 && last == -1) || first > i) {
                recyclerView.smoothScrollToPosition(max);
            } else {
                if (last < i) {
                    recyclerView.smoothScrollToPosition(min);
                }
                StringBuilder message = new StringBuilder("scrollToPositionWithRange: need not scroll -- position: ").append(i).append(", first: ").append(first).append(", last: ");
                message.append(last);
                Logger.logDebug("HighlightPreferenceGroupAdapter", message.toString(), null, 4);
            }
        }
        preferenceGroupAdapter.highlightPosition = i;
        // notifyItemChanged rebinds the row so its binding can read the new highlightPosition.
        preferenceGroupAdapter.notifyItemChanged(i);
    }

    public HighlightScrollTask(HighlightPreferenceGroupAdapter adapter, RecyclerView view) {
        this.adapter = adapter;
        this.recyclerView = view;
    }
}
