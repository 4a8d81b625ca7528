/*
 * Connects SearchResultFragment to its layout. After the base binder's own bindings, it looks up
 * the nothing_tag view, casts it to the field's type and stores it in nothingTag. Unbind clears
 * that field after the base unbind.
 */
package com.evnozo.sdfnash.tarot.fragment;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.ButterKnife;

import com.evnozo.sdfnash.tarot.R;
import com.evnozo.sdfnash.tarot.base.BaseSearchLoadListFragment$$ViewBinder;

public class SearchResultFragment$$ViewBinder<T extends SearchResultFragment> extends BaseSearchLoadListFragment$$ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    super.bind(finder, target, source);

    View view;
    view = finder.findRequiredView(source, R.id.nothing_tag, "field 'nothingTag'");
    target.nothingTag = finder.castView(view, R.id.nothing_tag, "field 'nothingTag'");
  }

  @Override
  public void unbind(T target) {
    super.unbind(target);

    target.nothingTag = null;
  }
}
