/*
 * Holds the four child views of the fragment_my_quiz layout, whose root is a RelativeLayout rather
 * than the FrameLayout used by the other bindings here. The inflate overloads inflate that layout
 * and pass the root to bind. bind looks up ask_img, container, recycle_view and refrsh_layout in
 * that order and throws a NullPointerException naming the first one absent. Here container is a
 * child with its own ID, not the root.
 */
package com.evnozo.sdfnash.tarot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dralaza.widget.AutoSwipeRefreshLayout;
import com.evnozo.sdfnash.tarot.R;

public final class FragmentMyQuizBinding implements ViewBinding {
  /**
   * The root type is RelativeLayout, and getRoot returns that narrower type rather than a plain
   * View.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView askImg;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final RecyclerView recycleView;

  @NonNull
  public final AutoSwipeRefreshLayout refrshLayout;

  private FragmentMyQuizBinding(@NonNull RelativeLayout rootView, @NonNull ImageView askImg,
      @NonNull FrameLayout container, @NonNull RecyclerView recycleView,
      @NonNull AutoSwipeRefreshLayout refrshLayout) {
    this.rootView = rootView;
    this.askImg = askImg;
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
  public static FragmentMyQuizBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMyQuizBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so the returned view is the layout root that bind expects.
    // attachToParent true requires a non-null parent for addView.
    View root = inflater.inflate(R.layout.fragment_my_quiz, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMyQuizBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup so that, after a break, it identifies the view that was
    // missing.
    missingId: {
      id = R.id.ask_img;
      ImageView askImg = ViewBindings.findChildViewById(rootView, id);
      if (askImg == null) {
        break missingId;
      }

      id = R.id.container;
      FrameLayout container = ViewBindings.findChildViewById(rootView, id);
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

      // The root is cast to RelativeLayout only after all four lookups succeed, so a wrong root
      // type surfaces as ClassCastException here and not as the missing-view error.
      return new FragmentMyQuizBinding((RelativeLayout) rootView, askImg, container, recycleView,
          refrshLayout);
    }
    // Converts the failing numeric ID into its resource name so the exception message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
