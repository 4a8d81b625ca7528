/*
 * Binds the settings screen layout to typed view references. Either inflate method builds the tree
 * from R.layout.activity_setting and hands it to bind. bind looks up seventeen child views by id
 * and stores them, with the LinearLayout root, in final fields of an immutable holder. Callers
 * reach single views through the public fields and the whole tree through getRoot. Lookups run in
 * a fixed order and stop at the first missing view, which is reported by its resource name rather
 * than left as a null field.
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

import com.netease.nim.uikit.common.ui.widget.SwitchButton;
import com.evnozo.sdfnash.tarot.R;

public final class ActivitySettingBinding implements ViewBinding {
  /**
   * Private and exposed only through getRoot; bind casts the view it receives to LinearLayout, so
   * the layout's top-level element must be one.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout aboutRl;

  /**
   * findChildViewById is generic and its result is assigned to this type without a check, so the
   * view with this id must be a SwitchButton or a subclass; any other type fails in bind with
   * ClassCastException.
   */
  @NonNull
  public final SwitchButton askSwitch;

  @NonNull
  public final RelativeLayout cacheRl;

  @NonNull
  public final TextView cacheText;

  @NonNull
  public final RelativeLayout disturbRl;

  @NonNull
  public final TextView disturbText;

  @NonNull
  public final RelativeLayout helpRl;

  @NonNull
  public final RelativeLayout homeRl;

  @NonNull
  public final TextView leftItem;

  @NonNull
  public final TextView loginOutBtn;

  @NonNull
  public final SwitchButton noticeSwitch;

  @NonNull
  public final RelativeLayout t5;

  @NonNull
  public final ImageView updateImg;

  @NonNull
  public final RelativeLayout updateRl;

  @NonNull
  public final TextView versionText;

  @NonNull
  public final RelativeLayout yinsiRl;

  @NonNull
  public final TextView yinsiText;

  /**
   * Private, so bind is the only way to get an instance; bind reaches this call only after every
   * lookup has returned a view, which keeps all fields non-null.
   */
  private ActivitySettingBinding(@NonNull LinearLayout rootView, @NonNull RelativeLayout aboutRl,
      @NonNull SwitchButton askSwitch, @NonNull RelativeLayout cacheRl,
      @NonNull TextView cacheText, @NonNull RelativeLayout disturbRl,
      @NonNull TextView disturbText, @NonNull RelativeLayout helpRl, @NonNull RelativeLayout homeRl,
      @NonNull TextView leftItem, @NonNull TextView loginOutBtn, @NonNull SwitchButton noticeSwitch,
      @NonNull RelativeLayout t5, @NonNull ImageView updateImg, @NonNull RelativeLayout updateRl,
      @NonNull TextView versionText, @NonNull RelativeLayout yinsiRl, @NonNull TextView yinsiText) {
    this.rootView = rootView;
    this.aboutRl = aboutRl;
    this.askSwitch = askSwitch;
    this.cacheRl = cacheRl;
    this.cacheText = cacheText;
    this.disturbRl = disturbRl;
    this.disturbText = disturbText;
    this.helpRl = helpRl;
    this.homeRl = homeRl;
    this.leftItem = leftItem;
    this.loginOutBtn = loginOutBtn;
    this.noticeSwitch = noticeSwitch;
    this.t5 = t5;
    this.updateImg = updateImg;
    this.updateRl = updateRl;
    this.versionText = versionText;
    this.yinsiRl = yinsiRl;
    this.yinsiText = yinsiText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to build layout parameters from, so the
    // root's own layout attributes have no parent parameters to apply to.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching is requested, so the value returned is the layout
    // root itself and not the parent. The parent is still passed so the inflater can build layout
    // parameters for the root.
    View root = inflater.inflate(R.layout.activity_setting, parent, false);
    // parent must be non-null whenever attachToParent is true, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the attach, so if a required view is missing the exception is thrown while
    // root stays added to parent.
    return bind(root);
  }

  @NonNull
  public static ActivitySettingBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Any failed lookup breaks out of this block with id still set to the view that was not found.
    // Only the path where every lookup succeeds returns from inside it.
    missingId: {
      id = R.id.about_rl;
      RelativeLayout aboutRl = ViewBindings.findChildViewById(rootView, id);
      if (aboutRl == null) {
        break missingId;
      }

      id = R.id.ask_switch;
      SwitchButton askSwitch = ViewBindings.findChildViewById(rootView, id);
      if (askSwitch == null) {
        break missingId;
      }

      id = R.id.cache_rl;
      RelativeLayout cacheRl = ViewBindings.findChildViewById(rootView, id);
      if (cacheRl == null) {
        break missingId;
      }

      id = R.id.cache_text;
      TextView cacheText = ViewBindings.findChildViewById(rootView, id);
      if (cacheText == null) {
        break missingId;
      }

      id = R.id.disturb_rl;
      RelativeLayout disturbRl = ViewBindings.findChildViewById(rootView, id);
      if (disturbRl == null) {
        break missingId;
      }

      id = R.id.disturb_text;
      TextView disturbText = ViewBindings.findChildViewById(rootView, id);
      if (disturbText == null) {
        break missingId;
      }

      id = R.id.help_rl;
      RelativeLayout helpRl = ViewBindings.findChildViewById(rootView, id);
      if (helpRl == null) {
        break missingId;
      }

      id = R.id.home_rl;
      RelativeLayout homeRl = ViewBindings.findChildViewById(rootView, id);
      if (homeRl == null) {
        break missingId;
      }

      id = R.id.left_item;
      TextView leftItem = ViewBindings.findChildViewById(rootView, id);
      if (leftItem == null) {
        break missingId;
      }

      id = R.id.login_out_btn;
      TextView loginOutBtn = ViewBindings.findChildViewById(rootView, id);
      if (loginOutBtn == null) {
        break missingId;
      }

      id = R.id.notice_switch;
      SwitchButton noticeSwitch = ViewBindings.findChildViewById(rootView, id);
      if (noticeSwitch == null) {
        break missingId;
      }

      id = R.id.t5;
      RelativeLayout t5 = ViewBindings.findChildViewById(rootView, id);
      if (t5 == null) {
        break missingId;
      }

      id = R.id.update_img;
      ImageView updateImg = ViewBindings.findChildViewById(rootView, id);
      if (updateImg == null) {
        break missingId;
      }

      id = R.id.update_rl;
      RelativeLayout updateRl = ViewBindings.findChildViewById(rootView, id);
      if (updateRl == null) {
        break missingId;
      }

      id = R.id.version_text;
      TextView versionText = ViewBindings.findChildViewById(rootView, id);
      if (versionText == null) {
        break missingId;
      }

      id = R.id.yinsi_rl;
      RelativeLayout yinsiRl = ViewBindings.findChildViewById(rootView, id);
      if (yinsiRl == null) {
        break missingId;
      }

      id = R.id.yinsi_text;
      TextView yinsiText = ViewBindings.findChildViewById(rootView, id);
      if (yinsiText == null) {
        break missingId;
      }

      // The cast is checked only here, after all seventeen lookups, so a root that is not a
      // LinearLayout fails with ClassCastException even when every child is present.
      return new ActivitySettingBinding((LinearLayout) rootView, aboutRl, askSwitch, cacheRl,
          cacheText, disturbRl, disturbText, helpRl, homeRl, leftItem, loginOutBtn, noticeSwitch,
          t5, updateImg, updateRl, versionText, yinsiRl, yinsiText);
    }
    // Example: if update_img is absent, the first thirteen lookups pass and the block breaks with
    // id equal to R.id.update_img. getResourceName then gives a package-qualified name ending in
    // id/update_img, and that name goes into the message below.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means a caller gets either a fully populated binding or
    // an exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
