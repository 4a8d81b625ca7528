/*
 * Binds the comment_head layout to typed fields, so callers reach its twenty child views without
 * doing their own id lookups. A caller either inflates the layout, which passes the new root to
 * bind, or calls bind on a root it already holds. bind finds every required id beneath that root
 * and hands the views to the private constructor. If any id is absent, no binding is returned. The
 * fields are fixed references that are never looked up again, so views later swapped into the
 * hierarchy are not seen.
 */
package com.evnozo.sdfnash.tarot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evnozo.sdfnash.tarot.R;
import com.evnozo.sdfnash.tarot.widget.CommentTabMenuWidget;

public final class CommentHeadBinding implements ViewBinding {
  /**
   * Root of the layout, kept private and returned by getRoot typed as a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public view field is set once in the constructor to the view bind found under the root
   * with the matching id, for example attitudeBar from R.id.attitude_bar; being final, none can be
   * reassigned.
   */
  @NonNull
  public final ProgressBar attitudeBar;

  @NonNull
  public final RelativeLayout head;

  @NonNull
  public final ProgressBar helpBar;

  @NonNull
  public final ImageView imgCommentAvatar;

  /**
   * bind assigns the lookup result to this type, so the view with id img_service_point must be an
   * AppCompatRatingBar or subclass, or a ClassCastException is thrown.
   */
  @NonNull
  public final AppCompatRatingBar imgServicePoint;

  @NonNull
  public final ImageView imgStar;

  @NonNull
  public final RelativeLayout leftPointRl;

  @NonNull
  public final RelativeLayout pointLayout;

  @NonNull
  public final ProgressBar rightBar;

  @NonNull
  public final ProgressBar speedBar;

  /**
   * The layout must declare a CommentTabMenuWidget under id tab_menu for bind's assignment to
   * succeed.
   */
  @NonNull
  public final CommentTabMenuWidget tabMenu;

  @NonNull
  public final FrameLayout top;

  @NonNull
  public final TextView tvCommentName;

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
   * Private, so every instance comes from bind after all twenty lookups succeeded; arguments
   * follow the same order as the ids are looked up.
   */
  private CommentHeadBinding(@NonNull LinearLayout rootView, @NonNull ProgressBar attitudeBar,
      @NonNull RelativeLayout head, @NonNull ProgressBar helpBar, @NonNull ImageView imgCommentAvatar,
      @NonNull AppCompatRatingBar imgServicePoint, @NonNull ImageView imgStar,
      @NonNull RelativeLayout leftPointRl, @NonNull RelativeLayout pointLayout,
      @NonNull ProgressBar rightBar, @NonNull ProgressBar speedBar,
      @NonNull CommentTabMenuWidget tabMenu, @NonNull FrameLayout top, @NonNull TextView tvCommentName,
      @NonNull TextView tvCommentTime, @NonNull TextView tvPointAttitude,
      @NonNull TextView tvPointHelp, @NonNull TextView tvPointRight, @NonNull TextView tvPointSpeed,
      @NonNull TextView tvTotalComment) {
    this.rootView = rootView;
    this.attitudeBar = attitudeBar;
    this.head = head;
    this.helpBar = helpBar;
    this.imgCommentAvatar = imgCommentAvatar;
    this.imgServicePoint = imgServicePoint;
    this.imgStar = imgStar;
    this.leftPointRl = leftPointRl;
    this.pointLayout = pointLayout;
    this.rightBar = rightBar;
    this.speedBar = speedBar;
    this.tabMenu = tabMenu;
    this.top = top;
    this.tvCommentName = tvCommentName;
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
  public static CommentHeadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommentHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns the layout's own root rather than parent, which is
    // what bind needs; parent, when present, still supplies layout params. Attaching is done
    // separately by addView.
    View root = inflater.inflate(R.layout.comment_head, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommentHeadBinding bind(@NonNull View rootView) {
    // A missing view breaks out to the exception below with its id.
    int id;
    missingId: {
      // id is set before each lookup so that after a break it still holds the id that failed.
      id = R.id.attitude_bar;
      // findChildViewById searches the children of rootView and their descendants, not rootView
      // itself, so an id placed on the root is not found.
      ProgressBar attitudeBar = ViewBindings.findChildViewById(rootView, id);
      if (attitudeBar == null) {
        break missingId;
      }

      id = R.id.head;
      RelativeLayout head = ViewBindings.findChildViewById(rootView, id);
      if (head == null) {
        break missingId;
      }

      id = R.id.help_bar;
      ProgressBar helpBar = ViewBindings.findChildViewById(rootView, id);
      if (helpBar == null) {
        break missingId;
      }

      id = R.id.img_comment_avatar;
      ImageView imgCommentAvatar = ViewBindings.findChildViewById(rootView, id);
      if (imgCommentAvatar == null) {
        break missingId;
      }

      id = R.id.img_service_point;
      AppCompatRatingBar imgServicePoint = ViewBindings.findChildViewById(rootView, id);
      if (imgServicePoint == null) {
        break missingId;
      }

      id = R.id.img_star;
      ImageView imgStar = ViewBindings.findChildViewById(rootView, id);
      if (imgStar == null) {
        break missingId;
      }

      id = R.id.left_point_rl;
      RelativeLayout leftPointRl = ViewBindings.findChildViewById(rootView, id);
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

      id = R.id.tab_menu;
      CommentTabMenuWidget tabMenu = ViewBindings.findChildViewById(rootView, id);
      if (tabMenu == null) {
        break missingId;
      }

      id = R.id.top;
      FrameLayout top = ViewBindings.findChildViewById(rootView, id);
      if (top == null) {
        break missingId;
      }

      id = R.id.tv_comment_name;
      TextView tvCommentName = ViewBindings.findChildViewById(rootView, id);
      if (tvCommentName == null) {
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

      // The root must be a LinearLayout; any other root type throws ClassCastException here even
      // when every child was found.
      return new CommentHeadBinding((LinearLayout) rootView, attitudeBar, head, helpBar,
          imgCommentAvatar, imgServicePoint, imgStar, leftPointRl, pointLayout, rightBar, speedBar,
          tabMenu, top, tvCommentName, tvCommentTime, tvPointAttitude, tvPointHelp, tvPointRight,
          tvPointSpeed, tvTotalComment);
    }
    // getResourceName turns the numeric id into its package:type/entry name so the message is
    // readable instead of a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
