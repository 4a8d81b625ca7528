/*
 * Wraps the toolbar_menu layout, whose root is an ArrowRectangleView with one required
 * LinearLayout child, about_ll. Both inflate overloads end in bind, which finds that child and
 * returns a binding, or throws with the missing id's resource name. TarotMenuBinding has the same
 * fields and steps but inflates tarot_menu instead.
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

/**
 * Its fields match TarotMenuBinding, so code that only needs aboutLl and the root works the same
 * way with either binding.
 */
public final class ToolbarMenuBinding implements ViewBinding {
  @NonNull
  private final com.evnozo.sdfnash.tarot.widget.ArrowRectangleView rootView;

  @NonNull
  public final LinearLayout aboutLl;

  /**
   * Private; bind is the only caller, and it passes a non-null about_ll.
   */
  private ToolbarMenuBinding(@NonNull com.evnozo.sdfnash.tarot.widget.ArrowRectangleView rootView,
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
  public static ToolbarMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolbarMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent may be null only when attachToParent is false; otherwise the addView call below
    // throws.
    View root = inflater.inflate(R.layout.toolbar_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolbarMenuBinding bind(@NonNull View rootView) {
    // Looks up the required child; if it is missing, it is reported by resource name.
    int id;
    missingId: {
      id = R.id.about_ll;
      LinearLayout aboutLl = ViewBindings.findChildViewById(rootView, id);
      if (aboutLl == null) {
        break missingId;
      }

      // The cast throws a ClassCastException if bind receives a root that is not an
      // ArrowRectangleView.
      return new ToolbarMenuBinding((com.evnozo.sdfnash.tarot.widget.ArrowRectangleView) rootView,
          aboutLl);
    }
    // about_ll is the only id looked up, so it is the only id this message can name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
