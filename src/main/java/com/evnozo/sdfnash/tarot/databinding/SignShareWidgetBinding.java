/*
 * Wraps the sign_share_widget layout, a LinearLayout root with six required children: five
 * ImageViews, including cancelText, and one nested LinearLayout, saveImgLl. Both inflate overloads
 * inflate the layout detached, may add it to parent, and call bind. bind resolves the children in
 * a fixed order and builds the binding only when all six exist; otherwise it throws, naming the
 * first missing id.
 */
package com.evnozo.sdfnash.tarot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evnozo.sdfnash.tarot.R;

public final class SignShareWidgetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Here cancel_text is bound as an ImageView, while ShareWidgetBinding binds the same id as a
   * TextView; each binding follows its own layout.
   */
  @NonNull
  public final ImageView cancelText;

  /**
   * Typed as LinearLayout, so the view under save_img_ll in this layout must be a LinearLayout for
   * this field to hold it.
   */
  @NonNull
  public final LinearLayout saveImgLl;

  @NonNull
  public final ImageView shareQq;

  @NonNull
  public final ImageView shareWeibo;

  @NonNull
  public final ImageView shareWxcircle;

  @NonNull
  public final ImageView shareWxfriend;

  /**
   * Private; only bind creates instances, after every lookup has succeeded.
   */
  private SignShareWidgetBinding(@NonNull LinearLayout rootView, @NonNull ImageView cancelText,
      @NonNull LinearLayout saveImgLl, @NonNull ImageView shareQq, @NonNull ImageView shareWeibo,
      @NonNull ImageView shareWxcircle, @NonNull ImageView shareWxfriend) {
    this.rootView = rootView;
    this.cancelText = cancelText;
    this.saveImgLl = saveImgLl;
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
  public static SignShareWidgetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SignShareWidgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    View root = inflater.inflate(R.layout.sign_share_widget, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SignShareWidgetBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by resource name.
    int id;
    // On any null lookup, the break skips the constructor call, so no partly filled binding is
    // ever returned.
    missingId: {
      id = R.id.cancel_text;
      ImageView cancelText = ViewBindings.findChildViewById(rootView, id);
      if (cancelText == null) {
        break missingId;
      }

      id = R.id.save_img_ll;
      LinearLayout saveImgLl = ViewBindings.findChildViewById(rootView, id);
      if (saveImgLl == null) {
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

      // The root cast fails with a ClassCastException if the given view is not a LinearLayout.
      return new SignShareWidgetBinding((LinearLayout) rootView, cancelText, saveImgLl, shareQq,
          shareWeibo, shareWxcircle, shareWxfriend);
    }
    // Example: if cancel_text and save_img_ll resolve but share_qq does not, id equals
    // R.id.share_qq here and the message ends with its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
