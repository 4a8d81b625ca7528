/*
 * Binds dialog_img, a LinearLayout root with two ImageView children under ids cancel_text and
 * sign_bg. inflate creates the tree and calls bind, which resolves both ids and builds the binding
 * or throws for the first one missing.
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

public final class DialogImgBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The view under id cancel_text must be an ImageView or subclass for bind's assignment to
   * succeed.
   */
  @NonNull
  public final ImageView cancelText;

  @NonNull
  public final ImageView signBg;

  private DialogImgBinding(@NonNull LinearLayout rootView, @NonNull ImageView cancelText,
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
  public static DialogImgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogImgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the return value on the dialog root; attaching is a separate addView, done only
    // when requested.
    View root = inflater.inflate(R.layout.dialog_img, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogImgBinding bind(@NonNull View rootView) {
    // A missing view breaks out to the exception below with its id.
    int id;
    missingId: {
      // cancel_text is checked first, so it is the id reported when both are absent.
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

      // Throws ClassCastException if the root is not a LinearLayout.
      return new DialogImgBinding((LinearLayout) rootView, cancelText, signBg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
