/*
 * Binds the required recycler view of a BaseSearchLoadListFragment to mRecyclerView, and unbind
 * sets it back to null. A layout without recycler_view fails the bind.
 */
package com.evnozo.sdfnash.tarot.base;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.evnozo.sdfnash.tarot.R;

public class BaseSearchLoadListFragment$$ViewBinder<T extends BaseSearchLoadListFragment> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        target.mRecyclerView = (RecyclerView) finder.castView((View) finder.findRequiredView(source, R.id.recycler_view, "field 'mRecyclerView'"), R.id.recycler_view, "field 'mRecyclerView'");
    }

    @Override
    public void unbind(T target) {
        target.mRecyclerView = null;
    }
}
