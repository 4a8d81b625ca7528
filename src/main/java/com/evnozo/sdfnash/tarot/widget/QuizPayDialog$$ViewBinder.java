/*
 * Does for QuizPayDialog what PayDialog's binder does for PayDialog. It looks up the same five ids
 * as required views, stores them in the dialog's package-visible fields, and sets debounced click
 * listeners on the confirm button, coupon row and cancel button that all call the dialog's
 * onClick. A failed lookup throws with the quoted field description, so the layout must hold every
 * id listed here.
 */
package com.evnozo.sdfnash.tarot.widget;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.evnozo.sdfnash.tarot.R;

public class QuizPayDialog$$ViewBinder<T extends QuizPayDialog> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.pay_money, "field 'payMoneyText'");
    target.payMoneyText = finder.castView(view, R.id.pay_money, "field 'payMoneyText'");
    view = finder.findRequiredView(source, R.id.yes_btn, "field 'yesBtn' and method 'onClick'");
    target.yesBtn = finder.castView(view, R.id.yes_btn, "field 'yesBtn'");
    // Debounced, so a second tap before the first click is handled does not reach onClick again.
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
    // no_btn gets only a listener; the dialog keeps no reference to it.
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
    // Drops the view references the dialog holds; the listeners stay set on the views themselves.
    target.payMoneyText = null;
    target.yesBtn = null;
    target.selectCouponText = null;
    target.selectCouponLL = null;
    target.coupon_spinner = null;
  }
}
