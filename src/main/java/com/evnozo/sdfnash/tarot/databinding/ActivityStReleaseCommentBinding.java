/*
 * Holds typed references to the child views of the activity_st_release_comment layout, which has a
 * comment EditText, a commit Button, a TextView label, four RatingBars, a RadioGroup with two
 * RadioButtons, a back ImageView and a toolbar. The inflate overloads inflate the layout and hand
 * its root to bind. bind finds every required ID in a fixed order and throws on the first missing
 * one, so a returned instance always has all fields set.
 */
package com.evnozo.sdfnash.tarot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evnozo.sdfnash.tarot.R;

/**
 * Created only through bind, because the constructor is private; the root is a LinearLayout
 * exposed through getRoot.
 */
public final class ActivityStReleaseCommentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView backImg;

  @NonNull
  public final EditText commentEdit;

  @NonNull
  public final Button commitBtn;

  @NonNull
  public final TextView editLabel;

  @NonNull
  public final RadioButton radioAgainUnwill;

  @NonNull
  public final RadioButton radioAgainWill;

  @NonNull
  public final RadioGroup radioGroupWill;

  @NonNull
  public final RatingBar ratebarHelp;

  @NonNull
  public final RatingBar ratebarRight;

  @NonNull
  public final RatingBar ratebarService;

  @NonNull
  public final RatingBar ratebarSpeed;

  @NonNull
  public final Toolbar talkToolbar;

  /**
   * Stores the views that bind already found and checked for null; nothing is looked up here.
   */
  private ActivityStReleaseCommentBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView backImg, @NonNull EditText commentEdit, @NonNull Button commitBtn,
      @NonNull TextView editLabel, @NonNull RadioButton radioAgainUnwill,
      @NonNull RadioButton radioAgainWill, @NonNull RadioGroup radioGroupWill,
      @NonNull RatingBar ratebarHelp, @NonNull RatingBar ratebarRight,
      @NonNull RatingBar ratebarService, @NonNull RatingBar ratebarSpeed,
      @NonNull Toolbar talkToolbar) {
    this.rootView = rootView;
    this.backImg = backImg;
    this.commentEdit = commentEdit;
    this.commitBtn = commitBtn;
    this.editLabel = editLabel;
    this.radioAgainUnwill = radioAgainUnwill;
    this.radioAgainWill = radioAgainWill;
    this.radioGroupWill = radioGroupWill;
    this.ratebarHelp = ratebarHelp;
    this.ratebarRight = ratebarRight;
    this.ratebarService = ratebarService;
    this.ratebarSpeed = ratebarSpeed;
    this.talkToolbar = talkToolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityStReleaseCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStReleaseCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so that bind gets the layout root; when attachToParent is
    // true, parent must be non-null because the root is added to it on the next lines.
    View root = inflater.inflate(R.layout.activity_st_release_comment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStReleaseCommentBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first required view that is missing.
    int id;
    // Breaking out of this block leaves id set to the first required ID not found; only a complete
    // pass reaches the return.
    missingId: {
      id = R.id.back_img;
      ImageView backImg = ViewBindings.findChildViewById(rootView, id);
      if (backImg == null) {
        break missingId;
      }

      id = R.id.comment_edit;
      EditText commentEdit = ViewBindings.findChildViewById(rootView, id);
      if (commentEdit == null) {
        break missingId;
      }

      id = R.id.commit_btn;
      Button commitBtn = ViewBindings.findChildViewById(rootView, id);
      if (commitBtn == null) {
        break missingId;
      }

      id = R.id.edit_label;
      TextView editLabel = ViewBindings.findChildViewById(rootView, id);
      if (editLabel == null) {
        break missingId;
      }

      id = R.id.radio_again_unwill;
      RadioButton radioAgainUnwill = ViewBindings.findChildViewById(rootView, id);
      if (radioAgainUnwill == null) {
        break missingId;
      }

      id = R.id.radio_again_will;
      RadioButton radioAgainWill = ViewBindings.findChildViewById(rootView, id);
      if (radioAgainWill == null) {
        break missingId;
      }

      // The group is looked up after its two buttons, which only affects which ID is reported when
      // several are missing; each lookup searches under rootView independently.
      id = R.id.radio_group_will;
      RadioGroup radioGroupWill = ViewBindings.findChildViewById(rootView, id);
      if (radioGroupWill == null) {
        break missingId;
      }

      id = R.id.ratebar_help;
      RatingBar ratebarHelp = ViewBindings.findChildViewById(rootView, id);
      if (ratebarHelp == null) {
        break missingId;
      }

      id = R.id.ratebar_right;
      RatingBar ratebarRight = ViewBindings.findChildViewById(rootView, id);
      if (ratebarRight == null) {
        break missingId;
      }

      id = R.id.ratebar_service;
      RatingBar ratebarService = ViewBindings.findChildViewById(rootView, id);
      if (ratebarService == null) {
        break missingId;
      }

      id = R.id.ratebar_speed;
      RatingBar ratebarSpeed = ViewBindings.findChildViewById(rootView, id);
      if (ratebarSpeed == null) {
        break missingId;
      }

      // talk_toolbar must be an androidx appcompat Toolbar, since the generic lookup casts to that
      // class on assignment and a framework Toolbar would throw ClassCastException.
      id = R.id.talk_toolbar;
      Toolbar talkToolbar = ViewBindings.findChildViewById(rootView, id);
      if (talkToolbar == null) {
        break missingId;
      }

      // The root must be a LinearLayout or this cast throws, even after every child was found.
      return new ActivityStReleaseCommentBinding((LinearLayout) rootView, backImg, commentEdit,
          commitBtn, editLabel, radioAgainUnwill, radioAgainWill, radioGroupWill, ratebarHelp,
          ratebarRight, ratebarService, ratebarSpeed, talkToolbar);
    }
    // Turns the missing numeric ID into its resource name for the NullPointerException message
    // below.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
