/*
 * Binds the fragment_taluo_quiz layout, a RelativeLayout root with four required children: the
 * askImg ImageView, the container FrameLayout, a RecyclerView and an AutoSwipeRefreshLayout.
 * Either inflate overload inflates the resource and passes its root to bind. bind resolves the
 * four ids one after another and returns a binding only when each one is found; otherwise it
 * throws a NullPointerException naming the missing id. The fields are final and public, so callers
 * read child views straight from the binding, and getRoot returns the inflated root.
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

public final class FragmentTaluoQuizBinding implements ViewBinding {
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

  private FragmentTaluoQuizBinding(@NonNull RelativeLayout rootView, @NonNull ImageView askImg,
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
  public static FragmentTaluoQuizBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTaluoQuizBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here while still giving the parent lets the inflater build layout params from
    // that parent without attaching; the explicit addView then attaches only on request.
    View root = inflater.inflate(R.layout.fragment_taluo_quiz, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTaluoQuizBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported by its resource name.
    String missingId;
    missingId: {
      // The lookup order is ask_img, container, recycle_view, refrsh_layout. For example, if
      // container and refrsh_layout are both absent, the message names only container, because the
      // first break ends the block.
      ImageView askImg = ViewBindings.findChildViewById(rootView, R.id.ask_img);
      if (askImg == null) {
        missingId = rootView.getResources().getResourceName(R.id.ask_img);
        break missingId;
      }
      FrameLayout container = ViewBindings.findChildViewById(rootView, R.id.container);
      if (container == null) {
        missingId = rootView.getResources().getResourceName(R.id.container);
        break missingId;
      }
      RecyclerView recycleView = ViewBindings.findChildViewById(rootView, R.id.recycle_view);
      if (recycleView == null) {
        missingId = rootView.getResources().getResourceName(R.id.recycle_view);
        break missingId;
      }
      AutoSwipeRefreshLayout refrshLayout = ViewBindings.findChildViewById(rootView, R.id.refrsh_layout);
      if (refrshLayout == null) {
        missingId = rootView.getResources().getResourceName(R.id.refrsh_layout);
        break missingId;
      }
      // The cast is unchecked: a root of another type throws ClassCastException instead of the
      // NullPointerException below.
      return new FragmentTaluoQuizBinding((RelativeLayout) rootView, askImg, container, recycleView,
          refrshLayout);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
