/*
 * Binds the list_item_ask_coupon layout: a LinearLayout root with ten required children exposed as
 * final fields. These are a LinearLayout, a RelativeLayout, two ImageViews and six TextViews. The
 * inflate overloads build the tree and always pass it to bind, which is also the entry point for a
 * tree that already exists. bind checks the IDs one after another and returns a binding only if
 * none is missing. Otherwise it throws a NullPointerException carrying the name of the first
 * missing ID.
 */
package com.evnozo.sdfnash.tarot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evnozo.sdfnash.tarot.R;

public final class ListItemAskCouponBinding implements ViewBinding {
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
  public final RelativeLayout leftRl;

  @NonNull
  public final TextView limitInfo;

  @NonNull
  public final ImageView oneDayImg;

  @NonNull
  public final ImageView statusImg;

  @NonNull
  public final TextView timeInfo;

  @NonNull
  public final TextView type;

  private ListItemAskCouponBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout couponBg, @NonNull TextView couponMoney,
      @NonNull TextView couponMoney1, @NonNull TextView desc, @NonNull RelativeLayout leftRl,
      @NonNull TextView limitInfo, @NonNull ImageView oneDayImg, @NonNull ImageView statusImg,
      @NonNull TextView timeInfo, @NonNull TextView type) {
    this.rootView = rootView;
    this.couponBg = couponBg;
    this.couponMoney = couponMoney;
    this.couponMoney1 = couponMoney1;
    this.desc = desc;
    this.leftRl = leftRl;
    this.limitInfo = limitInfo;
    this.oneDayImg = oneDayImg;
    this.statusImg = statusImg;
    this.timeInfo = timeInfo;
    this.type = type;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemAskCouponBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemAskCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false at inflate time so that addView below is the only attach. A true
    // attachToParent with a null parent throws from addView.
    View root = inflater.inflate(R.layout.list_item_ask_coupon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemAskCouponBinding bind(@NonNull View rootView) {
    // id carries the ID of the most recent lookup out of the labeled block. After a break, the
    // message names the first missing view: if coupon_bg and coupon_money exist but desc does not,
    // the error reports desc.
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

      // The field couponMoney1 is filled from the ID coupon_money_. A layout that declares
      // coupon_money1 instead would fail this lookup.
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

      id = R.id.one_day_img;
      ImageView oneDayImg = ViewBindings.findChildViewById(rootView, id);
      if (oneDayImg == null) {
        break missingId;
      }

      id = R.id.status_img;
      ImageView statusImg = ViewBindings.findChildViewById(rootView, id);
      if (statusImg == null) {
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

      // The cast to LinearLayout happens only after every child is found. A root of another type
      // then fails with ClassCastException rather than the missing-ID message.
      return new ListItemAskCouponBinding((LinearLayout) rootView, couponBg, couponMoney,
          couponMoney1, desc, leftRl, limitInfo, oneDayImg, statusImg, timeInfo, type);
    }
    // Turns the stored numeric ID into its resource name. This call throws
    // Resources.NotFoundException if the ID is unknown to the root's resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
