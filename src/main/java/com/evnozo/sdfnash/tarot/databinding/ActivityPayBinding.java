/*
 * Holds typed references to the views of the activity_pay layout, so callers reach each one
 * without repeated lookups. An instance comes either from one of the inflate methods, which build
 * the view tree and hand its root to bind, or from bind called directly on a tree inflated
 * elsewhere. bind looks up 25 child ids in a fixed order. Only when every one is found does it
 * call the private constructor, which stores them in final fields; otherwise it throws and no
 * binding exists. getRoot returns the root LinearLayout, which a caller can use as the screen
 * content.
 */
package com.evnozo.sdfnash.tarot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evnozo.sdfnash.tarot.R;

public final class ActivityPayBinding implements ViewBinding {
  /**
   * Root of the inflated tree, kept private and exposed only through getRoot. bind casts the root
   * to LinearLayout, so the layout's top element must be one.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public field is final and set once, in the constructor, to a view that bind has already
   * found non-null, so callers need no null checks for the life of the binding.
   */
  @NonNull
  public final TextView balance;

  @NonNull
  public final ImageView balanceImg;

  @NonNull
  public final RelativeLayout balanceRl;

  @NonNull
  public final LinearLayout bottomLl;

  @NonNull
  public final TextView couponCount;

  @NonNull
  public final ImageView headImg;

  @NonNull
  public final ImageView left1Img;

  @NonNull
  public final ImageView left2Img;

  @NonNull
  public final ImageView left4Img;

  /**
   * Typed as TextView rather than Button. The lookup in bind assigns to this type, so if the
   * pay_btn element were not a TextView, that assignment would fail with a ClassCastException.
   */
  @NonNull
  public final TextView payBtn;

  @NonNull
  public final Button rechargeBtn;

  @NonNull
  public final ImageView rightIcon;

  @NonNull
  public final TextView selectCouponMoney;

  @NonNull
  public final RelativeLayout selectCouponRl;

  @NonNull
  public final TextView serviceName;

  @NonNull
  public final TextView servicePrice;

  @NonNull
  public final TextView time1;

  @NonNull
  public final TextView time2;

  @NonNull
  public final TextView time3;

  @NonNull
  public final TextView time4;

  @NonNull
  public final TextView userAgreement;

  @NonNull
  public final ImageView weixinImg;

  @NonNull
  public final RelativeLayout weixinRl;

  @NonNull
  public final ImageView zhifubaoImg;

  @NonNull
  public final RelativeLayout zhifubaoRl;

  /**
   * Private, so bind is the only way to build an instance, and every argument has passed its null
   * check there. The parameters follow the field order.
   */
  private ActivityPayBinding(@NonNull LinearLayout rootView, @NonNull TextView balance,
      @NonNull ImageView balanceImg, @NonNull RelativeLayout balanceRl,
      @NonNull LinearLayout bottomLl, @NonNull TextView couponCount, @NonNull ImageView headImg,
      @NonNull ImageView left1Img, @NonNull ImageView left2Img, @NonNull ImageView left4Img,
      @NonNull TextView payBtn, @NonNull Button rechargeBtn, @NonNull ImageView rightIcon,
      @NonNull TextView selectCouponMoney, @NonNull RelativeLayout selectCouponRl,
      @NonNull TextView serviceName, @NonNull TextView servicePrice, @NonNull TextView time1,
      @NonNull TextView time2, @NonNull TextView time3, @NonNull TextView time4,
      @NonNull TextView userAgreement, @NonNull ImageView weixinImg,
      @NonNull RelativeLayout weixinRl, @NonNull ImageView zhifubaoImg,
      @NonNull RelativeLayout zhifubaoRl) {
    this.rootView = rootView;
    this.balance = balance;
    this.balanceImg = balanceImg;
    this.balanceRl = balanceRl;
    this.bottomLl = bottomLl;
    this.couponCount = couponCount;
    this.headImg = headImg;
    this.left1Img = left1Img;
    this.left2Img = left2Img;
    this.left4Img = left4Img;
    this.payBtn = payBtn;
    this.rechargeBtn = rechargeBtn;
    this.rightIcon = rightIcon;
    this.selectCouponMoney = selectCouponMoney;
    this.selectCouponRl = selectCouponRl;
    this.serviceName = serviceName;
    this.servicePrice = servicePrice;
    this.time1 = time1;
    this.time2 = time2;
    this.time3 = time3;
    this.time4 = time4;
    this.userAgreement = userAgreement;
    this.weixinImg = weixinImg;
    this.weixinRl = weixinRl;
    this.zhifubaoImg = zhifubaoImg;
    this.zhifubaoRl = zhifubaoRl;
  }

