/*
 * Holds typed references to the child views of the activity_small_talk_detail layout, so callers
 * reach each view through a final field instead of calling findViewById themselves. The two
 * inflate overloads inflate the layout and pass its root to bind. bind looks up every required ID
 * under that root in a fixed order and builds the object only if all of them are found. Otherwise
 * it throws, naming the first missing ID. Once built, an instance never changes: every field
 * refers to a view found under the same root, and getRoot returns that root.
 */
package com.evnozo.sdfnash.tarot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evnozo.sdfnash.tarot.R;
import com.evnozo.sdfnash.tarot.widget.RoundProgressBar;

/**
 * Instances can only come from bind, directly or through inflate, because the constructor is
 * private; a caller holding one can rely on every public field being a non-null view from one
 * inflated hierarchy.
 */
public final class ActivitySmallTalkDetailBinding implements ViewBinding {
  /**
   * The same view passed to bind, cast to RelativeLayout, and returned by getRoot; it is kept
   * private so callers reach it only through the ViewBinding method.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ProgressBar attitudeBar;

  @NonNull
  public final ImageView backImg;

  @NonNull
  public final ImageView closeImg;

  @NonNull
  public final RecyclerView commentList;

  @NonNull
  public final LinearLayout commentLl;

  @NonNull
  public final TextView desc;

  @NonNull
  public final TextView desc1;

  @NonNull
  public final TextView desc2;

  @NonNull
  public final ImageView detailImg;

  @NonNull
  public final ProgressBar helpBar;

  @NonNull
  public final TextView joinBtn;

  @NonNull
  public final LinearLayout leftPointRl;

  @NonNull
  public final TextView lessonCnt;

  @NonNull
  public final RecyclerView lessonList;

  /**
   * The layout has three RecyclerViews with the separate IDs list, list1 and list2; each is bound
   * to its own field, and a missing one fails bind like any other required view.
   */
  @NonNull
  public final RecyclerView list;

  @NonNull
  public final RecyclerView list1;

  @NonNull
  public final RecyclerView list2;

  @NonNull
  public final ImageView menuBtn;

  @NonNull
  public final TextView moreComment;

  @NonNull
  public final ImageView musicImg;

  @NonNull
  public final LinearLayout nameLl;

  @NonNull
  public final TextView nickname;

  @NonNull
  public final TextView noComment;

  @NonNull
  public final RelativeLayout payRl;

  @NonNull
  public final ImageButton playBtn;

  @NonNull
  public final LinearLayout playContent;

  @NonNull
  public final LinearLayout playLl;

  @NonNull
  public final RelativeLayout pointLayout;

  @NonNull
  public final ProgressBar rightBar;

  /**
   * Typed as the app's own RoundProgressBar widget, so the view with ID round_progressbar must be
   * that class or a subclass, or bind fails while assigning it.
   */
  @NonNull
  public final RoundProgressBar roundProgressbar;

  @NonNull
  public final NestedScrollView scrollview;

  @NonNull
  public final ProgressBar speedBar;

  @NonNull
  public final TextView stTaroter;

  @NonNull
  public final TextView stTitle;

  @NonNull
  public final TextView star;

  @NonNull
  public final TextView studentCnt;

  /**
   * The androidx appcompat Toolbar, not the framework one, so the layout element with ID
   * talk_toolbar must be that class for bind to succeed.
   */
  @NonNull
  public final Toolbar talkToolbar;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView toolbarTitle;

  /**
   * Declared as plain View, so any view type with ID top_view satisfies bind.
   */
  @NonNull
  public final View topView;

  @NonNull
  public final ImageView tryListenImg;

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

  @NonNull
  public final ImageView zixun;

