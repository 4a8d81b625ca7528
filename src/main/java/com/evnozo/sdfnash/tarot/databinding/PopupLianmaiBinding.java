/*
 * Collects the eight required views of the popup_lianmai layout into one binding with final public
 * fields. inflate produces the RelativeLayout-rooted tree and delegates to bind. bind checks the
 * ids one after another and either returns the binding or reports the first id it could not find.
 * Callers then work through the fields and place getRoot in their popup or container.
 */
package com.evnozo.sdfnash.tarot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evnozo.sdfnash.tarot.R;

public final class PopupLianmaiBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView amount;

  @NonNull
  public final RelativeLayout callingRl;

  @NonNull
  public final ImageView closeImg;

  @NonNull
  public final Button confirmBtn;

  @NonNull
  public final TextView guize;

  @NonNull
  public final ImageView imgStar;

  @NonNull
  public final ImageView ivCallUser;

  @NonNull
  public final TextView name;

  private PopupLianmaiBinding(@NonNull RelativeLayout rootView, @NonNull TextView amount,
      @NonNull RelativeLayout callingRl, @NonNull ImageView closeImg, @NonNull Button confirmBtn,
      @NonNull TextView guize, @NonNull ImageView imgStar, @NonNull ImageView ivCallUser,
      @NonNull TextView name) {
    this.rootView = rootView;
    this.amount = amount;
    this.callingRl = callingRl;
    this.closeImg = closeImg;
    this.confirmBtn = confirmBtn;
    this.guize = guize;
    this.imgStar = imgStar;
    this.ivCallUser = ivCallUser;
    this.name = name;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupLianmaiBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root is created without layout params from any container and is left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupLianmaiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.popup_lianmai, parent, false);
    // Adding the view here instead of through inflate keeps root pointing at the inflated view,
    // which bind requires to be a RelativeLayout.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupLianmaiBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this block, skipping the return and landing on the error
    // lines; id was set just before, so it identifies the view that failed.
    missingId: {
      id = R.id.amount;
      TextView amount = ViewBindings.findChildViewById(rootView, id);
      if (amount == null) {
        break missingId;
      }

      id = R.id.calling_rl;
      RelativeLayout callingRl = ViewBindings.findChildViewById(rootView, id);
      if (callingRl == null) {
        break missingId;
      }

      id = R.id.close_img;
      ImageView closeImg = ViewBindings.findChildViewById(rootView, id);
      if (closeImg == null) {
        break missingId;
      }

      id = R.id.confirm_btn;
      Button confirmBtn = ViewBindings.findChildViewById(rootView, id);
      if (confirmBtn == null) {
        break missingId;
      }

      id = R.id.guize;
      TextView guize = ViewBindings.findChildViewById(rootView, id);
      if (guize == null) {
        break missingId;
      }

      id = R.id.img_star;
      ImageView imgStar = ViewBindings.findChildViewById(rootView, id);
      if (imgStar == null) {
        break missingId;
      }

      id = R.id.iv_call_user;
      ImageView ivCallUser = ViewBindings.findChildViewById(rootView, id);
      if (ivCallUser == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      // Only reachable after all eight lookups returned non-null views; the order of arguments
      // must match the constructor's parameter list.
      return new PopupLianmaiBinding((RelativeLayout) rootView, amount, callingRl, closeImg,
          confirmBtn, guize, imgStar, ivCallUser, name);
    }
    // E.g. a layout with amount but without calling_rl stops at the second lookup, and the message
    // carries calling_rl's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
