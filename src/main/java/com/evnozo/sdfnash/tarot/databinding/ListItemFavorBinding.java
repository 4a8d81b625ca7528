/*
 * Holds one inflated list_item_favor row as a LinearLayout root plus six child views in public
 * final fields. Either inflate overload loads the layout and hands its root to bind, which finds
 * each child by id and builds an instance only when all six exist. A row inflated elsewhere can go
 * straight to bind.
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
import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evnozo.sdfnash.tarot.R;

public final class ListItemFavorBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the view bind received, cast to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView advisory;

  @NonNull
  public final TextView commentBtn;

  @NonNull
  public final ImageView headImg;

  @NonNull
  public final RelativeLayout infoRl;

  @NonNull
  public final TextView name;

  /**
   * The view under the point id must be an AppCompatRatingBar or a subclass, or the assignment in
   * bind throws ClassCastException.
   */
  @NonNull
  public final AppCompatRatingBar point;

  /**
   * Private and only called from bind, after all six views have passed their null checks.
   */
  private ListItemFavorBinding(@NonNull LinearLayout rootView, @NonNull TextView advisory,
      @NonNull TextView commentBtn, @NonNull ImageView headImg, @NonNull RelativeLayout infoRl,
      @NonNull TextView name, @NonNull AppCompatRatingBar point) {
    this.rootView = rootView;
    this.advisory = advisory;
    this.commentBtn = commentBtn;
    this.headImg = headImg;
    this.infoRl = infoRl;
    this.name = name;
    this.point = point;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemFavorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemFavorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent lends only layout params; attachment is left to the step below so bind gets the
    // row root and not the parent.
    View root = inflater.inflate(R.layout.list_item_favor, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent throws a NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemFavorBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its resource name.
    int id;
    missingId: {
      id = R.id.advisory;
      // Lookups go in alphabetical order of id name, so with comment_btn and point both absent the
      // message names comment_btn.
      TextView advisory = ViewBindings.findChildViewById(rootView, id);
      if (advisory == null) {
        break missingId;
      }

      id = R.id.comment_btn;
      TextView commentBtn = ViewBindings.findChildViewById(rootView, id);
      if (commentBtn == null) {
        break missingId;
      }

      id = R.id.head_img;
      ImageView headImg = ViewBindings.findChildViewById(rootView, id);
      if (headImg == null) {
        break missingId;
      }

      id = R.id.info_rl;
      RelativeLayout infoRl = ViewBindings.findChildViewById(rootView, id);
      if (infoRl == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.point;
      AppCompatRatingBar point = ViewBindings.findChildViewById(rootView, id);
      if (point == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout, even when all six children
      // were found.
      return new ListItemFavorBinding((LinearLayout) rootView, advisory, commentBtn, headImg,
          infoRl, name, point);
    }
    // Reached only by a break, with id still set to the failed lookup; a missing head_img yields a
    // package:type/entry name ending in id/head_img.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
