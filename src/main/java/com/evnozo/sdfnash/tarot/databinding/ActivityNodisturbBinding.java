/*
 * Binds the activity_nodisturb layout to twelve public final fields: a toolbar with back image and
 * title, a switch, start and end time rows each with a label and a value, a group container and a
 * submit text. inflate loads the layout and hands the root to bind, which searches twelve ids in a
 * fixed order. bind either builds the holder with the root cast to LinearLayout or throws a
 * NullPointerException naming the first id it could not find. Every field is set once in the
 * private constructor, and bind passes none that is null.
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
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.netease.nim.uikit.common.ui.widget.SwitchButton;
import com.evnozo.sdfnash.tarot.R;

public final class ActivityNodisturbBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView backImg;

  @NonNull
  public final TextView endText;

  /**
   * Each time row is bound twice: as its RelativeLayout container here and as the TextView holding
   * its value below.
   */
  @NonNull
  public final RelativeLayout endTimeLayout;

  @NonNull
  public final TextView endTimeValue;

  @NonNull
  public final LinearLayout groupLayout;

  /**
   * Typed as the imported SwitchButton class, so the layout's nodisturb_switch view must be of
   * that class for the implicit cast in bind to hold.
   */
  @NonNull
  public final SwitchButton nodisturbSwitch;

  @NonNull
  public final TextView startText;

  @NonNull
  public final RelativeLayout startTimeLayout;

  @NonNull
  public final TextView startTimeValue;

  @NonNull
  public final TextView submitBtn;

  @NonNull
  public final Toolbar talkToolbar;

  @NonNull
  public final TextView toolbarTitle;

  /**
   * Takes the views in the same order that bind looks them up, which is alphabetical by id; a new
   * field must be added to this signature and to the call at the end of bind alike.
   */
  private ActivityNodisturbBinding(@NonNull LinearLayout rootView, @NonNull ImageView backImg,
      @NonNull TextView endText, @NonNull RelativeLayout endTimeLayout,
      @NonNull TextView endTimeValue, @NonNull LinearLayout groupLayout,
      @NonNull SwitchButton nodisturbSwitch, @NonNull TextView startText,
      @NonNull RelativeLayout startTimeLayout, @NonNull TextView startTimeValue,
      @NonNull TextView submitBtn, @NonNull Toolbar talkToolbar,
      @NonNull TextView toolbarTitle) {
    this.rootView = rootView;
    this.backImg = backImg;
    this.endText = endText;
    this.endTimeLayout = endTimeLayout;
    this.endTimeValue = endTimeValue;
    this.groupLayout = groupLayout;
    this.nodisturbSwitch = nodisturbSwitch;
    this.startText = startText;
    this.startTimeLayout = startTimeLayout;
    this.startTimeValue = startTimeValue;
    this.submitBtn = submitBtn;
    this.talkToolbar = talkToolbar;
    this.toolbarTitle = toolbarTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNodisturbBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNodisturbBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given to the inflater only for layout params; the attach happens through
    // addView below, which requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_nodisturb, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNodisturbBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      // With twelve lookups the break can come from any step. For example, if submit_btn is
      // absent, id is submit_btn when the block exits, and talk_toolbar and toolbar_title are not
      // searched.
      id = R.id.back_img;
      ImageView backImg = ViewBindings.findChildViewById(rootView, R.id.back_img);
      if (backImg == null) {
        break missingId;
      }

      id = R.id.end_text;
      TextView endText = ViewBindings.findChildViewById(rootView, R.id.end_text);
      if (endText == null) {
        break missingId;
      }

      id = R.id.end_time_layout;
      RelativeLayout endTimeLayout = ViewBindings.findChildViewById(rootView, R.id.end_time_layout);
      if (endTimeLayout == null) {
        break missingId;
      }

      id = R.id.end_time_value;
      TextView endTimeValue = ViewBindings.findChildViewById(rootView, R.id.end_time_value);
      if (endTimeValue == null) {
        break missingId;
      }

      id = R.id.group_layout;
      LinearLayout groupLayout = ViewBindings.findChildViewById(rootView, R.id.group_layout);
      if (groupLayout == null) {
        break missingId;
      }

      id = R.id.nodisturb_switch;
      SwitchButton nodisturbSwitch = ViewBindings.findChildViewById(rootView, R.id.nodisturb_switch);
      if (nodisturbSwitch == null) {
        break missingId;
      }

      id = R.id.start_text;
      TextView startText = ViewBindings.findChildViewById(rootView, R.id.start_text);
      if (startText == null) {
        break missingId;
      }

      id = R.id.start_time_layout;
      RelativeLayout startTimeLayout = ViewBindings.findChildViewById(rootView, R.id.start_time_layout);
      if (startTimeLayout == null) {
        break missingId;
      }

      id = R.id.start_time_value;
      TextView startTimeValue = ViewBindings.findChildViewById(rootView, R.id.start_time_value);
      if (startTimeValue == null) {
        break missingId;
      }

      id = R.id.submit_btn;
      TextView submitBtn = ViewBindings.findChildViewById(rootView, R.id.submit_btn);
      if (submitBtn == null) {
        break missingId;
      }

      id = R.id.talk_toolbar;
      Toolbar talkToolbar = ViewBindings.findChildViewById(rootView, R.id.talk_toolbar);
      if (talkToolbar == null) {
        break missingId;
      }

      id = R.id.toolbar_title;
      TextView toolbarTitle = ViewBindings.findChildViewById(rootView, R.id.toolbar_title);
      if (toolbarTitle == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only here, after all twelve lookups succeed.
      return new ActivityNodisturbBinding((LinearLayout) rootView, backImg, endText, endTimeLayout,
          endTimeValue, groupLayout, nodisturbSwitch, startText, startTimeLayout, startTimeValue,
          submitBtn, talkToolbar, toolbarTitle);
    }
    // Not reached after a successful return; id here is the last id assigned before the break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
