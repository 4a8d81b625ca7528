/*
 * Binds the fragment_tarottype layout: a LinearLayout root with five required descendants. They
 * are two FrameLayouts named container and top, a RecyclerView, an AutoSwipeRefreshLayout and a
 * MyTabMenuWidget. Construction goes only through inflate or bind, since the constructor is
 * private. inflate inflates the resource without attaching, adds the root to the parent if asked,
 * and delegates to bind. bind looks the ids up in a fixed order and either returns a binding whose
 * fields are all non-null or throws, naming the first absent id.
 */
package com.evnozo.sdfnash.tarot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dralaza.widget.AutoSwipeRefreshLayout;
import com.evnozo.sdfnash.tarot.R;
import com.evnozo.sdfnash.tarot.widget.MyTabMenuWidget;

public final class FragmentTarottypeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final RecyclerView recycleView;

  @NonNull
  public final AutoSwipeRefreshLayout refrshLayout;

  @NonNull
  public final MyTabMenuWidget tabMenu;

  /**
   * The generic result of findChildViewById is cast to FrameLayout at assignment, so a view with
   * this id of another type fails with ClassCastException in bind.
   */
  @NonNull
  public final FrameLayout top;

  private FragmentTarottypeBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout container,
      @NonNull RecyclerView recycleView, @NonNull AutoSwipeRefreshLayout refrshLayout,
      @NonNull MyTabMenuWidget tabMenu, @NonNull FrameLayout top) {
    this.rootView = rootView;
    this.container = container;
    this.recycleView = recycleView;
    this.refrshLayout = refrshLayout;
    this.tabMenu = tabMenu;
    this.top = top;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTarottypeBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with no parent, so the root gets no layout params from a parent and
    // is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTarottypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_tarottype, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTarottypeBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported by its resource name.
    String missingId;
    missingId: {
      // The lookup order is container, recycle_view, refrsh_layout, tab_menu, top; only the first
      // missing id reaches the message.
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
      MyTabMenuWidget tabMenu = ViewBindings.findChildViewById(rootView, R.id.tab_menu);
      if (tabMenu == null) {
        missingId = rootView.getResources().getResourceName(R.id.tab_menu);
        break missingId;
      }
      FrameLayout top = ViewBindings.findChildViewById(rootView, R.id.top);
      if (top == null) {
        missingId = rootView.getResources().getResourceName(R.id.top);
        break missingId;
      }
      // Reached only after all five lookups succeed.
      return new FragmentTarottypeBinding((LinearLayout) rootView, container, recycleView,
          refrshLayout, tabMenu, top);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
