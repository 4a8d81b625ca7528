/*
 * Binds the dialog_giveup layout: a LinearLayout root holding content, no_btn and yes_btn as text
 * views and select_coupon_ll as a LinearLayout. Inflation feeds the new root into bind, which
 * collects the four views in order and constructs the binding. If any id is missing, bind throws
 * and names the first one.
 */
package com.evnozo.sdfnash.tarot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evnozo.sdfnash.tarot.R;

public final class DialogGiveupBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView content;

  @NonNull
  public final TextView noBtn;

  /**
   * Typed as LinearLayout, so the view under id select_coupon_ll must be a LinearLayout or
   * subclass, or bind throws ClassCastException.
   */
  @NonNull
  public final LinearLayout selectCouponLl;

  @NonNull
  public final TextView yesBtn;

  /**
   * Private, so every instance comes from bind with all four views already found.
   */
  private DialogGiveupBinding(@NonNull LinearLayout rootView, @NonNull TextView content,
      @NonNull TextView noBtn, @NonNull LinearLayout selectCouponLl, @NonNull TextView yesBtn) {
    this.rootView = rootView;
    this.content = content;
    this.noBtn = noBtn;
    this.selectCouponLl = selectCouponLl;
    this.yesBtn = yesBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogGiveupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogGiveupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the inflated root as the value passed to bind; parent, when
    // present, only supplies layout params.
    View root = inflater.inflate(R.layout.dialog_giveup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogGiveupBinding bind(@NonNull View rootView) {
    // A missing view breaks out to the exception below with its id.
    int id;
    missingId: {
      id = R.id.content;
      TextView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      // Checked after content and before select_coupon_ll and yes_btn, so if both no_btn and
      // yes_btn are absent, no_btn is reported.
      id = R.id.no_btn;
      TextView noBtn = ViewBindings.findChildViewById(rootView, id);
      if (noBtn == null) {
        break missingId;
      }

      id = R.id.select_coupon_ll;
      LinearLayout selectCouponLl = ViewBindings.findChildViewById(rootView, id);
      if (selectCouponLl == null) {
        break missingId;
      }

      id = R.id.yes_btn;
      TextView yesBtn = ViewBindings.findChildViewById(rootView, id);
      if (yesBtn == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a LinearLayout.
      return new DialogGiveupBinding((LinearLayout) rootView, content, noBtn, selectCouponLl,
          yesBtn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
