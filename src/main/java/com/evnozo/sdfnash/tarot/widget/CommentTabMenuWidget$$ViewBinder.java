/*
 * Fills the view fields of a CommentTabMenuWidget from its inflated layout and sends clicks on the
 * four tab containers to the widget's onClick. bind looks up each required id in the source, casts
 * it into the target's field, and gives each of the four containers a debouncing click listener.
 * unbind clears the same thirteen fields so the widget no longer references its views. bind has to
 * run after the layout is inflated, because every lookup is required.
 */
package com.evnozo.sdfnash.tarot.widget;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.evnozo.sdfnash.tarot.R;

/**
 * Provide views for {@link CommentTabMenuWidget}.
 */
public class CommentTabMenuWidget$$ViewBinder<T extends com.evnozo.sdfnash.tarot.widget.CommentTabMenuWidget> implements ButterKnife.ViewBinder<T> {
  /**
   * All four tab containers get the same forwarding listener. Adding a tab therefore means adding
   * a lookup, a cast and a listener here, plus a case in the widget's onClick.
   */
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails on a missing id and names the field from this string in its message.
    // castView then casts the view to the field's declared type, here TextView.
    view = finder.findRequiredView(source, R.id.tv_percent, "field 'tvPercent'");
    target.tvPercent = finder.castView(view, R.id.tv_percent, "field 'tvPercent'");
    view = finder.findRequiredView(source, R.id.tv_good_comment, "field 'tvGoodComment'");
    target.tvGoodComment = finder.castView(view, R.id.tv_good_comment, "field 'tvGoodComment'");
    view = finder.findRequiredView(source, R.id.tv_middle_comment, "field 'tvMiddleComment'");
    target.tvMiddleComment = finder.castView(view, R.id.tv_middle_comment, "field 'tvMiddleComment'");
    view = finder.findRequiredView(source, R.id.tv_bad_comment, "field 'tvBadComment'");
    target.tvBadComment = finder.castView(view, R.id.tv_bad_comment, "field 'tvBadComment'");
    view = finder.findRequiredView(source, R.id.good_title, "field 'goodTitle'");
    target.goodTitle = finder.castView(view, R.id.good_title, "field 'goodTitle'");
    view = finder.findRequiredView(source, R.id.good_comment_title, "field 'goodCommentTitle'");
    target.goodCommentTitle = finder.castView(view, R.id.good_comment_title, "field 'goodCommentTitle'");
    view = finder.findRequiredView(source, R.id.middle_title, "field 'middleTitle'");
    target.middleTitle = finder.castView(view, R.id.middle_title, "field 'middleTitle'");
    view = finder.findRequiredView(source, R.id.bad_title, "field 'badTitle'");
    target.badTitle = finder.castView(view, R.id.bad_title, "field 'badTitle'");
    view = finder.findRequiredView(source, R.id.good_ll, "field 'goodLL' and method 'onClick'");
    target.goodLL = finder.castView(view, R.id.good_ll, "field 'goodLL'");
    // The debouncing listener drops repeat clicks that arrive before the main thread re-enables
    // it. It then forwards to the widget's single onClick, which tells the tabs apart by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(android.view.View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = finder.findRequiredView(source, R.id.good_comment_ll, "field 'goodCommentLL' and method 'onClick'");
    target.goodCommentLL = finder.castView(view, R.id.good_comment_ll, "field 'goodCommentLL'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(android.view.View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = finder.findRequiredView(source, R.id.middle_ll, "field 'middleLL' and method 'onClick'");
    target.middleLL = finder.castView(view, R.id.middle_ll, "field 'middleLL'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(android.view.View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = finder.findRequiredView(source, R.id.bad_ll, "field 'badLL' and method 'onClick'");
    target.badLL = finder.castView(view, R.id.bad_ll, "field 'badLL'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(android.view.View clickedView) {
        target.onClick(clickedView);
      }
    });
    // The indicator is stored as a plain View, so it needs no cast. It is the view that onClick
    // slides under the chosen tab.
    view = finder.findRequiredView(source, R.id.bottom_view, "field 'bottomView'");
    target.bottomView = view;
  }
  @Override
  public void unbind(T target) {
    // Only the field references are cleared; the click listeners set in bind stay attached to the
    // views.
    target.tvPercent = null;
    target.tvGoodComment = null;
    target.tvMiddleComment = null;
    target.tvBadComment = null;
    target.goodTitle = null;
    target.goodCommentTitle = null;
    target.middleTitle = null;
    target.badTitle = null;
    target.goodLL = null;
    target.goodCommentLL = null;
    target.middleLL = null;
    target.badLL = null;
    target.bottomView = null;
  }
}
