/*
 * Gives typed, non-null access to nine child views of a list row whose root is a RelativeLayout.
 * These are two Buttons, two LinearLayouts, a nested RelativeLayout, an ImageView and three
 * TextViews. Inflation and binding are split: the inflate overloads create the view, and bind
 * looks up each child by id, stopping at the first that is absent. A binding therefore either
 * holds all nine views or is never created.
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

/**
 * The constructor is private, so instances come only from bind and always hold the non-null views
 * it found.
 */
public final class ListItemMyCommentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnDeleteComment;

  @NonNull
  public final LinearLayout btnLl;

  @NonNull
  public final Button btnUpdateComment;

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

  private ListItemMyCommentBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnDeleteComment, @NonNull LinearLayout btnLl,
      @NonNull Button btnUpdateComment, @NonNull LinearLayout content,
      @NonNull RelativeLayout contentRl, @NonNull ImageView imgAvatar,
      @NonNull TextView tvComment, @NonNull TextView tvNickname, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.btnDeleteComment = btnDeleteComment;
    this.btnLl = btnLl;
    this.btnUpdateComment = btnUpdateComment;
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
    // Returns the same view that bind was given, typed as RelativeLayout rather than View.
    return rootView;
  }

  @NonNull
  public static ListItemMyCommentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the root has no layout params taken from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemMyCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false so the inflater returns the row root; the parent, when present, only
    // provides layout params.
    View root = inflater.inflate(R.layout.list_item_my_comment, parent, false);
    // When this is true the parent must be non-null, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemMyCommentBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, used in the error message below.
    int id;
    missingId: {
      // The nine lookups run in this order, so if btnLl and tvTime are both absent, id still holds
      // the btn_ll id when the block exits.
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

      id = R.id.btn_update_comment;
      Button btnUpdateComment = ViewBindings.findChildViewById(rootView, id);
      if (btnUpdateComment == null) {
        break missingId;
      }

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

      // The cast requires the layout root to be a RelativeLayout; other root types throw
      // ClassCastException.
      return new ListItemMyCommentBinding((RelativeLayout) rootView, btnDeleteComment, btnLl,
          btnUpdateComment, content, contentRl, imgAvatar, tvComment, tvNickname, tvTime);
    }
    // getResourceName gives a package:type/entry string, so for the example above the message ends
    // in ":id/btn_ll".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
