/*
 * Binds the six views of the activity_phone_login layout to final fields. It uses the ids
 * clear_img, code_text, login_btn, phone_text and send_code, which ActivityPhoneBindBinding also
 * looks up, and adds invitation_code in place of content. inflate produces the view tree and
 * passes its root to bind. bind checks each id in turn and either builds the binding or throws
 * with the first missing id's name.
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

public final class ActivityPhoneLoginBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the root to LinearLayout before storing it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView clearImg;

  @NonNull
  public final EditText codeText;

  /**
   * Third of the three EditText fields. Its id is checked third, so it is reported when clear_img
   * and code_text exist but invitation_code does not.
   */
  @NonNull
  public final EditText invitationCode;

  @NonNull
  public final Button loginBtn;

  @NonNull
  public final EditText phoneText;

  @NonNull
  public final TextView sendCode;

  /**
   * Private, with arguments in field order, so only a successful bind creates a binding.
   */
  private ActivityPhoneLoginBinding(@NonNull LinearLayout rootView, @NonNull ImageView clearImg,
      @NonNull EditText codeText, @NonNull EditText invitationCode, @NonNull Button loginBtn,
      @NonNull EditText phoneText, @NonNull TextView sendCode) {
    this.rootView = rootView;
    this.clearImg = clearImg;
    this.codeText = codeText;
    this.invitationCode = invitationCode;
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
  public static ActivityPhoneLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false, so nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPhoneLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the layout root as the return value; parent only shapes its
    // LayoutParams.
    View root = inflater.inflate(R.layout.activity_phone_login, parent, false);
    if (attachToParent) {
      // Attaches before bind, so a failure in bind leaves the root already inside parent.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Needs a LinearLayout root that contains all six ids among its descendants; the root itself is
   * not searched.
   */
  @NonNull
  public static ActivityPhoneLoginBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Each id is stored before its lookup, so a break leaves id naming the view that was not
      // found.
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

      id = R.id.invitation_code;
      EditText invitationCode = ViewBindings.findChildViewById(rootView, id);
      if (invitationCode == null) {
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

      // Reached only when all six locals are non-null; the LinearLayout cast can still throw a
      // ClassCastException.
      return new ActivityPhoneLoginBinding((LinearLayout) rootView, clearImg, codeText,
          invitationCode, loginBtn, phoneText, sendCode);
    }
    // Resolves the failing id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
