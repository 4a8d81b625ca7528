/*
 * Holds one inflated list_item_guess_lesson row in public final fields: a LinearLayout root, that
 * same root again as content, and seven child views. Either inflate overload loads the layout and
 * hands its root to bind, which finds the seven children by id and builds an instance only when
 * all exist.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evnozo.sdfnash.tarot.R;

public final class ListItemGuessLessonBinding implements ViewBinding {
  /**
   * Exposed only through getRoot and never looked up by id.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Refers to the same LinearLayout that getRoot returns, not a separate child, so no content id
   * is looked up.
   */
  @NonNull
  public final LinearLayout content;

  @NonNull
  public final TextView descText;

  @NonNull
  public final ImageView headImg;

  @NonNull
  public final TextView studentCnt;

  @NonNull
  public final TextView taroter;

  @NonNull
  public final TextView taroterStar;

  @NonNull
  public final TextView time;

  @NonNull
  public final TextView title;

  /**
   * Receives the root twice, once as rootView and once as content; bind passes the same object for
   * both.
   */
  private ListItemGuessLessonBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout content,
      @NonNull TextView descText, @NonNull ImageView headImg, @NonNull TextView studentCnt,
      @NonNull TextView taroter, @NonNull TextView taroterStar, @NonNull TextView time,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.content = content;
    this.descText = descText;
    this.headImg = headImg;
    this.studentCnt = studentCnt;
    this.taroter = taroter;
    this.taroterStar = taroterStar;
    this.time = time;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemGuessLessonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemGuessLessonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent lends only layout params; attachment happens below so bind receives the row root
    // rather than the parent.
    View root = inflater.inflate(R.layout.list_item_guess_lesson, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent throws a NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemGuessLessonBinding bind(@NonNull View rootView) {
    // The root layout itself serves as the content view.
    LinearLayout content = (LinearLayout) rootView;

    // Stops at the first missing child view and reports its resource name.
    int id;
    // The root was cast before this block, so a root of another class fails with
    // ClassCastException before any lookup; the lookups then go in alphabetical order of id name.
    missingId: {
      id = R.id.desc_text;
      TextView descText = ViewBindings.findChildViewById(rootView, id);
      if (descText == null) {
        break missingId;
      }

      id = R.id.head_img;
      ImageView headImg = ViewBindings.findChildViewById(rootView, id);
      if (headImg == null) {
        break missingId;
      }

      id = R.id.student_cnt;
      TextView studentCnt = ViewBindings.findChildViewById(rootView, id);
      if (studentCnt == null) {
        break missingId;
      }

      id = R.id.taroter;
      TextView taroter = ViewBindings.findChildViewById(rootView, id);
      if (taroter == null) {
        break missingId;
      }

      id = R.id.taroter_star;
      TextView taroterStar = ViewBindings.findChildViewById(rootView, id);
      if (taroterStar == null) {
        break missingId;
      }

      id = R.id.time;
      TextView time = ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // This second cast always succeeds here, since the same object was already cast to
      // LinearLayout above.
      return new ListItemGuessLessonBinding((LinearLayout) rootView, content, descText, headImg,
          studentCnt, taroter, taroterStar, time, title);
    }
    // Reached only by a break with id at the failed lookup; if taroter_star is missing while
    // taroter exists, the message ends in id/taroter_star.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
