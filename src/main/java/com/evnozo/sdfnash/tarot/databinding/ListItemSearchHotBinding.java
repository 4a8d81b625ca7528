/*
 * Binds a list_item_search_hot row: a LinearLayout root with two TextView children, countText and
 * text. inflate creates the row and passes it to bind, which finds both children or throws naming
 * the first one it could not find.
 */
package com.evnozo.sdfnash.tarot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evnozo.sdfnash.tarot.R;

public final class ListItemSearchHotBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView countText;

  @NonNull
  public final TextView text;

  private ListItemSearchHotBinding(@NonNull LinearLayout rootView, @NonNull TextView countText,
      @NonNull TextView text) {
    this.rootView = rootView;
    this.countText = countText;
    this.text = text;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemSearchHotBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemSearchHotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is used only for LayoutParams; the row is added separately below so bind receives the
    // row, and a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.list_item_search_hot, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemSearchHotBinding bind(@NonNull View rootView) {
    int id;
    // The id variable is set before each search, so after a break it holds the id that was not
    // found.
    missingId: {
      id = R.id.count_text;
      TextView countText = ViewBindings.findChildViewById(rootView, id);
      if (countText == null) {
        break missingId;
      }

      id = R.id.text;
      TextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      // Requires the root itself to be a LinearLayout.
      return new ListItemSearchHotBinding((LinearLayout) rootView, countText, text);
    }
    // If count_text is missing, id still equals R.id.count_text and text is never searched for;
    // the message ends in id/count_text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
