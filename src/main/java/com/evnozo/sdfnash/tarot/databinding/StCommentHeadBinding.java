/*
 * Wraps the st_comment_head layout, a LinearLayout root with twelve required children: four
 * ProgressBars, five TextViews whose ids start with tv_point or tv_ and two more TextViews, plus a
 * LinearLayout and a RelativeLayout. Both inflate overloads inflate the layout detached, may add
 * it to parent, and pass it to bind. bind resolves the twelve ids one after another and, if all
 * are found, passes them to the private constructor in that same order. The first missing id ends
 * the lookups and becomes the error message.
 */
package com.evnozo.sdfnash.tarot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evnozo.sdfnash.tarot.R;

/**
 * Every public field is final and non-null once constructed, so callers can use them without null
 * checks as long as the binding came from bind or inflate.
 */
public final class StCommentHeadBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ProgressBar attitudeBar;

  @NonNull
  public final ProgressBar helpBar;

  /**
   * Typed as LinearLayout; the view under left_point_rl in the layout must be a LinearLayout.
   */
  @NonNull
  public final LinearLayout leftPointRl;

  /**
   * Typed as RelativeLayout, unlike the LinearLayout root and leftPointRl.
   */
  @NonNull
  public final RelativeLayout pointLayout;

  @NonNull
  public final ProgressBar rightBar;

  @NonNull
  public final ProgressBar speedBar;

  @NonNull
  public final TextView tvCommentTime;

  @NonNull
  public final TextView tvPointAttitude;

  @NonNull
  public final TextView tvPointHelp;

  @NonNull
  public final TextView tvPointRight;

  @NonNull
  public final TextView tvPointSpeed;

  @NonNull
  public final TextView tvTotalComment;

  /**
   * The parameter order matches the lookup order in bind; both must change together when a child
   * is added or removed, because the call passes values by position.
   */
  private StCommentHeadBinding(@NonNull LinearLayout rootView, @NonNull ProgressBar attitudeBar,
      @NonNull ProgressBar helpBar, @NonNull LinearLayout leftPointRl,
      @NonNull RelativeLayout pointLayout, @NonNull ProgressBar rightBar,
      @NonNull ProgressBar speedBar, @NonNull TextView tvCommentTime,
      @NonNull TextView tvPointAttitude, @NonNull TextView tvPointHelp,
      @NonNull TextView tvPointRight, @NonNull TextView tvPointSpeed,
      @NonNull TextView tvTotalComment) {
    this.rootView = rootView;
    this.attitudeBar = attitudeBar;
    this.helpBar = helpBar;
    this.leftPointRl = leftPointRl;
    this.pointLayout = pointLayout;
    this.rightBar = rightBar;
    this.speedBar = speedBar;
    this.tvCommentTime = tvCommentTime;
    this.tvPointAttitude = tvPointAttitude;
    this.tvPointHelp = tvPointHelp;
    this.tvPointRight = tvPointRight;
    this.tvPointSpeed = tvPointSpeed;
    this.tvTotalComment = tvTotalComment;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StCommentHeadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StCommentHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent must be non-null when attachToParent is true, since addView is called on it without a
    // check.
    View root = inflater.inflate(R.layout.st_comment_head, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StCommentHeadBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by resource name.
    int id;
    // A break from any of the twelve checks skips the return, so the constructor runs only after
    // every lookup has produced a non-null view.
    missingId: {
      id = R.id.attitude_bar;
      ProgressBar attitudeBar = ViewBindings.findChildViewById(rootView, id);
      if (attitudeBar == null) {
        break missingId;
      }

      // Order matters for error reports: if help_bar and tv_total_comment are both missing, only
      // help_bar is named, because the lookups stop there.
      id = R.id.help_bar;
      ProgressBar helpBar = ViewBindings.findChildViewById(rootView, id);
      if (helpBar == null) {
        break missingId;
      }

      id = R.id.left_point_rl;
      LinearLayout leftPointRl = ViewBindings.findChildViewById(rootView, id);
      if (leftPointRl == null) {
        break missingId;
      }

      id = R.id.point_layout;
      RelativeLayout pointLayout = ViewBindings.findChildViewById(rootView, id);
      if (pointLayout == null) {
        break missingId;
      }

      id = R.id.right_bar;
      ProgressBar rightBar = ViewBindings.findChildViewById(rootView, id);
      if (rightBar == null) {
        break missingId;
      }

      id = R.id.speed_bar;
      ProgressBar speedBar = ViewBindings.findChildViewById(rootView, id);
      if (speedBar == null) {
        break missingId;
      }

      id = R.id.tv_comment_time;
      TextView tvCommentTime = ViewBindings.findChildViewById(rootView, id);
      if (tvCommentTime == null) {
        break missingId;
      }

      id = R.id.tv_point_attitude;
      TextView tvPointAttitude = ViewBindings.findChildViewById(rootView, id);
      if (tvPointAttitude == null) {
        break missingId;
      }

      id = R.id.tv_point_help;
      TextView tvPointHelp = ViewBindings.findChildViewById(rootView, id);
      if (tvPointHelp == null) {
        break missingId;
      }

      id = R.id.tv_point_right;
      TextView tvPointRight = ViewBindings.findChildViewById(rootView, id);
      if (tvPointRight == null) {
        break missingId;
      }

      id = R.id.tv_point_speed;
      TextView tvPointSpeed = ViewBindings.findChildViewById(rootView, id);
      if (tvPointSpeed == null) {
        break missingId;
      }

      id = R.id.tv_total_comment;
      TextView tvTotalComment = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalComment == null) {
        break missingId;
      }

      // The cast throws a ClassCastException if the root is not a LinearLayout, and this happens
      // only after all twelve lookups succeed.
      return new StCommentHeadBinding((LinearLayout) rootView, attitudeBar, helpBar, leftPointRl,
          pointLayout, rightBar, speedBar, tvCommentTime, tvPointAttitude, tvPointHelp, tvPointRight,
          tvPointSpeed, tvTotalComment);
    }
    // id holds the last id tried, which is the one that returned null; for a missing
    // tv_point_speed, the message ends with its package:id/tv_point_speed name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
