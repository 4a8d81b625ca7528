/*
 * Binds a list_item_play_que row whose LinearLayout root holds an ImageView and a TextView,
 * exposing both as non-null fields. inflate builds the row and delegates to bind, which looks up
 * each child and throws if either is absent.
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

public final class ListItemPlayQueBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView playImage;

  @NonNull
  public final TextView title;

  private ListItemPlayQueBinding(@NonNull LinearLayout rootView, @NonNull ImageView playImage,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.playImage = playImage;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemPlayQueBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemPlayQueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies LayoutParams only; attaching is done by hand afterwards so that bind
    // gets the row, not the parent, and a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.list_item_play_que, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemPlayQueBinding bind(@NonNull View rootView) {
    int id;
    // id keeps the last id tried, so a break leaves it pointing at the missing child.
    missingId: {
      id = R.id.play_image;
      ImageView playImage = ViewBindings.findChildViewById(rootView, id);
      if (playImage == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Requires the passed root to be a LinearLayout; any other type fails this cast.
      return new ListItemPlayQueBinding((LinearLayout) rootView, playImage, title);
    }
    // If play_image is present but title is not, id equals R.id.title and the message ends in
    // id/title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
