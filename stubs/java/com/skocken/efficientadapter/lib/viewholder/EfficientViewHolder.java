// Stand-in for EfficientAdapter (com.skocken.efficientadapter.lib), which no registry serves on
// androidx: the base view holder that binds one item of an EfficientRecyclerAdapter, with small
// helpers over the row's views (looked up once and cached).
package com.skocken.efficientadapter.lib.viewholder;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.util.SparseArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.skocken.efficientadapter.lib.adapter.EfficientAdapter;

/**
 * Binds one item to a row: the adapter calls onBindView, which stores the item and adapter before
 * calling updateView. The set helpers look a view up by id, cache it in a SparseArray after the
 * first successful lookup, and do nothing when the row has no such view.
 */
public abstract class EfficientViewHolder<T> extends RecyclerView.ViewHolder {

    private final SparseArray<View> mViews = new SparseArray<>();
    private T mObject;
    private EfficientAdapter<T> mAdapter;

    public EfficientViewHolder(View itemView) {
        super(itemView);
    }

    protected abstract void updateView(Context context, T object);

    /** Called by the adapter to show an item in this row. */
    public void onBindView(T object, EfficientAdapter<T> adapter) {
        mObject = object;
        mAdapter = adapter;
        updateView(getContext(), object);
    }

    public T getObject() {
        return mObject;
    }

    public EfficientAdapter<T> getAdapter() {
        return mAdapter;
    }

    /** Called when the row leaves the screen and is kept for reuse. */
    public void onViewRecycled() {
    }

    public Context getContext() {
        return itemView.getContext();
    }

    public Resources getResources() {
        return getContext().getResources();
    }

    @SuppressWarnings("unchecked")
    public <V extends View> V findViewByIdEfficient(int id) {
        View view = mViews.get(id);
        if (view == null) {
            view = itemView.findViewById(id);
            if (view != null) {
                mViews.put(id, view);
            }
        }
        return (V) view;
    }

    public void setText(int viewId, CharSequence text) {
        TextView view = findViewByIdEfficient(viewId);
        if (view != null) {
            view.setText(text);
        }
    }

    public void setText(int viewId, int textResId) {
        TextView view = findViewByIdEfficient(viewId);
        if (view != null) {
            view.setText(textResId);
        }
    }

    public void setVisibility(int viewId, int visibility) {
        View view = findViewByIdEfficient(viewId);
        if (view != null) {
            view.setVisibility(visibility);
        }
    }

    public void setImageViewResource(int viewId, int resId) {
        ImageView view = findViewByIdEfficient(viewId);
        if (view != null) {
            view.setImageResource(resId);
        }
    }

    public void setTextColor(int viewId, int color) {
        TextView view = findViewByIdEfficient(viewId);
        if (view != null) {
            view.setTextColor(color);
        }
    }

    public void setBackgroundColor(int viewId, int color) {
        View view = findViewByIdEfficient(viewId);
        if (view != null) {
            view.setBackgroundColor(color);
        }
    }

    public void setBackground(int viewId, Drawable drawable) {
        View view = findViewByIdEfficient(viewId);
        if (view != null) {
            view.setBackground(drawable);
        }
    }
}
