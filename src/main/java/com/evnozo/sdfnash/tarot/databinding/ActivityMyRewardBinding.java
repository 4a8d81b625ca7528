/*
 * Binds the activity_my_reward layout to public final fields: an app bar with a collapsing
 * toolbar, reward count and earn-reward texts, a tab indicator and the app's MyViewPager. inflate
 * builds the tree and calls bind, which resolves six ids one after another under the root. bind
 * stops at the first missing one and throws a NullPointerException with its resource name;
 * otherwise it wraps the views with the root cast to RelativeLayout.
 */
package com.evnozo.sdfnash.tarot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.evnozo.sdfnash.tarot.R;
import com.evnozo.sdfnash.tarot.widget.MyViewPager;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class ActivityMyRewardBinding implements ViewBinding {
  /**
   * Kept private and returned by getRoot; its RelativeLayout type comes from the cast in bind.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final TextView earnReward;

  @NonNull
  public final MagicIndicator magicIndicator;

  @NonNull
  public final TextView rewardCount;

  @NonNull
  public final CollapsingToolbarLayout toolbarLayout;

  @NonNull
  public final MyViewPager viewPager;

  private ActivityMyRewardBinding(@NonNull RelativeLayout rootView,
      @NonNull AppBarLayout appBar, @NonNull TextView earnReward,
      @NonNull MagicIndicator magicIndicator, @NonNull TextView rewardCount,
      @NonNull CollapsingToolbarLayout toolbarLayout, @NonNull MyViewPager viewPager) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.earnReward = earnReward;
    this.magicIndicator = magicIndicator;
    this.rewardCount = rewardCount;
    this.toolbarLayout = toolbarLayout;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyRewardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyRewardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build layout params for that parent without
    // attaching; the addView below does the attach and needs a non-null parent when attachToParent
    // is true.
    View root = inflater.inflate(R.layout.activity_my_reward, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyRewardBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // The lookup order is also the reporting order. With app_bar, earn_reward and magic_indicator
    // present but reward_count absent, id ends at reward_count, and toolbar_layout and view_pager
    // are not searched.
    missingId: {
      id = R.id.app_bar;
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, R.id.app_bar);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.earn_reward;
      TextView earnReward = ViewBindings.findChildViewById(rootView, R.id.earn_reward);
      if (earnReward == null) {
        break missingId;
      }

      id = R.id.magic_indicator;
      MagicIndicator magicIndicator = ViewBindings.findChildViewById(rootView, R.id.magic_indicator);
      if (magicIndicator == null) {
        break missingId;
      }

      id = R.id.reward_count;
      TextView rewardCount = ViewBindings.findChildViewById(rootView, R.id.reward_count);
      if (rewardCount == null) {
        break missingId;
      }

      id = R.id.toolbar_layout;
      CollapsingToolbarLayout toolbarLayout = ViewBindings.findChildViewById(rootView, R.id.toolbar_layout);
      if (toolbarLayout == null) {
        break missingId;
      }

      id = R.id.view_pager;
      MyViewPager viewPager = ViewBindings.findChildViewById(rootView, R.id.view_pager);
      if (viewPager == null) {
        break missingId;
      }

      // The RelativeLayout cast runs only after all six views are found, so a wrong root type
      // shows up as a ClassCastException rather than as a missing id.
      return new ActivityMyRewardBinding((RelativeLayout) rootView, appBar, earnReward,
          magicIndicator, rewardCount, toolbarLayout, viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
