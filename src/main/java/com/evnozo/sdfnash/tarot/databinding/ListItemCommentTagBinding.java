/*
 * Binds list_item_comment_tag, whose root view is itself the TextView. No child lookup happens,
 * and rootView and text always refer to the same object. The inflate overloads build the view and
 * pass it to bind like the other bindings.
 */
package com.evnozo.sdfnash.tarot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.evnozo.sdfnash.tarot.R;

public final class ListItemCommentTagBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView text;

  private ListItemCommentTagBinding(@NonNull TextView rootView, @NonNull TextView text) {
    this.rootView = rootView;
    this.text = text;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemCommentTagBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemCommentTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.list_item_comment_tag, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemCommentTagBinding bind(@NonNull View rootView) {
    // With no ID lookup, this explicit null check is the only validation bind does before the
    // casts. The casts throw ClassCastException if the root is not a TextView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    TextView text = (TextView) rootView;

    return new ListItemCommentTagBinding((TextView) rootView, text);
  }
}
