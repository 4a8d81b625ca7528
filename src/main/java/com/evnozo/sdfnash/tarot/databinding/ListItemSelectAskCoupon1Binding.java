/*
 * Binds a list_item_select_ask_coupon1 row, a LinearLayout root holding eleven children:
 * TextViews, two ImageViews, a nested LinearLayout and a RelativeLayout. inflate creates the row
 * and delegates to bind, which looks up each child once, in order, and either returns an instance
 * whose fields are all non-null or throws naming the first id it could not find.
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

public final class ListItemSelectAskCoupon1Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout couponBg;

  @NonNull
  public final TextView couponMoney;

  /**
   * Filled from the id coupon_money_, not coupon_money1, so search the layout for that
   * trailing-underscore id when changing this view.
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
  public final ImageView oneDayImg;

  @NonNull
  public final ImageView selectImg;

  @NonNull
  public final TextView timeInfo;

  @NonNull
  public final TextView type;

  /**
   * Private so the only callers are through bind, after all eleven lookups have passed.
   */
  private ListItemSelectAskCoupon1Binding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout couponBg, @NonNull TextView couponMoney,
      @NonNull TextView couponMoney1, @NonNull TextView desc, @NonNull TextView fuhao,
      @NonNull RelativeLayout leftRl, @NonNull TextView limitInfo, @NonNull ImageView oneDayImg,
      @NonNull ImageView selectImg, @NonNull TextView timeInfo, @NonNull TextView type) {
    this.rootView = rootView;
    this.couponBg = couponBg;
    this.couponMoney = couponMoney;
    this.couponMoney1 = couponMoney1;
    this.desc = desc;
    this.fuhao = fuhao;
    this.leftRl = leftRl;
    this.limitInfo = limitInfo;
    this.oneDayImg = oneDayImg;
    this.selectImg = selectImg;
    this.timeInfo = timeInfo;
    this.type = type;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemSelectAskCoupon1Binding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached row with no parent, so the root's layout_ attributes wait until a
    // container adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemSelectAskCoupon1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent supplies LayoutParams only; attach is false here so the returned view is the row,
    // which bind needs.
    View root = inflater.inflate(R.layout.list_item_select_ask_coupon1, parent, false);
    if (attachToParent) {
      // parent is dereferenced, so a true attachToParent requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemSelectAskCoupon1Binding bind(@NonNull View rootView) {
    // Declared outside the labeled block so a break leaves it holding the failed id.
    int id;
    // Each step stores its id before the search; the first null skips all remaining lookups and
    // the constructor.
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

      id = R.id.coupon_money_;
      // A null result here sets id to R.id.coupon_money_, so the message reports id/coupon_money_,
      // not the field name.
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
      // Typed by assignment as RelativeLayout; a child with this id of another type throws
      // ClassCastException rather than the missing-view error.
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

      id = R.id.select_img;
      ImageView selectImg = ViewBindings.findChildViewById(rootView, id);
      if (selectImg == null) {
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

      // Reached only when all eleven children were found; the root must itself be a LinearLayout
      // for this cast.
      return new ListItemSelectAskCoupon1Binding((LinearLayout) rootView, couponBg, couponMoney,
          couponMoney1, desc, fuhao, leftRl, limitInfo, oneDayImg, selectImg, timeInfo, type);
    }
    // If every child through select_img is found but time_info is missing, id equals
    // R.id.time_info and the message ends in id/time_info; type is never searched for.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
