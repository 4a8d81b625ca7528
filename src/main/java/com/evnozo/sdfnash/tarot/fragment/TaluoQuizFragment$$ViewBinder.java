/*
 * Binds taps on ask_img to TaluoQuizFragment.ask through a debouncing listener, after the base
 * swipe-list binder has done its part. Unbind only delegates to the base, since this binder stores
 * no view fields of its own.
 */
package com.evnozo.sdfnash.tarot.fragment;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.evnozo.sdfnash.tarot.R;
import com.evnozo.sdfnash.tarot.base.BaseSwipeListFragment$$ViewBinder;

public class TaluoQuizFragment$$ViewBinder<T extends TaluoQuizFragment> extends BaseSwipeListFragment$$ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    super.bind(finder, target, source);

    View view;
    view = finder.findRequiredView(source, R.id.ask_img, "method 'ask'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.ask();
      }
    });
  }

  @Override
  public void unbind(T target) {
    super.unbind(target);
  }
}
