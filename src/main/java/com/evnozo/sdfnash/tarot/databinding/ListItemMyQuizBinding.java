/*
 * Gives typed, non-null access to thirteen child views of a list row whose root is a LinearLayout.
 * These are seven TextViews, two ImageViews, two LinearLayouts, a ConstraintLayout and a
 * RelativeLayout. Rows are made through the inflate overloads or by passing an existing view to
 * bind. bind resolves all thirteen ids in a fixed order and builds the binding only if every one
 * is found. Compared with ListItemMyQuiz1Binding, it adds tvDel and vg and drops closeText.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evnozo.sdfnash.tarot.R;

/**
 * Instances come only from bind, since the constructor is private, and the final fields stay tied
 * to the views found there.
 */
public final class ListItemMyQuizBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView appendMoney;

  @NonNull
  public final ConstraintLayout audioPlayRl;

  @NonNull
  public final TextView goDetail;

  @NonNull
  public final TextView money;

  @NonNull
  public final TextView qaCount;

  @NonNull
  public final TextView question;

  @NonNull
  public final LinearLayout quizContainer;

  @NonNull
  public final TextView time;

  @NonNull
  public final TextView timeText;

  @NonNull
  public final LinearLayout tvDel;

  @NonNull
  public final ImageView typeImg;

  @NonNull
  public final RelativeLayout vg;

  @NonNull
  public final ImageView yinlImg;

  private ListItemMyQuizBinding(@NonNull LinearLayout rootView, @NonNull TextView appendMoney,
      @NonNull ConstraintLayout audioPlayRl, @NonNull TextView goDetail, @NonNull TextView money,
      @NonNull TextView qaCount, @NonNull TextView question, @NonNull LinearLayout quizContainer,
      @NonNull TextView time, @NonNull TextView timeText, @NonNull LinearLayout tvDel,
      @NonNull ImageView typeImg, @NonNull RelativeLayout vg, @NonNull ImageView yinlImg) {
    this.rootView = rootView;
    this.appendMoney = appendMoney;
    this.audioPlayRl = audioPlayRl;
    this.goDetail = goDetail;
    this.money = money;
    this.qaCount = qaCount;
    this.question = question;
    this.quizContainer = quizContainer;
    this.time = time;
    this.timeText = timeText;
    this.tvDel = tvDel;
    this.typeImg = typeImg;
    this.vg = vg;
    this.yinlImg = yinlImg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemMyQuizBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemMyQuizBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false so the call returns the row root rather than the parent; the parent, if
    // given, only supplies layout params.
    View root = inflater.inflate(R.layout.list_item_my_quiz, parent, false);
    // Needs a non-null parent when true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemMyQuizBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, used in the error message below.
    int id;
    missingId: {
      // Lookups follow this order and stop at the first absent view, so with question and yinl_img
      // both absent only question is reported.
      id = R.id.append_money;
      TextView appendMoney = ViewBindings.findChildViewById(rootView, id);
      if (appendMoney == null) {
        break missingId;
      }

      id = R.id.audio_play_rl;
      ConstraintLayout audioPlayRl = ViewBindings.findChildViewById(rootView, id);
      if (audioPlayRl == null) {
        break missingId;
      }

      id = R.id.go_detail;
      TextView goDetail = ViewBindings.findChildViewById(rootView, id);
      if (goDetail == null) {
        break missingId;
      }

      id = R.id.money;
      TextView money = ViewBindings.findChildViewById(rootView, id);
      if (money == null) {
        break missingId;
      }

      id = R.id.qa_count;
      TextView qaCount = ViewBindings.findChildViewById(rootView, id);
      if (qaCount == null) {
        break missingId;
      }

      id = R.id.question;
      TextView question = ViewBindings.findChildViewById(rootView, id);
      if (question == null) {
        break missingId;
      }

      id = R.id.quiz_container;
      LinearLayout quizContainer = ViewBindings.findChildViewById(rootView, id);
      if (quizContainer == null) {
        break missingId;
      }

      id = R.id.time;
      TextView time = ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      // The id time_text_ keeps its trailing underscore while the field is timeText, so renaming
      // the id in the layout must be matched here.
      id = R.id.time_text_;
      TextView timeText = ViewBindings.findChildViewById(rootView, id);
      if (timeText == null) {
        break missingId;
      }

      // The generic result is cast to LinearLayout on assignment, so a view of another type under
      // tv_del throws ClassCastException here.
      id = R.id.tv_del;
      LinearLayout tvDel = ViewBindings.findChildViewById(rootView, id);
      if (tvDel == null) {
        break missingId;
      }

      id = R.id.type_img;
      ImageView typeImg = ViewBindings.findChildViewById(rootView, id);
      if (typeImg == null) {
        break missingId;
      }

      id = R.id.vg;
      RelativeLayout vg = ViewBindings.findChildViewById(rootView, id);
      if (vg == null) {
        break missingId;
      }

      id = R.id.yinl_img;
      ImageView yinlImg = ViewBindings.findChildViewById(rootView, id);
      if (yinlImg == null) {
        break missingId;
      }

      // The cast requires the root itself to be a LinearLayout; otherwise ClassCastException is
      // thrown.
      return new ListItemMyQuizBinding((LinearLayout) rootView, appendMoney, audioPlayRl, goDetail,
          money, qaCount, question, quizContainer, time, timeText, tvDel, typeImg, vg, yinlImg);
    }
    // getResourceName yields a package:type/entry string, so for the example above the message
    // ends in ":id/question".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