  /**
   * Returns the same LinearLayout object passed to bind. Every view held in the public fields sits
   * somewhere beneath it.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent. The root view therefore gets no LayoutParams from a container until
   * it is added to one.
   */
  @NonNull
  public static ActivityPayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false. With true and a null parent,
   * parent.addView throws a NullPointerException after the layout has already been inflated.
   */
  @NonNull
  public static ActivityPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent so the root receives LayoutParams built for that container. attachToRoot is
    // false so that inflate returns the layout's own root rather than parent; attaching is done by
    // hand below.
    View root = inflater.inflate(R.layout.activity_pay, parent, false);
    if (attachToParent) {
      // Adds the root as the last child of parent before bind runs, so if bind throws, the view
      // stays attached.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any tree whose root is a LinearLayout and that holds every required id beneath it.
   * When several views are missing, the first in check order is reported; with both balance and
   * zhifubao_rl absent, the message names balance.
   */
  @NonNull
  public static ActivityPayBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // id is set before each lookup so that, after a break, it still holds the id that failed.
      id = R.id.balance;
      // findChildViewById searches only the descendants of rootView, not rootView itself, and
      // returns null when none carries the id.
      TextView balance = ViewBindings.findChildViewById(rootView, id);
      if (balance == null) {
        break missingId;
      }

      id = R.id.balance_img;
      ImageView balanceImg = ViewBindings.findChildViewById(rootView, id);
      if (balanceImg == null) {
        break missingId;
      }

      id = R.id.balance_rl;
      RelativeLayout balanceRl = ViewBindings.findChildViewById(rootView, id);
      if (balanceRl == null) {
        break missingId;
      }

      id = R.id.bottom_ll;
      LinearLayout bottomLl = ViewBindings.findChildViewById(rootView, id);
      if (bottomLl == null) {
        break missingId;
      }

      id = R.id.coupon_count;
      TextView couponCount = ViewBindings.findChildViewById(rootView, id);
      if (couponCount == null) {
        break missingId;
      }

      id = R.id.head_img;
      ImageView headImg = ViewBindings.findChildViewById(rootView, id);
      if (headImg == null) {
        break missingId;
      }

      id = R.id.left1_img;
      ImageView left1Img = ViewBindings.findChildViewById(rootView, id);
      if (left1Img == null) {
        break missingId;
      }

      id = R.id.left2_img;
      ImageView left2Img = ViewBindings.findChildViewById(rootView, id);
      if (left2Img == null) {
        break missingId;
      }

      id = R.id.left4_img;
      ImageView left4Img = ViewBindings.findChildViewById(rootView, id);
      if (left4Img == null) {
        break missingId;
      }

      id = R.id.pay_btn;
      TextView payBtn = ViewBindings.findChildViewById(rootView, id);
      if (payBtn == null) {
        break missingId;
      }

      id = R.id.recharge_btn;
      Button rechargeBtn = ViewBindings.findChildViewById(rootView, id);
      if (rechargeBtn == null) {
        break missingId;
      }

      id = R.id.right_icon;
      ImageView rightIcon = ViewBindings.findChildViewById(rootView, id);
      if (rightIcon == null) {
        break missingId;
      }

      id = R.id.select_coupon_money;
      TextView selectCouponMoney = ViewBindings.findChildViewById(rootView, id);
      if (selectCouponMoney == null) {
        break missingId;
      }

      id = R.id.select_coupon_rl;
      RelativeLayout selectCouponRl = ViewBindings.findChildViewById(rootView, id);
      if (selectCouponRl == null) {
        break missingId;
      }

      id = R.id.service_name;
      TextView serviceName = ViewBindings.findChildViewById(rootView, id);
      if (serviceName == null) {
        break missingId;
      }

      id = R.id.service_price;
      TextView servicePrice = ViewBindings.findChildViewById(rootView, id);
      if (servicePrice == null) {
        break missingId;
      }

      id = R.id.time1;
      TextView time1 = ViewBindings.findChildViewById(rootView, id);
      if (time1 == null) {
        break missingId;
      }

      id = R.id.time2;
      TextView time2 = ViewBindings.findChildViewById(rootView, id);
      if (time2 == null) {
        break missingId;
      }

      id = R.id.time3;
      TextView time3 = ViewBindings.findChildViewById(rootView, id);
      if (time3 == null) {
        break missingId;
      }

      id = R.id.time4;
      TextView time4 = ViewBindings.findChildViewById(rootView, id);
      if (time4 == null) {
        break missingId;
      }

      id = R.id.user_agreement;
      TextView userAgreement = ViewBindings.findChildViewById(rootView, id);
      if (userAgreement == null) {
        break missingId;
      }

      id = R.id.weixin_img;
      ImageView weixinImg = ViewBindings.findChildViewById(rootView, id);
      if (weixinImg == null) {
        break missingId;
      }

      id = R.id.weixin_rl;
      RelativeLayout weixinRl = ViewBindings.findChildViewById(rootView, id);
      if (weixinRl == null) {
        break missingId;
      }

      id = R.id.zhifubao_img;
      ImageView zhifubaoImg = ViewBindings.findChildViewById(rootView, id);
      if (zhifubaoImg == null) {
        break missingId;
      }

      id = R.id.zhifubao_rl;
      RelativeLayout zhifubaoRl = ViewBindings.findChildViewById(rootView, id);
      if (zhifubaoRl == null) {
        break missingId;
      }

      // The cast runs only after all 25 lookups succeed. A root that is not a LinearLayout fails
      // here with a ClassCastException, not with the missing-view exception.
      return new ActivityPayBinding((LinearLayout) rootView, balance, balanceImg, balanceRl,
          bottomLl, couponCount, headImg, left1Img, left2Img, left4Img, payBtn, rechargeBtn,
          rightIcon, selectCouponMoney, selectCouponRl, serviceName, servicePrice, time1, time2,
          time3, time4, userAgreement, weixinImg, weixinRl, zhifubaoImg, zhifubaoRl);
    }
    // getResourceName turns the numeric id into its package:type/entry name. For a missing
    // balance_img, the message ends with the package name, a colon and id/balance_img.
    String missingId = rootView.getResources().getResourceName(id);
    // Every missing id raises the same NullPointerException type; only the message tells which
    // view was absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
