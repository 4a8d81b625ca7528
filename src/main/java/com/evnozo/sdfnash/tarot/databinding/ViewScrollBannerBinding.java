/*
 * Binds the view_scroll_banner layout to a RelativeLayout root and twelve children. The children
 * form two parallel sets: haopingCount, headImg, nameRl, nameText, noticeText1 and scrollRl1, each
 * paired with a matching view ending in 2. The inflate overloads create the view tree and pass it
 * to bind, which can also be called on an existing view. bind fetches the twelve children by ID in
 * a fixed order. It returns an instance only when every one is present, and otherwise throws with
 * the resource name of the first absent ID.
 */
package com.evnozo.sdfnash.tarot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evnozo.sdfnash.tarot.R;

public final class ViewScrollBannerBinding implements ViewBinding {
  /**
   * The bound view, cast to RelativeLayout. getRoot is its only accessor.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView haopingCount;

  @NonNull
  public final TextView haopingCount2;

  @NonNull
  public final ImageView headImg;

  @NonNull
  public final ImageView headImg2;

  @NonNull
  public final RelativeLayout nameRl;

  @NonNull
  public final RelativeLayout nameRl2;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView nameText2;

  @NonNull
  public final TextView noticeText1;

  @NonNull
  public final TextView noticeText2;

  @NonNull
  public final RelativeLayout scrollRl1;

  @NonNull
  public final RelativeLayout scrollRl2;

  /**
   * Private, so callers must go through bind, which guarantees none of these arguments is null.
   */
  private ViewScrollBannerBinding(@NonNull RelativeLayout rootView, @NonNull TextView haopingCount,
      @NonNull TextView haopingCount2, @NonNull ImageView headImg, @NonNull ImageView headImg2,
      @NonNull RelativeLayout nameRl, @NonNull RelativeLayout nameRl2, @NonNull TextView nameText,
      @NonNull TextView nameText2, @NonNull TextView noticeText1, @NonNull TextView noticeText2,
      @NonNull RelativeLayout scrollRl1, @NonNull RelativeLayout scrollRl2) {
    this.rootView = rootView;
    this.haopingCount = haopingCount;
    this.haopingCount2 = haopingCount2;
    this.headImg = headImg;
    this.headImg2 = headImg2;
    this.nameRl = nameRl;
    this.nameRl2 = nameRl2;
    this.nameText = nameText;
    this.nameText2 = nameText2;
    this.noticeText1 = noticeText1;
    this.noticeText2 = noticeText2;
    this.scrollRl1 = scrollRl1;
    this.scrollRl2 = scrollRl2;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewScrollBannerBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, so the root's layout_ attributes are not
    // applied against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewScrollBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false and attaches manually below, so parent only provides LayoutParams. When
    // attachToParent is true, parent must be non-null or addView fails.
    View root = inflater.inflate(R.layout.view_scroll_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewScrollBannerBinding bind(@NonNull View rootView) {
    // Updated before every lookup, so when a lookup returns null and breaks out, this still holds
    // the ID that was searched for.
    int id;
    // Breaking out of this label skips the constructor and lands on the throw. Only a run where
    // all twelve lookups succeed returns.
    missingId: {
      id = R.id.haoping_count;
      TextView haopingCount = ViewBindings.findChildViewById(rootView, id);
      if (haopingCount == null) {
        break missingId;
      }

      id = R.id.haoping_count2;
      TextView haopingCount2 = ViewBindings.findChildViewById(rootView, id);
      if (haopingCount2 == null) {
        break missingId;
      }

      id = R.id.head_img;
      ImageView headImg = ViewBindings.findChildViewById(rootView, id);
      if (headImg == null) {
        break missingId;
      }

      id = R.id.head_img_2;
      ImageView headImg2 = ViewBindings.findChildViewById(rootView, id);
      if (headImg2 == null) {
        break missingId;
      }

      id = R.id.name_rl;
      RelativeLayout nameRl = ViewBindings.findChildViewById(rootView, id);
      if (nameRl == null) {
        break missingId;
      }

      id = R.id.name_rl_2;
      RelativeLayout nameRl2 = ViewBindings.findChildViewById(rootView, id);
      if (nameRl2 == null) {
        break missingId;
      }

      id = R.id.name_text;
      TextView nameText = ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      id = R.id.name_text_2;
      TextView nameText2 = ViewBindings.findChildViewById(rootView, id);
      if (nameText2 == null) {
        break missingId;
      }

      id = R.id.notice_text_1;
      TextView noticeText1 = ViewBindings.findChildViewById(rootView, id);
      if (noticeText1 == null) {
        break missingId;
      }

      // Example: with every view present except notice_text_2, the first nine lookups pass, id
      // becomes R.id.notice_text_2, the lookup returns null, and the message names notice_text_2.
      id = R.id.notice_text_2;
      TextView noticeText2 = ViewBindings.findChildViewById(rootView, id);
      if (noticeText2 == null) {
        break missingId;
      }

      id = R.id.scroll_rl_1;
      RelativeLayout scrollRl1 = ViewBindings.findChildViewById(rootView, id);
      if (scrollRl1 == null) {
        break missingId;
      }

      id = R.id.scroll_rl_2;
      RelativeLayout scrollRl2 = ViewBindings.findChildViewById(rootView, id);
      if (scrollRl2 == null) {
        break missingId;
      }

      // The cast runs last, so a missing ID is reported before a root of the wrong type would
      // raise ClassCastException.
      return new ViewScrollBannerBinding((RelativeLayout) rootView, haopingCount, haopingCount2,
          headImg, headImg2, nameRl, nameRl2, nameText, nameText2, noticeText1, noticeText2,
          scrollRl1, scrollRl2);
    }
    // getResourceName yields a package:type/entry string, so the message ends with id/ and the
    // entry name of the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
