/*
 * Assigns the dialog's yes button and content text from its layout and clears both on unbind. It
 * attaches no click listeners, because the dialog registers them itself.
 */
package com.evnozo.sdfnash.tarot.widget;

import android.view.View;

import butterknife.ButterKnife;

import com.evnozo.sdfnash.tarot.R;

/**
 * Provide views for {@link GiveUpLoginDialog}.
 */
public class GiveUpLoginDialog$$ViewBinder<T extends com.evnozo.sdfnash.tarot.widget.GiveUpLoginDialog> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.yes_btn, "field 'yesBtn'");
    target.yesBtn = finder.castView(view, R.id.yes_btn, "field 'yesBtn'");
    view = finder.findRequiredView(source, R.id.content, "field 'contentText'");
    target.contentText = finder.castView(view, R.id.content, "field 'contentText'");
  }
  @Override
  public void unbind(T target) {
    target.yesBtn = null;
    target.contentText = null;
  }
}
