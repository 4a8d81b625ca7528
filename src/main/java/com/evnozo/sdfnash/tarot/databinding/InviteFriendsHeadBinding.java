/*
 * Binds the invite_friends_head layout, a RelativeLayout root holding an image, two buttons and a
 * text view, to typed final fields. Both inflate overloads funnel into bind. bind resolves the
 * four ids in order and either returns a fully populated instance or throws, naming the first id
 * it could not find.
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

public final class InviteFriendsHeadBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView headImg;

  @NonNull
  public final Button inviteBtn;

  @NonNull
  public final TextView inviteCode;

  @NonNull
  public final Button useBtn;

  private InviteFriendsHeadBinding(@NonNull RelativeLayout rootView, @NonNull ImageView headImg,
      @NonNull Button inviteBtn, @NonNull TextView inviteCode, @NonNull Button useBtn) {
    this.rootView = rootView;
    this.headImg = headImg;
    this.inviteBtn = inviteBtn;
    this.inviteCode = inviteCode;
    this.useBtn = useBtn;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InviteFriendsHeadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InviteFriendsHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the RelativeLayout root itself is returned. parent supplies
    // layout params, and if attachToParent is set it must be non-null for the addView call.
    View root = inflater.inflate(R.layout.invite_friends_head, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InviteFriendsHeadBinding bind(@NonNull View rootView) {
    int id;
    // Leaving this block early skips the constructor, and id then still holds the failed lookup's
    // value; for example, it holds invite_code when head_img and invite_btn were found but
    // invite_code was not.
    missingId: {
      id = R.id.head_img;
      ImageView headImg = ViewBindings.findChildViewById(rootView, id);
      if (headImg == null) {
        break missingId;
      }

      id = R.id.invite_btn;
      Button inviteBtn = ViewBindings.findChildViewById(rootView, id);
      if (inviteBtn == null) {
        break missingId;
      }

      id = R.id.invite_code;
      TextView inviteCode = ViewBindings.findChildViewById(rootView, id);
      if (inviteCode == null) {
        break missingId;
      }

      id = R.id.use_btn;
      Button useBtn = ViewBindings.findChildViewById(rootView, id);
      if (useBtn == null) {
        break missingId;
      }

      // Reached only with all four views non-null; the cast fails if the layout's root is not a
      // RelativeLayout.
      return new InviteFriendsHeadBinding((RelativeLayout) rootView, headImg, inviteBtn,
          inviteCode, useBtn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
