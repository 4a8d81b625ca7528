/*
 * Gives typed access to the views of the pay_window layout. Either inflate overload builds the
 * view tree and passes its root to bind. bind looks up each required child by id in a fixed order,
 * then either throws at the first one it cannot find or builds the instance through the private
 * constructor. All fields are final and set once, so each reference stays tied to the tree bind
 * received. getRoot hands back that tree's top LinearLayout for placing in a window or container.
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

public final class PayWindowBinding implements ViewBinding {
  /**
   * Private and returned by getRoot; its LinearLayout type comes from the cast in bind.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView balance;

  @NonNull
  public final ImageView balanceImg;

  @NonNull
  public final RelativeLayout balanceRl;

  @NonNull
  public final ImageView closeImg;

  @NonNull
  public final ImageView left1Img;

  @NonNull
  public final ImageView left2Img;

  @NonNull
  public final ImageView left4Img;

  @NonNull
  public final Button rechargeBtn;

  @NonNull
  public final ImageView weixinImg;

  @NonNull
  public final RelativeLayout weixinRl;

  @NonNull
  public final ImageView zhifubaoImg;

  @NonNull
  public final RelativeLayout zhifubaoRl;

  private PayWindowBinding(@NonNull LinearLayout rootView, @NonNull TextView balance,
      @NonNull ImageView balanceImg, @NonNull RelativeLayout balanceRl,
      @NonNull ImageView closeImg, @NonNull ImageView left1Img, @NonNull ImageView left2Img,
      @NonNull ImageView left4Img, @NonNull Button rechargeBtn, @NonNull ImageView weixinImg,
      @NonNull RelativeLayout weixinRl, @NonNull ImageView zhifubaoImg,
      @NonNull RelativeLayout zhifubaoRl) {
    this.rootView = rootView;
    this.balance = balance;
    this.balanceImg = balanceImg;
    this.balanceRl = balanceRl;
    this.closeImg = closeImg;
    this.left1Img = left1Img;
    this.left2Img = left2Img;
    this.left4Img = left4Img;
    this.rechargeBtn = rechargeBtn;
    this.weixinImg = weixinImg;
    this.weixinRl = weixinRl;
    this.zhifubaoImg = zhifubaoImg;
    this.zhifubaoRl = zhifubaoRl;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PayWindowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PayWindowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when attaching. The parent is still passed so the inflater can
    // give the root layout params matching it. The view is added separately so bind gets the
    // inflated root rather than the parent that inflate would return when attaching.
    View root = inflater.inflate(R.layout.pay_window, parent, false);
    // With attachToParent true the parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PayWindowBinding bind(@NonNull View rootView) {
    // Assigned before each lookup so that after an early break it holds the id of the first view
    // not found.
    int id;
    missingId: {
      id = R.id.balance;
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

      id = R.id.close_img;
      ImageView closeImg = ViewBindings.findChildViewById(rootView, id);
      if (closeImg == null) {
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

      id = R.id.recharge_btn;
      Button rechargeBtn = ViewBindings.findChildViewById(rootView, id);
      if (rechargeBtn == null) {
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

      // Reached only when all twelve lookups succeeded; the cast throws ClassCastException if the
      // given root is not a LinearLayout.
      return new PayWindowBinding((LinearLayout) rootView, balance, balanceImg, balanceRl,
          closeImg, left1Img, left2Img, left4Img, rechargeBtn, weixinImg, weixinRl, zhifubaoImg,
          zhifubaoRl);
    }
    // For example, if balance is found but balance_img is not, id still equals R.id.balance_img,
    // so getResourceName puts that entry's full resource name into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
