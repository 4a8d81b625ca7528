/*
 * Binds the nim_message_item_avchat layout. Its LinearLayout root is also exposed as
 * messageItemAvchatContent, alongside a state TextView and a type ImageView found by id. bind
 * checks the two children in that order and throws on the first one absent, naming its resource
 * id.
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

public final class NimMessageItemAvchatBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout messageItemAvchatContent;

  @NonNull
  public final TextView messageItemAvchatState;

  @NonNull
  public final ImageView messageItemAvchatTypeImg;

  private NimMessageItemAvchatBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout messageItemAvchatContent,
      @NonNull TextView messageItemAvchatState,
      @NonNull ImageView messageItemAvchatTypeImg) {
    this.rootView = rootView;
    this.messageItemAvchatContent = messageItemAvchatContent;
    this.messageItemAvchatState = messageItemAvchatState;
    this.messageItemAvchatTypeImg = messageItemAvchatTypeImg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NimMessageItemAvchatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NimMessageItemAvchatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false so the returned view is the layout's own root. The parent still supplies its
    // layout params.
    View root = inflater.inflate(R.layout.nim_message_item_avchat, parent, false);
    // Only valid with a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NimMessageItemAvchatBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // This cast runs before any id is assigned. A root that is not a LinearLayout therefore
      // fails with ClassCastException, not the missing-view message.
      LinearLayout messageItemAvchatContent = (LinearLayout) rootView;

      id = R.id.message_item_avchat_state;
      // findChildViewById searches only below rootView, so this view must be a descendant, not the
      // root itself.
      TextView messageItemAvchatState = ViewBindings.findChildViewById(rootView, id);
      if (messageItemAvchatState == null) {
        break missingId;
      }

      id = R.id.message_item_avchat_type_img;
      ImageView messageItemAvchatTypeImg = ViewBindings.findChildViewById(rootView, id);
      if (messageItemAvchatTypeImg == null) {
        break missingId;
      }

      // rootView and messageItemAvchatContent refer to the same LinearLayout object.
      return new NimMessageItemAvchatBinding((LinearLayout) rootView, messageItemAvchatContent,
          messageItemAvchatState, messageItemAvchatTypeImg);
    }
    // id is the last value assigned before the break, so the state view is reported if both
    // children are missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
