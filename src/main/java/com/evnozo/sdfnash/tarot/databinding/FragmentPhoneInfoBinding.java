/*
 * Inflates the phone-info layout and keeps typed references to its root LinearLayout, one Button
 * and one TextView. Both inflate overloads load the layout and pass the result to bind. bind finds
 * each child by id and builds the holder, or throws a NullPointerException that names the first id
 * it could not find. All fields are final and set once in the private constructor, so the
 * references never change afterwards.
 */
package com.evnozo.sdfnash.tarot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evnozo.sdfnash.tarot.R;

public final class FragmentPhoneInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button loginBtn;

  @NonNull
  public final TextView phone;

  private FragmentPhoneInfoBinding(@NonNull LinearLayout rootView, @NonNull Button loginBtn,
      @NonNull TextView phone) {
    this.rootView = rootView;
    this.loginBtn = loginBtn;
    this.phone = phone;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPhoneInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent and no attachment, the caller must add getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPhoneInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag stops inflation from attaching the view. Parent is still passed so its layout
    // parameters apply, and attaching is done separately below only when requested.
    View root = inflater.inflate(R.layout.fragment_phone_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPhoneInfoBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Lookups run in field order, and the first null breaks out with id still set to that lookup's
    // id. For example, a layout without login_btn fails before phone is looked up, and the message
    // names login_btn.
    missingId: {
      id = R.id.login_btn;
      Button loginBtn = ViewBindings.findChildViewById(rootView, id);
      if (loginBtn == null) {
        break missingId;
      }

      id = R.id.phone;
      TextView phone = ViewBindings.findChildViewById(rootView, id);
      if (phone == null) {
        break missingId;
      }

      // Reached only when both lookups succeed. The cast requires the view given to bind to be a
      // LinearLayout, or a ClassCastException is thrown here.
      return new FragmentPhoneInfoBinding((LinearLayout) rootView, loginBtn, phone);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
