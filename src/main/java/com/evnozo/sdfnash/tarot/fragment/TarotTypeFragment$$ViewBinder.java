/*
 * Binds the fragment's tab menu after the parent binder has bound the shared list views, and
 * clears that reference on unbind. The two calls are meant to pair.
 */
package com.evnozo.sdfnash.tarot.fragment;

import android.view.View;

import butterknife.ButterKnife;

import com.evnozo.sdfnash.tarot.R;

public class TarotTypeFragment$$ViewBinder<T extends com.evnozo.sdfnash.tarot.fragment.TarotTypeFragment> extends com.evnozo.sdfnash.tarot.base.BaseSwipeListFragment$$ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    super.bind(finder, target, source);

    View view;
    // The description string names the field so that a missing tab_menu view in the layout is
    // reported against tabMenu.
    view = finder.findRequiredView(source, R.id.tab_menu, "field 'tabMenu'");
    target.tabMenu = finder.castView(view, R.id.tab_menu, "field 'tabMenu'");
  }

  @Override public void unbind(T target) {
    super.unbind(target);

    target.tabMenu = null;
  }
}
