/*
 * Hooks the ask image's clicks to the fragment's ask method after the parent binder has bound the
 * shared list views.
 */
package com.evnozo.sdfnash.tarot.fragment;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.evnozo.sdfnash.tarot.R;
import com.evnozo.sdfnash.tarot.base.BaseSwipeListFragment$$ViewBinder;

public class MyQuizFragment$$ViewBinder<T extends MyQuizFragment> extends BaseSwipeListFragment$$ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // Parent bindings run first so the inherited fields are set before this click handler is
    // added.
    super.bind(finder, target, source);
    View view;
    view = finder.findRequiredView(source, R.id.ask_img, "method 'ask'");
    // The listener is debounced, so a quick double tap calls ask once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ask();
      }
    });
  }

  @Override
  public void unbind(T target) {
    super.unbind(target);
  }
}
