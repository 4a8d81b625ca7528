/*
 * Wraps the views of the fragment_main_service layout as fields. The two inflate overloads inflate
 * that layout and pass its root to bind, which looks up btn_insult and then recycle_view and
 * throws a NullPointerException naming the first one absent. The root must be a FrameLayout and
 * also serves as the container field.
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

import com.evnozo.sdfnash.tarot.R;

public final class FragmentMainServiceBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView btnInsult;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final RecyclerView recycleView;

  private FragmentMainServiceBinding(@NonNull FrameLayout rootView, @NonNull TextView btnInsult,
      @NonNull FrameLayout container, @NonNull RecyclerView recycleView) {
    this.rootView = rootView;
    this.btnInsult = btnInsult;
    this.container = container;
    this.recycleView = recycleView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMainServiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMainServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here and the parent only supplies layout parameters, so
    // attachToParent true needs a non-null parent for the addView below.
    View root = inflater.inflate(R.layout.fragment_main_service, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMainServiceBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btn_insult;
      TextView btnInsult = ViewBindings.findChildViewById(rootView, id);
      if (btnInsult == null) {
        break missingId;
      }

      // container is the root view itself, cast rather than searched, so it is the same object
      // getRoot returns.
      FrameLayout container = (FrameLayout) rootView;

      id = R.id.recycle_view;
      RecyclerView recycleView = ViewBindings.findChildViewById(rootView, id);
      if (recycleView == null) {
        break missingId;
      }

      return new FragmentMainServiceBinding((FrameLayout) rootView, btnInsult, container,
          recycleView);
    }
    // Reached only through a break, when id holds the ID whose lookup returned null.
    // getResourceName turns that ID into a readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
