/*
 * Binds the fragment_viewpager_with_title layout, a RelativeLayout root with seven required
 * children. They are back and share ImageViews, a plain View named line, a PageTabLabel, a
 * FrameLayout, an UnScrollViewPager and a ViewStub. The inflate overloads and the private
 * constructor follow the same pattern as the other bindings. Here, though, bind records only the
 * current numeric id while probing and converts it to a resource name once, after leaving the
 * labeled block, so a successful bind never touches Resources.
 */
package com.evnozo.sdfnash.tarot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evnozo.sdfnash.tarot.R;
import com.evnozo.sdfnash.tarot.widget.UnScrollViewPager;
import com.evnozo.sdfnash.tarot.widget.indicator.PageTabLabel;

public final class FragmentViewpagerWithTitleBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView backImg;

  /**
   * Declared as a plain View, so any view type with id line satisfies the lookup.
   */
  @NonNull
  public final View line;

  @NonNull
  public final ImageView shareBtn;

  @NonNull
  public final PageTabLabel viewpagerIndicator;

  @NonNull
  public final FrameLayout viewpagerLlIndicator;

  @NonNull
  public final UnScrollViewPager viewpagerVp;

  /**
   * Holds the ViewStub object as found at bind time. Once the stub is inflated, the framework
   * removes it from the hierarchy, so this reference no longer points to a view in the layout.
   */
  @NonNull
  public final ViewStub viewpagerVsTitle;

  private FragmentViewpagerWithTitleBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView backImg, @NonNull View line, @NonNull ImageView shareBtn,
      @NonNull PageTabLabel viewpagerIndicator, @NonNull FrameLayout viewpagerLlIndicator,
      @NonNull UnScrollViewPager viewpagerVp, @NonNull ViewStub viewpagerVsTitle) {
    this.rootView = rootView;
    this.backImg = backImg;
    this.line = line;
    this.shareBtn = shareBtn;
    this.viewpagerIndicator = viewpagerIndicator;
    this.viewpagerLlIndicator = viewpagerLlIndicator;
    this.viewpagerVp = viewpagerVp;
    this.viewpagerVsTitle = viewpagerVsTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentViewpagerWithTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentViewpagerWithTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_viewpager_with_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentViewpagerWithTitleBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported by its resource name.
    int id;
    // id is overwritten before every lookup, so at a break it holds exactly the id that was not
    // found. For example, with back_img and line present but share_btn absent, id equals
    // R.id.share_btn and the message names it.
    missingId: {
      id = R.id.back_img;
      ImageView backImg = ViewBindings.findChildViewById(rootView, id);
      if (backImg == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.share_btn;
      ImageView shareBtn = ViewBindings.findChildViewById(rootView, id);
      if (shareBtn == null) {
        break missingId;
      }

      id = R.id.viewpager_indicator;
      PageTabLabel viewpagerIndicator = ViewBindings.findChildViewById(rootView, id);
      if (viewpagerIndicator == null) {
        break missingId;
      }

      id = R.id.viewpager_ll_indicator;
      FrameLayout viewpagerLlIndicator = ViewBindings.findChildViewById(rootView, id);
      if (viewpagerLlIndicator == null) {
        break missingId;
      }

      id = R.id.viewpager_vp;
      UnScrollViewPager viewpagerVp = ViewBindings.findChildViewById(rootView, id);
      if (viewpagerVp == null) {
        break missingId;
      }

      id = R.id.viewpager_vs_title;
      ViewStub viewpagerVsTitle = ViewBindings.findChildViewById(rootView, id);
      if (viewpagerVsTitle == null) {
        break missingId;
      }

      return new FragmentViewpagerWithTitleBinding((RelativeLayout) rootView, backImg, line,
          shareBtn, viewpagerIndicator, viewpagerLlIndicator, viewpagerVp, viewpagerVsTitle);
    }
    // This is reachable only through a break, so id is definitely assigned here; getResourceName
    // throws Resources.NotFoundException instead if the id is unknown to the resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
