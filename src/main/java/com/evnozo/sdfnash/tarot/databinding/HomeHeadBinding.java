/*
 * Holds typed references to the views of the home_head layout, whose root is a LinearLayout.
 * Callers either inflate the layout through one of the two inflate methods, both of which end in
 * bind, or call bind on a view tree they already have. bind looks up ten child views by id in a
 * fixed order and builds the object only when every one is found. As a result, each public field
 * is non-null once an instance exists, and since the fields are final the object never changes
 * after construction.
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
import com.evnozo.sdfnash.tarot.widget.ImageCycleView;
import com.evnozo.sdfnash.tarot.widget.MyTabMenuWidget;
import com.evnozo.sdfnash.tarot.widget.ScrollBanner;

public final class HomeHeadBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which narrows the ViewBinding return type to
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageCycleView adView;

  @NonNull
  public final ImageView headImg;

  @NonNull
  public final TextView noticeText;

  @NonNull
  public final ImageView rightIcon;

  @NonNull
  public final ScrollBanner scrollbanner;

  @NonNull
  public final MyTabMenuWidget tabMenu;

  @NonNull
  public final LinearLayout taluo;

  @NonNull
  public final FrameLayout top;

  @NonNull
  public final LinearLayout zhanxing;

  @NonNull
  public final LinearLayout zhouyi;

  private HomeHeadBinding(@NonNull LinearLayout rootView, @NonNull ImageCycleView adView,
      @NonNull ImageView headImg, @NonNull TextView noticeText, @NonNull ImageView rightIcon,
      @NonNull ScrollBanner scrollbanner, @NonNull MyTabMenuWidget tabMenu,
      @NonNull LinearLayout taluo, @NonNull FrameLayout top, @NonNull LinearLayout zhanxing,
      @NonNull LinearLayout zhouyi) {
    this.rootView = rootView;
    this.adView = adView;
    this.headImg = headImg;
    this.noticeText = noticeText;
    this.rightIcon = rightIcon;
    this.scrollbanner = scrollbanner;
    this.tabMenu = tabMenu;
    this.taluo = taluo;
    this.top = top;
    this.zhanxing = zhanxing;
    this.zhouyi = zhouyi;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeHeadBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the inflater builds no layout params for the root and
    // nothing is attached; use the three-argument form when a container is known.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the inflater returns the layout's own root rather than
    // parent; parent is still used to build the root's layout params. When attachToParent is true,
    // parent must be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.home_head, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeHeadBinding bind(@NonNull View rootView) {
    // id is assigned before each lookup so that, after a break, it still holds the id of the first
    // view not found.
    int id;
    // Each failed lookup breaks out of this block to the error path, so reaching the return
    // requires all ten views to be present.
    missingId: {
      id = R.id.ad_view;
      // Views are checked in this order, so if both ad_view and top are missing the error names
      // ad_view.
      ImageCycleView adView = ViewBindings.findChildViewById(rootView, id);
      if (adView == null) {
        break missingId;
      }

      id = R.id.head_img;
      ImageView headImg = ViewBindings.findChildViewById(rootView, id);
      if (headImg == null) {
        break missingId;
      }

      id = R.id.notice_text;
      TextView noticeText = ViewBindings.findChildViewById(rootView, id);
      if (noticeText == null) {
        break missingId;
      }

      id = R.id.right_icon;
      ImageView rightIcon = ViewBindings.findChildViewById(rootView, id);
      if (rightIcon == null) {
        break missingId;
      }

      id = R.id.scrollbanner;
      ScrollBanner scrollbanner = ViewBindings.findChildViewById(rootView, id);
      if (scrollbanner == null) {
        break missingId;
      }

      id = R.id.tab_menu;
      MyTabMenuWidget tabMenu = ViewBindings.findChildViewById(rootView, id);
      if (tabMenu == null) {
        break missingId;
      }

      id = R.id.taluo;
      LinearLayout taluo = ViewBindings.findChildViewById(rootView, id);
      if (taluo == null) {
        break missingId;
      }

      id = R.id.top;
      FrameLayout top = ViewBindings.findChildViewById(rootView, id);
      if (top == null) {
        break missingId;
      }

      id = R.id.zhanxing;
      LinearLayout zhanxing = ViewBindings.findChildViewById(rootView, id);
      if (zhanxing == null) {
        break missingId;
      }

      id = R.id.zhouyi;
      LinearLayout zhouyi = ViewBindings.findChildViewById(rootView, id);
      if (zhouyi == null) {
        break missingId;
      }

      // The cast assumes rootView is the LinearLayout root of home_head; any other root type
      // throws ClassCastException.
      return new HomeHeadBinding((LinearLayout) rootView, adView, headImg, noticeText, rightIcon,
          scrollbanner, tabMenu, taluo, top, zhanxing, zhouyi);
    }
    // getResourceName turns the numeric id into its resource name, so the message names the view
    // rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
