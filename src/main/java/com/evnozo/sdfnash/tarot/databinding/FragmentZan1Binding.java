/*
 * Binds the fragment_zan1 layout: a LinearLayout root with one required TextView, share_btn,
 * giving the same shape of binding as the share-coupon one but for its own resource. inflate
 * creates the view tree and optionally attaches it. bind checks for share_btn and wraps the root
 * and child, and getRoot exposes the root.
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

public final class FragmentZan1Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView shareBtn;

  private FragmentZan1Binding(@NonNull LinearLayout rootView, @NonNull TextView shareBtn) {
    this.rootView = rootView;
    this.shareBtn = shareBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentZan1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentZan1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // R.layout.fragment_zan1 selects the layout; the share_btn id resolved in bind must exist
    // inside it.
    View root = inflater.inflate(R.layout.fragment_zan1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentZan1Binding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported by its resource name.
    String missingId;
    missingId: {
      TextView shareBtn = ViewBindings.findChildViewById(rootView, R.id.share_btn);
      if (shareBtn == null) {
        missingId = rootView.getResources().getResourceName(R.id.share_btn);
        break missingId;
      }
      // The cast requires the layout root to be a LinearLayout, or it throws ClassCastException.
      return new FragmentZan1Binding((LinearLayout) rootView, shareBtn);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
