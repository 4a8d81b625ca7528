/*
 * Connects ChangPhoneSecondActivity to its layout. It stores the phone and code inputs, the
 * send-code view and the submit button in the activity's fields. It sends clicks on send_code and
 * login_btn through one debounced listener each to the activity's onClick. unbind nulls all four
 * fields.
 */
package com.evnozo.sdfnash.tarot.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.evnozo.sdfnash.tarot.R;

public class ChangPhoneSecondActivity$$ViewBinder<T extends ChangPhoneSecondActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.phone_text, "field 'phoneText'");
    // castView converts the found View to the field's declared type. A layout element of a
    // different type makes binding fail here.
    target.phoneText = finder.castView(view, R.id.phone_text, "field 'phoneText'");
    view = finder.findRequiredView(source, R.id.code_text, "field 'codeText'");
    target.codeText = finder.castView(view, R.id.code_text, "field 'codeText'");
    // send_code serves as both a field and a click source. The same found view is cast into
    // sendCode and also given the listener.
    view = finder.findRequiredView(source, R.id.send_code, "field 'sendCode' and method 'onClick'");
    target.sendCode = finder.castView(view, R.id.send_code, "field 'sendCode'");
    ((android.view.View) view).setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        android.view.View clickedView
      ) {
        target.onClick(clickedView
        );
      }
    });
    // The submit button is stored so the activity can enable or disable it as the text fields
    // change.
    view = finder.findRequiredView(source, R.id.login_btn, "field 'loginBtn' and method 'onClick'");
    target.loginBtn = finder.castView(view, R.id.login_btn, "field 'loginBtn'");
    ((android.view.View) view).setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        android.view.View clickedView
      ) {
        target.onClick(clickedView
        );
      }
    });
  }

  /**
   * Listeners on send_code and login_btn are left in place. Only the four field references are
   * cleared.
   */
  @Override public void unbind(T target) {
    target.phoneText = null;
    target.codeText = null;
    target.sendCode = null;
    target.loginBtn = null;
  }
}
