/*
 * Binds the list_item_select_ask_coupon layout to typed references for its seven required child
 * views, all under a LinearLayout root. An instance comes either from inflate, which builds the
 * view tree and passes it to bind, or from bind alone on a tree that already exists. Both paths
 * end in bind's lookups, so every public field is non-null once an instance is returned. All
 * fields are final, so one instance stays tied to the single tree it was built from.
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

public final class ListItemSelectAskCouponBinding implements ViewBinding {
  /**
   * Private and reached only through getRoot, which returns it typed as LinearLayout rather than
   * as a plain View.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView couponMoney;

  @NonNull
  public final TextView couponMoney1;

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

  private ListItemSelectAskCouponBinding(@NonNull LinearLayout rootView,
      @NonNull TextView couponMoney, @NonNull TextView couponMoney1,
      @NonNull RelativeLayout leftRl, @NonNull TextView limitInfo, @NonNull ImageView oneDayImg,
      @NonNull ImageView selectImg, @NonNull TextView timeInfo) {
    this.rootView = rootView;
    this.couponMoney = couponMoney;
    this.couponMoney1 = couponMoney1;
    this.leftRl = leftRl;
    this.limitInfo = limitInfo;
    this.oneDayImg = oneDayImg;
    this.selectImg = selectImg;
    this.timeInfo = timeInfo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemSelectAskCouponBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attaching, the root gets no layout params derived from a parent
    // ViewGroup.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemSelectAskCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attach set to false lets the inflater build layout params from
    // parent and still return the layout's own root rather than parent. The attach then happens by
    // hand. If attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    View root = inflater.inflate(R.layout.list_item_select_ask_coupon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemSelectAskCouponBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup stores its ID in id before it searches. Breaking out of this block therefore
    // leaves id naming the first view, in check order, that was not found. If both coupon_money
    // and time_info are absent, only coupon_money is reported.
    missingId: {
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

      // The cast requires the layout's root to be a LinearLayout; any other root type throws
      // ClassCastException here.
      return new ListItemSelectAskCouponBinding((LinearLayout) rootView, couponMoney, couponMoney1,
          leftRl, limitInfo, oneDayImg, selectImg, timeInfo);
    }
    // getResourceName turns the numeric ID into its readable resource name, so the exception
    // message says which layout entry is absent instead of giving a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
