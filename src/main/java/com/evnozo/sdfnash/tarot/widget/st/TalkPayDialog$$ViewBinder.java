/*
 * Butter Knife binder for the balance-payment dialog. It looks up six views from the source,
 * stores five of them in the target's fields, and sends debounced clicks on yes_btn,
 * select_coupon_ll and no_btn to the target's onClick. unbind nulls the same five fields, so the
 * dialog stops holding those views.
 */
package com.evnozo.sdfnash.tarot.widget.st;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.evnozo.sdfnash.tarot.R;

public class TalkPayDialog$$ViewBinder<T extends TalkPayDialog> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.pay_money, "field 'payMoneyText'");
    // castView casts to the field's declared type, so a layout view of an incompatible type fails
    // here instead of later.
    target.payMoneyText = finder.castView(view, R.id.pay_money, "field 'payMoneyText'");
    // yes_btn is both stored and given a listener, so the description names the field and the
    // method for the error raised when the id is missing.
    view = finder.findRequiredView(source, R.id.yes_btn, "field 'yesBtn' and method 'onClick'");
    target.yesBtn = finder.castView(view, R.id.yes_btn, "field 'yesBtn'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = finder.findRequiredView(source, R.id.select_coupon, "field 'selectCouponText'");
    target.selectCouponText = finder.castView(view, R.id.select_coupon, "field 'selectCouponText'");
    view = finder.findRequiredView(source, R.id.select_coupon_ll, "field 'selectCouponLL' and method 'onClick'");
    target.selectCouponLL = finder.castView(view, R.id.select_coupon_ll, "field 'selectCouponLL'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = finder.findRequiredView(source, R.id.coupon_spinner, "field 'coupon_spinner'");
    target.coupon_spinner = finder.castView(view, R.id.coupon_spinner, "field 'coupon_spinner'");
    // no_btn is only given a listener and never stored, so unbind has no field to clear for it.
    view = finder.findRequiredView(source, R.id.no_btn, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  @Override public void unbind(T target) {
    target.payMoneyText = null;
    target.yesBtn = null;
    target.selectCouponText = null;
    target.selectCouponLL = null;
    target.coupon_spinner = null;
  }
}
