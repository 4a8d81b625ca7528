/*
 * Wraps the list_item_answer layout: a RelativeLayout root and eleven required child views,
 * exposed as final public fields. The children are images, texts, a ConstraintLayout and an
 * AppCompatRatingBar. Both inflate overloads create the view tree and hand it to bind. bind
 * resolves every child by ID in a fixed order and builds the binding only when all eleven are
 * found. The binding keeps no other state, so its fields point at the same views for as long as
 * the tree lives.
 */
package com.evnozo.sdfnash.tarot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evnozo.sdfnash.tarot.R;

public final class ListItemAnswerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView adopted;

  @NonNull
  public final TextView answerTime;

  @NonNull
  public final ConstraintLayout audioPlayRl;

  @NonNull
  public final TextView comment;

  @NonNull
  public final ImageView headImg;

  @NonNull
  public final AppCompatRatingBar imgServicePoint;

  @NonNull
  public final TextView isAdopt;

  @NonNull
  public final TextView taroterName;

  @NonNull
  public final TextView timeText;

  @NonNull
  public final ImageView triangle;

  @NonNull
  public final ImageView yinlImg;

  private ListItemAnswerBinding(@NonNull RelativeLayout rootView, @NonNull ImageView adopted,
      @NonNull TextView answerTime, @NonNull ConstraintLayout audioPlayRl,
      @NonNull TextView comment, @NonNull ImageView headImg,
      @NonNull AppCompatRatingBar imgServicePoint, @NonNull TextView isAdopt,
      @NonNull TextView taroterName, @NonNull TextView timeText, @NonNull ImageView triangle,
      @NonNull ImageView yinlImg) {
    this.rootView = rootView;
    this.adopted = adopted;
    this.answerTime = answerTime;
    this.audioPlayRl = audioPlayRl;
    this.comment = comment;
    this.headImg = headImg;
    this.imgServicePoint = imgServicePoint;
    this.isAdopt = isAdopt;
    this.taroterName = taroterName;
    this.timeText = timeText;
    this.triangle = triangle;
    this.yinlImg = yinlImg;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemAnswerBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root gets no layout parameters from a container. The attach flag is
    // forced to false, because addView would otherwise run on null.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemAnswerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and then calling addView only when asked keeps exactly one
    // attach. The root passed to bind is the inflated layout root, not the parent.
    View root = inflater.inflate(R.layout.list_item_answer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemAnswerBinding bind(@NonNull View rootView) {
    // id sits outside the labeled block and is reassigned before each lookup, so after a break it
    // still holds the ID that was not found. For example, if adopted and answer_time resolve but
    // audio_play_rl does not, the error names audio_play_rl and the later IDs are never checked.
    int id;
    missingId: {
      id = R.id.adopted;
      ImageView adopted = ViewBindings.findChildViewById(rootView, id);
      if (adopted == null) {
        break missingId;
      }

      id = R.id.answer_time;
      TextView answerTime = ViewBindings.findChildViewById(rootView, id);
      if (answerTime == null) {
        break missingId;
      }

      id = R.id.audio_play_rl;
      ConstraintLayout audioPlayRl = ViewBindings.findChildViewById(rootView, id);
      if (audioPlayRl == null) {
        break missingId;
      }

      id = R.id.comment;
      TextView comment = ViewBindings.findChildViewById(rootView, id);
      if (comment == null) {
        break missingId;
      }

      id = R.id.head_img;
      ImageView headImg = ViewBindings.findChildViewById(rootView, id);
      if (headImg == null) {
        break missingId;
      }

      id = R.id.img_service_point;
      AppCompatRatingBar imgServicePoint = ViewBindings.findChildViewById(rootView, id);
      if (imgServicePoint == null) {
        break missingId;
      }

      id = R.id.is_adopt;
      TextView isAdopt = ViewBindings.findChildViewById(rootView, id);
      if (isAdopt == null) {
        break missingId;
      }

      id = R.id.taroter_name;
      TextView taroterName = ViewBindings.findChildViewById(rootView, id);
      if (taroterName == null) {
        break missingId;
      }

      id = R.id.time_text;
      TextView timeText = ViewBindings.findChildViewById(rootView, id);
      if (timeText == null) {
        break missingId;
      }

      id = R.id.triangle;
      ImageView triangle = ViewBindings.findChildViewById(rootView, id);
      if (triangle == null) {
        break missingId;
      }

      id = R.id.yinl_img;
      ImageView yinlImg = ViewBindings.findChildViewById(rootView, id);
      if (yinlImg == null) {
        break missingId;
      }

      // Reached only when all eleven lookups succeed. The cast throws ClassCastException if the
      // given root is not a RelativeLayout, even when every child was found.
      return new ListItemAnswerBinding((RelativeLayout) rootView, adopted, answerTime,
          audioPlayRl, comment, headImg, imgServicePoint, isAdopt, taroterName, timeText, triangle,
          yinlImg);
    }
    // getResourceName turns the numeric ID into its full resource name for the message. It throws
    // Resources.NotFoundException instead if the root's resources do not know the ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
