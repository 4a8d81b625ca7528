/*
 * Wraps the fragment_name_edit view tree and exposes its three required children as typed fields.
 * Both inflate methods build the tree from the layout resource and pass its root to bind. bind
 * looks up each child by id, then either constructs the binding or throws an exception naming the
 * first id it could not find.
 */
package com.evnozo.sdfnash.tarot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evnozo.sdfnash.tarot.R;

public final class FragmentNameEditBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView clearImg;

  @NonNull
  public final EditText property;

  @NonNull
  public final Button submitBtn;

  private FragmentNameEditBinding(@NonNull LinearLayout rootView, @NonNull ImageView clearImg,
      @NonNull EditText property, @NonNull Button submitBtn) {
    this.rootView = rootView;
    this.clearImg = clearImg;
    this.property = property;
    this.submitBtn = submitBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNameEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNameEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater give the root layout params taken from the parent, while
    // attaching is left to the addView below; attachToParent true therefore needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.fragment_name_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNameEditBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view; id then holds that view's id.
    int id;
    missingId: {
      id = R.id.clear_img;
      ImageView clearImg = ViewBindings.findChildViewById(rootView, id);
      if (clearImg == null) {
        break missingId;
      }

      id = R.id.property;
      EditText property = ViewBindings.findChildViewById(rootView, id);
      if (property == null) {
        break missingId;
      }

      id = R.id.submit_btn;
      Button submitBtn = ViewBindings.findChildViewById(rootView, id);
      if (submitBtn == null) {
        break missingId;
      }

      // This cast throws a ClassCastException if the root is not a LinearLayout.
      return new FragmentNameEditBinding((LinearLayout) rootView, clearImg, property, submitBtn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Example: if both property and submit_btn are absent, the message names property, since
    // property is checked first.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
