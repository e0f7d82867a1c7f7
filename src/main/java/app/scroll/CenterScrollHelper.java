/*
 * Snaps a horizontally scrolling RecyclerView after a scroll ends: the listener notes any movement
 * and, once the state returns to idle, calls snapToCenter. alignMode picks the rule. Mode 2
 * centers the child nearest the middle of the padded area, and mode 1 aligns the child nearest the
 * leading edge (the end edge in right-to-left layouts). Any other mode does nothing. The layout
 * manager and horizontal OrientationHelper are cached and rebuilt when the RecyclerView's layout
 * manager changes. The listener is only created here, not attached.
 */
package app.scroll;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.COUIRecyclerView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.OrientationHelper;
import androidx.recyclerview.widget.RecyclerView;

public class CenterScrollHelper {
    /**
     * With the default 0, findSnapView returns null, so nothing snaps.
     */
    public int alignMode = 0;
    public Context context;
    public OrientationHelper horizontalHelper;
    public RecyclerView.LayoutManager layoutManager;
    public COUIRecyclerView recyclerView;
    public RecyclerView.OnScrollListener scrollListener = new RecyclerView.OnScrollListener() {
        // Set by any nonzero movement and cleared at idle, so reaching idle without movement
        // triggers no snap.
        public boolean scrolled = false;

        @Override 
        public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
            super.onScrollStateChanged(recyclerView, newState);
            // The snap's own smooth scroll sets the flag again, so its end triggers another pass.
            // That pass normally finds the gap within 1 pixel and stops.
            if (newState == RecyclerView.SCROLL_STATE_IDLE && this.scrolled) {
                this.scrolled = false;
                CenterScrollHelper.this.snapToCenter();
            }
        }

