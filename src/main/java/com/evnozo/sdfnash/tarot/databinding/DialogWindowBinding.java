/*
 * Binds the dialog_window layout to typed references for its eight required child views: two
 * ImageView, four LinearLayout and two TextView. inflate hands the inflated root to bind. bind
 * looks up close_img, phone_login_ll, qq_login_ll, select_img, select_ll, user_agreement,
 * wx_login_ll and yinsi in that order, and stops at the first missing one with a
 * NullPointerException naming it. Only when all eight are found does it cast the root to
 * LinearLayout and call the private constructor, so every field of an instance is non-null.
 */
package com.evnozo.sdfnash.tarot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evnozo.sdfnash.tarot.R;

public final class DialogWindowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView closeImg;

  /**
   * phoneLoginLl, qqLoginLl, selectLl and wxLoginLl are typed as LinearLayout, so the matching
   * views in the layout must be LinearLayout or a subclass, or the assignment from the lookup
   * throws ClassCastException.
   */
  @NonNull
  public final LinearLayout phoneLoginLl;

  @NonNull
  public final LinearLayout qqLoginLl;

  @NonNull
  public final ImageView selectImg;

  @NonNull
  public final LinearLayout selectLl;

  @NonNull
  public final TextView userAgreement;

  @NonNull
  public final LinearLayout wxLoginLl;

  @NonNull
  public final TextView yinsi;

  /**
   * Private, so the only way to get an instance is bind, which supplies arguments already checked
   * against null.
   */
  private DialogWindowBinding(@NonNull LinearLayout rootView, @NonNull ImageView closeImg,
      @NonNull LinearLayout phoneLoginLl, @NonNull LinearLayout qqLoginLl,
      @NonNull ImageView selectImg, @NonNull LinearLayout selectLl, @NonNull TextView userAgreement,
      @NonNull LinearLayout wxLoginLl, @NonNull TextView yinsi) {
    this.rootView = rootView;
    this.closeImg = closeImg;
    this.phoneLoginLl = phoneLoginLl;
    this.qqLoginLl = qqLoginLl;
    this.selectImg = selectImg;
    this.selectLl = selectLl;
    this.userAgreement = userAgreement;
    this.wxLoginLl = wxLoginLl;
    this.yinsi = yinsi;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogWindowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogWindowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. A true attachToParent requires a non-null
    // parent for addView.
    View root = inflater.inflate(R.layout.dialog_window, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogWindowBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // A break leaves id on the view that failed. For example, without select_ll, four lookups
    // succeed, the error names select_ll, and user_agreement and the later ids are never tried.
    missingId: {
      id = R.id.close_img;
      ImageView closeImg = ViewBindings.findChildViewById(rootView, id);
      if (closeImg == null) {
        break missingId;
      }

      id = R.id.phone_login_ll;
      LinearLayout phoneLoginLl = ViewBindings.findChildViewById(rootView, id);
      if (phoneLoginLl == null) {
        break missingId;
      }

      id = R.id.qq_login_ll;
      LinearLayout qqLoginLl = ViewBindings.findChildViewById(rootView, id);
      if (qqLoginLl == null) {
        break missingId;
      }

      id = R.id.select_img;
      ImageView selectImg = ViewBindings.findChildViewById(rootView, id);
      if (selectImg == null) {
        break missingId;
      }

      id = R.id.select_ll;
      LinearLayout selectLl = ViewBindings.findChildViewById(rootView, id);
      if (selectLl == null) {
        break missingId;
      }

      id = R.id.user_agreement;
      TextView userAgreement = ViewBindings.findChildViewById(rootView, id);
      if (userAgreement == null) {
        break missingId;
      }

      id = R.id.wx_login_ll;
      LinearLayout wxLoginLl = ViewBindings.findChildViewById(rootView, id);
      if (wxLoginLl == null) {
        break missingId;
      }

      id = R.id.yinsi;
      TextView yinsi = ViewBindings.findChildViewById(rootView, id);
      if (yinsi == null) {
        break missingId;
      }

      // The LinearLayout cast happens only after all eight lookups, so a root of another type
      // throws ClassCastException even when every child is present.
      return new DialogWindowBinding((LinearLayout) rootView, closeImg, phoneLoginLl, qqLoginLl,
          selectImg, selectLl, userAgreement, wxLoginLl, yinsi);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
