/*
 * Binds a layout with a RelativeLayout root holding four required views: a TextView, a nested
 * RelativeLayout, a RecyclerView and an AutoSwipeRefreshLayout. Both inflate overloads end in
 * bind, which looks up the four ids in order. bind either builds the holder or throws a
 * NullPointerException carrying the resource name of the first id it did not find. The constructor
 * is private, so every instance comes from bind with all fields non-null.
 */
package com.evnozo.sdfnash.tarot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dralaza.widget.AutoSwipeRefreshLayout;
import com.evnozo.sdfnash.tarot.R;

public final class FragmentQusDetailBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView bottomText;

  /**
   * This RelativeLayout is found by its own id, and it is held apart from the root stored in
   * rootView.
   */
  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final RecyclerView recycleView;

  @NonNull
  public final AutoSwipeRefreshLayout refrshLayout;

  private FragmentQusDetailBinding(@NonNull RelativeLayout rootView, @NonNull TextView bottomText,
      @NonNull RelativeLayout container, @NonNull RecyclerView recycleView,
      @NonNull AutoSwipeRefreshLayout refrshLayout) {
    this.rootView = rootView;
    this.bottomText = bottomText;
    this.container = container;
    this.recycleView = recycleView;
    this.refrshLayout = refrshLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentQusDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attachment; the caller is responsible for placing getRoot() in a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentQusDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False keeps inflation from attaching the view, while parent still supplies layout
    // parameters. Attaching is done below only on request.
    View root = inflater.inflate(R.layout.fragment_qus_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentQusDetailBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Trace: with recycle_view absent, bottom_text and container resolve, id becomes
    // R.id.recycle_view, and the break fires. refrsh_layout is then never checked.
    missingId: {
      id = R.id.bottom_text;
      TextView bottomText = ViewBindings.findChildViewById(rootView, id);
      if (bottomText == null) {
        break missingId;
      }

      id = R.id.container;
      RelativeLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.recycle_view;
      RecyclerView recycleView = ViewBindings.findChildViewById(rootView, id);
      if (recycleView == null) {
        break missingId;
      }

      id = R.id.refrsh_layout;
      AutoSwipeRefreshLayout refrshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refrshLayout == null) {
        break missingId;
      }

      // Reached only after all four lookups succeed. The root must itself be a RelativeLayout, or
      // the cast throws ClassCastException.
      return new FragmentQusDetailBinding((RelativeLayout) rootView, bottomText, container,
          recycleView, refrshLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
