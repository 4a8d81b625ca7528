/*
 * Wraps the share_widget layout, a LinearLayout root with one TextView and four ImageViews, all
 * required, in one object with typed final fields. Both inflate overloads inflate the layout
 * without attaching it, may add it to parent, and then hand it to bind. bind looks up the five
 * children in a fixed order and either returns a binding with every field set or throws.
 */
package com.evnozo.sdfnash.tarot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evnozo.sdfnash.tarot.R;

public final class ShareWidgetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView cancelText;

  @NonNull
  public final ImageView shareQq;

  @NonNull
  public final ImageView shareWeibo;

  @NonNull
  public final ImageView shareWxcircle;

  @NonNull
  public final ImageView shareWxfriend;

  /**
   * Private, so fields are set only from bind once all five children were found.
   */
  private ShareWidgetBinding(@NonNull LinearLayout rootView, @NonNull TextView cancelText,
      @NonNull ImageView shareQq, @NonNull ImageView shareWeibo, @NonNull ImageView shareWxcircle,
      @NonNull ImageView shareWxfriend) {
    this.rootView = rootView;
    this.cancelText = cancelText;
    this.shareQq = shareQq;
    this.shareWeibo = shareWeibo;
    this.shareWxcircle = shareWxcircle;
    this.shareWxfriend = shareWxfriend;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShareWidgetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShareWidgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent may be null only when attachToParent is false; otherwise parent.addView below throws
    // a NullPointerException.
    View root = inflater.inflate(R.layout.share_widget, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShareWidgetBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by resource name.
    int id;
    // Any failed lookup jumps straight past the return to the error path, so an instance is built
    // only when all five lookups succeed.
    missingId: {
      id = R.id.cancel_text;
      TextView cancelText = ViewBindings.findChildViewById(rootView, id);
      if (cancelText == null) {
        break missingId;
      }

      id = R.id.share_qq;
      ImageView shareQq = ViewBindings.findChildViewById(rootView, id);
      if (shareQq == null) {
        break missingId;
      }

      id = R.id.share_weibo;
      ImageView shareWeibo = ViewBindings.findChildViewById(rootView, id);
      if (shareWeibo == null) {
        break missingId;
      }

      id = R.id.share_wxcircle;
      ImageView shareWxcircle = ViewBindings.findChildViewById(rootView, id);
      if (shareWxcircle == null) {
        break missingId;
      }

      id = R.id.share_wxfriend;
      ImageView shareWxfriend = ViewBindings.findChildViewById(rootView, id);
      if (shareWxfriend == null) {
        break missingId;
      }

      // The cast throws a ClassCastException when bind is given a root that is not a LinearLayout,
      // even if every child is present.
      return new ShareWidgetBinding((LinearLayout) rootView, cancelText, shareQq, shareWeibo,
          shareWxcircle, shareWxfriend);
    }
    // Lookups stop at the first null: if share_qq and share_wxfriend are both absent, only
    // share_qq is named, because id was last set to it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
