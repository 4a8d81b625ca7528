/*
 * Gives typed, non-null access to twelve child views of a list row whose root is a LinearLayout.
 * These include a ConstraintLayout named audioPlayRl, a LinearLayout named quizContainer, two
 * ImageViews and eight TextViews. The inflate overloads create the row and pass it to bind, which
 * resolves each child by id in a fixed order and throws at the first one it cannot find. Compared
 * with ListItemMyQuizBinding in this package, it has closeText and lacks tvDel and vg.
 */
package com.evnozo.sdfnash.tarot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evnozo.sdfnash.tarot.R;

/**
 * Only bind can create an instance, through the private constructor, so every field is set from a
 * successful lookup.
 */
public final class ListItemMyQuiz1Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView appendMoney;

  @NonNull
  public final ConstraintLayout audioPlayRl;

  @NonNull
  public final TextView closeText;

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
  public final ImageView typeImg;

  @NonNull
  public final ImageView yinlImg;

  private ListItemMyQuiz1Binding(@NonNull LinearLayout rootView, @NonNull TextView appendMoney,
      @NonNull ConstraintLayout audioPlayRl, @NonNull TextView closeText,
      @NonNull TextView goDetail, @NonNull TextView money, @NonNull TextView qaCount,
      @NonNull TextView question, @NonNull LinearLayout quizContainer, @NonNull TextView time,
      @NonNull TextView timeText, @NonNull ImageView typeImg, @NonNull ImageView yinlImg) {
    this.rootView = rootView;
    this.appendMoney = appendMoney;
    this.audioPlayRl = audioPlayRl;
    this.closeText = closeText;
    this.goDetail = goDetail;
    this.money = money;
    this.qaCount = qaCount;
    this.question = question;
    this.quizContainer = quizContainer;
    this.time = time;
    this.timeText = timeText;
    this.typeImg = typeImg;
    this.yinlImg = yinlImg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemMyQuiz1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemMyQuiz1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach false the inflater returns the row root, which bind needs; a non-null parent
    // still supplies layout params.
    View root = inflater.inflate(R.layout.list_item_my_quiz1, parent, false);
    // A null parent with attachToParent true makes addView throw a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemMyQuiz1Binding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, used in the error message below.
    int id;
    missingId: {
      // Children are checked in this order; if money and time are both missing, id holds the money
      // id on exit and only money is reported.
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

      id = R.id.close_text;
      TextView closeText = ViewBindings.findChildViewById(rootView, id);
      if (closeText == null) {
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

      // The resource id time_text_ ends in an underscore while the field is timeText, so renaming
      // the id in the layout must be matched on this line.
      id = R.id.time_text_;
      TextView timeText = ViewBindings.findChildViewById(rootView, id);
      if (timeText == null) {
        break missingId;
      }

      id = R.id.type_img;
      ImageView typeImg = ViewBindings.findChildViewById(rootView, id);
      if (typeImg == null) {
        break missingId;
      }

      id = R.id.yinl_img;
      ImageView yinlImg = ViewBindings.findChildViewById(rootView, id);
      if (yinlImg == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout; otherwise ClassCastException is thrown.
      return new ListItemMyQuiz1Binding((LinearLayout) rootView, appendMoney, audioPlayRl, closeText,
          goDetail, money, qaCount, question, quizContainer, time, timeText, typeImg, yinlImg);
    }
    // getResourceName yields a package:type/entry string, so for the example above the message
    // ends in ":id/money".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
