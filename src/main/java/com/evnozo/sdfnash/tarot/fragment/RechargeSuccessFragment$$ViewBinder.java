/*
 * Wires RechargeSuccessFragment's views. bind() finds charge_money and balance, casts them into
 * the target's chargeMoney and balanceText fields, and sends debounced close_btn clicks to
 * target.close(). findRequiredView fails if any of these three ids is missing from the layout.
 * unbind() sets both fields back to null so the fragment no longer references the views.
 */
package com.evnozo.sdfnash.tarot.fragment;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.evnozo.sdfnash.tarot.R;

public class RechargeSuccessFragment$$ViewBinder<T extends com.evnozo.sdfnash.tarot.fragment.RechargeSuccessFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    target.chargeMoney = finder.castView(finder.findRequiredView(source, R.id.charge_money, "field 'chargeMoney'"), R.id.charge_money, "field 'chargeMoney'");
    target.balanceText = finder.castView(finder.findRequiredView(source, R.id.balance, "field 'balanceText'"), R.id.balance, "field 'balanceText'");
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
    target.chargeMoney = null;
    target.balanceText = null;
  }
}
