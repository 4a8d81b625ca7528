/*
 * Binds R.layout.activity_change_phone_first to six typed child views plus its LinearLayout root.
 * inflate builds the tree and passes it to bind. bind looks the children up in a fixed order and
 * throws a NullPointerException naming the first id it cannot find. Only when all six are present
 * does the private constructor receive them. Here phoneText is a plain TextView, while codeText is
 * an EditText.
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

public final class ActivityChangePhoneFirstBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView clearImg;

  @NonNull
  public final EditText codeText;

  @NonNull
  public final TextView content;

  @NonNull
  public final Button loginBtn;

  @NonNull
  public final TextView phoneText;

  @NonNull
  public final TextView sendCode;

  private ActivityChangePhoneFirstBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView clearImg, @NonNull EditText codeText, @NonNull TextView content,
      @NonNull Button loginBtn, @NonNull TextView phoneText, @NonNull TextView sendCode) {
    // Stores references only. Nothing is validated here because bind has already rejected null
    // views.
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
  public static ActivityChangePhoneFirstBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChangePhoneFirstBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and then adds the root by hand when asked, so the parent's layout params
    // still apply. A true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_change_phone_first, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChangePhoneFirstBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // The id is reassigned before each lookup. For example, with clear_img present but code_text
    // missing, the second check breaks and the message names code_text.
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
      TextView phoneText = ViewBindings.findChildViewById(rootView, id);
      if (phoneText == null) {
        break missingId;
      }

      id = R.id.send_code;
      TextView sendCode = ViewBindings.findChildViewById(rootView, id);
      if (sendCode == null) {
        break missingId;
      }

      // Casting the root fails with ClassCastException unless the layout's top view is a
      // LinearLayout.
      return new ActivityChangePhoneFirstBinding((LinearLayout) rootView, clearImg, codeText,
          content, loginBtn, phoneText, sendCode);
    }
    // The message carries the full resource name, not the raw integer id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
