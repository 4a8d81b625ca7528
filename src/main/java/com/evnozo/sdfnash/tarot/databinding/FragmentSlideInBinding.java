/*
 * Binds the fragment_slide_in layout: a RelativeLayout root holding a required Button, gotoLogin,
 * and an ImageView, image. Inflation and binding take the same two steps as the other bindings
 * here. The layout resource is inflated and its root is optionally added to the given parent. Then
 * bind looks up both children and only then constructs the object, with every field non-null.
 */
package com.evnozo.sdfnash.tarot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evnozo.sdfnash.tarot.R;

public final class FragmentSlideInBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button gotoLogin;

  @NonNull
  public final ImageView image;

  private FragmentSlideInBinding(@NonNull RelativeLayout rootView, @NonNull Button gotoLogin,
      @NonNull ImageView image) {
    this.rootView = rootView;
    this.gotoLogin = gotoLogin;
    this.image = image;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSlideInBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSlideInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_slide_in, parent, false);
    // Passing attachToParent true needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSlideInBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported by its resource name.
    String missingId;
    missingId: {
      // Lookups run in declaration order, so when both views are absent only goto_login is named
      // in the exception.
      Button gotoLogin = ViewBindings.findChildViewById(rootView, R.id.goto_login);
      if (gotoLogin == null) {
        missingId = rootView.getResources().getResourceName(R.id.goto_login);
        break missingId;
      }
      ImageView image = ViewBindings.findChildViewById(rootView, R.id.image);
      if (image == null) {
        missingId = rootView.getResources().getResourceName(R.id.image);
        break missingId;
      }
      // Both fields are set only here, after every lookup succeeded.
      return new FragmentSlideInBinding((RelativeLayout) rootView, gotoLogin, image);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
