/*
 * Connects the share button to the fragment's share() through a debouncing click listener, so a
 * burst of taps is collapsed. unbind has nothing to clear because no view reference is stored.
 */
package com.evnozo.sdfnash.tarot.fragment;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.evnozo.sdfnash.tarot.R;

public class Zan1Fragment$$ViewBinder<T extends com.evnozo.sdfnash.tarot.fragment.Zan1Fragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {

    View view;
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
