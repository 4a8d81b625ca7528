/*
 * Wraps the toolbar_st layout, whose root is a Toolbar holding two required ImageViews and a
 * required TextView. Both inflate overloads end in bind, which looks up back_img, share_img and
 * toolbar_title in that order. The root itself also fills the talkToolbar field, so rootView and
 * talkToolbar refer to the same object.
 */
package com.evnozo.sdfnash.tarot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evnozo.sdfnash.tarot.R;

public final class ToolbarStBinding implements ViewBinding {
  @NonNull
  private final Toolbar rootView;

  @NonNull
  public final ImageView backImg;

  @NonNull
  public final ImageView shareImg;

  /**
   * This is the same Toolbar that getRoot returns, not a separate child view.
   */
  @NonNull
  public final Toolbar talkToolbar;

  @NonNull
  public final TextView toolbarTitle;

  private ToolbarStBinding(@NonNull Toolbar rootView, @NonNull ImageView backImg,
      @NonNull ImageView shareImg, @NonNull Toolbar talkToolbar, @NonNull TextView toolbarTitle) {
    this.rootView = rootView;
    this.backImg = backImg;
    this.shareImg = shareImg;
    this.talkToolbar = talkToolbar;
    this.toolbarTitle = toolbarTitle;
  }

  @Override
  @NonNull
  public Toolbar getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolbarStBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolbarStBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true needs a non-null parent, since addView is called on it unchecked.
    View root = inflater.inflate(R.layout.toolbar_st, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolbarStBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by resource name.
    int id;
    missingId: {
      id = R.id.back_img;
      ImageView backImg = ViewBindings.findChildViewById(rootView, id);
      if (backImg == null) {
        break missingId;
      }

      id = R.id.share_img;
      ImageView shareImg = ViewBindings.findChildViewById(rootView, id);
      if (shareImg == null) {
        break missingId;
      }

      // No lookup is done for talkToolbar: the root is cast directly, so id is left unchanged. If
      // the root is not a Toolbar, this cast throws a ClassCastException before toolbar_title is
      // checked.
      Toolbar talkToolbar = (Toolbar) rootView;

      id = R.id.toolbar_title;
      TextView toolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitle == null) {
        break missingId;
      }

      // The root is passed twice, as rootView and as talkToolbar.
      return new ToolbarStBinding((Toolbar) rootView, backImg, shareImg, talkToolbar, toolbarTitle);
    }
    // Only back_img, share_img or toolbar_title can be named here, because talkToolbar never sets
    // id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
