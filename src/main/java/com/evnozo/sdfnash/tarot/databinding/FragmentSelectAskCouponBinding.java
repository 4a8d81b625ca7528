/*
 * Binds a layout with a RelativeLayout root holding two required children: a LinearLayout,
 * noDataLl, and a RecyclerView. Both inflate overloads load the layout and finish in bind. bind
 * looks up the two ids in order and either builds the holder or throws a NullPointerException
 * naming the first missing id. Fields are final and set only through the private constructor, so
 * each instance keeps the same views for its whole life.
 */
package com.evnozo.sdfnash.tarot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evnozo.sdfnash.tarot.R;

public final class FragmentSelectAskCouponBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout noDataLl;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Private, so instances exist only after bind has found both children; argument order matches
   * the lookup order.
   */
  private FragmentSelectAskCouponBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout noDataLl, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.noDataLl = noDataLl;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSelectAskCouponBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSelectAskCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false defers attaching to the check below. Parent still supplies the layout
    // parameters for the root.
    View root = inflater.inflate(R.layout.fragment_select_ask_coupon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSelectAskCouponBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Trace: if no_data_ll is missing, the break fires at once and recycler_view is never looked
    // up. If only recycler_view is missing, id has already moved to R.id.recycler_view, so the
    // error names that id.
    missingId: {
      id = R.id.no_data_ll;
      LinearLayout noDataLl = ViewBindings.findChildViewById(rootView, id);
      if (noDataLl == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // Reached only when both lookups succeed. A root that is not a RelativeLayout makes this
      // cast throw ClassCastException.
      return new FragmentSelectAskCouponBinding((RelativeLayout) rootView, noDataLl, recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
