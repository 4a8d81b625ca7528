/*
 * Wraps the share_coupons_head layout, whose root is a RelativeLayout holding a required ImageView
 * and a required Button, in one object with typed fields. Both inflate overloads end in bind, and
 * a view inflated elsewhere can also go straight to bind. bind finds each child by id and builds
 * the instance, or throws before any instance exists.
 */
package com.evnozo.sdfnash.tarot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evnozo.sdfnash.tarot.R;

public final class ShareCouponsHeadBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView headImg;

  @NonNull
  public final Button shareBtn;

  /**
   * Private, so every instance comes from bind after both children were found.
   */
  private ShareCouponsHeadBinding(@NonNull RelativeLayout rootView, @NonNull ImageView headImg,
      @NonNull Button shareBtn) {
    this.rootView = rootView;
    this.headImg = headImg;
    this.shareBtn = shareBtn;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShareCouponsHeadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShareCouponsHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated with attach set to false and added by hand below, so parent only
    // supplies layout parameters here; when attachToParent is true, parent must be non-null or
    // addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.share_coupons_head, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShareCouponsHeadBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by resource name.
    int id;
    missingId: {
      id = R.id.head_img;
      ImageView headImg = ViewBindings.findChildViewById(rootView, id);
      if (headImg == null) {
        break missingId;
      }

      id = R.id.share_btn;
      Button shareBtn = ViewBindings.findChildViewById(rootView, id);
      if (shareBtn == null) {
        break missingId;
      }

      return new ShareCouponsHeadBinding((RelativeLayout) rootView, headImg, shareBtn);
    }
    // id still holds the lookup that failed: if head_img is found but share_btn is not, the
    // message names share_btn, in the package:id/share_btn form that getResourceName returns.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