  /**
   * Only stores the arguments; all lookups and null checks happen in bind before this runs, so no
   * argument can be null here.
   */
  private ActivitySmallTalkDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull ProgressBar attitudeBar, @NonNull ImageView backImg, @NonNull ImageView closeImg,
      @NonNull RecyclerView commentList, @NonNull LinearLayout commentLl, @NonNull TextView desc,
      @NonNull TextView desc1, @NonNull TextView desc2, @NonNull ImageView detailImg,
      @NonNull ProgressBar helpBar, @NonNull TextView joinBtn, @NonNull LinearLayout leftPointRl,
      @NonNull TextView lessonCnt, @NonNull RecyclerView lessonList, @NonNull RecyclerView list,
      @NonNull RecyclerView list1, @NonNull RecyclerView list2, @NonNull ImageView menuBtn,
      @NonNull TextView moreComment, @NonNull ImageView musicImg, @NonNull LinearLayout nameLl,
      @NonNull TextView nickname, @NonNull TextView noComment, @NonNull RelativeLayout payRl,
      @NonNull ImageButton playBtn, @NonNull LinearLayout playContent, @NonNull LinearLayout playLl,
      @NonNull RelativeLayout pointLayout, @NonNull ProgressBar rightBar,
      @NonNull RoundProgressBar roundProgressbar, @NonNull NestedScrollView scrollview,
      @NonNull ProgressBar speedBar, @NonNull TextView stTaroter, @NonNull TextView stTitle,
      @NonNull TextView star, @NonNull TextView studentCnt, @NonNull Toolbar talkToolbar,
      @NonNull TextView title, @NonNull TextView toolbarTitle, @NonNull View topView,
      @NonNull ImageView tryListenImg, @NonNull TextView tvCommentTime,
      @NonNull TextView tvPointAttitude, @NonNull TextView tvPointHelp,
      @NonNull TextView tvPointRight, @NonNull TextView tvPointSpeed,
      @NonNull TextView tvTotalComment, @NonNull ImageView zixun) {
    this.rootView = rootView;
    this.attitudeBar = attitudeBar;
    this.backImg = backImg;
    this.closeImg = closeImg;
    this.commentList = commentList;
    this.commentLl = commentLl;
    this.desc = desc;
    this.desc1 = desc1;
    this.desc2 = desc2;
    this.detailImg = detailImg;
    this.helpBar = helpBar;
    this.joinBtn = joinBtn;
    this.leftPointRl = leftPointRl;
    this.lessonCnt = lessonCnt;
    this.lessonList = lessonList;
    this.list = list;
    this.list1 = list1;
    this.list2 = list2;
    this.menuBtn = menuBtn;
    this.moreComment = moreComment;
    this.musicImg = musicImg;
    this.nameLl = nameLl;
    this.nickname = nickname;
    this.noComment = noComment;
    this.payRl = payRl;
    this.playBtn = playBtn;
    this.playContent = playContent;
    this.playLl = playLl;
    this.pointLayout = pointLayout;
    this.rightBar = rightBar;
    this.roundProgressbar = roundProgressbar;
    this.scrollview = scrollview;
    this.speedBar = speedBar;
    this.stTaroter = stTaroter;
    this.stTitle = stTitle;
    this.star = star;
    this.studentCnt = studentCnt;
    this.talkToolbar = talkToolbar;
    this.title = title;
    this.toolbarTitle = toolbarTitle;
    this.topView = topView;
    this.tryListenImg = tryListenImg;
    this.tvCommentTime = tvCommentTime;
    this.tvPointAttitude = tvPointAttitude;
    this.tvPointHelp = tvPointHelp;
    this.tvPointRight = tvPointRight;
    this.tvPointSpeed = tvPointSpeed;
    this.tvTotalComment = tvTotalComment;
    this.zixun = zixun;
  }

  /**
   * Satisfies ViewBinding by returning the layout root, which callers typically pass to
   * setContentView or attach to a parent.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Equivalent to inflating with no parent and no attachment, so the root gets no layout params
   * from a parent.
   */
  @NonNull
  public static ActivitySmallTalkDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: parent must be non-null whenever attachToParent is true, because it is
   * dereferenced directly to add the root.
   */
  @NonNull
  public static ActivitySmallTalkDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot always false, so when parent is given it only supplies layout
    // params and the returned view is the layout root rather than the parent; attachment is done
    // separately below.
    View root = inflater.inflate(R.layout.activity_small_talk_detail, parent, false);
    // Adds the root manually so that bind still receives the layout root itself; with attachToRoot
    // true, LayoutInflater would return the parent instead.
    if (attachToParent) {
      parent.addView(root);
    }
    // Any missing required view surfaces here as the exception thrown by bind, after the root may
    // already have been added to parent.
    return bind(root);
  }

  /**
   * Binds an already inflated hierarchy; rootView must be the layout root and a RelativeLayout,
   * and every ID below must exist under it.
   */
  @NonNull
  public static ActivitySmallTalkDetailBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first required view that is missing.
    int id;
    // The labelled block lets each failed lookup jump straight to the error code with id still
    // holding the ID that failed; only a full pass reaches the return inside the block.
    missingId: {
      // id is assigned before each lookup so that, after a break, it names exactly the view that
      // was not found; reordering these two lines would report the wrong ID.
      id = R.id.attitude_bar;
      // findChildViewById is generic, so the cast to ProgressBar happens at this assignment; a
      // view of the wrong class throws ClassCastException here rather than the missing-view error.
      ProgressBar attitudeBar = ViewBindings.findChildViewById(rootView, id);
      if (attitudeBar == null) {
        break missingId;
      }

      id = R.id.back_img;
      ImageView backImg = ViewBindings.findChildViewById(rootView, id);
      if (backImg == null) {
        break missingId;
      }

      id = R.id.close_img;
      ImageView closeImg = ViewBindings.findChildViewById(rootView, id);
      if (closeImg == null) {
        break missingId;
      }

      id = R.id.comment_list;
      RecyclerView commentList = ViewBindings.findChildViewById(rootView, id);
      if (commentList == null) {
        break missingId;
      }

      id = R.id.comment_ll;
      LinearLayout commentLl = ViewBindings.findChildViewById(rootView, id);
      if (commentLl == null) {
        break missingId;
      }

      id = R.id.desc;
      TextView desc = ViewBindings.findChildViewById(rootView, id);
      if (desc == null) {
        break missingId;
      }

      id = R.id.desc1;
      TextView desc1 = ViewBindings.findChildViewById(rootView, id);
      if (desc1 == null) {
        break missingId;
      }

      id = R.id.desc2;
      TextView desc2 = ViewBindings.findChildViewById(rootView, id);
      if (desc2 == null) {
        break missingId;
      }

      id = R.id.detail_img;
      ImageView detailImg = ViewBindings.findChildViewById(rootView, id);
      if (detailImg == null) {
        break missingId;
      }

      id = R.id.help_bar;
      ProgressBar helpBar = ViewBindings.findChildViewById(rootView, id);
      if (helpBar == null) {
        break missingId;
      }

      id = R.id.join_btn;
      TextView joinBtn = ViewBindings.findChildViewById(rootView, id);
      if (joinBtn == null) {
        break missingId;
      }

      id = R.id.left_point_rl;
      LinearLayout leftPointRl = ViewBindings.findChildViewById(rootView, id);
      if (leftPointRl == null) {
        break missingId;
      }

      id = R.id.lesson_cnt;
      TextView lessonCnt = ViewBindings.findChildViewById(rootView, id);
      if (lessonCnt == null) {
        break missingId;
      }

      id = R.id.lesson_list;
      RecyclerView lessonList = ViewBindings.findChildViewById(rootView, id);
      if (lessonList == null) {
        break missingId;
      }

      // Lookups run in a fixed order, so if several IDs are absent only the first one in this
      // sequence, for example list before list1, is reported.
      id = R.id.list;
      RecyclerView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      id = R.id.list1;
      RecyclerView list1 = ViewBindings.findChildViewById(rootView, id);
      if (list1 == null) {
        break missingId;
      }

      id = R.id.list2;
      RecyclerView list2 = ViewBindings.findChildViewById(rootView, id);
      if (list2 == null) {
        break missingId;
      }

      id = R.id.menu_btn;
      ImageView menuBtn = ViewBindings.findChildViewById(rootView, id);
      if (menuBtn == null) {
        break missingId;
      }

      id = R.id.more_comment;
      TextView moreComment = ViewBindings.findChildViewById(rootView, id);
      if (moreComment == null) {
        break missingId;
      }

      id = R.id.music_img;
      ImageView musicImg = ViewBindings.findChildViewById(rootView, id);
      if (musicImg == null) {
        break missingId;
      }

      id = R.id.name_ll;
      LinearLayout nameLl = ViewBindings.findChildViewById(rootView, id);
      if (nameLl == null) {
        break missingId;
      }

      id = R.id.nickname;
      TextView nickname = ViewBindings.findChildViewById(rootView, id);
      if (nickname == null) {
        break missingId;
      }

      id = R.id.no_comment;
      TextView noComment = ViewBindings.findChildViewById(rootView, id);
      if (noComment == null) {
        break missingId;
      }

      id = R.id.pay_rl;
      RelativeLayout payRl = ViewBindings.findChildViewById(rootView, id);
      if (payRl == null) {
        break missingId;
      }

      id = R.id.play_btn;
      ImageButton playBtn = ViewBindings.findChildViewById(rootView, id);
      if (playBtn == null) {
        break missingId;
      }

      id = R.id.play_content;
      LinearLayout playContent = ViewBindings.findChildViewById(rootView, id);
      if (playContent == null) {
        break missingId;
      }

      id = R.id.play_ll;
      LinearLayout playLl = ViewBindings.findChildViewById(rootView, id);
      if (playLl == null) {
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

      id = R.id.round_progressbar;
      RoundProgressBar roundProgressbar = ViewBindings.findChildViewById(rootView, id);
      if (roundProgressbar == null) {
        break missingId;
      }

      id = R.id.scrollview;
      NestedScrollView scrollview = ViewBindings.findChildViewById(rootView, id);
      if (scrollview == null) {
        break missingId;
      }

      id = R.id.speed_bar;
      ProgressBar speedBar = ViewBindings.findChildViewById(rootView, id);
      if (speedBar == null) {
        break missingId;
      }

      id = R.id.st_taroter;
      TextView stTaroter = ViewBindings.findChildViewById(rootView, id);
      if (stTaroter == null) {
        break missingId;
      }

      id = R.id.st_title;
      TextView stTitle = ViewBindings.findChildViewById(rootView, id);
      if (stTitle == null) {
        break missingId;
      }

      id = R.id.star;
      TextView star = ViewBindings.findChildViewById(rootView, id);
      if (star == null) {
        break missingId;
      }

      id = R.id.student_cnt;
      TextView studentCnt = ViewBindings.findChildViewById(rootView, id);
      if (studentCnt == null) {
        break missingId;
      }

      id = R.id.talk_toolbar;
      Toolbar talkToolbar = ViewBindings.findChildViewById(rootView, id);
      if (talkToolbar == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.toolbar_title;
      TextView toolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitle == null) {
        break missingId;
      }

      // Because the local is a plain View, this check can only fail when top_view is absent, never
      // because of its type.
      id = R.id.top_view;
      View topView = ViewBindings.findChildViewById(rootView, id);
      if (topView == null) {
        break missingId;
      }

      id = R.id.try_listen_img;
      ImageView tryListenImg = ViewBindings.findChildViewById(rootView, id);
      if (tryListenImg == null) {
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

      // The last required lookup; passing it means every field has a non-null value for the
      // constructor.
      id = R.id.zixun;
      ImageView zixun = ViewBindings.findChildViewById(rootView, id);
      if (zixun == null) {
        break missingId;
      }

      // Casts the root to RelativeLayout; if the layout root is another class this throws
      // ClassCastException even though all children were found.
      return new ActivitySmallTalkDetailBinding((RelativeLayout) rootView, attitudeBar, backImg,
          closeImg, commentList, commentLl, desc, desc1, desc2, detailImg, helpBar, joinBtn,
          leftPointRl, lessonCnt, lessonList, list, list1, list2, menuBtn, moreComment, musicImg,
          nameLl, nickname, noComment, payRl, playBtn, playContent, playLl, pointLayout, rightBar,
          roundProgressbar, scrollview, speedBar, stTaroter, stTitle, star, studentCnt, talkToolbar,
          title, toolbarTitle, topView, tryListenImg, tvCommentTime, tvPointAttitude, tvPointHelp,
          tvPointRight, tvPointSpeed, tvTotalComment, zixun);
    }
    // Converts the numeric ID into its resource name, such as the package, type and entry name of
    // the missing view, so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException with the resolved name, so a layout that lacks a required ID
    // fails at bind time rather than later when a field is used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
