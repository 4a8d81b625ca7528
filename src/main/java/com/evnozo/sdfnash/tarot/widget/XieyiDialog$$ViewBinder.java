/*
 * Binds a XieyiDialog's views when ButterKnife.bind runs. It stores yes_btn and content in the
 * target's yesBtn and contentText fields and routes clicks on yes_btn and no_btn to the target's
 * onClick. findRequiredView throws if an id is missing, so the layout must contain all three
 * views.
 */
package com.evnozo.sdfnash.tarot.widget;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.evnozo.sdfnash.tarot.R;

public class XieyiDialog$$ViewBinder<T extends XieyiDialog> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.yes_btn, "field 'yesBtn' and method 'onClick'");
    target.yesBtn = finder.castView(view, R.id.yes_btn, "field 'yesBtn'");
    // DebouncingOnClickListener ignores further clicks until the current click has been handled
    // and its reset has run, so a quick double tap calls onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = finder.findRequiredView(source, R.id.content, "field 'contentText'");
    target.contentText = finder.castView(view, R.id.content, "field 'contentText'");
    // no_btn only gets a click listener and is kept in no field, so unbind clears just the two
    // fields.
    view = finder.findRequiredView(source, R.id.no_btn, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  @Override public void unbind(T target) {
    target.yesBtn = null;
    target.contentText = null;
  }
}
