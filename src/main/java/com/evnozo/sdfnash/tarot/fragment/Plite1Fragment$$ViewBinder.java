/*
 * Routes clicks on the share button to the fragment's share method; unbind is empty because
 * nothing is stored on the fragment.
 */
package com.evnozo.sdfnash.tarot.fragment;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.evnozo.sdfnash.tarot.R;

public class Plite1Fragment$$ViewBinder<T extends Plite1Fragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The handler is debounced against rapid repeat taps.
    view = finder.findRequiredView(source, R.id.share_btn, "method 'share'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.share();
      }
    });
  }

  @Override
  public void unbind(T target) {
  }
}
