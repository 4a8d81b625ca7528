/*
 * Binds the dialog_untying layout, whose root must be a LinearLayout, to typed references for two
 * Button views and one TextView. inflate inflates R.layout.dialog_untying and passes the root to
 * bind. bind checks cancel_btn, speed1 and untying_btn in that order and throws a
 * NullPointerException naming the first missing id. Otherwise it builds the binding through the
 * private constructor, so every field is non-null.
 */
package com.evnozo.sdfnash.tarot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evnozo.sdfnash.tarot.R;

public final class DialogUntyingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button cancelBtn;

  @NonNull
  public final TextView speed1;

  @NonNull
  public final Button untyingBtn;

  private DialogUntyingBinding(@NonNull LinearLayout rootView, @NonNull Button cancelBtn,
      @NonNull TextView speed1, @NonNull Button untyingBtn) {
    this.rootView = rootView;
    this.cancelBtn = cancelBtn;
    this.speed1 = speed1;
    this.untyingBtn = untyingBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogUntyingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogUntyingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the addView call, so the returned root is the layout and not the
    // parent. parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_untying, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogUntyingBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // Any break skips the return and reaches the throw with id holding the missing view's id. For
    // example, a layout without untying_btn passes the first two lookups and then reports
    // untying_btn.
    missingId: {
      id = R.id.cancel_btn;
      Button cancelBtn = ViewBindings.findChildViewById(rootView, id);
      if (cancelBtn == null) {
        break missingId;
      }

      id = R.id.speed1;
      TextView speed1 = ViewBindings.findChildViewById(rootView, id);
      if (speed1 == null) {
        break missingId;
      }

      id = R.id.untying_btn;
      Button untyingBtn = ViewBindings.findChildViewById(rootView, id);
      if (untyingBtn == null) {
        break missingId;
      }

      // The LinearLayout cast comes after all the lookups, so a wrong root type throws
      // ClassCastException rather than the missing-view error.
      return new DialogUntyingBinding((LinearLayout) rootView, cancelBtn, speed1, untyingBtn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
