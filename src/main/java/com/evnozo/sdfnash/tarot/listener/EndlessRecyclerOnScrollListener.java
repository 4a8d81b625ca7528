/*
 * Watches scrolling and calls the onLoadNextPage hook, which is empty here, whenever a forward
 * scroll leaves the last adapter item completely visible. The check runs on every such scroll
 * step, so while the end stays in view each further step calls the hook again.
 */
package com.evnozo.sdfnash.tarot.listener;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

/**
 * RecyclerView scroll listener for paged lists: when a scroll toward the end shows the last item,
 * it calls onLoadNextPage with the RecyclerView. Subclasses load the page there (and ignore calls
 * while a page is loading or after the last page).
 */
public class EndlessRecyclerOnScrollListener extends RecyclerView.OnScrollListener implements OnListLoadNextPageListener {

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);
        // A layout pass reports (0, 0); only a real scroll toward the end asks for more.
        if (dx <= 0 && dy <= 0) {
            return;
        }
        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        // No layout manager is attached yet, so there is nothing to measure.
        if (layoutManager == null) {
            return;
        }
        int itemCount = layoutManager.getItemCount();
        // Example: 20 items with position 19 fully visible give 19 >= 19 and a call; an empty list
        // never calls.
        if (itemCount > 0 && lastVisiblePosition(layoutManager) >= itemCount - 1) {
            onLoadNextPage(recyclerView);
        }
    }

    /**
     * Empty hook for subclasses; markView is the RecyclerView that scrolled.
     */
    @Override
    public void onLoadNextPage(View markView) {
    }

    /**
     * Adapter position of the last completely visible item (the footer takes no height while it
     * shows nothing, and only this check counts it); GridLayoutManager is a LinearLayoutManager.
     */
    private static int lastVisiblePosition(RecyclerView.LayoutManager layoutManager) {
        if (layoutManager instanceof LinearLayoutManager) {
            return ((LinearLayoutManager) layoutManager).findLastCompletelyVisibleItemPosition();
        }
        if (layoutManager instanceof StaggeredGridLayoutManager) {
            int last = RecyclerView.NO_POSITION;
            // Passing null asks for a new array with one entry per span, and the largest entry
            // wins; for example, spans at 17 and 18 give 18.
            for (int position : ((StaggeredGridLayoutManager) layoutManager).findLastCompletelyVisibleItemPositions(null)) {
                last = Math.max(last, position);
            }
            return last;
        }
        // Other layouts: the last child on screen.
        View lastChild = layoutManager.getChildAt(layoutManager.getChildCount() - 1);
        // Yields NO_POSITION when there is no child, which never reaches itemCount - 1 for a
        // non-empty list.
        return lastChild == null ? RecyclerView.NO_POSITION : layoutManager.getPosition(lastChild);
    }
}
