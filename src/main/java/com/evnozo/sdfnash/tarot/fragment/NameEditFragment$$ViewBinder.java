/*
 * Finds the nickname editor's text field, submit button and clear image in the inflated view,
 * stores them on the fragment and routes submit clicks to submitInfo; unbind drops all three
 * references.
 */
package com.evnozo.sdfnash.tarot.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.evnozo.sdfnash.tarot.R;

public class NameEditFragment$$ViewBinder<T extends NameEditFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.property, "field 'mEditText'");
    target.mEditText = finder.castView(view, R.id.property, "field 'mEditText'");
    // The submit button is both stored and given a debounced click handler; the clear image gets
    // its click listener from the fragment's initView instead.
    view = finder.findRequiredView(source, R.id.submit_btn, "field 'submitBtn' and method 'submitInfo'");
    target.submitBtn = finder.castView(view, R.id.submit_btn, "field 'submitBtn'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.submitInfo();
      }
    });
    view = finder.findRequiredView(source, R.id.clear_img, "field 'clearImg'");
    target.clearImg = finder.castView(view, R.id.clear_img, "field 'clearImg'");
  }

  @Override
  public void unbind(T target) {
    target.mEditText = null;
    target.submitBtn = null;
    target.clearImg = null;
  }
}
