/*
 * Wires RechargeFailFragment's views. bind() looks up the required close_btn in the source and
 * sends its debounced clicks to target.close(). No fields are bound, so unbind() has nothing to
 * clear.
 */
package com.evnozo.sdfnash.tarot.fragment;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.evnozo.sdfnash.tarot.R;

public class RechargeFailFragment$$ViewBinder<T extends com.evnozo.sdfnash.tarot.fragment.RechargeFailFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.close_btn, "method 'close'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.close();
      }
    });
  }

  @Override
  public void unbind(T target) {
  }
}
