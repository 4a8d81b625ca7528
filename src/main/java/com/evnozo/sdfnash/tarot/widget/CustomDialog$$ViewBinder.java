/*
 * Assigns the dialog's title, content and two button fields from its layout and sends clicks on
 * either button to the dialog's onClick through a debouncing listener. unbind clears the four
 * fields. Every id is required, so a layout missing any of them fails during binding.
 */
package com.evnozo.sdfnash.tarot.widget;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.evnozo.sdfnash.tarot.R;

/**
 * Provide views for {@link CustomDialog}.
 */
public class CustomDialog$$ViewBinder<T extends com.evnozo.sdfnash.tarot.widget.CustomDialog> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.title, "field 'titleText'");
    target.titleText = finder.castView(view, R.id.title, "field 'titleText'");
    view = finder.findRequiredView(source, R.id.content, "field 'contentText'");
    target.contentText = finder.castView(view, R.id.content, "field 'contentText'");
    view = finder.findRequiredView(source, R.id.yes_btn, "field 'yesBtn' and method 'onClick'");
    target.yesBtn = finder.castView(view, R.id.yes_btn, "field 'yesBtn'");
    // CustomDialog's constructor registers itself on this same button after binding, which
    // replaces this listener.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(android.view.View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = finder.findRequiredView(source, R.id.no_btn, "field 'noBtn' and method 'onClick'");
    target.noBtn = finder.castView(view, R.id.no_btn, "field 'noBtn'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(android.view.View clickedView) {
        target.onClick(clickedView);
      }
    });
  }
  @Override
  public void unbind(T target) {
    target.titleText = null;
    target.contentText = null;
    target.yesBtn = null;
    target.noBtn = null;
  }
}
