/*
 * Wraps a layout whose LinearLayout root holds one required TextView, shareBtn. inflate reads the
 * layout, attaches it to a parent only when asked, and hands it to bind. bind finds shareBtn by id
 * and builds the holder, or throws a NullPointerException carrying that id's resource name.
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

public final class FragmentPolite1Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView shareBtn;

  private FragmentPolite1Binding(@NonNull LinearLayout rootView, @NonNull TextView shareBtn) {
    this.rootView = rootView;
    this.shareBtn = shareBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPolite1Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflating with a null parent generates no layout parameters from a container, and the root
    // is left for the caller to add.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPolite1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_polite1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPolite1Binding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // With a single lookup, the labeled block can only be left by a miss on share_btn. That makes
    // share_btn the only id the error below can ever name.
    missingId: {
      id = R.id.share_btn;
      TextView shareBtn = ViewBindings.findChildViewById(rootView, id);
      if (shareBtn == null) {
        break missingId;
      }

      // The cast assumes the root is a LinearLayout. Any other view passed to bind throws
      // ClassCastException here, after the child lookup has already succeeded.
      return new FragmentPolite1Binding((LinearLayout) rootView, shareBtn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
