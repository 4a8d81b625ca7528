/*
 * Binds the list_item_taort_search_hot layout to a RelativeLayout root and two required children:
 * a hot image and a text view. inflate produces the tree and passes it to bind, which finds both
 * views in order and either returns the binding or throws with the missing ID's name.
 */
package com.evnozo.sdfnash.tarot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evnozo.sdfnash.tarot.R;

public final class ListItemTaortSearchHotBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView hotImg;

  @NonNull
  public final TextView text;

  private ListItemTaortSearchHotBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView hotImg, @NonNull TextView text) {
    this.rootView = rootView;
    this.hotImg = hotImg;
    this.text = text;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemTaortSearchHotBinding inflate(@NonNull LayoutInflater inflater) {
    // Calls the full overload with a null parent and no attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemTaortSearchHotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returns the layout root rather than parent, with parent used only for layout params. A true
    // attachToParent needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.list_item_taort_search_hot, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemTaortSearchHotBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // After a break, id holds the first ID not found, hot_img before text.
    missingId: {
      id = R.id.hot_img;
      ImageView hotImg = ViewBindings.findChildViewById(rootView, id);
      if (hotImg == null) {
        break missingId;
      }

      id = R.id.text;
      TextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      // Requires the root to be a RelativeLayout; any other type throws ClassCastException.
      return new ListItemTaortSearchHotBinding((RelativeLayout) rootView, hotImg, text);
    }
    // The resource name gives a readable ID in the message instead of an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
