/*
 * Wraps an inflated activity_release_comment layout whose root is a LinearLayout, exposing
 * fourteen child views as final typed fields: an EditText, two TextViews, five RadioButtons, two
 * RadioGroups and four RatingBars. Instances are created only by bind, which either inflate
 * overload calls after inflating. bind looks up all fourteen IDs in declaration order and throws
 * on the first one missing. Otherwise it passes the found views to the private constructor, which
 * stores them unchanged.
 */
package com.evnozo.sdfnash.tarot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evnozo.sdfnash.tarot.R;

public final class ActivityReleaseCommentBinding implements ViewBinding {
  /**
   * The view given to bind rather than one found by lookup; getRoot returns it typed as
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText commentEdit;

  /**
   * Typed TextView rather than Button, so any TextView subclass with the commit_btn ID satisfies
   * the lookup.
   */
  @NonNull
  public final TextView commitBtn;

  @NonNull
  public final TextView editLabel;

  @NonNull
  public final RadioButton radioAgainUnwill;

  @NonNull
  public final RadioButton radioAgainWill;

  @NonNull
  public final RadioButton radioCommentBad;

  @NonNull
  public final RadioButton radioCommentGood;

  @NonNull
  public final RadioButton radioCommentMiddle;

  /**
   * The RadioGroups are bound separately from the RadioButtons; the binding holds both as
   * independent references and does not check that a button sits inside a particular group.
   */
  @NonNull
  public final RadioGroup radioGroupComment;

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

  /**
   * Arguments arrive in the same order as the lookups in bind; swapping two parameters of the same
   * type, such as two RatingBars, would still compile but bind the wrong views.
   */
  private ActivityReleaseCommentBinding(@NonNull LinearLayout rootView,
      @NonNull EditText commentEdit, @NonNull TextView commitBtn, @NonNull TextView editLabel,
      @NonNull RadioButton radioAgainUnwill, @NonNull RadioButton radioAgainWill,
      @NonNull RadioButton radioCommentBad, @NonNull RadioButton radioCommentGood,
      @NonNull RadioButton radioCommentMiddle, @NonNull RadioGroup radioGroupComment,
      @NonNull RadioGroup radioGroupWill, @NonNull RatingBar ratebarHelp,
      @NonNull RatingBar ratebarRight, @NonNull RatingBar ratebarService,
      @NonNull RatingBar ratebarSpeed) {
    this.rootView = rootView;
    this.commentEdit = commentEdit;
    this.commitBtn = commitBtn;
    this.editLabel = editLabel;
    this.radioAgainUnwill = radioAgainUnwill;
    this.radioAgainWill = radioAgainWill;
    this.radioCommentBad = radioCommentBad;
    this.radioCommentGood = radioCommentGood;
    this.radioCommentMiddle = radioCommentMiddle;
    this.radioGroupComment = radioGroupComment;
    this.radioGroupWill = radioGroupWill;
    this.ratebarHelp = ratebarHelp;
    this.ratebarRight = ratebarRight;
    this.ratebarService = ratebarService;
    this.ratebarSpeed = ratebarSpeed;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityReleaseCommentBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a root with no parent and leaves attaching it to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityReleaseCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the return value the layout's own root even when a
    // parent is supplied for layout params.
    View root = inflater.inflate(R.layout.activity_release_comment, parent, false);
    // A true flag with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityReleaseCommentBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one breaks out and is reported.
    int id;
    missingId: {
      // id is updated before every lookup so that after a break it identifies the missing view;
      // with comment_edit absent, the message names comment_edit and no further IDs are checked.
      id = R.id.comment_edit;
      EditText commentEdit = ViewBindings.findChildViewById(rootView, id);
      if (commentEdit == null) {
        break missingId;
      }

      id = R.id.commit_btn;
      TextView commitBtn = ViewBindings.findChildViewById(rootView, id);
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

      id = R.id.radio_comment_bad;
      RadioButton radioCommentBad = ViewBindings.findChildViewById(rootView, id);
      if (radioCommentBad == null) {
        break missingId;
      }

      id = R.id.radio_comment_good;
      RadioButton radioCommentGood = ViewBindings.findChildViewById(rootView, id);
      if (radioCommentGood == null) {
        break missingId;
      }

      id = R.id.radio_comment_middle;
      RadioButton radioCommentMiddle = ViewBindings.findChildViewById(rootView, id);
      if (radioCommentMiddle == null) {
        break missingId;
      }

      // The group lookups follow the button lookups, so a missing group is reported only when all
      // five RadioButtons were found.
      id = R.id.radio_group_comment;
      RadioGroup radioGroupComment = ViewBindings.findChildViewById(rootView, id);
      if (radioGroupComment == null) {
        break missingId;
      }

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

      // Fourteenth and last lookup; success here leads straight to construction.
      id = R.id.ratebar_speed;
      RatingBar ratebarSpeed = ViewBindings.findChildViewById(rootView, id);
      if (ratebarSpeed == null) {
        break missingId;
      }

      // Casting to LinearLayout throws ClassCastException if the layout root is another type, even
      // though every child was found.
      return new ActivityReleaseCommentBinding((LinearLayout) rootView, commentEdit, commitBtn,
          editLabel, radioAgainUnwill, radioAgainWill, radioCommentBad, radioCommentGood,
          radioCommentMiddle, radioGroupComment, radioGroupWill, ratebarHelp, ratebarRight,
          ratebarService, ratebarSpeed);
    }
    // Converts the failed ID to its package:type/entry name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
