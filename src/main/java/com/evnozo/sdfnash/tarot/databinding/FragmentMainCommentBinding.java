/*
 * Wraps the views of the fragment_main_comment layout as fields so callers avoid repeated lookups.
 * Both inflate overloads inflate that layout and end in bind, which finds each required child by
 * ID and throws a NullPointerException naming the first one absent. The root must be a
 * FrameLayout, and container refers to that same root.
 */
package com.evnozo.sdfnash.tarot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dralaza.widget.AutoSwipeRefreshLayout;
import com.evnozo.sdfnash.tarot.R;

public final class FragmentMainCommentBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView btnInsult;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final RecyclerView recycleView;

  @NonNull
  public final AutoSwipeRefreshLayout refrshLayout;

  private FragmentMainCommentBinding(@NonNull FrameLayout rootView, @NonNull TextView btnInsult,
      @NonNull FrameLayout container, @NonNull RecyclerView recycleView,
      @NonNull AutoSwipeRefreshLayout refrshLayout) {
    this.rootView = rootView;
    this.btnInsult = btnInsult;
    this.container = container;
    this.recycleView = recycleView;
    this.refrshLayout = refrshLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMainCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMainCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root's layout attributes become LayoutParams for it.
    // attachToRoot stays false because attaching happens by hand below, so attachToParent true
    // with a null parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_main_comment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMainCommentBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its resource ID in id before searching, so a break out of this block leaves
    // id naming the first missing view for the message below.
    missingId: {
      id = R.id.btn_insult;
      TextView btnInsult = ViewBindings.findChildViewById(rootView, id);
      if (btnInsult == null) {
        break missingId;
      }

      // Not searched: the root itself is cast. A root that is not a FrameLayout throws
      // ClassCastException here, once btn_insult has already been found.
      FrameLayout container = (FrameLayout) rootView;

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

      return new FragmentMainCommentBinding((FrameLayout) rootView, btnInsult, container,
          recycleView, refrshLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
