/*
 * Wires four views of the payment popup (zhifubao_rl, weixin_rl, recharge_btn and balance_rl) to
 * the target's single onClick when Butter Knife binds a source. It uses debounced listeners so
 * rapid repeat taps collapse into one, and it binds no fields.
 */
package com.evnozo.sdfnash.tarot.widget.st;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.evnozo.sdfnash.tarot.R;

public class TalkPayBottomWindow$$ViewBinder<T extends TalkPayBottomWindow> implements ButterKnife.ViewBinder<T> {
  /**
   * findRequiredView fails when an id is absent from source, and the quoted text names the member
   * in that error. Each listener forwards the clicked view, so the target tells the views apart by
   * id.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.zhifubao_rl, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = finder.findRequiredView(source, R.id.weixin_rl, "method 'onClick'");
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
    view = finder.findRequiredView(source, R.id.balance_rl, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  /**
   * Nothing is stored on the target, so there is nothing to clear here.
   */
  @Override public void unbind(T target) {
  }
}
