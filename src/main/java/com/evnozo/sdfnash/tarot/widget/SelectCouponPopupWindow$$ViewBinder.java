/*
 * ButterKnife binder for SelectCouponPopupWindow. bind looks up recycler_view in the source view,
 * failing through findRequiredView if it is absent, and stores it in mRecyclerView; unbind clears
 * that field.
 */
package com.evnozo.sdfnash.tarot.widget;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.evnozo.sdfnash.tarot.R;

public class SelectCouponPopupWindow$$ViewBinder<T extends SelectCouponPopupWindow> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    target.mRecyclerView = (RecyclerView) finder.castView((View) finder.findRequiredView(source, R.id.recycler_view, "field 'mRecyclerView'"), R.id.recycler_view, "field 'mRecyclerView'");
  }

  @Override
  public void unbind(T target) {
    target.mRecyclerView = null;
  }
}
