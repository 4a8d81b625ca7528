/*
 * Connects LianmaiDialog's view fields to its layout. bind looks up each id in the dialog's
 * content, casts the view to the field's type and stores it. It wires the yes and no buttons to
 * the dialog's onClick through debouncing listeners. unbind clears the same five fields.
 */
package com.evnozo.sdfnash.tarot.popup;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.evnozo.sdfnash.tarot.R;

public class LianmaiDialog$$ViewBinder<T extends LianmaiDialog> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws with a message naming the field when the id is not found, so the
    // layout must already be set when bind runs.
    view = finder.findRequiredView(source, R.id.title, "field 'titleText'");
    target.titleText = finder.castView(view, R.id.title, "field 'titleText'");
    view = finder.findRequiredView(source, R.id.content, "field 'contentText'");
    target.contentText = finder.castView(view, R.id.content, "field 'contentText'");
    view = finder.findRequiredView(source, R.id.guize, "field 'guizeText'");
    target.guizeText = finder.castView(view, R.id.guize, "field 'guizeText'");
    view = finder.findRequiredView(source, R.id.yes_btn, "field 'yesBtn' and method 'onClick'");
    target.yesBtn = finder.castView(view, R.id.yes_btn, "field 'yesBtn'");
    // Both buttons forward to the same onClick, which tells them apart by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = finder.findRequiredView(source, R.id.no_btn, "field 'noBtn' and method 'onClick'");
    target.noBtn = finder.castView(view, R.id.no_btn, "field 'noBtn'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
  }

  /**
   * Drops the view references only; listeners already set on the views stay attached.
   */
  @Override public void unbind(T target) {
    target.titleText = null;
    target.contentText = null;
    target.guizeText = null;
    target.yesBtn = null;
    target.noBtn = null;
  }
}
