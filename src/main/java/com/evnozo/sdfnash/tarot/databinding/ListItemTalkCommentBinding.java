/*
 * Binds the list_item_talk_comment layout to a RelativeLayout root and eight required children,
 * among them a delete button, an avatar image and three text views. inflate creates the tree and
 * passes it to bind, which checks each ID in a fixed order. bind returns a complete binding only
 * when all eight are found and otherwise throws, naming the first one missing. Unlike the
 * LinearLayout-rooted item bindings, getRoot here returns a RelativeLayout.
 */
package com.evnozo.sdfnash.tarot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evnozo.sdfnash.tarot.R;

public final class ListItemTalkCommentBinding implements ViewBinding {
  /**
   * Returned by getRoot as a RelativeLayout. contentRl is a separate RelativeLayout found inside
   * it.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed as Button, so the view under btn_delete_comment must be a Button or a subclass of it.
   */
  @NonNull
  public final Button btnDeleteComment;

  @NonNull
  public final LinearLayout btnLl;

  @NonNull
  public final LinearLayout content;

  @NonNull
  public final RelativeLayout contentRl;

  @NonNull
  public final ImageView imgAvatar;

  @NonNull
  public final TextView tvComment;

  @NonNull
  public final TextView tvNickname;

  @NonNull
  public final TextView tvTime;

  private ListItemTalkCommentBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnDeleteComment, @NonNull LinearLayout btnLl, @NonNull LinearLayout content,
      @NonNull RelativeLayout contentRl, @NonNull ImageView imgAvatar, @NonNull TextView tvComment,
      @NonNull TextView tvNickname, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.btnDeleteComment = btnDeleteComment;
    this.btnLl = btnLl;
    this.content = content;
    this.contentRl = contentRl;
    this.imgAvatar = imgAvatar;
    this.tvComment = tvComment;
    this.tvNickname = tvNickname;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemTalkCommentBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is neither attached nor given parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemTalkCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so layout params can be built; the layout's own root is what is
    // returned and bound. Setting attachToParent true with a null parent throws a
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.list_item_talk_comment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemTalkCommentBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is assigned before each search, so a break leaves it on the first ID not found. If both
    // content and tv_time are missing, content is reported.
    missingId: {
      id = R.id.btn_delete_comment;
      Button btnDeleteComment = ViewBindings.findChildViewById(rootView, id);
      if (btnDeleteComment == null) {
        break missingId;
      }

      id = R.id.btn_ll;
      LinearLayout btnLl = ViewBindings.findChildViewById(rootView, id);
      if (btnLl == null) {
        break missingId;
      }

      // The content ID is bound as a LinearLayout, and content_rl below as a RelativeLayout; the
      // two are distinct views.
      id = R.id.content;
      LinearLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.content_rl;
      RelativeLayout contentRl = ViewBindings.findChildViewById(rootView, id);
      if (contentRl == null) {
        break missingId;
      }

      id = R.id.img_avatar;
      ImageView imgAvatar = ViewBindings.findChildViewById(rootView, id);
      if (imgAvatar == null) {
        break missingId;
      }

      id = R.id.tv_comment;
      TextView tvComment = ViewBindings.findChildViewById(rootView, id);
      if (tvComment == null) {
        break missingId;
      }

      id = R.id.tv_nickname;
      TextView tvNickname = ViewBindings.findChildViewById(rootView, id);
      if (tvNickname == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // The root cast is to RelativeLayout, so a layout with any other root type throws
      // ClassCastException here.
      return new ListItemTalkCommentBinding((RelativeLayout) rootView, btnDeleteComment, btnLl,
          content, contentRl, imgAvatar, tvComment, tvNickname, tvTime);
    }
    // The numeric ID is resolved to its resource name so the exception identifies which of the
    // eight views is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
