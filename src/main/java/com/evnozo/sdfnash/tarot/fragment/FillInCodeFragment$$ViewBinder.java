/*
 * Connects the two views FillInCodeFragment uses, the confirm button and the invite-code input, to
 * the fragment's fields and clears them again. bind must run before initView touches those fields,
 * because ButterKnife's findRequiredView fails when the id is missing from the layout.
 */
package com.evnozo.sdfnash.tarot.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.ButterKnife;

import com.evnozo.sdfnash.tarot.R;

public class FillInCodeFragment$$ViewBinder<T extends FillInCodeFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.confirm_btn, "field 'confirmBtn'");
    target.confirmBtn = (Button) finder.castView(view, R.id.confirm_btn, "field 'confirmBtn'");
    view = finder.findRequiredView(source, R.id.invite_code, "field 'inviteCodeText'");
    target.inviteCodeText = (EditText) finder.castView(view, R.id.invite_code, "field 'inviteCodeText'");
  }

  @Override
  public void unbind(T target) {
    // Setting the fields to null stops the fragment from holding on to the views after it is
    // unbound.
    target.confirmBtn = null;
    target.inviteCodeText = null;
  }
}