        @Override 
        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
            if (dx != 0 || dy != 0) {
                this.scrolled = true;
            }
        }
    };

    /**
     * Returns null when the layout manager cannot scroll horizontally, has no children, the mode
     * is neither 1 nor 2, or mode 1 finds the list at its end.
     */
    public View findSnapView(RecyclerView.LayoutManager layoutManager) {
        View view = null;
        if (layoutManager.canScrollHorizontally()) {
            int mode = this.alignMode;
            int minDistance = Integer.MAX_VALUE;
            if (mode == 2) {
                OrientationHelper horizontalHelper = getHorizontalHelper(layoutManager);
                int childCount = layoutManager.getChildCount();
                if (childCount == 0) {
                    return null;
                }
                int index = 0;
                // For example, a padded start of 16 and a total space of 300 give a center of 166.
                int center = (horizontalHelper.getStartAfterPadding() + horizontalHelper.getTotalSpace() / 2) - 0;
                while (index < childCount) {
                    View childAt = layoutManager.getChildAt(index);
                    // A child with left edge 100 and width 80 has midpoint 140, which is 26 from
                    // 166. The strict less-than keeps the first child on ties.
                    int distance = Math.abs(((layoutManager.getDecoratedLeft(childAt) + (layoutManager.getDecoratedMeasuredWidth(childAt) / 2)) - center) - 0);
                    if (distance < minDistance) {
                        view = childAt;
                        minDistance = distance;
                    }
                    index++;
                }
                return view;
            }
            int lastVisibleAtEnd = 1;
            if (mode == 1) {
                OrientationHelper edgeHelper = getHorizontalHelper(layoutManager);
                int edgeChildCount = layoutManager.getChildCount();
                if (edgeChildCount == 0) {
                    return null;
                }
                // No snapping once the last item is completely visible.
                if (layoutManager instanceof LinearLayoutManager) {
                    LinearLayoutManager linearLayoutManager = (LinearLayoutManager) layoutManager;
                    // If the first or the last completely visible item is the last adapter
                    // position, the list is at its end and no snap happens.
                    boolean firstVisibleAtEnd = linearLayoutManager.findFirstCompletelyVisibleItemPosition() == layoutManager.getItemCount() - 1;
                    if (linearLayoutManager.findLastCompletelyVisibleItemPosition() != layoutManager.getItemCount() - 1) {
                        lastVisibleAtEnd = 0;
                    }
                    if (firstVisibleAtEnd || lastVisibleAtEnd != 0) {
                        return null;
                    }
                }
                // A null context counts as left-to-right.
                int edge = isRtl(this.context) ? edgeHelper.getEndAfterPadding() : edgeHelper.getStartAfterPadding();
                for (int index = 0; index < edgeChildCount; index++) {
                    View child = layoutManager.getChildAt(index);
                    int distance = Math.abs(((isRtl(this.context) ? edgeHelper.getDecoratedEnd(child) : edgeHelper.getDecoratedStart(child)) - edge) - 0);
                    if (distance < minDistance) {
                        view = child;
                        minDistance = distance;
                    }
                }
                return view;
            }
            return null;
        }
        return null;
    }

    /**
     * The helper is recreated only when none exists or it belongs to another layout manager, so
     * the repeated calls in one snap share a single instance.
     */
    public final OrientationHelper getHorizontalHelper(@NonNull RecyclerView.LayoutManager layoutManager) {
        OrientationHelper orientationHelper = this.horizontalHelper;
        if (orientationHelper == null || orientationHelper.getLayoutManager() != layoutManager) {
            this.horizontalHelper = OrientationHelper.createHorizontalHelper(layoutManager);
        }
        return this.horizontalHelper;
    }

    public final RecyclerView.LayoutManager getLayoutManager() {
        RecyclerView.LayoutManager layoutManager = this.layoutManager;
        // The cache is refreshed whenever it is null or stale. The result is null if the
        // RecyclerView has no layout manager.
        if (layoutManager == null || layoutManager != this.recyclerView.getLayoutManager()) {
            this.layoutManager = this.recyclerView.getLayoutManager();
        }
        return this.layoutManager;
    }

    public final boolean isRtl(Context context) {
        return context != null && context.getResources().getConfiguration().getLayoutDirection() == View.LAYOUT_DIRECTION_RTL;
    }

    public final void snapToCenter() {
        RecyclerView.LayoutManager layoutManager = getLayoutManager();
        if (layoutManager == null) {
            return;
        }
        View snapView = findSnapView(layoutManager);
        if (snapView == null) {
            return;
        }
        if (this.alignMode == 2) {
            int startAfterPadding = getHorizontalHelper(layoutManager).getStartAfterPadding();
            int totalSpace = getHorizontalHelper(layoutManager).getTotalSpace() / 2;
            int lastPosition = layoutManager.getItemCount() - 1;
            int target = (startAfterPadding + totalSpace) - 0;
            // The first and last items align to the edges instead of the center.
            if (layoutManager.getPosition(snapView) == 0) {
                target = isRtl(this.context) ? (getHorizontalHelper(layoutManager).getEndAfterPadding() - (getHorizontalHelper(layoutManager).getDecoratedMeasurement(snapView) / 2)) - 0 : (getHorizontalHelper(layoutManager).getStartAfterPadding() + (getHorizontalHelper(layoutManager).getDecoratedMeasurement(snapView) / 2)) - 0;
            }
            if (layoutManager.getPosition(snapView) == lastPosition) {
                target = isRtl(this.context) ? (getHorizontalHelper(layoutManager).getStartAfterPadding() + (getHorizontalHelper(layoutManager).getDecoratedMeasurement(snapView) / 2)) - 0 : (getHorizontalHelper(layoutManager).getEndAfterPadding() - (getHorizontalHelper(layoutManager).getDecoratedMeasurement(snapView) / 2)) - 0;
            }
            // A child starting at 150 with width 80 has midpoint 190, so with target 166 it
            // scrolls by 24. A positive value moves content toward the start.
            int distance = (getHorizontalHelper(layoutManager).getDecoratedStart(snapView) + (getHorizontalHelper(layoutManager).getDecoratedMeasurement(snapView) / 2)) - target;
            // Gaps of at most 1 pixel are ignored, which ends the repeated passes triggered by the
            // snap's own scroll.
            if (Math.abs(distance) <= 1.0f) {
                return;
            }
            this.recyclerView.smoothScrollBy(distance, 0);
            return;
        }
        if (this.alignMode == 1) {
            // For example, a child start of 40 with a padded start of 16 scrolls by 24. In RTL,
            // the end edges are compared instead.
            int edgeDistance = isRtl(this.context) ? getHorizontalHelper(layoutManager).getDecoratedEnd(snapView) - getHorizontalHelper(layoutManager).getEndAfterPadding() : getHorizontalHelper(layoutManager).getDecoratedStart(snapView) - getHorizontalHelper(layoutManager).getStartAfterPadding();
            if (Math.abs(edgeDistance) <= 1.0f) {
                return;
            }
            this.recyclerView.smoothScrollBy(edgeDistance, 0);
        }
    }
}
