/*
 * Generated ButterKnife binder that wires PayActivity's layout views into the activity's
 * package-private fields and routes clicks to its onClick. The bind method runs once against the
 * inflated source, looking up each id with the finder and casting it to the field's declared type.
 * Every clickable view gets a debouncing listener that forwards to the same target.onClick, so the
 * activity tells the views apart by id. The unbind method only nulls the fields; the click
 * listeners stay attached to the views.
 */
package com.evnozo.sdfnash.tarot.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.evnozo.sdfnash.tarot.R;

/**
 * The type parameter lets the same binder serve PayActivity or any subclass, since it only touches
 * fields and methods declared on PayActivity.
 */
public class PayActivity$$ViewBinder<T extends com.evnozo.sdfnash.tarot.activity.PayActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * The description strings passed to the finder are used only to build the error message if an id
   * is missing from the layout or the view cannot be cast to the field's type.
   */
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The view local is reused for each clickable id so the same lookup both fills the field and
    // receives the listener.
    view = finder.findRequiredView(source, R.id.pay_btn, "field 'payBtn' and method 'onClick'");
    target.payBtn = finder.castView(view, R.id.pay_btn, "field 'payBtn'");
    // DebouncingOnClickListener drops further clicks until the main thread has handled the first
    // one, which keeps a double tap from firing onClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    // These views are display-only, so they are assigned to fields with no listener.
    target.serviceName = finder.castView(finder.findRequiredView(source, R.id.service_name, "field 'serviceName'"), R.id.service_name, "field 'serviceName'");
    target.servicePrice = finder.castView(finder.findRequiredView(source, R.id.service_price, "field 'servicePrice'"), R.id.service_price, "field 'servicePrice'");
    target.couponCount = finder.castView(finder.findRequiredView(source, R.id.coupon_count, "field 'couponCount'"), R.id.coupon_count, "field 'couponCount'");
    view = finder.findRequiredView(source, R.id.select_coupon_rl, "field 'selectCouponRl' and method 'onClick'");
    target.selectCouponRl = finder.castView(view, R.id.select_coupon_rl, "field 'selectCouponRl'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = finder.findRequiredView(source, R.id.zhifubao_rl, "field 'zhifubaoRl' and method 'onClick'");
    target.zhifubaoRl = finder.castView(view, R.id.zhifubao_rl, "field 'zhifubaoRl'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    target.zhifubaoImg = finder.castView(finder.findRequiredView(source, R.id.zhifubao_img, "field 'zhifubaoImg'"), R.id.zhifubao_img, "field 'zhifubaoImg'");
    target.balanceImg = finder.castView(finder.findRequiredView(source, R.id.balance_img, "field 'balanceImg'"), R.id.balance_img, "field 'balanceImg'");
    view = finder.findRequiredView(source, R.id.recharge_btn, "field 'rechargeBtn' and method 'onClick'");
    target.rechargeBtn = finder.castView(view, R.id.recharge_btn, "field 'rechargeBtn'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = finder.findRequiredView(source, R.id.weixin_rl, "field 'weixinRl' and method 'onClick'");
    target.weixinRl = finder.castView(view, R.id.weixin_rl, "field 'weixinRl'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    target.weixinImg = finder.castView(finder.findRequiredView(source, R.id.weixin_img, "field 'weixinImg'"), R.id.weixin_img, "field 'weixinImg'");
    target.selectCouponMoney = finder.castView(finder.findRequiredView(source, R.id.select_coupon_money, "field 'selectCouponMoney'"), R.id.select_coupon_money, "field 'selectCouponMoney'");
    target.balanceText = finder.castView(finder.findRequiredView(source, R.id.balance, "field 'balanceText'"), R.id.balance, "field 'balanceText'");
    target.headImg = finder.castView(finder.findRequiredView(source, R.id.head_img, "field 'headImg'"), R.id.head_img, "field 'headImg'");
    // The user agreement and balance rows are bound only for clicks and have no field, so unbind
    // has nothing to clear for them.
    view = finder.findRequiredView(source, R.id.user_agreement, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = finder.findRequiredView(source, R.id.balance_rl, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
  }

  /**
   * Nulls the fourteen bound fields so the activity no longer holds the views; any use of those
   * fields after this point would see null.
   */
  @Override
  public void unbind(T target) {
    target.payBtn = null;
    target.serviceName = null;
    target.servicePrice = null;
    target.couponCount = null;
    target.selectCouponRl = null;
    target.zhifubaoRl = null;
    target.zhifubaoImg = null;
    target.balanceImg = null;
    target.rechargeBtn = null;
    target.weixinRl = null;
    target.weixinImg = null;
    target.selectCouponMoney = null;
    target.balanceText = null;
    target.headImg = null;
  }
}
