/*
 * Binds the list_item_select_coupon layout to typed references for eleven required child views
 * under a LinearLayout root. Both inflate overloads build the tree and then hand it to bind. bind
 * can also be called directly on an existing tree, and it checks each view in a fixed order before
 * constructing the binding. An instance is only ever returned with every field set, and those
 * references stay fixed to that one tree.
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

public final class ListItemSelectCouponBinding implements ViewBinding {
  /**
   * Exposed through getRoot as a LinearLayout. It is separate from couponBg, which is a
   * LinearLayout found inside the tree.
   */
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
  public final ImageView oneDayImg;

  @NonNull
  public final ImageView selectImg;

  @NonNull
  public final TextView timeInfo;

  @NonNull
  public final TextView type;

  private ListItemSelectCouponBinding(@NonNull LinearLayout rootView,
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
  public static ListItemSelectCouponBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attach, so the returned root has no parent-derived layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemSelectCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params during inflation; the root returned is the
    // layout's own root, and it is added to parent only on request. A true attachToParent with a
    // null parent throws a NullPointerException at addView.
    View root = inflater.inflate(R.layout.list_item_select_coupon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemSelectCouponBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The first failed lookup jumps past the return to the throw below, with id still holding the
    // ID that failed.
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

      // The resource ID coupon_money_, with a trailing underscore, fills the field couponMoney1,
      // not couponMoney.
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

      // The field fuhao takes its name directly from this ID.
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

      // If the layout root is not a LinearLayout, the cast fails with ClassCastException even
      // though every child lookup succeeded.
      return new ListItemSelectCouponBinding((LinearLayout) rootView, couponBg, couponMoney,
          couponMoney1, desc, fuhao, leftRl, limitInfo, oneDayImg, selectImg, timeInfo, type);
    }
    // The message is the fixed prefix followed by the resource name of the first missing ID, for
    // example the full name of desc when that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
