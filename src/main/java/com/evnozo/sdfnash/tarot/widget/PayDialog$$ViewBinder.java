/*
 * Connects PayDialog to the views of its inflated layout and sends clicks on the confirm button,
 * the coupon row and the cancel button to the dialog's single onClick, which tells them apart by
 * view id. Each lookup is required and throws at once with the quoted field description when the
 * id is not found, so bind must run after the layout is set. unbind clears the five fields again.
 */
package com.evnozo.sdfnash.tarot.widget;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.evnozo.sdfnash.tarot.R;

public class PayDialog$$ViewBinder<T extends PayDialog> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.pay_money, "field 'payMoneyText'");
    target.payMoneyText = finder.castView(view, R.id.pay_money, "field 'payMoneyText'");
    view = finder.findRequiredView(source, R.id.yes_btn, "field 'yesBtn' and method 'onClick'");
    target.yesBtn = finder.castView(view, R.id.yes_btn, "field 'yesBtn'");
    // The debouncing listener ignores a click that arrives while an earlier debounced click is
    // still being handled, so a quick double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.select_coupon, "field 'selectCouponText'");
    target.selectCouponText = finder.castView(view, R.id.select_coupon, "field 'selectCouponText'");
    view = finder.findRequiredView(source, R.id.select_coupon_ll, "field 'selectCouponLL' and method 'onClick'");
    target.selectCouponLL = finder.castView(view, R.id.select_coupon_ll, "field 'selectCouponLL'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.coupon_spinner, "field 'coupon_spinner'");
    target.coupon_spinner = finder.castView(view, R.id.coupon_spinner, "field 'coupon_spinner'");
    // The cancel button gets a listener but no field, so unbind has nothing of it to clear.
    view = finder.findRequiredView(source, R.id.no_btn, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind(T target) {
    target.payMoneyText = null;
    target.yesBtn = null;
    target.selectCouponText = null;
    target.selectCouponLL = null;
    target.coupon_spinner = null;
  }
}
