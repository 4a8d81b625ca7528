/*
 * Binds the list_item_talk layout to a LinearLayout root and six required children: a content
 * container, an image and four text views. inflate builds the tree, and bind looks up each child
 * in a fixed order. bind either returns a binding with every field filled or throws for the first
 * missing ID. The binding keeps these references for the one tree it wraps.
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

public final class ListItemTalkBinding implements ViewBinding {
  /**
   * Returned by getRoot typed as LinearLayout. contentLl is a different LinearLayout found inside
   * it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout contentLl;

  @NonNull
  public final ImageView img;

  @NonNull
  public final TextView lessonCnt;

  @NonNull
  public final TextView nickname;

  @NonNull
  public final TextView star;

  @NonNull
  public final TextView title;

  private ListItemTalkBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout contentLl,
      @NonNull ImageView img, @NonNull TextView lessonCnt, @NonNull TextView nickname,
      @NonNull TextView star, @NonNull TextView title) {
    this.rootView = rootView;
    this.contentLl = contentLl;
    this.img = img;
    this.lessonCnt = lessonCnt;
    this.nickname = nickname;
    this.star = star;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemTalkBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent with no attach, so no parent-based layout params are produced.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemTalkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false returns the layout's root even when a parent is given, and the
    // parent still supplies layout params. The manual addView then attaches it when requested, and
    // it needs a non-null parent.
    View root = inflater.inflate(R.layout.list_item_talk, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemTalkBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Any null lookup breaks to the throw below, with id set to that view's ID.
    missingId: {
      id = R.id.content_ll;
      LinearLayout contentLl = ViewBindings.findChildViewById(rootView, id);
      if (contentLl == null) {
        break missingId;
      }

      id = R.id.img;
      ImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      id = R.id.lesson_cnt;
      TextView lessonCnt = ViewBindings.findChildViewById(rootView, id);
      if (lessonCnt == null) {
        break missingId;
      }

      // The nickname ID also appears in the st_comment item layout. The lookup is scoped to
      // rootView's tree, so only this item's view is bound.
      id = R.id.nickname;
      TextView nickname = ViewBindings.findChildViewById(rootView, id);
      if (nickname == null) {
        break missingId;
      }

      id = R.id.star;
      TextView star = ViewBindings.findChildViewById(rootView, id);
      if (star == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // If the root is any type other than LinearLayout, this cast throws ClassCastException.
      return new ListItemTalkBinding((LinearLayout) rootView, contentLl, img, lessonCnt, nickname,
          star, title);
    }
    // Builds the message from the resource name. For example, a missing lesson_cnt yields the
    // prefix followed by that entry's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
