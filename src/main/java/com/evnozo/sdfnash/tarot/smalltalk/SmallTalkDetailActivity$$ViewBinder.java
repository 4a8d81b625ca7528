/*
 * Connects the layout's views to the activity's fields and routes taps on eight views to the
 * activity's one onClick method. bind looks up each id with findRequiredView, casts it to the
 * field's type with castView, stores it on the target, and for clickable ids attaches a debouncing
 * listener to the same view. unbind nulls the eighteen field references that bind set but leaves
 * the click listeners on the views, so it should run only once the views are no longer used.
 */
package com.evnozo.sdfnash.tarot.smalltalk;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.evnozo.sdfnash.tarot.R;
import com.evnozo.sdfnash.tarot.widget.RoundProgressBar;

/**
 * Typed to the activity so bind and unbind can write its package-private view fields directly.
 */
public class SmallTalkDetailActivity$$ViewBinder<T extends SmallTalkDetailActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One local is reused for every lookup; each lookup overwrites it before the field or listener
    // uses it.
    View view;
    // The description string names the field, and the method where one is bound, so that a failed
    // required lookup can report which binding had no view.
    view = finder.findRequiredView(source, R.id.talk_toolbar, "field 'talkToolbar'");
    target.talkToolbar = finder.castView(view, R.id.talk_toolbar, "field 'talkToolbar'");
    view = finder.findRequiredView(source, R.id.top_view, "field 'topView'");
    // topView is declared as a plain View, so no cast is needed and the found view is stored as it
    // is.
    target.topView = view;
    view = finder.findRequiredView(source, R.id.round_progressbar, "field 'roundProgressBar'");
    target.roundProgressBar = finder.castView(view, R.id.round_progressbar, "field 'roundProgressBar'");
    view = finder.findRequiredView(source, R.id.play_ll, "field 'playLl'");
    target.playLl = finder.castView(view, R.id.play_ll, "field 'playLl'");
    // A single lookup serves both the field and the click binding, which is why its description
    // names both.
    view = finder.findRequiredView(source, R.id.play_btn, "field 'playBtn' and method 'onClick'");
    target.playBtn = finder.castView(view, R.id.play_btn, "field 'playBtn'");
    // Every clickable id gets its own DebouncingOnClickListener, and each forwards to
    // target.onClick; the activity tells the views apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = finder.findRequiredView(source, R.id.music_img, "field 'musicImg'");
    target.musicImg = finder.castView(view, R.id.music_img, "field 'musicImg'");
    view = finder.findRequiredView(source, R.id.st_title, "field 'stTitle'");
    target.stTitle = finder.castView(view, R.id.st_title, "field 'stTitle'");
    view = finder.findRequiredView(source, R.id.detail_img, "field 'detailImg'");
    target.detailImg = finder.castView(view, R.id.detail_img, "field 'detailImg'");
    view = finder.findRequiredView(source, R.id.join_btn, "field 'joinBtn' and method 'onClick'");
    target.joinBtn = finder.castView(view, R.id.join_btn, "field 'joinBtn'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = finder.findRequiredView(source, R.id.pay_rl, "field 'payRl'");
    target.payRl = finder.castView(view, R.id.pay_rl, "field 'payRl'");
    view = finder.findRequiredView(source, R.id.close_img, "field 'closeImg' and method 'onClick'");
    target.closeImg = finder.castView(view, R.id.close_img, "field 'closeImg'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = finder.findRequiredView(source, R.id.no_comment, "field 'noComment'");
    target.noComment = finder.castView(view, R.id.no_comment, "field 'noComment'");
    view = finder.findRequiredView(source, R.id.comment_ll, "field 'commentLL'");
    target.commentLL = finder.castView(view, R.id.comment_ll, "field 'commentLL'");
    view = finder.findRequiredView(source, R.id.more_comment, "field 'moreComment' and method 'onClick'");
    target.moreComment = finder.castView(view, R.id.more_comment, "field 'moreComment'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = finder.findRequiredView(source, R.id.scrollview, "field 'scrollView'");
    target.scrollView = finder.castView(view, R.id.scrollview, "field 'scrollView'");
    view = finder.findRequiredView(source, R.id.back_img, "field 'backImg'");
    target.backImg = finder.castView(view, R.id.back_img, "field 'backImg'");
    view = finder.findRequiredView(source, R.id.toolbar_title, "field 'toolbarTitle'");
    target.toolbarTitle = finder.castView(view, R.id.toolbar_title, "field 'toolbarTitle'");
    view = finder.findRequiredView(source, R.id.menu_btn, "field 'menuBtn' and method 'onClick'");
    target.menuBtn = finder.castView(view, R.id.menu_btn, "field 'menuBtn'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    // try_listen_img, name_ll and zixun take part only in click handling, so they get a listener
    // but no field, and unbind has nothing to clear for them.
    view = finder.findRequiredView(source, R.id.try_listen_img, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = finder.findRequiredView(source, R.id.name_ll, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = finder.findRequiredView(source, R.id.zixun, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  /**
   * Clears only the fields that bind assigned, in the same order.
   */
  @Override
  public void unbind(T target) {
    target.talkToolbar = null;
    target.topView = null;
    target.roundProgressBar = null;
    target.playLl = null;
    target.playBtn = null;
    target.musicImg = null;
    target.stTitle = null;
    target.detailImg = null;
    target.joinBtn = null;
    target.payRl = null;
    target.closeImg = null;
    target.noComment = null;
    target.commentLL = null;
    target.moreComment = null;
    target.scrollView = null;
    target.backImg = null;
    target.toolbarTitle = null;
    target.menuBtn = null;
  }
}
