/*
 * Holds one inflated list_item_coupon_used row as a LinearLayout root plus nine child views in
 * public final fields, so callers reach each view without further lookups. Both inflate overloads
 * load the layout and pass its root to bind, which finds every child by id and builds an instance
 * only once all are present. A view inflated elsewhere can go straight to bind.
 */
package com.evnozo.sdfnash.tarot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evnozo.sdfnash.tarot.R;

public final class ListItemCouponUsedBinding implements ViewBinding {
  /**
   * Exposed only through getRoot; it is the same view bind received, cast to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout couponBg;

  @NonNull
  public final TextView couponMoney;

  /**
   * Bound to the id coupon_money_ with a trailing underscore; couponMoney is the field bound to
   * coupon_money.
   */
  @NonNull
  public final TextView couponMoney1;

  @NonNull
  public final TextView desc;

  @NonNull
  public final TextView fuhao;

  @NonNull
  public final RelativeLayout leftRl;

  @NonNull
  public final TextView limitInfo;

  @NonNull
  public final TextView timeInfo;

  @NonNull
  public final TextView type;

  /**
   * Private, so bind is the only route to an instance, and each view it passes in has already
   * passed a null check.
   */
  private ListItemCouponUsedBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout couponBg, @NonNull TextView couponMoney,
      @NonNull TextView couponMoney1, @NonNull TextView desc, @NonNull TextView fuhao,
      @NonNull RelativeLayout leftRl, @NonNull TextView limitInfo, @NonNull TextView timeInfo,
      @NonNull TextView type) {
    this.rootView = rootView;
    this.couponBg = couponBg;
    this.couponMoney = couponMoney;
    this.couponMoney1 = couponMoney1;
    this.desc = desc;
    this.fuhao = fuhao;
    this.leftRl = leftRl;
    this.limitInfo = limitInfo;
    this.timeInfo = timeInfo;
    this.type = type;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemCouponUsedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemCouponUsedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params for the root. Attaching is kept false
    // here and done below so that bind receives the row root, since inflating with attachment on
    // returns the parent instead.
    View root = inflater.inflate(R.layout.list_item_coupon_used, parent, false);
    if (attachToParent) {
      // With attachToParent true and a null parent, this throws a NullPointerException before bind
      // runs.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemCouponUsedBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its resource name.
    int id;
    missingId: {
      id = R.id.coupon_bg;
      // Lookups follow alphabetical order of id name, so if both coupon_bg and type are absent the
      // error names coupon_bg.
      LinearLayout couponBg = ViewBindings.findChildViewById(rootView, id);
      if (couponBg == null) {
        break missingId;
      }

      id = R.id.coupon_money;
      TextView couponMoney = ViewBindings.findChildViewById(rootView, id);
      if (couponMoney == null) {
        break missingId;
      }

      id = R.id.coupon_money_;
      TextView couponMoney1 = ViewBindings.findChildViewById(rootView, id);
      if (couponMoney1 == null) {
        break missingId;
      }

      id = R.id.desc;
      TextView desc = ViewBindings.findChildViewById(rootView, id);
      if (desc == null) {
        break missingId;
      }

      id = R.id.fuhao;
      TextView fuhao = ViewBindings.findChildViewById(rootView, id);
      if (fuhao == null) {
        break missingId;
      }

      id = R.id.left_rl;
      RelativeLayout leftRl = ViewBindings.findChildViewById(rootView, id);
      if (leftRl == null) {
        break missingId;
      }

      id = R.id.limit_info;
      TextView limitInfo = ViewBindings.findChildViewById(rootView, id);
      if (limitInfo == null) {
        break missingId;
      }

      id = R.id.time_info;
      TextView timeInfo = ViewBindings.findChildViewById(rootView, id);
      if (timeInfo == null) {
        break missingId;
      }

      id = R.id.type;
      TextView type = ViewBindings.findChildViewById(rootView, id);
      if (type == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout, even after every child was
      // found.
      return new ListItemCouponUsedBinding((LinearLayout) rootView, couponBg, couponMoney,
          couponMoney1, desc, fuhao, leftRl, limitInfo, timeInfo, type);
    }
    // Reached only through a break, with id still holding the failed lookup. getResourceName gives
    // the package:type/entry form, ending in id/fuhao when fuhao is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
