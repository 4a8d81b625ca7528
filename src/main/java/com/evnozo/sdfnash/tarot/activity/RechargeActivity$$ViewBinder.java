/*
 * Binds the recharge screen's views into the fields of a RechargeActivity and sends their clicks
 * to its onClick. bind looks up each view by id in source, casts it to the field's type and
 * attaches a debouncing listener that forwards the tapped view, so onClick tells the buttons apart
 * by id. unbind nulls the view fields, so the activity drops its view references after teardown.
 */
package com.evnozo.sdfnash.tarot.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.evnozo.sdfnash.tarot.R;

public class RechargeActivity$$ViewBinder<T extends RechargeActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * The string passed with each lookup names the field or method the view is for, and ButterKnife
   * puts it in the error it raises when a required id is absent from the layout.
   */
  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.wx_ll, "field 'wxLL' and method 'onClick'");
    target.wxLL = finder.castView(view, R.id.wx_ll, "field 'wxLL'");
    // DebouncingOnClickListener drops a click that comes too soon after another one, so a quick
    // double tap on a channel row calls onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = finder.findRequiredView(source, R.id.zfb_ll, "field 'zfbLL' and method 'onClick'");
    target.zfbLL = finder.castView(view, R.id.zfb_ll, "field 'zfbLL'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.mRecyclerView = finder.castView((View) finder.findRequiredView(source, R.id.money_list, "field 'mRecyclerView'"), R.id.money_list, "field 'mRecyclerView'");
    target.bottomView = (View) finder.findRequiredView(source, R.id.bottom_view, "field 'bottomView'");
    target.chargeMoney = finder.castView((View) finder.findRequiredView(source, R.id.charge_money, "field 'chargeMoney'"), R.id.charge_money, "field 'chargeMoney'");
    target.balanceText = finder.castView((View) finder.findRequiredView(source, R.id.balance, "field 'balanceText'"), R.id.balance, "field 'balanceText'");
    // The agreement link and the recharge button are never stored in a field; they only get a
    // listener, so unbind has nothing to clear for them.
    view = finder.findRequiredView(source, R.id.recharge_agreement, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = finder.findRequiredView(source, R.id.recharge_btn, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  /**
   * Only fields are cleared here; the listeners stay attached to the views.
   */
  @Override public void unbind(T target) {
    target.wxLL = null;
    target.zfbLL = null;
    target.mRecyclerView = null;
    target.bottomView = null;
    target.chargeMoney = null;
    target.balanceText = null;
  }
}
