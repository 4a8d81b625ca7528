/*
 * Binds the activity_my_coupon layout to public final fields: two text views plus a tab indicator
 * and a ViewPager. inflate produces the view tree and delegates to bind, which resolves four ids
 * in order among the root's descendants. bind then either constructs the holder or throws a
 * NullPointerException carrying the resource name of the first id it failed to find.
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
import androidx.viewpager.widget.ViewPager;

import com.evnozo.sdfnash.tarot.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class ActivityMyCouponBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView earnReward;

  @NonNull
  public final MagicIndicator magicIndicator;

  @NonNull
  public final TextView rewardCount;

  @NonNull
  public final ViewPager viewPager;

  private ActivityMyCouponBinding(@NonNull RelativeLayout rootView, @NonNull TextView earnReward,
      @NonNull MagicIndicator magicIndicator, @NonNull TextView rewardCount,
      @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.earnReward = earnReward;
    this.magicIndicator = magicIndicator;
    this.rewardCount = rewardCount;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyCouponBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is handed to the inflater so the root gets layout params for that parent type,
    // while the attach is left to the addView call below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_my_coupon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyCouponBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.earn_reward;
      TextView earnReward = ViewBindings.findChildViewById(rootView, R.id.earn_reward);
      if (earnReward == null) {
        break missingId;
      }

      // Each step overwrites id before searching, so on a break id equals the lookup that just
      // failed. With earn_reward found and magic_indicator missing, reward_count and view_pager
      // are never searched.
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

      id = R.id.view_pager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, R.id.view_pager);
      if (viewPager == null) {
        break missingId;
      }

      return new ActivityMyCouponBinding((RelativeLayout) rootView, earnReward, magicIndicator,
          rewardCount, viewPager);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
