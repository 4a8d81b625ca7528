/*
 * Binds the list_item_coupon layout: a LinearLayout root with ten required children in final
 * fields. Compared with the ask-coupon binding, it has fuhao and lacks statusImg. The inflate
 * overloads create the tree and always finish in bind. bind can also wrap a tree inflated
 * elsewhere. It walks the IDs in a fixed order, returns a binding only when every child exists,
 * and otherwise throws a NullPointerException naming the first missing ID.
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

public final class ListItemCouponBinding implements ViewBinding {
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
  public final TextView timeInfo;

  @NonNull
  public final TextView type;

  private ListItemCouponBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout couponBg,
      @NonNull TextView couponMoney, @NonNull TextView couponMoney1, @NonNull TextView desc,
      @NonNull TextView fuhao, @NonNull RelativeLayout leftRl, @NonNull TextView limitInfo,
      @NonNull ImageView oneDayImg, @NonNull TextView timeInfo, @NonNull TextView type) {
    this.rootView = rootView;
    this.couponBg = couponBg;
    this.couponMoney = couponMoney;
    this.couponMoney1 = couponMoney1;
    this.desc = desc;
    this.fuhao = fuhao;
    this.leftRl = leftRl;
    this.limitInfo = limitInfo;
    this.oneDayImg = oneDayImg;
    this.timeInfo = timeInfo;
    this.type = type;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemCouponBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach: the root is returned detached, without layout parameters from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach, so the optional addView below is the single attach
    // point. It throws if attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.list_item_coupon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemCouponBinding bind(@NonNull View rootView) {
    // id keeps the most recent ID outside the labeled block. For example, when coupon_bg through
    // desc resolve but fuhao is missing, the break leaves id at fuhao and the later lookups are
    // skipped.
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

      // couponMoney1 is read from the ID coupon_money_, not from an ID matching the field name.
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

      id = R.id.one_day_img;
      ImageView oneDayImg = ViewBindings.findChildViewById(rootView, id);
      if (oneDayImg == null) {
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

      // Reached only after all ten lookups succeed. A root that is not a LinearLayout fails here
      // with ClassCastException instead of the missing-ID message.
      return new ListItemCouponBinding((LinearLayout) rootView, couponBg, couponMoney, couponMoney1,
          desc, fuhao, leftRl, limitInfo, oneDayImg, timeInfo, type);
    }
    // Converts the numeric ID to its resource name for the error text. It throws
    // Resources.NotFoundException if the ID is not in the root's resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
