/*
 * Connects LoginDialog to the views of its layout. bind looks up each view by ID and stores the
 * three login rows and the checkbox image in the dialog's fields. It sends taps on seven views to
 * the dialog's single onClick, which tells them apart by view ID. unbind clears the four stored
 * view references. bind needs the layout to be set first, because every lookup is required.
 */
package com.evnozo.sdfnash.tarot.widget;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.evnozo.sdfnash.tarot.R;

public class LoginDialog$$ViewBinder<T extends LoginDialog> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws an exception naming the field when the ID is not in the layout, so
    // every ID here must exist in the dialog's content view.
    view = finder.findRequiredView(source, R.id.select_img, "field 'selectImg'");
    target.selectImg = finder.castView(view, R.id.select_img, "field 'selectImg'");
    view = finder.findRequiredView(source, R.id.phone_login_ll, "field 'phoneLoginLl' and method 'onClick'");
    target.phoneLoginLl = finder.castView(view, R.id.phone_login_ll, "field 'phoneLoginLl'");
    // The debouncing listener drops a repeat tap that arrives before the previous one has been
    // handled, so a fast double tap on a login row starts only one login.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.wx_login_ll, "field 'wxLoginLl' and method 'onClick'");
    target.wxLoginLl = finder.castView(view, R.id.wx_login_ll, "field 'wxLoginLl'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.qq_login_ll, "field 'qqLoginLl' and method 'onClick'");
    target.qqLoginLl = finder.castView(view, R.id.qq_login_ll, "field 'qqLoginLl'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // These last four views get a click handler but no field, so unbind has nothing of theirs to
    // clear.
    view = finder.findRequiredView(source, R.id.user_agreement, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.close_img, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.yinsi, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.select_ll, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind(T target) {
    target.selectImg = null;
    target.phoneLoginLl = null;
    target.wxLoginLl = null;
    target.qqLoginLl = null;
  }
}
