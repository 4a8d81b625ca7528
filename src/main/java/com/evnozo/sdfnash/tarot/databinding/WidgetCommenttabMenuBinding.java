/*
 * Binds the widget_commenttab_menu layout to a FrameLayout root and thirteen children. The
 * children are four LinearLayouts plus TextViews for good, middle and bad entries, a good comment
 * row, and a percent label. Each inflate overload builds the view tree and sends it through bind,
 * which callers can also use on a view inflated elsewhere. bind resolves the thirteen IDs in a
 * fixed order. It returns an instance only if all of them exist, and otherwise throws naming the
 * first missing ID. Every field is final, so an instance always refers to the views found when
 * bind ran.
 */
package com.evnozo.sdfnash.tarot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evnozo.sdfnash.tarot.R;

public final class WidgetCommenttabMenuBinding implements ViewBinding {
  /**
   * Unlike the RelativeLayout bindings, this root is a FrameLayout. getRoot returns it with that
   * type.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout badLl;

  @NonNull
  public final TextView badTitle;

  @NonNull
  public final LinearLayout bottomView;

  @NonNull
  public final LinearLayout goodCommentLl;

  @NonNull
  public final TextView goodCommentTitle;

  @NonNull
  public final LinearLayout goodLl;

  @NonNull
  public final TextView goodTitle;

  @NonNull
  public final LinearLayout middleLl;

  @NonNull
  public final TextView middleTitle;

  @NonNull
  public final TextView tvBadComment;

  @NonNull
  public final TextView tvGoodComment;

  @NonNull
  public final TextView tvMiddleComment;

  @NonNull
  public final TextView tvPercent;

  /**
   * Private, so each instance is created by bind only after all thirteen lookups returned a view.
   */
  private WidgetCommenttabMenuBinding(@NonNull FrameLayout rootView, @NonNull LinearLayout badLl,
      @NonNull TextView badTitle, @NonNull LinearLayout bottomView,
      @NonNull LinearLayout goodCommentLl, @NonNull TextView goodCommentTitle,
      @NonNull LinearLayout goodLl, @NonNull TextView goodTitle, @NonNull LinearLayout middleLl,
      @NonNull TextView middleTitle, @NonNull TextView tvBadComment,
      @NonNull TextView tvGoodComment, @NonNull TextView tvMiddleComment,
      @NonNull TextView tvPercent) {
    this.rootView = rootView;
    this.badLl = badLl;
    this.badTitle = badTitle;
    this.bottomView = bottomView;
    this.goodCommentLl = goodCommentLl;
    this.goodCommentTitle = goodCommentTitle;
    this.goodLl = goodLl;
    this.goodTitle = goodTitle;
    this.middleLl = middleLl;
    this.middleTitle = middleTitle;
    this.tvBadComment = tvBadComment;
    this.tvGoodComment = tvGoodComment;
    this.tvMiddleComment = tvMiddleComment;
    this.tvPercent = tvPercent;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetCommenttabMenuBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent and no attachment, so the root's layout_ attributes have no
    // container to resolve against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetCommenttabMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with false and attaches by hand below, so parent only supplies LayoutParams.
    // A true attachToParent with a null parent makes addView fail.
    View root = inflater.inflate(R.layout.widget_commenttab_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetCommenttabMenuBinding bind(@NonNull View rootView) {
    // Written before each lookup, so that after a break it still identifies which lookup came back
    // null.
    int id;
    // A break leaves this block early and reaches the throw below. The return is reached only
    // after all thirteen lookups pass.
    missingId: {
      id = R.id.bad_ll;
      LinearLayout badLl = ViewBindings.findChildViewById(rootView, id);
      if (badLl == null) {
        break missingId;
      }

      id = R.id.bad_title;
      TextView badTitle = ViewBindings.findChildViewById(rootView, id);
      if (badTitle == null) {
        break missingId;
      }

      // bottom_view is checked third, after bad_ll and bad_title. If several IDs are missing, only
      // the first in this order is reported.
      id = R.id.bottom_view;
      LinearLayout bottomView = ViewBindings.findChildViewById(rootView, id);
      if (bottomView == null) {
        break missingId;
      }

      id = R.id.good_comment_ll;
      LinearLayout goodCommentLl = ViewBindings.findChildViewById(rootView, id);
      if (goodCommentLl == null) {
        break missingId;
      }

      id = R.id.good_comment_title;
      TextView goodCommentTitle = ViewBindings.findChildViewById(rootView, id);
      if (goodCommentTitle == null) {
        break missingId;
      }

      id = R.id.good_ll;
      LinearLayout goodLl = ViewBindings.findChildViewById(rootView, id);
      if (goodLl == null) {
        break missingId;
      }

      id = R.id.good_title;
      TextView goodTitle = ViewBindings.findChildViewById(rootView, id);
      if (goodTitle == null) {
        break missingId;
      }

      id = R.id.middle_ll;
      LinearLayout middleLl = ViewBindings.findChildViewById(rootView, id);
      if (middleLl == null) {
        break missingId;
      }

      id = R.id.middle_title;
      TextView middleTitle = ViewBindings.findChildViewById(rootView, id);
      if (middleTitle == null) {
        break missingId;
      }

      id = R.id.tv_bad_comment;
      TextView tvBadComment = ViewBindings.findChildViewById(rootView, id);
      if (tvBadComment == null) {
        break missingId;
      }

      id = R.id.tv_good_comment;
      TextView tvGoodComment = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodComment == null) {
        break missingId;
      }

      id = R.id.tv_middle_comment;
      TextView tvMiddleComment = ViewBindings.findChildViewById(rootView, id);
      if (tvMiddleComment == null) {
        break missingId;
      }

      // Example: if only tv_percent is missing, twelve lookups succeed, id is R.id.tv_percent when
      // this check breaks, and the message names tv_percent.
      id = R.id.tv_percent;
      TextView tvPercent = ViewBindings.findChildViewById(rootView, id);
      if (tvPercent == null) {
        break missingId;
      }

      // The FrameLayout cast runs after the lookups, so a root of another type throws
      // ClassCastException only once all IDs have been found.
      return new WidgetCommenttabMenuBinding((FrameLayout) rootView, badLl, badTitle, bottomView,
          goodCommentLl, goodCommentTitle, goodLl, goodTitle, middleLl, middleTitle,
          tvBadComment, tvGoodComment, tvMiddleComment, tvPercent);
    }
    // The name comes back as package:type/entry, so the message ends with id/ and the missing
    // entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
