/*
 * Binds the phone-login screen's views to PhoneLoginActivity's fields through ButterKnife and
 * routes their clicks back to it. bind looks up each required view in the source by resource id
 * and casts it into the matching field on the target. For the send-code, login and clear views it
 * also attaches a click listener that forwards to target.onClick. unbind nulls the same six
 * fields.
 */
package com.evnozo.sdfnash.tarot.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.evnozo.sdfnash.tarot.R;

public class PhoneLoginActivity$$ViewBinder<T extends PhoneLoginActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails the bind when the id is absent, so the layout must contain all six
    // ids; the description string names the field in that failure.
    view = finder.findRequiredView(source, R.id.phone_text, "field 'phoneText'");
    target.phoneText = finder.castView(view, R.id.phone_text, "field 'phoneText'");
    view = finder.findRequiredView(source, R.id.code_text, "field 'codeText'");
    target.codeText = finder.castView(view, R.id.code_text, "field 'codeText'");
    view = finder.findRequiredView(source, R.id.send_code, "field 'sendCode' and method 'onClick'");
    target.sendCode = finder.castView(view, R.id.send_code, "field 'sendCode'");
    // The debouncing listener filters rapid repeated taps before they reach onClick. All three
    // listeners call the activity's single onClick, which switches on the view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = finder.findRequiredView(source, R.id.invitation_code, "field 'invitationCode'");
    target.invitationCode = finder.castView(view, R.id.invitation_code, "field 'invitationCode'");
    view = finder.findRequiredView(source, R.id.login_btn, "field 'loginBtn' and method 'onClick'");
    target.loginBtn = finder.castView(view, R.id.login_btn, "field 'loginBtn'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = finder.findRequiredView(source, R.id.clear_img, "field 'clearImg' and method 'onClick'");
    target.clearImg = finder.castView(view, R.id.clear_img, "field 'clearImg'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  @Override
  public void unbind(T target) {
    target.phoneText = null;
    target.codeText = null;
    target.sendCode = null;
    target.invitationCode = null;
    target.loginBtn = null;
    target.clearImg = null;
  }
}
