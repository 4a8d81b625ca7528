/*
 * Reads the RecyclerView's current adapter and, when it is the header/footer wrapper, adds the
 * view only if that slot is still empty; the adapter has to be set first, or the call does
 * nothing.
 */
package com.dralaza.util;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.dralaza.adapter.HeaderAndFooterRecyclerViewAdapter;

/**
 * Helpers that put a header or footer view into a RecyclerView whose adapter is a
 * HeaderAndFooterRecyclerViewAdapter; any other adapter is ignored.
 */
public class RecyclerViewUtils {

    /**
     * Adds view as the footer only when there is none yet, so a second call keeps the first
     * footer.
     */
    public static void setFooterView(RecyclerView recyclerView, View view) {
        RecyclerView.Adapter outerAdapter = recyclerView.getAdapter();
        if (outerAdapter == null || !(outerAdapter instanceof HeaderAndFooterRecyclerViewAdapter)) {
            return;
        }
        HeaderAndFooterRecyclerViewAdapter headerAndFooterAdapter = (HeaderAndFooterRecyclerViewAdapter) outerAdapter;
        // addFooterView refreshes the whole list.
        if (headerAndFooterAdapter.getFooterViewsCount() == 0) {
            headerAndFooterAdapter.addFooterView(view);
        }
    }

    /**
     * Adds view as the header only when there is none yet, so a second call keeps the first
     * header.
     */
    public static void setHeaderView(RecyclerView recyclerView, View view) {
        RecyclerView.Adapter outerAdapter = recyclerView.getAdapter();
        if (outerAdapter == null || !(outerAdapter instanceof HeaderAndFooterRecyclerViewAdapter)) {
            return;
        }
        HeaderAndFooterRecyclerViewAdapter headerAndFooterAdapter = (HeaderAndFooterRecyclerViewAdapter) outerAdapter;
        // Only the count is checked, so calling again with another view does nothing; replacing a
        // header means going through the adapter itself.
        if (headerAndFooterAdapter.getHeaderViewsCount() == 0) {
            headerAndFooterAdapter.addHeaderView(view);
        }
    }
}
