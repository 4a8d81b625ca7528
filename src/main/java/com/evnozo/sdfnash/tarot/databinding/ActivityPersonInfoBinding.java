/*
 * Binds the 17 views of the activity_person_info layout to final fields, checking each one before
 * any instance exists. The inflate overloads inflate R.layout.activity_person_info and pass the
 * root to bind. bind looks up each id in order, stops at the first absent one and throws with its
 * resource name. On success, the private constructor stores the root and the views for getRoot and
 * the public fields.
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

public final class ActivityPersonInfoBinding implements ViewBinding {
  /**
   * Must be a LinearLayout, since bind casts the root to that type when building the binding.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The public fields are final and non-null once construction succeeds, because bind only calls
   * the constructor after every lookup returned a view.
   */
  @NonNull
  public final ImageView headImg;

  @NonNull
  public final RelativeLayout headRl;

  @NonNull
  public final TextView loginOutBtn;

  @NonNull
  public final RelativeLayout logoutRl;

  @NonNull
  public final TextView logoutValue;

  @NonNull
  public final TextView nickname;

  @NonNull
  public final RelativeLayout nicknameRl;

  @NonNull
  public final TextView phoneBind;

  @NonNull
  public final RelativeLayout phoneRl;

  @NonNull
  public final TextView phoneValue;

  @NonNull
  public final TextView qqBind;

  @NonNull
  public final RelativeLayout qqRl;

  @NonNull
  public final TextView qqValue;

  @NonNull
  public final ImageView rightArrow;

  @NonNull
  public final TextView wxBind;

  @NonNull
  public final RelativeLayout wxRl;

  @NonNull
  public final TextView wxValue;

  /**
   * Reached only from bind; the arguments arrive in the same order as the fields they fill.
   */
  private ActivityPersonInfoBinding(@NonNull LinearLayout rootView, @NonNull ImageView headImg,
      @NonNull RelativeLayout headRl, @NonNull TextView loginOutBtn,
      @NonNull RelativeLayout logoutRl, @NonNull TextView logoutValue, @NonNull TextView nickname,
      @NonNull RelativeLayout nicknameRl, @NonNull TextView phoneBind,
      @NonNull RelativeLayout phoneRl, @NonNull TextView phoneValue, @NonNull TextView qqBind,
      @NonNull RelativeLayout qqRl, @NonNull TextView qqValue, @NonNull ImageView rightArrow,
      @NonNull TextView wxBind, @NonNull RelativeLayout wxRl, @NonNull TextView wxValue) {
    this.rootView = rootView;
    this.headImg = headImg;
    this.headRl = headRl;
    this.loginOutBtn = loginOutBtn;
    this.logoutRl = logoutRl;
    this.logoutValue = logoutValue;
    this.nickname = nickname;
    this.nicknameRl = nicknameRl;
    this.phoneBind = phoneBind;
    this.phoneRl = phoneRl;
    this.phoneValue = phoneValue;
    this.qqBind = qqBind;
    this.qqRl = qqRl;
    this.qqValue = qqValue;
    this.rightArrow = rightArrow;
    this.wxBind = wxBind;
    this.wxRl = wxRl;
    this.wxValue = wxValue;
  }

  /**
   * Hands back the LinearLayout passed to bind; all bound views are its descendants.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPersonInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPersonInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the layout root; parent, when given, only
    // supplies LayoutParams.
    View root = inflater.inflate(R.layout.activity_person_info, parent, false);
    // A true flag with a null parent makes the next line throw a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * If the root is not a LinearLayout, the cast below throws a ClassCastException, but only after
   * all 17 lookups have passed.
   */
  @NonNull
  public static ActivityPersonInfoBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // This id is spelled headImg, unlike the snake_case ids that follow. The lookup must match
      // the layout's id exactly, or bind will report it missing.
      id = R.id.headImg;
      ImageView headImg = ViewBindings.findChildViewById(rootView, id);
      if (headImg == null) {
        break missingId;
      }

      id = R.id.head_rl;
      RelativeLayout headRl = ViewBindings.findChildViewById(rootView, id);
      if (headRl == null) {
        break missingId;
      }

      id = R.id.login_out_btn;
      TextView loginOutBtn = ViewBindings.findChildViewById(rootView, id);
      if (loginOutBtn == null) {
        break missingId;
      }

      id = R.id.logout_rl;
      RelativeLayout logoutRl = ViewBindings.findChildViewById(rootView, id);
      if (logoutRl == null) {
        break missingId;
      }

      id = R.id.logout_value;
      TextView logoutValue = ViewBindings.findChildViewById(rootView, id);
      if (logoutValue == null) {
        break missingId;
      }

      id = R.id.nickname;
      TextView nickname = ViewBindings.findChildViewById(rootView, id);
      if (nickname == null) {
        break missingId;
      }

      id = R.id.nickname_rl;
      RelativeLayout nicknameRl = ViewBindings.findChildViewById(rootView, id);
      if (nicknameRl == null) {
        break missingId;
      }

      id = R.id.phone_bind;
      TextView phoneBind = ViewBindings.findChildViewById(rootView, id);
      if (phoneBind == null) {
        break missingId;
      }

      id = R.id.phone_rl;
      RelativeLayout phoneRl = ViewBindings.findChildViewById(rootView, id);
      if (phoneRl == null) {
        break missingId;
      }

      id = R.id.phone_value;
      TextView phoneValue = ViewBindings.findChildViewById(rootView, id);
      if (phoneValue == null) {
        break missingId;
      }

      id = R.id.qq_bind;
      TextView qqBind = ViewBindings.findChildViewById(rootView, id);
      if (qqBind == null) {
        break missingId;
      }

      id = R.id.qq_rl;
      RelativeLayout qqRl = ViewBindings.findChildViewById(rootView, id);
      if (qqRl == null) {
        break missingId;
      }

      id = R.id.qq_value;
      TextView qqValue = ViewBindings.findChildViewById(rootView, id);
      if (qqValue == null) {
        break missingId;
      }

      id = R.id.right_arrow;
      ImageView rightArrow = ViewBindings.findChildViewById(rootView, id);
      if (rightArrow == null) {
        break missingId;
      }

      id = R.id.wx_bind;
      TextView wxBind = ViewBindings.findChildViewById(rootView, id);
      if (wxBind == null) {
        break missingId;
      }

      id = R.id.wx_rl;
      RelativeLayout wxRl = ViewBindings.findChildViewById(rootView, id);
      if (wxRl == null) {
        break missingId;
      }

      id = R.id.wx_value;
      TextView wxValue = ViewBindings.findChildViewById(rootView, id);
      if (wxValue == null) {
        break missingId;
      }

      // Every local here is non-null, since any null lookup would have broken out of the block
      // first.
      return new ActivityPersonInfoBinding((LinearLayout) rootView, headImg, headRl, loginOutBtn,
          logoutRl, logoutValue, nickname, nicknameRl, phoneBind, phoneRl, phoneValue, qqBind, qqRl,
          qqValue, rightArrow, wxBind, wxRl, wxValue);
    }
    // Converts the id left by the failed check into its resource name, e.g. the package name
    // followed by id/wx_value when only wx_value is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
