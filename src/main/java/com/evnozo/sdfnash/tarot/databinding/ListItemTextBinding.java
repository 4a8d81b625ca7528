/*
 * Binds the list_item_text layout, whose root is itself the single TextView. Both getRoot and the
 * text field refer to that same view, so bind performs no child lookups and needs no missing-view
 * check.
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

public final class ListItemTextBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView text;

  /**
   * Both arguments receive the same view from bind, so rootView and text are one object.
   */
  private ListItemTextBinding(@NonNull TextView rootView, @NonNull TextView text) {
    this.rootView = rootView;
    this.text = text;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.list_item_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemTextBinding bind(@NonNull View rootView) {
    // An explicit check, so a null argument fails here with the message rootView instead of at the
    // cast or inside the constructor.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root is used directly as text with no child search. A root that is not a TextView throws
    // ClassCastException here.
    TextView text = (TextView) rootView;

    return new ListItemTextBinding((TextView) rootView, text);
  }
}
