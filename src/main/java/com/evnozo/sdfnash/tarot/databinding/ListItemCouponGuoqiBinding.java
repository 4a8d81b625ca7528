/*
 * Binds the list_item_coupon_guoqi layout: a LinearLayout root with nine required children in
 * final fields. It matches the list_item_coupon binding except that it has no oneDayImg. Both
 * inflate overloads end in bind. bind checks each ID in order and builds the binding only if all
 * are present. Otherwise it throws a NullPointerException with the name of the first missing ID.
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

public final class ListItemCouponGuoqiBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout couponBg;

  @NonNull
  public final TextView couponMoney;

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

  private ListItemCouponGuoqiBinding(@NonNull LinearLayout rootView,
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
  public static ListItemCouponGuoqiBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attach off, so the root comes back detached and without
    // parent layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemCouponGuoqiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false in the inflater so that the addView below runs at most once. That addView
    // throws when attachToParent is true but parent is null.
    View root = inflater.inflate(R.layout.list_item_coupon_guoqi, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemCouponGuoqiBinding bind(@NonNull View rootView) {
    // id is reassigned before every lookup and survives the labeled block. If desc resolves but
    // fuhao does not, id still holds fuhao when control reaches the error.
    int id;
    missingId: {
      id = R.id.coupon_bg;
      LinearLayout couponBg = ViewBindings.findChildViewById(rootView, id);
      if (couponBg == null) {
        break missingId;
      }

      id = R.id.coupon_money;
      TextView couponMoney = ViewBindings.findChildViewById(rootView, id);
      if (couponMoney == null) {
        break missingId;
      }

      // The couponMoney1 field comes from the ID coupon_money_, whose name differs from the
      // field's.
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

      // Runs only when all nine children resolved. The cast throws ClassCastException if the root
      // is not a LinearLayout.
      return new ListItemCouponGuoqiBinding((LinearLayout) rootView, couponBg, couponMoney,
          couponMoney1, desc, fuhao, leftRl, limitInfo, timeInfo, type);
    }
    // Builds the error text from the resource name of the ID that failed. getResourceName throws
    // Resources.NotFoundException for an ID these resources do not contain.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
