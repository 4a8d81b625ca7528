/*
 * Wraps the message_search_empty_view layout, whose root is a LinearLayout with no child views
 * exposed, so the binding holds only that root.
 */
package com.evnozo.sdfnash.tarot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.evnozo.sdfnash.tarot.R;

public final class MessageSearchEmptyViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private MessageSearchEmptyViewBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MessageSearchEmptyViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MessageSearchEmptyViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. Attaching happens below, so the returned view is the
    // layout root.
    View root = inflater.inflate(R.layout.message_search_empty_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MessageSearchEmptyViewBinding bind(@NonNull View rootView) {
    // With no child lookups to fail, this check is the only guard. A null root stops here with the
    // message "rootView" instead of failing later.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No ids are verified, so any LinearLayout is accepted as the root. A root of another type
    // throws ClassCastException.
    return new MessageSearchEmptyViewBinding((LinearLayout) rootView);
  }
}
