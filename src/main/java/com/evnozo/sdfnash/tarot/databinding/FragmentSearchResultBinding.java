/*
 * Binds a layout whose LinearLayout root holds one required child LinearLayout, nothingTag.
 * inflate loads the layout, attaches it only when asked, and calls bind. bind returns the holder
 * if nothing_tag is found and otherwise throws a NullPointerException with that id's resource
 * name.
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

public final class FragmentSearchResultBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Shares its class with the root, but it is found by the nothing_tag id and kept as a separate
   * field from rootView.
   */
  @NonNull
  public final LinearLayout nothingTag;

  private FragmentSearchResultBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout nothingTag) {
    this.rootView = rootView;
    this.nothingTag = nothingTag;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSearchResultBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given and nothing is attached, so the caller must place getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSearchResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_search_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSearchResultBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // With one lookup, any exit from this block leaves id equal to R.id.nothing_tag.
    missingId: {
      id = R.id.nothing_tag;
      LinearLayout nothingTag = ViewBindings.findChildViewById(rootView, id);
      if (nothingTag == null) {
        break missingId;
      }

      // The cast requires the view passed to bind to be a LinearLayout and throws
      // ClassCastException otherwise, even though nothing_tag was found.
      return new FragmentSearchResultBinding((LinearLayout) rootView, nothingTag);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
