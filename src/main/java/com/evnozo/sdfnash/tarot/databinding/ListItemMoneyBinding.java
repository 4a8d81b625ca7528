/*
 * Gives typed, non-null access to a list row whose root is a RelativeLayout holding the moneyDesc
 * and moneyTitle TextViews. Either inflate overload passes the new view to bind, which succeeds
 * only when both children are found beneath the root.
 */
package com.evnozo.sdfnash.tarot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evnozo.sdfnash.tarot.R;

public final class ListItemMoneyBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView moneyDesc;

  @NonNull
  public final TextView moneyTitle;

  private ListItemMoneyBinding(@NonNull RelativeLayout rootView, @NonNull TextView moneyDesc,
      @NonNull TextView moneyTitle) {
    this.rootView = rootView;
    this.moneyDesc = moneyDesc;
    this.moneyTitle = moneyTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemMoneyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemMoneyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach stays false so the returned view is the row root, not the parent; the parent, if any,
    // only lends layout params.
    View root = inflater.inflate(R.layout.list_item_money, parent, false);
    // The parent must be non-null whenever this is true, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemMoneyBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, used in the error message below.
    int id;
    missingId: {
      // The search looks beneath the root, so nested children are found; with both children
      // missing, money_desc is the one reported.
      id = R.id.money_desc;
      TextView moneyDesc = ViewBindings.findChildViewById(rootView, id);
      if (moneyDesc == null) {
        break missingId;
      }

      id = R.id.money_title;
      TextView moneyTitle = ViewBindings.findChildViewById(rootView, id);
      if (moneyTitle == null) {
        break missingId;
      }

      return new ListItemMoneyBinding((RelativeLayout) rootView, moneyDesc, moneyTitle);
    }
    // For a missing moneyTitle, getResourceName yields a package:id/money_title string that is
    // appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
