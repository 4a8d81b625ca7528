/*
 * Attaches TalkSearchResultFragment's nothingTag field to the view with id nothing_tag once the
 * base search-list binder has bound its own views, casting the view to the field's type. Unbind
 * sets the field back to null after the base unbind.
 */
package com.evnozo.sdfnash.tarot.fragment;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.ButterKnife;

import com.evnozo.sdfnash.tarot.R;
import com.evnozo.sdfnash.tarot.base.BaseStSearchLoadListFragment$$ViewBinder;

public class TalkSearchResultFragment$$ViewBinder<T extends TalkSearchResultFragment> extends BaseStSearchLoadListFragment$$ViewBinder<T> {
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
