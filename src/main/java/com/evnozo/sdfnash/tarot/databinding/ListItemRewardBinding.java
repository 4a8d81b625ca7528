/*
 * Binds a list_item_reward row, a RelativeLayout root with four TextView children, exposing each
 * as a final non-null field. inflate creates the row and delegates to bind, which resolves the
 * children in order and throws on the first one absent.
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

public final class ListItemRewardBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView quan;

  @NonNull
  public final TextView suffix;

  @NonNull
  public final TextView time;

  /**
   * Private so instances come only from bind, after all four views have been found.
   */
  private ListItemRewardBinding(@NonNull RelativeLayout rootView, @NonNull TextView name,
      @NonNull TextView quan, @NonNull TextView suffix, @NonNull TextView time) {
    this.rootView = rootView;
    this.name = name;
    this.quan = quan;
    this.suffix = suffix;
    this.time = time;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemRewardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemRewardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded so the inflater returns the row itself; attaching is done
    // below and then needs a non-null parent.
    View root = inflater.inflate(R.layout.list_item_reward, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemRewardBinding bind(@NonNull View rootView) {
    int id;
    // Each step records its id before searching, and a null result leaves the block with that id
    // still set.
    missingId: {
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

      // The passed root must be a RelativeLayout, or this cast throws.
      return new ListItemRewardBinding((RelativeLayout) rootView, name, quan, suffix, time);
    }
    // If name and quan are found but suffix is not, id equals R.id.suffix and the message ends in
    // id/suffix; time is never searched for.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
