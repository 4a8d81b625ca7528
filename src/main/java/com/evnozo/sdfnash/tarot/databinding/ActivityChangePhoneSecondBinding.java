/*
 * Binds R.layout.activity_change_phone_second to its LinearLayout root and five typed children.
 * Unlike the first-step binding, phoneText is an EditText and there is no content view. Control
 * runs from inflate to bind to the private constructor. bind stops at the first missing id and
 * throws a NullPointerException naming it, so no partly filled binding is ever returned.
 */
package com.evnozo.sdfnash.tarot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evnozo.sdfnash.tarot.R;

public final class ActivityChangePhoneSecondBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView clearImg;

  @NonNull
  public final EditText codeText;

  @NonNull
  public final Button loginBtn;

  @NonNull
  public final EditText phoneText;

  @NonNull
  public final TextView sendCode;

  private ActivityChangePhoneSecondBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView clearImg, @NonNull EditText codeText, @NonNull Button loginBtn,
      @NonNull EditText phoneText, @NonNull TextView sendCode) {
    this.rootView = rootView;
    this.clearImg = clearImg;
    this.codeText = codeText;
    this.loginBtn = loginBtn;
    this.phoneText = phoneText;
    this.sendCode = sendCode;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChangePhoneSecondBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root gets no parent-derived layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChangePhoneSecondBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by the explicit addView rather than by the inflater. That call needs
    // parent to be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_change_phone_second, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChangePhoneSecondBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Lookups run clear_img, code_text, login_btn, phone_text, send_code. The id left in place
    // when a check breaks is the one reported.
    missingId: {
      id = R.id.clear_img;
      ImageView clearImg = ViewBindings.findChildViewById(rootView, id);
      if (clearImg == null) {
        break missingId;
      }

      id = R.id.code_text;
      EditText codeText = ViewBindings.findChildViewById(rootView, id);
      if (codeText == null) {
        break missingId;
      }

      id = R.id.login_btn;
      Button loginBtn = ViewBindings.findChildViewById(rootView, id);
      if (loginBtn == null) {
        break missingId;
      }

      id = R.id.phone_text;
      EditText phoneText = ViewBindings.findChildViewById(rootView, id);
      if (phoneText == null) {
        break missingId;
      }

      id = R.id.send_code;
      TextView sendCode = ViewBindings.findChildViewById(rootView, id);
      if (sendCode == null) {
        break missingId;
      }

      // Throws ClassCastException if the root view is not a LinearLayout.
      return new ActivityChangePhoneSecondBinding((LinearLayout) rootView, clearImg, codeText,
          loginBtn, phoneText, sendCode);
    }
    // Reached only when a lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
