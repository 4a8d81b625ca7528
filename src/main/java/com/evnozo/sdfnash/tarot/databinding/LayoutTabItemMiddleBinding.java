/*
 * Wraps the layout_tab_item_middle layout, a FrameLayout root with one TextView looked up by the
 * ID tab_text, the same shape as the left tab item. inflate inflates without attaching, adds the
 * root to the parent only on request, then calls bind. bind returns the binding when tab_text
 * exists and otherwise throws a NullPointerException naming the ID.
 */
package com.evnozo.sdfnash.tarot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evnozo.sdfnash.tarot.R;

public final class LayoutTabItemMiddleBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView tabText;

  private LayoutTabItemMiddleBinding(@NonNull FrameLayout rootView, @NonNull TextView tabText) {
    this.rootView = rootView;
    this.tabText = tabText;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTabItemMiddleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTabItemMiddleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the root itself is returned; parent must be non-null whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.layout_tab_item_middle, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTabItemMiddleBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is set before the search so a failed lookup can report which ID was missing.
      id = R.id.tab_text;
      TextView tabText = ViewBindings.findChildViewById(rootView, id);
      if (tabText == null) {
        break missingId;
      }

      // Built only after tab_text is found; the root must be a FrameLayout or the cast fails.
      return new LayoutTabItemMiddleBinding((FrameLayout) rootView, tabText);
    }
    // The numeric ID is turned into its resource name, of the form package:id/tab_text, for the
    // exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
