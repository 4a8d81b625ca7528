/*
 * Holds direct references to the views of the item_service_list layout: a RelativeLayout root, a
 * LinearLayout price container and five TextViews. inflate never attaches during inflation; it
 * adds the root to the parent itself when asked and then calls bind. bind looks up each child by
 * ID in a fixed order and builds the binding only when all six are found, otherwise it throws a
 * NullPointerException naming the first missing ID.
 */
package com.evnozo.sdfnash.tarot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evnozo.sdfnash.tarot.R;

public final class ItemServiceListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout priceLl;

  @NonNull
  public final TextView tvDes;

  @NonNull
  public final TextView tvGood;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvPrice1;

  private ItemServiceListBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout priceLl,
      @NonNull TextView tvDes, @NonNull TextView tvGood, @NonNull TextView tvName,
      @NonNull TextView tvPrice, @NonNull TextView tvPrice1) {
    this.rootView = rootView;
    this.priceLl = priceLl;
    this.tvDes = tvDes;
    this.tvGood = tvGood;
    this.tvName = tvName;
    this.tvPrice = tvPrice;
    this.tvPrice1 = tvPrice1;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemServiceListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemServiceListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout root itself, which bind needs; parent
    // must be non-null when attachToParent is true, since addView is then called on it.
    View root = inflater.inflate(R.layout.item_service_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemServiceListBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its ID in id before searching, so breaking out of the labelled block leaves
    // id naming the first view that was not found.
    missingId: {
      id = R.id.price_ll;
      LinearLayout priceLl = ViewBindings.findChildViewById(rootView, id);
      if (priceLl == null) {
        break missingId;
      }

      id = R.id.tv_des;
      TextView tvDes = ViewBindings.findChildViewById(rootView, id);
      if (tvDes == null) {
        break missingId;
      }

      id = R.id.tv_good;
      TextView tvGood = ViewBindings.findChildViewById(rootView, id);
      if (tvGood == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      // The tv_price_ view is stored in the field tvPrice1.
      id = R.id.tv_price_;
      TextView tvPrice1 = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice1 == null) {
        break missingId;
      }

      // Reached only when all six lookups succeeded; the cast assumes the layout root is a
      // RelativeLayout.
      return new ItemServiceListBinding((RelativeLayout) rootView, priceLl, tvDes, tvGood, tvName,
          tvPrice, tvPrice1);
    }
    // getResourceName turns the numeric ID into a name of the form package:id/tv_des for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
