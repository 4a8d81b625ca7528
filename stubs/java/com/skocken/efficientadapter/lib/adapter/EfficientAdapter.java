// Stand-in for EfficientAdapter (com.skocken.efficientadapter.lib), which no registry serves on
// androidx: the interface the app's lists and view holders see of their adapter.
package com.skocken.efficientadapter.lib.adapter;

import android.view.View;

public interface EfficientAdapter<T> {

    /** Called when an item view is clicked, with the item bound to it and its index in the list. */
    interface OnItemClickListener<T> {
        void onItemClick(EfficientAdapter<T> adapter, View view, T object, int position);
    }

    /** Removes the object from the adapter's list and tells the views. */
    void remove(T object);
}
