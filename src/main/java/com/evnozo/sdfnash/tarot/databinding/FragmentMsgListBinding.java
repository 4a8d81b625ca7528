/*
 * Gives typed access to the thirteen child views of the fragment_msg_list layout, whose root must
 * be a FrameLayout. The inflate overloads inflate that layout and hand the root to bind. bind
 * resolves every field by ID in a fixed order and stops at the first lookup that returns null.
 * Unlike the comment and service bindings, container here is a separate child with its own ID, not
 * the root.
 */
package com.evnozo.sdfnash.tarot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evnozo.sdfnash.tarot.R;

public final class FragmentMsgListBinding implements ViewBinding {
  /**
   * Kept private and reached only through getRoot. bind casts to FrameLayout without a check, so
   * another root type throws ClassCastException, and that happens only after all lookups succeed.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final ImageView kefuBtn;

  @NonNull
  public final LinearLayout loginLl;

  @NonNull
  public final RelativeLayout phoneLoginLl;

  @NonNull
  public final RelativeLayout qqLoginLl;

  @NonNull
  public final ImageView selectImg;

  @NonNull
  public final LinearLayout selectLl;

  @NonNull
  public final TextView title;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Typed as plain View, so any view class under top_view is accepted. A missing view is the only
   * way this lookup fails.
   */
  @NonNull
  public final View topView;

  @NonNull
  public final TextView userAgreement;

  @NonNull
  public final RelativeLayout wxLoginLl;

  @NonNull
  public final TextView yinsi;

  private FragmentMsgListBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout container,
      @NonNull ImageView kefuBtn, @NonNull LinearLayout loginLl,
      @NonNull RelativeLayout phoneLoginLl, @NonNull RelativeLayout qqLoginLl,
      @NonNull ImageView selectImg, @NonNull LinearLayout selectLl, @NonNull TextView title,
      @NonNull Toolbar toolbar, @NonNull View topView, @NonNull TextView userAgreement,
      @NonNull RelativeLayout wxLoginLl, @NonNull TextView yinsi) {
    this.rootView = rootView;
    this.container = container;
    this.kefuBtn = kefuBtn;
    this.loginLl = loginLl;
    this.phoneLoginLl = phoneLoginLl;
    this.qqLoginLl = qqLoginLl;
    this.selectImg = selectImg;
    this.selectLl = selectLl;
    this.title = title;
    this.toolbar = toolbar;
    this.topView = topView;
    this.userAgreement = userAgreement;
    this.wxLoginLl = wxLoginLl;
    this.yinsi = yinsi;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMsgListBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root's layout attributes produce no LayoutParams and the view stays
    // detached until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMsgListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false so that bind always receives the inflated root itself.
    // Attaching is a separate addView, which requires a non-null parent whenever attachToParent is
    // true.
    View root = inflater.inflate(R.layout.fragment_msg_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMsgListBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup assigns id first, so on a break id still names the missing view. If several are
    // missing, only the first in this order is reported, checked from container through yinsi.
    missingId: {
      id = R.id.container;
      FrameLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.kefu_btn;
      ImageView kefuBtn = ViewBindings.findChildViewById(rootView, id);
      if (kefuBtn == null) {
        break missingId;
      }

      id = R.id.login_ll;
      LinearLayout loginLl = ViewBindings.findChildViewById(rootView, id);
      if (loginLl == null) {
        break missingId;
      }

      id = R.id.phone_login_ll;
      RelativeLayout phoneLoginLl = ViewBindings.findChildViewById(rootView, id);
      if (phoneLoginLl == null) {
        break missingId;
      }

      id = R.id.qq_login_ll;
      RelativeLayout qqLoginLl = ViewBindings.findChildViewById(rootView, id);
      if (qqLoginLl == null) {
        break missingId;
      }

      id = R.id.select_img;
      ImageView selectImg = ViewBindings.findChildViewById(rootView, id);
      if (selectImg == null) {
        break missingId;
      }

      id = R.id.select_ll;
      LinearLayout selectLl = ViewBindings.findChildViewById(rootView, id);
      if (selectLl == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.top_view;
      View topView = ViewBindings.findChildViewById(rootView, id);
      if (topView == null) {
        break missingId;
      }

      id = R.id.user_agreement;
      TextView userAgreement = ViewBindings.findChildViewById(rootView, id);
      if (userAgreement == null) {
        break missingId;
      }

      id = R.id.wx_login_ll;
      RelativeLayout wxLoginLl = ViewBindings.findChildViewById(rootView, id);
      if (wxLoginLl == null) {
        break missingId;
      }

      id = R.id.yinsi;
      TextView yinsi = ViewBindings.findChildViewById(rootView, id);
      if (yinsi == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups are non-null. The unchecked FrameLayout cast of the
      // root happens here, as the last step.
      return new FragmentMsgListBinding((FrameLayout) rootView, container, kefuBtn, loginLl,
          phoneLoginLl, qqLoginLl, selectImg, selectLl, title, toolbar, topView, userAgreement,
          wxLoginLl, yinsi);
    }
    // getResourceName turns the numeric id into its resource name, so the exception text names the
    // missing view rather than a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
