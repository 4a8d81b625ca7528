/*
 * Binds the fragment's list view under ButterKnife's ViewBinder contract. bind finds the required
 * view with id recycle_view, the same id BaseSwipeListFragment.initView looks up, and stores it in
 * mRecyclerView. unbind clears the field.
 */
package com.evnozo.sdfnash.tarot.base;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.evnozo.sdfnash.tarot.R;

public class BaseSwipeListFragment$$ViewBinder<T extends BaseSwipeListFragment>
        implements ButterKnife.ViewBinder<T> {
    @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.recycle_view, "field 'mRecyclerView'");
        target.mRecyclerView = (RecyclerView) finder.castView(view, R.id.recycle_view, "field 'mRecyclerView'");
    }

    @Override public void unbind(T target) {
        target.mRecyclerView = null;
    }
}
