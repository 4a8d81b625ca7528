/*
 * Binds the six views of the activity_phone_bind layout: two EditText inputs, a Button, two
 * TextViews and an ImageView. inflate builds the layout and calls bind. bind checks each id in
 * order and throws, naming the first missing one, before the private constructor can run. getRoot
 * returns the LinearLayout root.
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

public final class ActivityPhoneBindBinding implements ViewBinding {
  /**
   * The top element of activity_phone_bind; bind's cast requires it to be a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView clearImg;

  /**
   * Typed as EditText, so the lookup in bind fails with a ClassCastException if code_text is any
   * other kind of view.
   */
  @NonNull
  public final EditText codeText;

  @NonNull
  public final TextView content;

  @NonNull
  public final Button loginBtn;

  @NonNull
  public final EditText phoneText;

  @NonNull
  public final TextView sendCode;

  /**
   * Only bind calls this, after confirming all six views exist.
   */
  private ActivityPhoneBindBinding(@NonNull LinearLayout rootView, @NonNull ImageView clearImg,
      @NonNull EditText codeText, @NonNull TextView content, @NonNull Button loginBtn,
      @NonNull EditText phoneText, @NonNull TextView sendCode) {
    this.rootView = rootView;
    this.clearImg = clearImg;
    this.codeText = codeText;
    this.content = content;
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
  public static ActivityPhoneBindBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPhoneBindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent for LayoutParams but does not attach, so the returned view is the
    // layout root.
    View root = inflater.inflate(R.layout.activity_phone_bind, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The checks run in the order clear_img, code_text, content, login_btn, phone_text, send_code.
   * With both content and send_code missing, the message names content.
   */
  @NonNull
  public static ActivityPhoneBindBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // id is set before the lookup so it names this view if the check below breaks out.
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

      id = R.id.content;
      TextView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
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

      // The LinearLayout cast is the last check made, after all six lookups have succeeded.
      return new ActivityPhoneBindBinding((LinearLayout) rootView, clearImg, codeText, content,
          loginBtn, phoneText, sendCode);
    }
    // Builds the exception text from the failing id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
