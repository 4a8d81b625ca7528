/*
 * Binds the no_data_ll view into SelectAskCouponFragment's linearLayout field after the base list
 * bindings. The lookup is a required one, so a layout without that id fails at bind time. Unbind
 * nulls the field.
 */
package com.evnozo.sdfnash.tarot.fragment;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.ButterKnife;

import com.evnozo.sdfnash.tarot.R;
import com.evnozo.sdfnash.tarot.base.BaseListFragment$$ViewBinder;

public class SelectAskCouponFragment$$ViewBinder<T extends SelectAskCouponFragment> extends BaseListFragment$$ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    super.bind(finder, target, source);

    View view;
    view = finder.findRequiredView(source, R.id.no_data_ll, "field 'linearLayout'");
    target.linearLayout = finder.castView(view, R.id.no_data_ll, "field 'linearLayout'");
  }

  @Override
  public void unbind(T target) {
    super.unbind(target);

    target.linearLayout = null;
  }
}
