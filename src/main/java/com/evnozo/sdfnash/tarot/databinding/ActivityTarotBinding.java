/*
 * Holds typed references to the views of the activity_tarot layout, so callers don't have to look
 * them up by ID. inflate builds the view tree from that layout and hands its root to bind. bind
 * finds each required child in a fixed order, wraps the four service-item subtrees in their own
 * ItemServiceListBinding, and passes everything to the private constructor. The first child that
 * can't be found stops the lookups and raises a NullPointerException naming that ID, so an
 * instance is only constructed after every lookup has succeeded. The root must be a FrameLayout,
 * and it serves as both getRoot() and container.
 */
package com.evnozo.sdfnash.tarot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evnozo.sdfnash.tarot.R;
import com.evnozo.sdfnash.tarot.widget.InterceptScrollView;

/**
 * Instances are immutable: every field is final and set once in the private constructor, which
 * only bind calls.
 */
public final class ActivityTarotBinding implements ViewBinding {
  /**
   * Same object as the public container field; it is kept private and exposed through getRoot() to
   * satisfy ViewBinding.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ProgressBar attitudeBar;

  @NonNull
  public final ImageView backImg;

  @NonNull
  public final Button btnGoodComment;

  @NonNull
  public final TextView btnInsult;

  @NonNull
  public final RecyclerView commentList;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final ImageView headBg;

  @NonNull
  public final ProgressBar helpBar;

  @NonNull
  public final ImageView imgStar;

  /**
   * Each of the four itemService fields is a nested binding over the subtree found under its
   * item_service_N ID, so that subtree's children are reached through it rather than by lookups in
   * this class.
   */
  @NonNull
  public final ItemServiceListBinding itemService1;

  @NonNull
  public final ItemServiceListBinding itemService2;

  @NonNull
  public final ItemServiceListBinding itemService3;

  @NonNull
  public final ItemServiceListBinding itemService4;

  @NonNull
  public final TextView joinInfo;

  @NonNull
  public final LinearLayout layoutPercent;

  @NonNull
  public final RelativeLayout leftPointRl;

  @NonNull
  public final TextView moreComment;

  @NonNull
  public final TextView moreService;

  @NonNull
  public final RelativeLayout pointLayout;

  @NonNull
  public final ProgressBar rightBar;

  /**
   * Typed as InterceptScrollView, so the view with ID scrollView must be that class or the
   * assignment in bind throws a ClassCastException.
   */
  @NonNull
  public final InterceptScrollView scrollView;

  @NonNull
  public final TextView settingName;

  @NonNull
  public final ImageView settingTarotAvatar;

  @NonNull
  public final ImageView shareBtn;

  @NonNull
  public final ProgressBar speedBar;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView title2;

  @NonNull
  public final TextView title3;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView toolbarTitle;

  @NonNull
  public final LinearLayout topLl;

  @NonNull
  public final TextView tvBadComment;

  @NonNull
  public final TextView tvCommentTime;

  @NonNull
  public final TextView tvMiddleComment;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvPercent;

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
   * Only bind calls this, after every lookup has returned non-null; the arguments are stored as
   * given, with no checking here.
   */
  private ActivityTarotBinding(@NonNull FrameLayout rootView, @NonNull ProgressBar attitudeBar,
      @NonNull ImageView backImg, @NonNull Button btnGoodComment, @NonNull TextView btnInsult,
      @NonNull RecyclerView commentList, @NonNull FrameLayout container,
      @NonNull ImageView headBg, @NonNull ProgressBar helpBar, @NonNull ImageView imgStar,
      @NonNull ItemServiceListBinding itemService1, @NonNull ItemServiceListBinding itemService2,
      @NonNull ItemServiceListBinding itemService3, @NonNull ItemServiceListBinding itemService4,
      @NonNull TextView joinInfo, @NonNull LinearLayout layoutPercent,
      @NonNull RelativeLayout leftPointRl, @NonNull TextView moreComment,
      @NonNull TextView moreService, @NonNull RelativeLayout pointLayout,
      @NonNull ProgressBar rightBar, @NonNull InterceptScrollView scrollView,
      @NonNull TextView settingName, @NonNull ImageView settingTarotAvatar,
      @NonNull ImageView shareBtn, @NonNull ProgressBar speedBar, @NonNull TextView title,
      @NonNull TextView title2, @NonNull TextView title3, @NonNull Toolbar toolbar,
      @NonNull TextView toolbarTitle, @NonNull LinearLayout topLl, @NonNull TextView tvBadComment,
      @NonNull TextView tvCommentTime, @NonNull TextView tvMiddleComment, @NonNull TextView tvNum,
      @NonNull TextView tvPercent, @NonNull TextView tvPointAttitude,
      @NonNull TextView tvPointHelp, @NonNull TextView tvPointRight,
      @NonNull TextView tvPointSpeed, @NonNull TextView tvTotalComment) {
    this.rootView = rootView;
    this.attitudeBar = attitudeBar;
    this.backImg = backImg;
    this.btnGoodComment = btnGoodComment;
    this.btnInsult = btnInsult;
    this.commentList = commentList;
    this.container = container;
    this.headBg = headBg;
    this.helpBar = helpBar;
    this.imgStar = imgStar;
    this.itemService1 = itemService1;
    this.itemService2 = itemService2;
    this.itemService3 = itemService3;
    this.itemService4 = itemService4;
    this.joinInfo = joinInfo;
    this.layoutPercent = layoutPercent;
    this.leftPointRl = leftPointRl;
    this.moreComment = moreComment;
    this.moreService = moreService;
    this.pointLayout = pointLayout;
    this.rightBar = rightBar;
    this.scrollView = scrollView;
    this.settingName = settingName;
    this.settingTarotAvatar = settingTarotAvatar;
    this.shareBtn = shareBtn;
    this.speedBar = speedBar;
    this.title = title;
    this.title2 = title2;
    this.title3 = title3;
    this.toolbar = toolbar;
    this.toolbarTitle = toolbarTitle;
    this.topLl = topLl;
    this.tvBadComment = tvBadComment;
    this.tvCommentTime = tvCommentTime;
    this.tvMiddleComment = tvMiddleComment;
    this.tvNum = tvNum;
    this.tvPercent = tvPercent;
    this.tvPointAttitude = tvPointAttitude;
    this.tvPointHelp = tvPointHelp;
    this.tvPointRight = tvPointRight;
    this.tvPointSpeed = tvPointSpeed;
    this.tvTotalComment = tvTotalComment;
  }

