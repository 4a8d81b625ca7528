/*
 * Binds the phone label to phoneText and sends clicks on the login_btn view to changePhone; unbind
 * clears only phoneText because the button keeps no field.
 */
package com.evnozo.sdfnash.tarot.fragment;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.evnozo.sdfnash.tarot.R;

public class PhoneInfoFragment$$ViewBinder<T extends PhoneInfoFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.phone, "field 'phoneText'");
    target.phoneText = finder.castView(view, R.id.phone, "field 'phoneText'");
    view = finder.findRequiredView(source, R.id.login_btn, "method 'changePhone'");
    // Taps are debounced, so a double tap starts the change-phone screen once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.changePhone();
      }
    });
  }

  @Override
  public void unbind(T target) {
    target.phoneText = null;
  }
}
