/*
 * Binds the widget_mytab_menu layout to a FrameLayout root, a LinearLayout named bottomView, and
 * five TextViews with sort in their names. The inflate overloads produce the view tree and pass it
 * to bind, which also accepts views inflated elsewhere. bind looks up the six children by ID in
 * order. It returns an instance with those references, or throws naming the first ID it did not
 * find.
 */
package com.evnozo.sdfnash.tarot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evnozo.sdfnash.tarot.R;

public final class WidgetMytabMenuBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout bottomView;

  @NonNull
  public final TextView intelligentSort;

  @NonNull
  public final TextView newSort;

  @NonNull
  public final TextView praiseSort;

  @NonNull
  public final TextView satisfactionSort;

  @NonNull
  public final TextView starSort;

  /**
   * Private, so instances only come from bind after every lookup has succeeded.
   */
  private WidgetMytabMenuBinding(@NonNull FrameLayout rootView, @NonNull LinearLayout bottomView,
      @NonNull TextView intelligentSort, @NonNull TextView newSort, @NonNull TextView praiseSort,
      @NonNull TextView satisfactionSort, @NonNull TextView starSort) {
    this.rootView = rootView;
    this.bottomView = bottomView;
    this.intelligentSort = intelligentSort;
    this.newSort = newSort;
    this.praiseSort = praiseSort;
    this.satisfactionSort = satisfactionSort;
    this.starSort = starSort;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetMytabMenuBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attachment, so the root's layout_ attributes are not resolved
    // against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetMytabMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with false and attaches manually below. When attachToParent is true, parent must
    // not be null, because addView is called on it.
    View root = inflater.inflate(R.layout.widget_mytab_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetMytabMenuBinding bind(@NonNull View rootView) {
    // Each step sets this before searching, so on a break it holds the ID that was not found.
    int id;
    // Any break skips the return and falls to the throw. Success needs all six lookups to return a
    // view.
    missingId: {
      id = R.id.bottom_view;
      LinearLayout bottomView = ViewBindings.findChildViewById(rootView, id);
      if (bottomView == null) {
        break missingId;
      }

      id = R.id.intelligent_sort;
      TextView intelligentSort = ViewBindings.findChildViewById(rootView, id);
      if (intelligentSort == null) {
        break missingId;
      }

      id = R.id.new_sort;
      TextView newSort = ViewBindings.findChildViewById(rootView, id);
      if (newSort == null) {
        break missingId;
      }

      id = R.id.praise_sort;
      TextView praiseSort = ViewBindings.findChildViewById(rootView, id);
      if (praiseSort == null) {
        break missingId;
      }

      id = R.id.satisfaction_sort;
      TextView satisfactionSort = ViewBindings.findChildViewById(rootView, id);
      if (satisfactionSort == null) {
        break missingId;
      }

      // Example: if star_sort is the only absent view, five lookups pass, id is R.id.star_sort at
      // the break, and the message names star_sort.
      id = R.id.star_sort;
      TextView starSort = ViewBindings.findChildViewById(rootView, id);
      if (starSort == null) {
        break missingId;
      }

      // The cast to FrameLayout throws ClassCastException if the bound view is another type. It
      // runs only after all six lookups have passed.
      return new WidgetMytabMenuBinding((FrameLayout) rootView, bottomView, intelligentSort,
          newSort, praiseSort, satisfactionSort, starSort);
    }
    // getResourceName gives a package:type/entry string, which is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
