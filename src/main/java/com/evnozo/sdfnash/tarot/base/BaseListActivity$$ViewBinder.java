/*
 * Binds the list views of a BaseListActivity. bind looks up the recycler view by id as a required
 * view and the container frame as an optional one, casts each, and stores them in the target's
 * fields; unbind sets both fields back to null.
 */
package com.evnozo.sdfnash.tarot.base;

import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.evnozo.sdfnash.tarot.R;

public class BaseListActivity$$ViewBinder<T extends BaseListActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        target.mRecyclerView = (RecyclerView) finder.castView((View) finder.findRequiredView(source, R.id.recycler_view, "field 'mRecyclerView'"), R.id.recycler_view, "field 'mRecyclerView'");
        // The optional lookup lets a layout without a container still bind, and the container
        // field is then left null.
        target.container = (FrameLayout) finder.castView((View) finder.findOptionalView(source, R.id.container, null), R.id.container, "field 'container'");
    }

    @Override
    public void unbind(T target) {
        target.mRecyclerView = null;
        target.container = null;
    }
}
