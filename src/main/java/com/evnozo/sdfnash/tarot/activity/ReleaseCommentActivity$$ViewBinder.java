/*
 * Binds the comment form's radio groups, four rating bars, text field, counter label and submit
 * button into a ReleaseCommentActivity, and sends submit taps to its onClick. bind casts each view
 * found by id to its field's type; unbind nulls every field bound here.
 */
package com.evnozo.sdfnash.tarot.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.RadioGroup;
import android.widget.RatingBar;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.evnozo.sdfnash.tarot.R;

public class ReleaseCommentActivity$$ViewBinder<T extends ReleaseCommentActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Each field comes from a required view, so a layout that lacks any of these ids fails at bind
   * time and not later when the field is used.
   */
  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    target.radioCommentGroup = finder.castView((View) finder.findRequiredView(source, R.id.radio_group_comment, "field 'radioCommentGroup'"), R.id.radio_group_comment, "field 'radioCommentGroup'");
    target.radioWillGroup = finder.castView((View) finder.findRequiredView(source, R.id.radio_group_will, "field 'radioWillGroup'"), R.id.radio_group_will, "field 'radioWillGroup'");
    target.ratebarSpeed = finder.castView((View) finder.findRequiredView(source, R.id.ratebar_speed, "field 'ratebarSpeed'"), R.id.ratebar_speed, "field 'ratebarSpeed'");
    target.ratebarService = finder.castView((View) finder.findRequiredView(source, R.id.ratebar_service, "field 'ratebarService'"), R.id.ratebar_service, "field 'ratebarService'");
    target.ratebarRight = finder.castView((View) finder.findRequiredView(source, R.id.ratebar_right, "field 'ratebarRight'"), R.id.ratebar_right, "field 'ratebarRight'");
    target.ratebarHelp = finder.castView((View) finder.findRequiredView(source, R.id.ratebar_help, "field 'ratebarHelp'"), R.id.ratebar_help, "field 'ratebarHelp'");
    target.commentEdit = finder.castView((View) finder.findRequiredView(source, R.id.comment_edit, "field 'commentEdit'"), R.id.comment_edit, "field 'commentEdit'");
    // The submit button is the one view that is both stored and given a listener; the debouncing
    // wrapper turns a fast double tap into a single submit.
    View view = finder.findRequiredView(source, R.id.commit_btn, "field 'commitBtn' and method 'onClick'");
    target.commitBtn = finder.castView(view, R.id.commit_btn, "field 'commitBtn'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.editLabel = finder.castView((View) finder.findRequiredView(source, R.id.edit_label, "field 'editLabel'"), R.id.edit_label, "field 'editLabel'");
  }

  /**
   * Clears each field set in bind so the activity does not keep its views; the button's listener
   * is not removed.
   */
  @Override public void unbind(T target) {
    target.radioCommentGroup = null;
    target.radioWillGroup = null;
    target.ratebarSpeed = null;
    target.ratebarService = null;
    target.ratebarRight = null;
    target.ratebarHelp = null;
    target.commentEdit = null;
    target.commitBtn = null;
    target.editLabel = null;
  }
}
