/*
 * Binds the list_item_balance layout: a LinearLayout root with a RelativeLayout and four TextViews
 * held in final fields. Both inflate overloads end in bind. bind resolves the five children by ID
 * in order and throws a NullPointerException naming the first one it cannot find.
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

public final class ListItemBalanceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout content;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView quan;

  @NonNull
  public final TextView suffix;

  @NonNull
  public final TextView time;

  private ListItemBalanceBinding(@NonNull LinearLayout rootView, @NonNull RelativeLayout content,
      @NonNull TextView name, @NonNull TextView quan, @NonNull TextView suffix,
      @NonNull TextView time) {
    this.rootView = rootView;
    this.content = content;
    this.name = name;
    this.quan = quan;
    this.suffix = suffix;
    this.time = time;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemBalanceBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, so the returned root carries no parent layout
    // parameters until it is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemBalanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches. When attachToParent is true, the addView below attaches the
    // root once, and a null parent then throws.
    View root = inflater.inflate(R.layout.list_item_balance, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemBalanceBinding bind(@NonNull View rootView) {
    // id is updated before each lookup, so after a break it names the view that failed. With
    // content, name and quan present but suffix absent, the error reports suffix and time is never
    // looked up.
    int id;
    missingId: {
      id = R.id.content;
      RelativeLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.quan;
      TextView quan = ViewBindings.findChildViewById(rootView, id);
      if (quan == null) {
        break missingId;
      }

      id = R.id.suffix;
      TextView suffix = ViewBindings.findChildViewById(rootView, id);
      if (suffix == null) {
        break missingId;
      }

      id = R.id.time;
      TextView time = ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      // Built only when all five children resolved. The root cast throws ClassCastException for a
      // root that is not a LinearLayout.
      return new ListItemBalanceBinding((LinearLayout) rootView, content, name, quan, suffix, time);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
