/*
 * Binds the twenty-two child views of the fragment_my layout to typed fields under a FrameLayout
 * root. Five of them are TextViews, two are ImageViews and fifteen are LinearLayouts. Callers
 * either inflate the layout through an inflate overload, which then calls bind, or pass an
 * existing root to bind directly. bind checks every ID in declaration order, and the first view
 * that cannot be found aborts construction with a NullPointerException that carries its resource
 * name. No field is ever null once an instance exists, because the only constructor is private and
 * is reached only after every lookup has succeeded.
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

public final class FragmentMyBinding implements ViewBinding {
  /**
   * Returned unchanged by getRoot. Its FrameLayout type comes from the unchecked cast in bind, so
   * the layout's root must be a FrameLayout or bind throws ClassCastException.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView balance;

  @NonNull
  public final LinearLayout commentApp;

  @NonNull
  public final LinearLayout contactLl;

  @NonNull
  public final LinearLayout couponLl;

  @NonNull
  public final TextView favorCount;

  @NonNull
  public final ImageView headImg;

  @NonNull
  public final LinearLayout infoLl;

  @NonNull
  public final LinearLayout inviteFriends;

  @NonNull
  public final LinearLayout joyLl;

  @NonNull
  public final ImageView levelImg;

  /**
   * Declared as a LinearLayout, not a button widget, so click handling for it attaches to the
   * layout container found under login_btn.
   */
  @NonNull
  public final LinearLayout loginBtn;

  @NonNull
  public final LinearLayout myAtten;

  @NonNull
  public final LinearLayout myBalance;

  @NonNull
  public final LinearLayout myComment;

  @NonNull
  public final LinearLayout myFavor;

  @NonNull
  public final LinearLayout myQs;

  @NonNull
  public final TextView name;

  @NonNull
  public final LinearLayout orderLl;

  @NonNull
  public final TextView phone;

  @NonNull
  public final TextView quanCount;

  @NonNull
  public final LinearLayout settingLl;

  @NonNull
  public final LinearLayout shareLl;

  /**
   * Private, so every instance comes from bind, which guarantees all twenty-two arguments were
   * found before this runs.
   */
  private FragmentMyBinding(@NonNull FrameLayout rootView, @NonNull TextView balance,
      @NonNull LinearLayout commentApp, @NonNull LinearLayout contactLl,
      @NonNull LinearLayout couponLl, @NonNull TextView favorCount, @NonNull ImageView headImg,
      @NonNull LinearLayout infoLl, @NonNull LinearLayout inviteFriends,
      @NonNull LinearLayout joyLl, @NonNull ImageView levelImg, @NonNull LinearLayout loginBtn,
      @NonNull LinearLayout myAtten, @NonNull LinearLayout myBalance,
      @NonNull LinearLayout myComment, @NonNull LinearLayout myFavor, @NonNull LinearLayout myQs,
      @NonNull TextView name, @NonNull LinearLayout orderLl, @NonNull TextView phone,
      @NonNull TextView quanCount, @NonNull LinearLayout settingLl, @NonNull LinearLayout shareLl) {
    this.rootView = rootView;
    this.balance = balance;
    this.commentApp = commentApp;
    this.contactLl = contactLl;
    this.couponLl = couponLl;
    this.favorCount = favorCount;
    this.headImg = headImg;
    this.infoLl = infoLl;
    this.inviteFriends = inviteFriends;
    this.joyLl = joyLl;
    this.levelImg = levelImg;
    this.loginBtn = loginBtn;
    this.myAtten = myAtten;
    this.myBalance = myBalance;
    this.myComment = myComment;
    this.myFavor = myFavor;
    this.myQs = myQs;
    this.name = name;
    this.orderLl = orderLl;
    this.phone = phone;
    this.quanCount = quanCount;
    this.settingLl = settingLl;
    this.shareLl = shareLl;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMyBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching. The root's own layout attributes are
    // therefore not turned into LayoutParams until the caller adds it to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build LayoutParams for that parent
    // while still returning the layout root itself, which bind needs.
    View root = inflater.inflate(R.layout.fragment_my, parent, false);
    if (attachToParent) {
      // Attaching is done here rather than by the inflater. If attachToParent is true, parent must
      // not be null or this call throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMyBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block stands in for an early exit: any null lookup breaks to the shared error
    // path after the block, with id set to the failing ID.
    missingId: {
      // The order of these steps fixes which ID is reported. If both balance and share_ll are
      // missing, id is R.id.balance at the break, so the message names balance.
      id = R.id.balance;
      TextView balance = ViewBindings.findChildViewById(rootView, id);
      if (balance == null) {
        break missingId;
      }

      id = R.id.comment_app;
      LinearLayout commentApp = ViewBindings.findChildViewById(rootView, id);
      if (commentApp == null) {
        break missingId;
      }

      id = R.id.contact_ll;
      LinearLayout contactLl = ViewBindings.findChildViewById(rootView, id);
      if (contactLl == null) {
        break missingId;
      }

      id = R.id.coupon_ll;
      LinearLayout couponLl = ViewBindings.findChildViewById(rootView, id);
      if (couponLl == null) {
        break missingId;
      }

      id = R.id.favor_count;
      TextView favorCount = ViewBindings.findChildViewById(rootView, id);
      if (favorCount == null) {
        break missingId;
      }

      id = R.id.head_img;
      ImageView headImg = ViewBindings.findChildViewById(rootView, id);
      if (headImg == null) {
        break missingId;
      }

      id = R.id.info_ll;
      LinearLayout infoLl = ViewBindings.findChildViewById(rootView, id);
      if (infoLl == null) {
        break missingId;
      }

      id = R.id.invite_friends;
      LinearLayout inviteFriends = ViewBindings.findChildViewById(rootView, id);
      if (inviteFriends == null) {
        break missingId;
      }

      id = R.id.joy_ll;
      LinearLayout joyLl = ViewBindings.findChildViewById(rootView, id);
      if (joyLl == null) {
        break missingId;
      }

      id = R.id.level_img;
      ImageView levelImg = ViewBindings.findChildViewById(rootView, id);
      if (levelImg == null) {
        break missingId;
      }

      id = R.id.login_btn;
      LinearLayout loginBtn = ViewBindings.findChildViewById(rootView, id);
      if (loginBtn == null) {
        break missingId;
      }

      id = R.id.my_atten;
      LinearLayout myAtten = ViewBindings.findChildViewById(rootView, id);
      if (myAtten == null) {
        break missingId;
      }

      id = R.id.my_balance;
      LinearLayout myBalance = ViewBindings.findChildViewById(rootView, id);
      if (myBalance == null) {
        break missingId;
      }

      id = R.id.my_comment;
      LinearLayout myComment = ViewBindings.findChildViewById(rootView, id);
      if (myComment == null) {
        break missingId;
      }

      id = R.id.my_favor;
      LinearLayout myFavor = ViewBindings.findChildViewById(rootView, id);
      if (myFavor == null) {
        break missingId;
      }

      id = R.id.my_qs;
      LinearLayout myQs = ViewBindings.findChildViewById(rootView, id);
      if (myQs == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.order_ll;
      LinearLayout orderLl = ViewBindings.findChildViewById(rootView, id);
      if (orderLl == null) {
        break missingId;
      }

      id = R.id.phone;
      TextView phone = ViewBindings.findChildViewById(rootView, id);
      if (phone == null) {
        break missingId;
      }

      id = R.id.quan_count;
      TextView quanCount = ViewBindings.findChildViewById(rootView, id);
      if (quanCount == null) {
        break missingId;
      }

      id = R.id.setting_ll;
      LinearLayout settingLl = ViewBindings.findChildViewById(rootView, id);
      if (settingLl == null) {
        break missingId;
      }

      id = R.id.share_ll;
      LinearLayout shareLl = ViewBindings.findChildViewById(rootView, id);
      if (shareLl == null) {
        break missingId;
      }

      // Runs only after all twenty-two lookups are non-null. The FrameLayout cast of the root is
      // the last check and throws ClassCastException for any other root type.
      return new FragmentMyBinding((FrameLayout) rootView, balance, commentApp, contactLl, couponLl,
          favorCount, headImg, infoLl, inviteFriends, joyLl, levelImg, loginBtn, myAtten, myBalance,
          myComment, myFavor, myQs, name, orderLl, phone, quanCount, settingLl, shareLl);
    }
    // id still holds the last ID assigned before the break, which is exactly the one whose lookup
    // came back null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
