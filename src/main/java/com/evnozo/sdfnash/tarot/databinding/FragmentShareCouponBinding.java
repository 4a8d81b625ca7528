/*
 * Binds the fragment_share_coupon layout, whose root must be a LinearLayout holding one required
 * TextView with id share_btn. Callers either use an inflate overload, which inflates the layout
 * and hands the root to bind, or call bind on a view they already inflated. Both paths end in the
 * private constructor, so a binding exists only when every required view was found.
 */
package com.evnozo.sdfnash.tarot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evnozo.sdfnash.tarot.R;

public final class FragmentShareCouponBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView shareBtn;

  private FragmentShareCouponBinding(@NonNull LinearLayout rootView, @NonNull TextView shareBtn) {
    this.rootView = rootView;
    this.shareBtn = shareBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentShareCouponBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentShareCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false lets the parent, if given, supply layout params without
    // attaching; attachment, when requested, is done by the explicit addView below.
    View root = inflater.inflate(R.layout.fragment_share_coupon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentShareCouponBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported by its resource name.
    String missingId;
    missingId: {
      TextView shareBtn = ViewBindings.findChildViewById(rootView, R.id.share_btn);
      if (shareBtn == null) {
        missingId = rootView.getResources().getResourceName(R.id.share_btn);
        break missingId;
      }
      // The cast throws ClassCastException if the layout root is not a LinearLayout.
      return new FragmentShareCouponBinding((LinearLayout) rootView, shareBtn);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
