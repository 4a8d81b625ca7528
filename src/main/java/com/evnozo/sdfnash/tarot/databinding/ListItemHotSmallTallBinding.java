/*
 * Gives typed, non-null access to the eight child views of a list row whose root is a
 * LinearLayout. Callers inflate through either overload or hand an existing view to bind. Every
 * path ends in bind, which finds the children by id in a fixed order and builds the binding only
 * if all eight exist; otherwise it throws with the first missing id.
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

/**
 * The private constructor leaves bind as the only way to get an instance, and the final fields
 * keep each binding tied to the views it found.
 */
public final class ListItemHotSmallTallBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView aaaaa;

  @NonNull
  public final LinearLayout content;

  @NonNull
  public final TextView price;

  @NonNull
  public final TextView studentCnt;

  @NonNull
  public final ImageView talkImg;

  @NonNull
  public final TextView taroter;

  @NonNull
  public final TextView title;

  @NonNull
  public final ImageView updateImg;

  private ListItemHotSmallTallBinding(@NonNull LinearLayout rootView, @NonNull TextView aaaaa,
      @NonNull LinearLayout content, @NonNull TextView price, @NonNull TextView studentCnt,
      @NonNull ImageView talkImg, @NonNull TextView taroter, @NonNull TextView title,
      @NonNull ImageView updateImg) {
    this.rootView = rootView;
    this.aaaaa = aaaaa;
    this.content = content;
    this.price = price;
    this.studentCnt = studentCnt;
    this.talkImg = talkImg;
    this.taroter = taroter;
    this.title = title;
    this.updateImg = updateImg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemHotSmallTallBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attaching, so the row is inflated
    // without layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemHotSmallTallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here keeps the inflater from returning the parent, which bind could not use;
    // attaching, if asked for, happens by hand just below.
    View root = inflater.inflate(R.layout.list_item_hot_small_tall, parent, false);
    // A true attachToParent with a null parent fails at addView with a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemHotSmallTallBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, used in the error message below.
    int id;
    missingId: {
      // Lookups run in this order, so if both price and title are absent, id holds the price id
      // when the block exits and only price is reported.
      id = R.id.aaaaa;
      TextView aaaaa = ViewBindings.findChildViewById(rootView, id);
      if (aaaaa == null) {
        break missingId;
      }

      id = R.id.content;
      LinearLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.price;
      TextView price = ViewBindings.findChildViewById(rootView, id);
      if (price == null) {
        break missingId;
      }

      id = R.id.student_cnt;
      TextView studentCnt = ViewBindings.findChildViewById(rootView, id);
      if (studentCnt == null) {
        break missingId;
      }

      id = R.id.talk_img;
      ImageView talkImg = ViewBindings.findChildViewById(rootView, id);
      if (talkImg == null) {
        break missingId;
      }

      id = R.id.taroter;
      TextView taroter = ViewBindings.findChildViewById(rootView, id);
      if (taroter == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.update_img;
      ImageView updateImg = ViewBindings.findChildViewById(rootView, id);
      if (updateImg == null) {
        break missingId;
      }

      return new ListItemHotSmallTallBinding((LinearLayout) rootView, aaaaa, content, price,
          studentCnt, talkImg, taroter, title, updateImg);
    }
    // getResourceName returns a package:type/entry string, so a missing title gives a message
    // ending in ":id/title".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
