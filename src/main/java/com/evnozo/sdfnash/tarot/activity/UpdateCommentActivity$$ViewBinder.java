/*
 * Finds the comment-edit screen's two radio groups, four rating bars, text box, submit button and
 * counter label, and stores them in the activity's fields. Only the submit button gets a click
 * listener, which forwards to the activity's onClick. This binder implements
 * ButterKnife.ViewBinder directly, so no base binding runs before or after it. findRequiredView
 * fails bind if an id is missing from the layout, and unbind nulls all nine fields.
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

public class UpdateCommentActivity$$ViewBinder<T extends com.evnozo.sdfnash.tarot.activity.UpdateCommentActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {

    View view;
    view = finder.findRequiredView(source, R.id.radio_group_comment, "field 'radioCommentGroup'");
    target.radioCommentGroup = (RadioGroup) finder.castView(view, R.id.radio_group_comment, "field 'radioCommentGroup'");
    view = finder.findRequiredView(source, R.id.radio_group_will, "field 'radioWillGroup'");
    target.radioWillGroup = (RadioGroup) finder.castView(view, R.id.radio_group_will, "field 'radioWillGroup'");
    view = finder.findRequiredView(source, R.id.ratebar_speed, "field 'ratebarSpeed'");
    target.ratebarSpeed = (RatingBar) finder.castView(view, R.id.ratebar_speed, "field 'ratebarSpeed'");
    view = finder.findRequiredView(source, R.id.ratebar_service, "field 'ratebarService'");
    target.ratebarService = (RatingBar) finder.castView(view, R.id.ratebar_service, "field 'ratebarService'");
    view = finder.findRequiredView(source, R.id.ratebar_right, "field 'ratebarRight'");
    target.ratebarRight = (RatingBar) finder.castView(view, R.id.ratebar_right, "field 'ratebarRight'");
    view = finder.findRequiredView(source, R.id.ratebar_help, "field 'ratebarHelp'");
    target.ratebarHelp = (RatingBar) finder.castView(view, R.id.ratebar_help, "field 'ratebarHelp'");
    view = finder.findRequiredView(source, R.id.comment_edit, "field 'commentEdit'");
    target.commentEdit = (EditText) finder.castView(view, R.id.comment_edit, "field 'commentEdit'");
    // The description names both the field and the method because this one view fills a field and
    // also gets the click listener.
    view = finder.findRequiredView(source, R.id.commit_btn, "field 'commitBtn' and method 'onClick'");
    target.commitBtn = (TextView) finder.castView(view, R.id.commit_btn, "field 'commitBtn'");
    // Debounced, so a fast double tap on submit reaches onClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.edit_label, "field 'editLabel'");
    target.editLabel = (TextView) finder.castView(view, R.id.edit_label, "field 'editLabel'");
  }

  /**
   * There is no superclass binder, so only this class's fields are cleared.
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