  /**
   * Returns the root that inflate created or that the caller passed to bind; it is the same object
   * as container.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Produces a detached tree: with no parent, the root's layout_ attributes are not applied, and
   * the caller must add getRoot() to a parent or set it as content.
   */
  @NonNull
  public static ActivityTarotBinding inflate(@NonNull LayoutInflater inflater) {
    // The null parent is never dereferenced, because attachToParent is false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTarotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false, so parent is only used to build the root's layout
    // params, and inflate returns the layout's own root rather than the parent; attaching is done
    // separately below so that bind always receives that root.
    View root = inflater.inflate(R.layout.activity_tarot, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on a tree from any source, such as a view the caller inflated itself, as long as its
   * root is a FrameLayout and it contains every ID looked up below.
   */
  @NonNull
  public static ActivityTarotBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view ID so a missing view can be reported by name.
    int id;
    // Labeled block: each failed lookup breaks out to the error path after the block, and reaching
    // the return inside it means every view was found. For example, if back_img is absent, id
    // still holds R.id.back_img at the break, so the message names back_img and no later lookups
    // run.
    missingId: {
      id = R.id.attitude_bar;
      // The result type of findChildViewById is inferred from the variable, so a view that has
      // this ID but is of another class fails here with a ClassCastException, not with the
      // missing-view error.
      ProgressBar attitudeBar = ViewBindings.findChildViewById(rootView, id);
      if (attitudeBar == null) {
        break missingId;
      }

      id = R.id.back_img;
      ImageView backImg = ViewBindings.findChildViewById(rootView, id);
      if (backImg == null) {
        break missingId;
      }

      id = R.id.btn_good_comment;
      Button btnGoodComment = ViewBindings.findChildViewById(rootView, id);
      if (btnGoodComment == null) {
        break missingId;
      }

      id = R.id.btn_insult;
      TextView btnInsult = ViewBindings.findChildViewById(rootView, id);
      if (btnInsult == null) {
        break missingId;
      }

      id = R.id.comment_list;
      RecyclerView commentList = ViewBindings.findChildViewById(rootView, id);
      if (commentList == null) {
        break missingId;
      }

      // container is not looked up: it is the root cast to FrameLayout, so a root of any other
      // type throws a ClassCastException here, after the first five lookups have already
      // succeeded.
      FrameLayout container = (FrameLayout) rootView;

      id = R.id.head_bg;
      ImageView headBg = ViewBindings.findChildViewById(rootView, id);
      if (headBg == null) {
        break missingId;
      }

      id = R.id.help_bar;
      ProgressBar helpBar = ViewBindings.findChildViewById(rootView, id);
      if (helpBar == null) {
        break missingId;
      }

      id = R.id.img_star;
      ImageView imgStar = ViewBindings.findChildViewById(rootView, id);
      if (imgStar == null) {
        break missingId;
      }

      id = R.id.item_service_1;
      View itemService1 = ViewBindings.findChildViewById(rootView, id);
      if (itemService1 == null) {
        break missingId;
      }
      // The subtree root is found as a plain View and only then wrapped by
      // ItemServiceListBinding.bind; nothing here catches what that call throws, so any failure
      // inside it propagates out of this method unchanged.
      ItemServiceListBinding binding_itemService1 = ItemServiceListBinding.bind(itemService1);

      id = R.id.item_service_2;
      View itemService2 = ViewBindings.findChildViewById(rootView, id);
      if (itemService2 == null) {
        break missingId;
      }
      ItemServiceListBinding binding_itemService2 = ItemServiceListBinding.bind(itemService2);

      id = R.id.item_service_3;
      View itemService3 = ViewBindings.findChildViewById(rootView, id);
      if (itemService3 == null) {
        break missingId;
      }
      ItemServiceListBinding binding_itemService3 = ItemServiceListBinding.bind(itemService3);

      id = R.id.item_service_4;
      View itemService4 = ViewBindings.findChildViewById(rootView, id);
      if (itemService4 == null) {
        break missingId;
      }
      ItemServiceListBinding binding_itemService4 = ItemServiceListBinding.bind(itemService4);

      id = R.id.join_info;
      TextView joinInfo = ViewBindings.findChildViewById(rootView, id);
      if (joinInfo == null) {
        break missingId;
      }

      id = R.id.layout_percent;
      LinearLayout layoutPercent = ViewBindings.findChildViewById(rootView, id);
      if (layoutPercent == null) {
        break missingId;
      }

      id = R.id.left_point_rl;
      RelativeLayout leftPointRl = ViewBindings.findChildViewById(rootView, id);
      if (leftPointRl == null) {
        break missingId;
      }

      id = R.id.more_comment;
      TextView moreComment = ViewBindings.findChildViewById(rootView, id);
      if (moreComment == null) {
        break missingId;
      }

      id = R.id.more_service;
      TextView moreService = ViewBindings.findChildViewById(rootView, id);
      if (moreService == null) {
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

      id = R.id.scrollView;
      InterceptScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.setting_name;
      TextView settingName = ViewBindings.findChildViewById(rootView, id);
      if (settingName == null) {
        break missingId;
      }

      id = R.id.setting_tarot_avatar;
      ImageView settingTarotAvatar = ViewBindings.findChildViewById(rootView, id);
      if (settingTarotAvatar == null) {
        break missingId;
      }

      id = R.id.share_btn;
      ImageView shareBtn = ViewBindings.findChildViewById(rootView, id);
      if (shareBtn == null) {
        break missingId;
      }

      id = R.id.speed_bar;
      ProgressBar speedBar = ViewBindings.findChildViewById(rootView, id);
      if (speedBar == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.title2;
      TextView title2 = ViewBindings.findChildViewById(rootView, id);
      if (title2 == null) {
        break missingId;
      }

      id = R.id.title3;
      TextView title3 = ViewBindings.findChildViewById(rootView, id);
      if (title3 == null) {
        break missingId;
      }

      // The view must be androidx.appcompat.widget.Toolbar, not the platform
      // android.widget.Toolbar, for this assignment to succeed.
      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.toolbar_title;
      TextView toolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitle == null) {
        break missingId;
      }

      id = R.id.top_ll;
      LinearLayout topLl = ViewBindings.findChildViewById(rootView, id);
      if (topLl == null) {
        break missingId;
      }

      id = R.id.tv_bad_comment;
      TextView tvBadComment = ViewBindings.findChildViewById(rootView, id);
      if (tvBadComment == null) {
        break missingId;
      }

      id = R.id.tv_comment_time;
      TextView tvCommentTime = ViewBindings.findChildViewById(rootView, id);
      if (tvCommentTime == null) {
        break missingId;
      }

      id = R.id.tv_middle_comment;
      TextView tvMiddleComment = ViewBindings.findChildViewById(rootView, id);
      if (tvMiddleComment == null) {
        break missingId;
      }

      id = R.id.tv_num;
      TextView tvNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.tv_percent;
      TextView tvPercent = ViewBindings.findChildViewById(rootView, id);
      if (tvPercent == null) {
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

      // rootView is cast to FrameLayout again here; that cast already succeeded for container, so
      // both fields hold the same object.
      return new ActivityTarotBinding((FrameLayout) rootView, attitudeBar, backImg, btnGoodComment,
          btnInsult, commentList, container, headBg, helpBar, imgStar, binding_itemService1,
          binding_itemService2, binding_itemService3, binding_itemService4, joinInfo,
          layoutPercent, leftPointRl, moreComment, moreService, pointLayout, rightBar, scrollView,
          settingName, settingTarotAvatar, shareBtn, speedBar, title, title2, title3, toolbar,
          toolbarTitle, topLl, tvBadComment, tvCommentTime, tvMiddleComment, tvNum, tvPercent,
          tvPointAttitude, tvPointHelp, tvPointRight, tvPointSpeed, tvTotalComment);
    }
    // Only reached through a break. getResourceName turns the numeric ID into its full
    // package:type/entry name, so the message says which view is missing, for example the name of
    // R.id.tv_num. It throws Resources.NotFoundException if id is unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception type is NullPointerException, not an inflation or resource exception, so
    // callers must catch that type to handle a layout that lacks a required view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
