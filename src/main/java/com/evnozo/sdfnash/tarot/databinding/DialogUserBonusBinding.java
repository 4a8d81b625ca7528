/*
 * Binds the dialog_user_bonus layout, a LinearLayout root with two ImageView children, cancel_text
 * and sign_bg. inflate passes the inflated root to bind, which looks up both ids in that order. It
 * builds the binding only when both exist, and otherwise throws a NullPointerException carrying
 * the resource name of the id that failed.
 */
package com.evnozo.sdfnash.tarot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evnozo.sdfnash.tarot.R;

public final class DialogUserBonusBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView cancelText;

  @NonNull
  public final ImageView signBg;

  private DialogUserBonusBinding(@NonNull LinearLayout rootView, @NonNull ImageView cancelText,
      @NonNull ImageView signBg) {
    this.rootView = rootView;
    this.cancelText = cancelText;
    this.signBg = signBg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogUserBonusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogUserBonusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so the addView below decides attachment and bind receives the
    // layout root rather than the parent. A true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_user_bonus, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogUserBonusBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // If cancel_text is absent, id still holds it at the break, so sign_bg is never looked up and
    // the message names cancel_text.
    missingId: {
      id = R.id.cancel_text;
      ImageView cancelText = ViewBindings.findChildViewById(rootView, id);
      if (cancelText == null) {
        break missingId;
      }

      id = R.id.sign_bg;
      ImageView signBg = ViewBindings.findChildViewById(rootView, id);
      if (signBg == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after both lookups succeed, so a wrong root type
      // surfaces as ClassCastException here.
      return new DialogUserBonusBinding((LinearLayout) rootView, cancelText, signBg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
