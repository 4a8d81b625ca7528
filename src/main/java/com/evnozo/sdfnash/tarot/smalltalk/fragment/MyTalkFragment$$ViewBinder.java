/*
 * Binds MyTalkFragment's six tab views by id from the given source and sends clicks on both tab
 * containers to the fragment's onClick. Each findRequiredView fails when its id is absent, with a
 * message naming the field it was for. unbind clears the same six fields afterwards.
 */
package com.evnozo.sdfnash.tarot.smalltalk.fragment;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.evnozo.sdfnash.tarot.R;

public class MyTalkFragment$$ViewBinder<T extends MyTalkFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.left_ll, "field 'leftLl' and method 'onClick'");
    target.leftLl = finder.castView(view, R.id.left_ll, "field 'leftLl'");
    // The click is wrapped in ButterKnife's debouncing listener and then forwarded to
    // target.onClick, where the view id picks the tab.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.left_img, "field 'leftImg'");
    target.leftImg = finder.castView(view, R.id.left_img, "field 'leftImg'");
    view = finder.findRequiredView(source, R.id.left_text, "field 'leftText'");
    target.leftText = finder.castView(view, R.id.left_text, "field 'leftText'");
    view = finder.findRequiredView(source, R.id.right_ll, "field 'rightLl' and method 'onClick'");
    target.rightLl = finder.castView(view, R.id.right_ll, "field 'rightLl'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.right_img, "field 'rightImg'");
    target.rightImg = finder.castView(view, R.id.right_img, "field 'rightImg'");
    view = finder.findRequiredView(source, R.id.right_text, "field 'rightText'");
    target.rightText = finder.castView(view, R.id.right_text, "field 'rightText'");
  }

  @Override
  public void unbind(T target) {
    // Clears only the field references. The click listeners set in bind stay on the views.
    target.leftLl = null;
    target.leftImg = null;
    target.leftText = null;
    target.rightLl = null;
    target.rightImg = null;
    target.rightText = null;
  }
}
