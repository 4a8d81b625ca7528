/*
 * Wires clicks on the share_btn view to ShareCoupons1Fragment.share through a debouncing listener,
 * which drops a click that comes too soon after the previous one. Unbind has nothing to clear
 * because no view fields are stored.
 */
package com.evnozo.sdfnash.tarot.fragment;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.evnozo.sdfnash.tarot.R;

public class ShareCoupons1Fragment$$ViewBinder<T extends ShareCoupons1Fragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.share_btn, "method 'share'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.share();
      }
    });
  }

  @Override
  public void unbind(T target) {
  }
}
