/*
 * Binds the activity_my_comment layout's tab indicator and ViewPager to typed fields. inflate
 * loads the layout and passes its root to bind. bind looks up magic_indicator, then view_pager,
 * and builds the holder, or throws on the first id not found.
 */
package com.evnozo.sdfnash.tarot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.evnozo.sdfnash.tarot.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class ActivityMyCommentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MagicIndicator magicIndicator;

  @NonNull
  public final ViewPager viewPager;

  private ActivityMyCommentBinding(@NonNull LinearLayout rootView,
      @NonNull MagicIndicator magicIndicator, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.magicIndicator = magicIndicator;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout params during inflation; attaching is done
    // explicitly below and requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_my_comment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyCommentBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Breaking out of this labeled block skips the return and falls into the error path below, so
    // each null check needs only one statement.
    missingId: {
      id = R.id.magic_indicator;
      MagicIndicator magicIndicator = ViewBindings.findChildViewById(rootView, R.id.magic_indicator);
      if (magicIndicator == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, R.id.view_pager);
      if (viewPager == null) {
        break missingId;
      }

      // The root is cast here, so a root that is not a LinearLayout fails only after both lookups
      // succeed.
      return new ActivityMyCommentBinding((LinearLayout) rootView, magicIndicator, viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
