/*
 * Gives typed access to the views of one item_comment row: a RelativeLayout root with two buttons,
 * an avatar image and three text views. inflate creates the row, optionally attaches it to a
 * parent, and hands it to bind. bind can also be called on an existing row; it resolves six ids in
 * order and fails fast if any is absent, so the fields it fills are never null.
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

public final class ItemCommentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnDeleteComment;

  @NonNull
  public final Button btnGoodComment;

  @NonNull
  public final ImageView imgAvatar;

  @NonNull
  public final TextView tvComment;

  @NonNull
  public final TextView tvNickname;

  @NonNull
  public final TextView tvTime;

  private ItemCommentBinding(@NonNull RelativeLayout rootView, @NonNull Button btnDeleteComment,
      @NonNull Button btnGoodComment, @NonNull ImageView imgAvatar, @NonNull TextView tvComment,
      @NonNull TextView tvNickname, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.btnDeleteComment = btnDeleteComment;
    this.btnGoodComment = btnGoodComment;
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
  public static ItemCommentBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the inflater builds no layout params for the root and the
    // row is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the inflater returns the row itself. parent only shapes layout
    // params, and the addView on it that follows when attachToParent is true requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.item_comment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCommentBinding bind(@NonNull View rootView) {
    int id;
    // On a break, id holds the first missing id, so a row lacking both tv_comment and tv_time
    // reports tv_comment.
    missingId: {
      id = R.id.btn_delete_comment;
      Button btnDeleteComment = ViewBindings.findChildViewById(rootView, id);
      if (btnDeleteComment == null) {
        break missingId;
      }

      id = R.id.btn_good_comment;
      Button btnGoodComment = ViewBindings.findChildViewById(rootView, id);
      if (btnGoodComment == null) {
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

      // Built only after all six lookups succeed; the cast requires the inflated root to be a
      // RelativeLayout.
      return new ItemCommentBinding((RelativeLayout) rootView, btnDeleteComment, btnGoodComment,
          imgAvatar, tvComment, tvNickname, tvTime);
    }
    // The resource name of the missing id becomes the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
