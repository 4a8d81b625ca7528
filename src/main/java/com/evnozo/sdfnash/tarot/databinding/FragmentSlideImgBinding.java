/*
 * Binds the fragment_slide_img layout: a FrameLayout root with one required ImageView, image. The
 * one-argument inflate delegates with a null parent and no attachment. The three-argument inflate
 * inflates the layout and optionally adds the root to the parent. Both finish in bind, which
 * resolves the child and builds the binding with final fields.
 */
package com.evnozo.sdfnash.tarot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evnozo.sdfnash.tarot.R;

public final class FragmentSlideImgBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView image;

  private FragmentSlideImgBinding(@NonNull FrameLayout rootView, @NonNull ImageView image) {
    this.rootView = rootView;
    this.image = image;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSlideImgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSlideImgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_slide_img, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSlideImgBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported by its resource name.
    String missingId;
    missingId: {
      ImageView image = ViewBindings.findChildViewById(rootView, R.id.image);
      if (image == null) {
        // getResourceName turns the numeric id into a readable package:type/name string for the
        // exception message; it is called only on the failure path.
        missingId = rootView.getResources().getResourceName(R.id.image);
        break missingId;
      }
      // The root must be a FrameLayout, or this cast fails with ClassCastException.
      return new FragmentSlideImgBinding((FrameLayout) rootView, image);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
