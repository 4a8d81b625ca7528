/*
 * Binds BaseLoadListFragment's views. The recycler view under the recycle_view id is required,
 * while the container frame is optional and may stay null; unbind clears both fields.
 */
package com.evnozo.sdfnash.tarot.base;

import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.evnozo.sdfnash.tarot.R;

public class BaseLoadListFragment$$ViewBinder<T extends BaseLoadListFragment> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // Uses the recycle_view id, the same id that BaseLoadListFragment.initView looks up again.
        target.mRecyclerView = (RecyclerView) finder.castView((View) finder.findRequiredView(source, R.id.recycle_view, "field 'mRecyclerView'"), R.id.recycle_view, "field 'mRecyclerView'");
        target.container = (FrameLayout) finder.castView((View) finder.findOptionalView(source, R.id.container, null), R.id.container, "field 'container'");
    }

    @Override
    public void unbind(T target) {
        target.mRecyclerView = null;
        target.container = null;
    }
}
