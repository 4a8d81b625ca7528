/*
 * Holds one inflated list_item_guess_talk row as a LinearLayout root plus six child views in
 * public final fields. Either inflate overload loads the layout and hands its root to bind, which
 * finds each child by id and builds an instance only once all six exist; a row inflated elsewhere
 * can go straight to bind.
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

public final class ListItemGuessTalkBinding implements ViewBinding {
  /**
   * Exposed only through getRoot; it is the view bind received, cast to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView descText;

  @NonNull
  public final TextView price;

  @NonNull
  public final ImageView talkImg;

  @NonNull
  public final TextView taroter;

  @NonNull
  public final TextView taroterStar;

  @NonNull
  public final TextView title;

  /**
   * Private and only reached from bind, after every argument has passed its null check.
   */
  private ListItemGuessTalkBinding(@NonNull LinearLayout rootView, @NonNull TextView descText,
      @NonNull TextView price, @NonNull ImageView talkImg, @NonNull TextView taroter,
      @NonNull TextView taroterStar, @NonNull TextView title) {
    this.rootView = rootView;
    this.descText = descText;
    this.price = price;
    this.talkImg = talkImg;
    this.taroter = taroter;
    this.taroterStar = taroterStar;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemGuessTalkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemGuessTalkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent lends only layout params; attachment is done below so bind gets the row root, not
    // the parent that inflating with attachment on would return.
    View root = inflater.inflate(R.layout.list_item_guess_talk, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent throws a NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemGuessTalkBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its resource name.
    int id;
    missingId: {
      id = R.id.desc_text;
      // Lookups go in alphabetical order of id name, so with price and title both absent the
      // message names price.
      TextView descText = ViewBindings.findChildViewById(rootView, id);
      if (descText == null) {
        break missingId;
      }

      id = R.id.price;
      TextView price = ViewBindings.findChildViewById(rootView, id);
      if (price == null) {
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

      id = R.id.taroter_star;
      TextView taroterStar = ViewBindings.findChildViewById(rootView, id);
      if (taroterStar == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout, even after all six children
      // were found.
      return new ListItemGuessTalkBinding((LinearLayout) rootView, descText, price, talkImg, taroter,
          taroterStar, title);
    }
    // Reached only by a break, with id left at the failed lookup; a missing talk_img gives a
    // package:type/entry name ending in id/talk_img.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
