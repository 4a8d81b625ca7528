/*
 * Binds the dialog_xieyi2 layout, a LinearLayout root, to typed references for content, no_btn,
 * select_coupon_ll and yes_btn. inflate passes the inflated root to bind, which looks these up in
 * that order. bind throws a NullPointerException naming the first id it cannot find, and otherwise
 * builds the binding so each field is non-null.
 */
package com.evnozo.sdfnash.tarot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evnozo.sdfnash.tarot.R;

public final class DialogXieyi2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView content;

  @NonNull
  public final TextView noBtn;

  /**
   * Typed as ScrollView, so the view with id select_coupon_ll must be a ScrollView or a subclass
   * for its lookup to succeed.
   */
  @NonNull
  public final ScrollView selectCouponLl;

  @NonNull
  public final TextView yesBtn;

  private DialogXieyi2Binding(@NonNull LinearLayout rootView, @NonNull TextView content,
      @NonNull TextView noBtn, @NonNull ScrollView selectCouponLl, @NonNull TextView yesBtn) {
    this.rootView = rootView;
    this.content = content;
    this.noBtn = noBtn;
    this.selectCouponLl = selectCouponLl;
    this.yesBtn = yesBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogXieyi2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogXieyi2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params; attaching happens through addView, which needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_xieyi2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogXieyi2Binding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // If yes_btn is the only absent view, the first three lookups succeed, id ends on
    // R.id.yes_btn, and the message names yes_btn.
    missingId: {
      id = R.id.content;
      TextView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.no_btn;
      TextView noBtn = ViewBindings.findChildViewById(rootView, id);
      if (noBtn == null) {
        break missingId;
      }

      id = R.id.select_coupon_ll;
      ScrollView selectCouponLl = ViewBindings.findChildViewById(rootView, id);
      if (selectCouponLl == null) {
        break missingId;
      }

      id = R.id.yes_btn;
      TextView yesBtn = ViewBindings.findChildViewById(rootView, id);
      if (yesBtn == null) {
        break missingId;
      }

      // The root cast comes after every lookup, so a root that is not a LinearLayout throws
      // ClassCastException rather than the missing-view error.
      return new DialogXieyi2Binding((LinearLayout) rootView, content, noBtn, selectCouponLl,
          yesBtn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
