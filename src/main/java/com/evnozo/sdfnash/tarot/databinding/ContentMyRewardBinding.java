/*
 * Binds content_my_reward, whose root is a NestedScrollView, to its TabLayout and ViewPager.
 * inflate builds the view tree and hands its root to bind, which looks up both ids and builds the
 * binding, or throws naming the first id it cannot find.
 */
package com.evnozo.sdfnash.tarot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.evnozo.sdfnash.tarot.R;

public final class ContentMyRewardBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final TabLayout rewardTab;

  @NonNull
  public final ViewPager viewPager;

  private ContentMyRewardBinding(@NonNull NestedScrollView rootView, @NonNull TabLayout rewardTab,
      @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.rewardTab = rewardTab;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentMyRewardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentMyRewardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns the layout root itself for bind; attaching, when
    // requested, happens through addView below.
    View root = inflater.inflate(R.layout.content_my_reward, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentMyRewardBinding bind(@NonNull View rootView) {
    // A missing view breaks out to the exception below with its id.
    int id;
    // reward_tab is checked before view_pager, so when both are missing the message names
    // reward_tab.
    missingId: {
      id = R.id.reward_tab;
      TabLayout rewardTab = ViewBindings.findChildViewById(rootView, id);
      if (rewardTab == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a NestedScrollView, even when both
      // children were found.
      return new ContentMyRewardBinding((NestedScrollView) rootView, rewardTab, viewPager);
    }
    // Reached only through a break, so id holds the id whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
