/*
 * Binds the seven child views of the fragment_my_talk layout, whose root is a LinearLayout. They
 * are a FrameLayout content, a left group and a right group, each group made of an ImageView, a
 * LinearLayout and a TextView. The inflate overloads inflate the layout and pass its root to bind.
 * bind resolves each child by ID, content first and right_text last, and throws a
 * NullPointerException naming the first one it cannot find. The private constructor runs only once
 * all seven are present, so no field is null afterwards.
 */
package com.evnozo.sdfnash.tarot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evnozo.sdfnash.tarot.R;

public final class FragmentMyTalkBinding implements ViewBinding {
  /**
   * The root is a LinearLayout, and getRoot exposes that type. bind casts to it without a check,
   * so another root class throws ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout content;

  @NonNull
  public final ImageView leftImg;

  @NonNull
  public final LinearLayout leftLl;

  @NonNull
  public final TextView leftText;

  @NonNull
  public final ImageView rightImg;

  @NonNull
  public final LinearLayout rightLl;

  @NonNull
  public final TextView rightText;

  private FragmentMyTalkBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout content,
      @NonNull ImageView leftImg, @NonNull LinearLayout leftLl, @NonNull TextView leftText,
      @NonNull ImageView rightImg, @NonNull LinearLayout rightLl, @NonNull TextView rightText) {
    this.rootView = rootView;
    this.content = content;
    this.leftImg = leftImg;
    this.leftLl = leftLl;
    this.leftText = leftText;
    this.rightImg = rightImg;
    this.rightLl = rightLl;
    this.rightText = rightText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMyTalkBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's layout attributes produce no LayoutParams, and the view is
    // returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMyTalkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, only supplies LayoutParams because attachToRoot is false. The manual
    // addView below then needs it to be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_my_talk, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMyTalkBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup first records its ID in id. A break therefore carries that ID to the error path,
    // and when several views are missing only the earliest in this order is named.
    missingId: {
      id = R.id.content;
      FrameLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.left_img;
      ImageView leftImg = ViewBindings.findChildViewById(rootView, id);
      if (leftImg == null) {
        break missingId;
      }

      id = R.id.left_ll;
      LinearLayout leftLl = ViewBindings.findChildViewById(rootView, id);
      if (leftLl == null) {
        break missingId;
      }

      id = R.id.left_text;
      TextView leftText = ViewBindings.findChildViewById(rootView, id);
      if (leftText == null) {
        break missingId;
      }

      id = R.id.right_img;
      ImageView rightImg = ViewBindings.findChildViewById(rootView, id);
      if (rightImg == null) {
        break missingId;
      }

      id = R.id.right_ll;
      LinearLayout rightLl = ViewBindings.findChildViewById(rootView, id);
      if (rightLl == null) {
        break missingId;
      }

      id = R.id.right_text;
      TextView rightText = ViewBindings.findChildViewById(rootView, id);
      if (rightText == null) {
        break missingId;
      }

      // Reached only when all seven lookups returned non-null. The root's LinearLayout cast is the
      // final check.
      return new FragmentMyTalkBinding((LinearLayout) rootView, content, leftImg, leftLl, leftText,
          rightImg, rightLl, rightText);
    }
    // getResourceName converts the ID left in id into a resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
