/*
 * Wraps the tarot_menu layout, whose root is an ArrowRectangleView from the app's widget package,
 * with one required LinearLayout child, about_ll. Both inflate overloads end in bind, which finds
 * about_ll and returns a binding or throws, naming the id. ToolbarMenuBinding has the same shape
 * and differs only in the layout it inflates.
 */
package com.evnozo.sdfnash.tarot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evnozo.sdfnash.tarot.R;

public final class TarotMenuBinding implements ViewBinding {
  @NonNull
  private final com.evnozo.sdfnash.tarot.widget.ArrowRectangleView rootView;

  @NonNull
  public final LinearLayout aboutLl;

  /**
   * Private; only bind creates instances, once about_ll has been found.
   */
  private TarotMenuBinding(@NonNull com.evnozo.sdfnash.tarot.widget.ArrowRectangleView rootView,
      @NonNull LinearLayout aboutLl) {
    this.rootView = rootView;
    this.aboutLl = aboutLl;
  }

  @Override
  @NonNull
  public com.evnozo.sdfnash.tarot.widget.ArrowRectangleView getRoot() {
    return rootView;
  }

  @NonNull
  public static TarotMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TarotMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, parent must be non-null or addView throws a
    // NullPointerException.
    View root = inflater.inflate(R.layout.tarot_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TarotMenuBinding bind(@NonNull View rootView) {
    // Looks up the required child; if it is missing, it is reported by resource name.
    int id;
    missingId: {
      id = R.id.about_ll;
      LinearLayout aboutLl = ViewBindings.findChildViewById(rootView, id);
      if (aboutLl == null) {
        break missingId;
      }

      // A root of any other type makes this cast throw a ClassCastException, even though about_ll
      // was found.
      return new TarotMenuBinding((com.evnozo.sdfnash.tarot.widget.ArrowRectangleView) rootView,
          aboutLl);
    }
    // With a single lookup, about_ll is the only id this message can name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
