/*
 * Arranges one list as headers, then the inner adapter's rows, then footers: with h headers and n
 * inner items, positions 0..h-1 are headers, h..h+n-1 are inner rows 0..n-1, and the rest are
 * footers. getItemViewType tags each header or footer position with a type, and onCreateViewHolder
 * turns that type back into an index into the stored View lists. The observer registered in the
 * constructor is the only path by which the inner adapter's changes reach the RecyclerView.
 * Lifecycle calls go to the inner adapter unless the holder is this class's own ViewHolder.
 */
package com.dralaza.adapter;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import java.util.ArrayList;
import java.util.List;

/**
 * Wraps an inner adapter and shows header views before its items and footer views after them.
 * Positions seen by the inner adapter exclude the headers, and its change notifications are
 * forwarded with the header count added.
 * <p>
 * Header and footer rows use view types taken from the bottom of the int range (header i is
 * Integer.MIN_VALUE + i, footer i is Integer.MIN_VALUE / 2 + i); the inner adapter's own view
 * types are passed through unchanged and must stay out of that range.
 */
public class HeaderAndFooterRecyclerViewAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * The header range runs from MIN_VALUE up to MIN_VALUE / 2 (-1073741824), so header and footer
     * types cannot collide for any realistic count; with 2 headers the types are -2147483648 and
     * -2147483647.
     */
    private static final int TYPE_HEADER_VIEW = Integer.MIN_VALUE;
    private static final int TYPE_FOOTER_VIEW = Integer.MIN_VALUE / 2;

    /**
     * Raw type, so any adapter fits; calls that hand it a holder are unchecked, hence the
     * suppressed warnings.
     */
    private RecyclerView.Adapter mInnerAdapter;

    private List<View> mHeaderViews = new ArrayList<>();
    private List<View> mFooterViews = new ArrayList<>();

    /**
     * Shifts every inner position by the header count at the moment of the notification; for
     * example, with 2 headers, inner item 3 changing is reported as position 5.
     */
    private RecyclerView.AdapterDataObserver mDataObserver = new RecyclerView.AdapterDataObserver() {

        @Override
        public void onChanged() {
            notifyDataSetChanged();
        }

        @Override
        public void onItemRangeChanged(int positionStart, int itemCount) {
            notifyItemRangeChanged(positionStart + getHeaderViewsCount(), itemCount);
        }

        @Override
        public void onItemRangeChanged(int positionStart, int itemCount, Object payload) {
            notifyItemRangeChanged(positionStart + getHeaderViewsCount(), itemCount, payload);
        }

        @Override
        public void onItemRangeInserted(int positionStart, int itemCount) {
            notifyItemRangeInserted(positionStart + getHeaderViewsCount(), itemCount);
        }

        @Override
        public void onItemRangeRemoved(int positionStart, int itemCount) {
            notifyItemRangeRemoved(positionStart + getHeaderViewsCount(), itemCount);
        }

        @Override
        public void onItemRangeMoved(int fromPosition, int toPosition, int itemCount) {
            // RecyclerView only reports single-item moves; anything else is redrawn in full.
            if (itemCount == 1) {
                notifyItemMoved(fromPosition + getHeaderViewsCount(), toPosition + getHeaderViewsCount());
            } else {
                notifyDataSetChanged();
            }
        }
    };

    public HeaderAndFooterRecyclerViewAdapter(RecyclerView.Adapter innerAdapter) {
        if (innerAdapter == null) {
            throw new IllegalArgumentException("innerAdapter must not be null");
        }
        mInnerAdapter = innerAdapter;
        // Without this registration, inserts, removals and changes in the inner adapter would
        // never be passed on to the RecyclerView that shows this wrapper.
        mInnerAdapter.registerAdapterDataObserver(mDataObserver);
    }

    public RecyclerView.Adapter getInnerAdapter() {
        return mInnerAdapter;
    }

    public void addHeaderView(View header) {
        if (header == null) {
            throw new IllegalArgumentException("header is null");
        }
        mHeaderViews.add(header);
        // A full refresh, because a new header shifts every inner and footer position by one.
        notifyDataSetChanged();
    }

    public void addFooterView(View footer) {
        if (footer == null) {
            throw new IllegalArgumentException("footer is null");
        }
        mFooterViews.add(footer);
        notifyDataSetChanged();
    }

    /**
     * The first footer view, or null when there is none.
     */
    public View getFooterView() {
        return getFooterViewsCount() > 0 ? mFooterViews.get(0) : null;
    }

    public int getHeaderViewsCount() {
        return mHeaderViews.size();
    }

    public int getFooterViewsCount() {
        return mFooterViews.size();
    }

    private boolean isHeaderType(int viewType) {
        // Uses the current header count; with h = 2 only -2147483648 and -2147483647 count as
        // header types.
        return viewType >= TYPE_HEADER_VIEW && viewType < TYPE_HEADER_VIEW + getHeaderViewsCount();
    }

    private boolean isFooterType(int viewType) {
        // With one footer, only -1073741824 counts as a footer type.
        return viewType >= TYPE_FOOTER_VIEW && viewType < TYPE_FOOTER_VIEW + getFooterViewsCount();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Headers are checked first; an inner view type that falls inside either reserved range
        // would be taken for a header or footer.
        if (isHeaderType(viewType)) {
            // Subtracting the base gives the list index, so type MIN_VALUE + 1 picks header 1; the
            // holder wraps the View passed to addHeaderView itself, not a copy.
            return new ViewHolder(mHeaderViews.get(viewType - TYPE_HEADER_VIEW));
        } else if (isFooterType(viewType)) {
            return new ViewHolder(mFooterViews.get(viewType - TYPE_FOOTER_VIEW));
        } else {
            return mInnerAdapter.onCreateViewHolder(parent, viewType);
        }
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Header and footer positions fail the range test below, so they are never bound.
        int headerViewsCount = getHeaderViewsCount();
        // Header and footer views are bound by whoever owns them; only inner rows are passed on.
        if (position >= headerViewsCount && position < headerViewsCount + mInnerAdapter.getItemCount()) {
            mInnerAdapter.onBindViewHolder(holder, position - headerViewsCount);
        }
    }

    @Override
    public int getItemCount() {
        return getHeaderViewsCount() + getFooterViewsCount() + mInnerAdapter.getItemCount();
    }

    @Override
    public int getItemViewType(int position) {
        // Example with 1 header, 3 inner items and 1 footer: position 0 gives MIN_VALUE, positions
        // 1 to 3 give the inner types of items 0 to 2, and position 4 gives MIN_VALUE / 2 + 4 - 1
        // - 3, which is MIN_VALUE / 2.
        int innerCount = mInnerAdapter.getItemCount();
        int headerViewsCount = getHeaderViewsCount();
        if (position < headerViewsCount) {
            return TYPE_HEADER_VIEW + position;
        } else if (position < headerViewsCount + innerCount) {
            return mInnerAdapter.getItemViewType(position - headerViewsCount);
        } else {
            return TYPE_FOOTER_VIEW + position - headerViewsCount - innerCount;
        }
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onViewAttachedToWindow(RecyclerView.ViewHolder holder) {
        // Holders are told apart by class, so an inner adapter that built its own rows with this
        // nested ViewHolder would not get these callbacks.
        if (holder instanceof ViewHolder) {
            // In a staggered grid, headers and footers take the full width instead of one column.
            ViewGroup.LayoutParams lp = holder.itemView.getLayoutParams();
            // With any other layout manager the params are of another class and nothing changes.
            if (lp instanceof StaggeredGridLayoutManager.LayoutParams) {
                ((StaggeredGridLayoutManager.LayoutParams) lp).setFullSpan(true);
            }
        } else {
            mInnerAdapter.onViewAttachedToWindow(holder);
        }
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onViewDetachedFromWindow(RecyclerView.ViewHolder holder) {
        // Header and footer holders are skipped, since the inner adapter never created them.
        if (!(holder instanceof ViewHolder)) {
            mInnerAdapter.onViewDetachedFromWindow(holder);
        }
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onViewRecycled(RecyclerView.ViewHolder holder) {
        if (!(holder instanceof ViewHolder)) {
            mInnerAdapter.onViewRecycled(holder);
        }
    }

    /**
     * Holder of one header or footer view. A view given without layout params gets the full
     * width of the list.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        /**
         * Width MATCH_PARENT and height WRAP_CONTENT apply only when the view has no params;
         * params that are already set are kept.
         */
        public ViewHolder(View itemView) {
            super(itemView);
            if (itemView.getLayoutParams() == null) {
                itemView.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT));
            }
        }
    }
}
