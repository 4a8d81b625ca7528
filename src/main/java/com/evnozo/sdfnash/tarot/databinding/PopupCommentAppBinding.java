/*
 * Wraps the popup_comment_app layout in a binding with typed fields for its three required child
 * views. inflate creates the RelativeLayout-rooted tree and bind resolves the children in order. A
 * layout lacking any of them therefore fails at bind time rather than later at first use.
 */
package com.evnozo.sdfnash.tarot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evnozo.sdfnash.tarot.R;

public final class PopupCommentAppBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView closeImg;

  @NonNull
  public final Button loginBtn;

  @NonNull
  public final TextView tucao;

  private PopupCommentAppBinding(@NonNull RelativeLayout rootView, @NonNull ImageView closeImg,
      @NonNull Button loginBtn, @NonNull TextView tucao) {
    // Plain assignments; the private constructor means every instance comes from bind with all
    // three views already checked non-null.
    this.rootView = rootView;
    this.closeImg = closeImg;
    this.loginBtn = loginBtn;
    this.tucao = tucao;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupCommentAppBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupCommentAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.popup_comment_app, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupCommentAppBinding bind(@NonNull View rootView) {
    // Holds the id being looked up; on an early break it names the absent view, e.g.
    // R.id.login_btn if close_img exists but login_btn does not.
    int id;
    missingId: {
      id = R.id.close_img;
      ImageView closeImg = ViewBindings.findChildViewById(rootView, id);
      if (closeImg == null) {
        break missingId;
      }

      id = R.id.login_btn;
      Button loginBtn = ViewBindings.findChildViewById(rootView, id);
      if (loginBtn == null) {
        break missingId;
      }

      id = R.id.tucao;
      TextView tucao = ViewBindings.findChildViewById(rootView, id);
      if (tucao == null) {
        break missingId;
      }

      return new PopupCommentAppBinding((RelativeLayout) rootView, closeImg, loginBtn, tucao);
    }
    // An absent view surfaces as a NullPointerException carrying its resource name, never as a
    // null field.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
