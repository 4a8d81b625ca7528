/*
 * Binds a layout with a RelativeLayout root and seven required children: two ImageViews, a plain
 * View, a PageTabLabel, a FrameLayout, an UnScrollViewPager and a ViewStub. Control runs from
 * inflate to bind to the private constructor. bind checks the seven ids in a fixed order and stops
 * at the first absent one, throwing a NullPointerException with that id's resource name. Otherwise
 * every field is filled and none is null. Callers reach the root through getRoot, which is typed
 * as RelativeLayout.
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

public final class FragmentQueAnswerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ruleImg;

  @NonNull
  public final ImageView shareImg;

  @NonNull
  public final View topView;

  @NonNull
  public final PageTabLabel viewpagerIndicator;

  @NonNull
  public final FrameLayout viewpagerLlIndicator;

  @NonNull
  public final UnScrollViewPager viewpagerVp;

  /**
   * Holds the stub found at bind time. Once a ViewStub is inflated it removes itself from the
   * hierarchy, so this field keeps pointing at the stub and not at the inflated view.
   */
  @NonNull
  public final ViewStub viewpagerVsTitle;

  private FragmentQueAnswerBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ruleImg,
      @NonNull ImageView shareImg, @NonNull View topView, @NonNull PageTabLabel viewpagerIndicator,
      @NonNull FrameLayout viewpagerLlIndicator, @NonNull UnScrollViewPager viewpagerVp,
      @NonNull ViewStub viewpagerVsTitle) {
    this.rootView = rootView;
    this.ruleImg = ruleImg;
    this.shareImg = shareImg;
    this.topView = topView;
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
  public static FragmentQueAnswerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentQueAnswerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_que_answer, parent, false);
    // When attachToParent is true, addView is called on parent directly, so a non-null parent is
    // required in that case.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentQueAnswerBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Trace: if viewpager_indicator is absent, the first three lookups succeed, id is set to
    // R.id.viewpager_indicator, and the null check breaks out. The message then names that id, and
    // viewpager_ll_indicator, viewpager_vp and viewpager_vs_title are never looked up.
    missingId: {
      id = R.id.rule_img;
      ImageView ruleImg = ViewBindings.findChildViewById(rootView, id);
      if (ruleImg == null) {
        break missingId;
      }

      id = R.id.share_img;
      ImageView shareImg = ViewBindings.findChildViewById(rootView, id);
      if (shareImg == null) {
        break missingId;
      }

      id = R.id.top_view;
      View topView = ViewBindings.findChildViewById(rootView, id);
      if (topView == null) {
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
      // The variable's type fixes the lookup's generic result. A view of another class under this
      // id fails with ClassCastException instead of the missing-view error.
      UnScrollViewPager viewpagerVp = ViewBindings.findChildViewById(rootView, id);
      if (viewpagerVp == null) {
        break missingId;
      }

      id = R.id.viewpager_vs_title;
      ViewStub viewpagerVsTitle = ViewBindings.findChildViewById(rootView, id);
      if (viewpagerVsTitle == null) {
        break missingId;
      }

      // Reached only when all seven lookups return views. The root cast requires a RelativeLayout
      // and throws ClassCastException otherwise.
      return new FragmentQueAnswerBinding((RelativeLayout) rootView, ruleImg, shareImg, topView,
          viewpagerIndicator, viewpagerLlIndicator, viewpagerVp, viewpagerVsTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
