/*
 * Binds the activity_my_balance layout to typed final fields: its app bar, collapsing toolbar,
 * balance and recharge texts, tab indicator and pager. Both inflate overloads end in bind, which
 * looks up six views by id in a fixed order and stops at the first one missing. Otherwise bind
 * builds the holder with the root cast to RelativeLayout. Callers reach the views through these
 * fields and the root through getRoot.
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

public final class ActivityMyBalanceBinding implements ViewBinding {
  /**
   * Held privately and exposed only through getRoot, typed as RelativeLayout because bind casts
   * the root to that class.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final TextView balance;

  @NonNull
  public final MagicIndicator magicIndicator;

  @NonNull
  public final TextView recharge;

  @NonNull
  public final CollapsingToolbarLayout toolbarLayout;

  /**
   * Declared as the app's MyViewPager, so the view with id view_pager in this layout must be of
   * that class; findChildViewById's generic result is cast to it implicitly.
   */
  @NonNull
  public final MyViewPager viewPager;

  private ActivityMyBalanceBinding(@NonNull RelativeLayout rootView,
      @NonNull AppBarLayout appBar, @NonNull TextView balance,
      @NonNull MagicIndicator magicIndicator, @NonNull TextView recharge,
      @NonNull CollapsingToolbarLayout toolbarLayout, @NonNull MyViewPager viewPager) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.balance = balance;
    this.magicIndicator = magicIndicator;
    this.recharge = recharge;
    this.toolbarLayout = toolbarLayout;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyBalanceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyBalanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can create layout params suited to it, but attachment
    // is left to the addView call below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_my_balance, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyBalanceBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.app_bar;
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, R.id.app_bar);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.balance;
      TextView balance = ViewBindings.findChildViewById(rootView, R.id.balance);
      if (balance == null) {
        break missingId;
      }

      id = R.id.magic_indicator;
      MagicIndicator magicIndicator = ViewBindings.findChildViewById(rootView, R.id.magic_indicator);
      if (magicIndicator == null) {
        break missingId;
      }

      id = R.id.recharge;
      TextView recharge = ViewBindings.findChildViewById(rootView, R.id.recharge);
      if (recharge == null) {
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

      return new ActivityMyBalanceBinding((RelativeLayout) rootView, appBar, balance,
          magicIndicator, recharge, toolbarLayout, viewPager);
    }
    // Reached only by a break, with id holding the lookup that failed. For example, if app_bar and
    // balance are found but magic_indicator is not, the message names magic_indicator and the last
    // three lookups never run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
