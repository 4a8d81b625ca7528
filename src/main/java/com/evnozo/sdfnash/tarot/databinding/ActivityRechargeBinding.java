/*
 * Wraps an inflated activity_recharge layout whose root is a LinearLayout, exposing twelve child
 * views as final typed fields. They include six TextViews, an EditText, a RecyclerView, a Button
 * and two RelativeLayout containers. Construction always runs through bind, reached from either
 * inflate overload or called directly on an existing view. bind resolves all twelve IDs in a fixed
 * order and only then builds the binding; otherwise it throws with the name of the first missing
 * ID.
 */
package com.evnozo.sdfnash.tarot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evnozo.sdfnash.tarot.R;

public final class ActivityRechargeBinding implements ViewBinding {
  /**
   * Not one of the twelve looked-up views: it is the view passed to bind, cast to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView balance;

  @NonNull
  public final LinearLayout bottomView;

  @NonNull
  public final EditText chargeMoney;

  @NonNull
  public final RecyclerView moneyList;

  @NonNull
  public final TextView rechargeAgreement;

  @NonNull
  public final Button rechargeBtn;

  @NonNull
  public final TextView rewardCount;

  @NonNull
  public final TextView title;

  /**
   * wxLl and zfbLl are typed RelativeLayout, so the views with those IDs must be RelativeLayout or
   * a subclass, or bind fails with ClassCastException.
   */
  @NonNull
  public final RelativeLayout wxLl;

  @NonNull
  public final TextView wxText;

  @NonNull
  public final RelativeLayout zfbLl;

  @NonNull
  public final TextView zfbText;

  /**
   * Private so that instances come only from bind, which guarantees every argument is non-null.
   */
  private ActivityRechargeBinding(@NonNull LinearLayout rootView, @NonNull TextView balance,
      @NonNull LinearLayout bottomView, @NonNull EditText chargeMoney,
      @NonNull RecyclerView moneyList, @NonNull TextView rechargeAgreement,
      @NonNull Button rechargeBtn, @NonNull TextView rewardCount, @NonNull TextView title,
      @NonNull RelativeLayout wxLl, @NonNull TextView wxText, @NonNull RelativeLayout zfbLl,
      @NonNull TextView zfbText) {
    this.rootView = rootView;
    this.balance = balance;
    this.bottomView = bottomView;
    this.chargeMoney = chargeMoney;
    this.moneyList = moneyList;
    this.rechargeAgreement = rechargeAgreement;
    this.rechargeBtn = rechargeBtn;
    this.rewardCount = rewardCount;
    this.title = title;
    this.wxLl = wxLl;
    this.wxText = wxText;
    this.zfbLl = zfbLl;
    this.zfbText = zfbText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRechargeBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a root that is not attached to any parent; the caller must add getRoot to a window
    // or container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRechargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here even when attaching, so inflate returns the layout's own root and
    // the parent only contributes layout params.
    View root = inflater.inflate(R.layout.activity_recharge, parent, false);
    // Requires a non-null parent when true; otherwise addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRechargeBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one breaks out and is reported.
    int id;
    missingId: {
      // First lookup; a layout lacking balance stops here and reports balance without checking the
      // remaining eleven IDs.
      id = R.id.balance;
      TextView balance = ViewBindings.findChildViewById(rootView, id);
      if (balance == null) {
        break missingId;
      }

      id = R.id.bottom_view;
      LinearLayout bottomView = ViewBindings.findChildViewById(rootView, id);
      if (bottomView == null) {
        break missingId;
      }

      id = R.id.charge_money;
      EditText chargeMoney = ViewBindings.findChildViewById(rootView, id);
      if (chargeMoney == null) {
        break missingId;
      }

      id = R.id.money_list;
      RecyclerView moneyList = ViewBindings.findChildViewById(rootView, id);
      if (moneyList == null) {
        break missingId;
      }

      id = R.id.recharge_agreement;
      TextView rechargeAgreement = ViewBindings.findChildViewById(rootView, id);
      if (rechargeAgreement == null) {
        break missingId;
      }

      id = R.id.recharge_btn;
      Button rechargeBtn = ViewBindings.findChildViewById(rootView, id);
      if (rechargeBtn == null) {
        break missingId;
      }

      id = R.id.reward_count;
      TextView rewardCount = ViewBindings.findChildViewById(rootView, id);
      if (rewardCount == null) {
        break missingId;
      }

      // title uses the shared R.id.title, and the search covers only rootView's children, so a
      // view with the same ID outside this hierarchy does not interfere.
      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.wx_ll;
      RelativeLayout wxLl = ViewBindings.findChildViewById(rootView, id);
      if (wxLl == null) {
        break missingId;
      }

      id = R.id.wx_text;
      TextView wxText = ViewBindings.findChildViewById(rootView, id);
      if (wxText == null) {
        break missingId;
      }

      id = R.id.zfb_ll;
      RelativeLayout zfbLl = ViewBindings.findChildViewById(rootView, id);
      if (zfbLl == null) {
        break missingId;
      }

      id = R.id.zfb_text;
      TextView zfbText = ViewBindings.findChildViewById(rootView, id);
      if (zfbText == null) {
        break missingId;
      }

      // Reached only after all twelve lookups succeed; the cast throws ClassCastException if the
      // root is not a LinearLayout.
      return new ActivityRechargeBinding((LinearLayout) rootView, balance, bottomView, chargeMoney,
          moneyList, rechargeAgreement, rechargeBtn, rewardCount, title, wxLl, wxText, zfbLl,
          zfbText);
    }
    // The failed id goes through getResourceName so the message carries a readable
    // package:type/entry name rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
