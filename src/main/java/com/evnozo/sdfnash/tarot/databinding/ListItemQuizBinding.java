/*
 * Binds a list_item_quiz card, a CardView root holding eleven children: text fields, two images, a
 * ConstraintLayout and a LinearLayout container. inflate creates the card and passes it to bind;
 * bind finds each child once, in the fixed order of the steps below, and either returns an
 * instance whose fields are all non-null or throws naming the first child it could not find.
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
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evnozo.sdfnash.tarot.R;

public final class ListItemQuizBinding implements ViewBinding {
  /**
   * Typed as CardView, so getRoot returns the card and bind only accepts roots that really are
   * CardViews.
   */
  @NonNull
  private final CardView rootView;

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
  public final ImageView typeImg;

  @NonNull
  public final ImageView yinlImg;

  private ListItemQuizBinding(@NonNull CardView rootView, @NonNull TextView appendMoney,
      @NonNull ConstraintLayout audioPlayRl, @NonNull TextView goDetail, @NonNull TextView money,
      @NonNull TextView qaCount, @NonNull TextView question, @NonNull LinearLayout quizContainer,
      @NonNull TextView time, @NonNull TextView timeText, @NonNull ImageView typeImg,
      @NonNull ImageView yinlImg) {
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
    this.typeImg = typeImg;
    this.yinlImg = yinlImg;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemQuizBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces an unattached card with no parent, so the root's layout_ attributes are not applied
    // until a container adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemQuizBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false builds LayoutParams that suit the parent while
    // keeping the returned view the card itself, which is what bind must receive.
    View root = inflater.inflate(R.layout.list_item_quiz, parent, false);
    if (attachToParent) {
      // Adding happens only on request and dereferences parent, so attaching requires a non-null
      // parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemQuizBinding bind(@NonNull View rootView) {
    // id lives outside the labeled block so that, after a break, it names the lookup that failed.
    int id;
    // Lookups run in a fixed order and stop at the first null; later views are then never searched
    // for.
    missingId: {
      id = R.id.append_money;
      TextView appendMoney = ViewBindings.findChildViewById(rootView, id);
      if (appendMoney == null) {
        break missingId;
      }

      id = R.id.audio_play_rl;
      // The lookup is typed by the assignment, so a child with this id that is not a
      // ConstraintLayout would fail with a ClassCastException rather than the missing-view error.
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

      id = R.id.time_text;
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

      // Reached only after all eleven lookups succeed; the root must itself be a CardView for this
      // cast.
      return new ListItemQuizBinding((CardView) rootView, appendMoney, audioPlayRl, goDetail, money,
          qaCount, question, quizContainer, time, timeText, typeImg, yinlImg);
    }
    // For example, if every child up to type_img is found but yinl_img is missing, id equals
    // R.id.yinl_img and the message ends in id/yinl_img.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
