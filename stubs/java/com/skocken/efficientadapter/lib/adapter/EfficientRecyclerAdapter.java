// Stand-in for EfficientAdapter (com.skocken.efficientadapter.lib), which no registry serves on
// androidx: a RecyclerView adapter over the caller's own list (kept, not copied), whose rows are
// inflated from a layout and bound by a view-holder class made through its (View) constructor.
package com.skocken.efficientadapter.lib.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.skocken.efficientadapter.lib.viewholder.EfficientViewHolder;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.util.List;

/**
 * Shows the caller's list in a RecyclerView. onCreateViewHolder inflates the layout for the view
 * type, builds the holder through its (View) constructor by reflection and attaches a click
 * listener, and onBindViewHolder hands the item at that position to the holder. A click reports
 * the bound object's index in the list at that moment. remove deletes the first equal object and
 * notifies at its index, and a null list counts as zero items.
 */
public class EfficientRecyclerAdapter<T> extends RecyclerView.Adapter<EfficientViewHolder>
        implements EfficientAdapter<T> {

    private final int mLayoutResId;
    private final Class<? extends EfficientViewHolder<? extends T>> mViewHolderClass;
    private final List<T> mObjects;
    private OnItemClickListener<T> mOnItemClickListener;

    public EfficientRecyclerAdapter(int layoutResId,
            Class<? extends EfficientViewHolder<? extends T>> viewHolderClass, List<T> objects) {
        mLayoutResId = layoutResId;
        mViewHolderClass = viewHolderClass;
        mObjects = objects;
    }

    /** For subclasses that choose the layout and holder per view type. */
    public EfficientRecyclerAdapter(List<T> objects) {
        this(0, null, objects);
    }

    public void setOnItemClickListener(OnItemClickListener<T> listener) {
        mOnItemClickListener = listener;
    }

    @Override
    public void remove(T object) {
        int index = mObjects.indexOf(object);
        if (index >= 0) {
            mObjects.remove(index);
            notifyItemRemoved(index);
        }
    }

    public int getLayoutResId(int viewType) {
        return mLayoutResId;
    }

    public Class<? extends EfficientViewHolder<? extends T>> getViewHolderClass(int viewType) {
        return mViewHolderClass;
    }

    @Override
    public EfficientViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(getLayoutResId(viewType), parent, false);
        final EfficientViewHolder holder = newViewHolder(getViewHolderClass(viewType), view);
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onItemViewClick(holder, v);
            }
        });
        return holder;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onBindViewHolder(EfficientViewHolder holder, int position) {
        holder.onBindView(mObjects.get(position), this);
    }

    @Override
    public void onViewRecycled(EfficientViewHolder holder) {
        holder.onViewRecycled();
    }

    @Override
    public int getItemCount() {
        return mObjects == null ? 0 : mObjects.size();
    }

    @SuppressWarnings("unchecked")
    private void onItemViewClick(EfficientViewHolder holder, View view) {
        if (mOnItemClickListener == null) {
            return;
        }
        T object = (T) holder.getObject();
        // The index is looked up at click time, so it stays right after removals.
        int position = mObjects.indexOf(object);
        if (position >= 0) {
            mOnItemClickListener.onItemClick(this, view, object, position);
        }
    }

    private static EfficientViewHolder newViewHolder(Class<?> holderClass, View view) {
        try {
            Constructor<?> constructor = holderClass.getDeclaredConstructor(View.class);
            constructor.setAccessible(true);
            return (EfficientViewHolder) constructor.newInstance(view);
        } catch (InvocationTargetException e) {
            Throwable cause = e.getCause();
            if (cause instanceof RuntimeException) {
                throw (RuntimeException) cause;
            }
            throw new RuntimeException(cause);
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException("View holder " + holderClass
                    + " needs a (View) constructor", e);
        }
    }
}
