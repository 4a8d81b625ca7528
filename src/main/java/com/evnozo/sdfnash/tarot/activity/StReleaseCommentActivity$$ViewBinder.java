/*
 * Finds eight views of StReleaseCommentActivity by ID and casts each into the matching field. A
 * missing view fails with a message naming that field. The commit button also gets a debouncing
 * listener that forwards clicks to target.onClick. unbind nulls the same eight fields.
 */
package com.evnozo.sdfnash.tarot.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioGroup;
import android.widget.RatingBar;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.evnozo.sdfnash.tarot.R;

public class StReleaseCommentActivity$$ViewBinder<T extends StReleaseCommentActivity> implements ButterKnife.ViewBinder<T> {
	@Override
	public void bind(final ButterKnife.Finder finder, final T target, Object source) {
		View view;
		// Each findRequiredView is followed by a castView of the same ID into the field of the
		// matching type.
		view = finder.findRequiredView(source, R.id.radio_group_will, "field 'radioWillGroup'");
		target.radioWillGroup = finder.castView(view, R.id.radio_group_will, "field 'radioWillGroup'");
		view = finder.findRequiredView(source, R.id.ratebar_speed, "field 'ratebarSpeed'");
		target.ratebarSpeed = finder.castView(view, R.id.ratebar_speed, "field 'ratebarSpeed'");
		view = finder.findRequiredView(source, R.id.ratebar_service, "field 'ratebarService'");
		target.ratebarService = finder.castView(view, R.id.ratebar_service, "field 'ratebarService'");
		view = finder.findRequiredView(source, R.id.ratebar_right, "field 'ratebarRight'");
		target.ratebarRight = finder.castView(view, R.id.ratebar_right, "field 'ratebarRight'");
		view = finder.findRequiredView(source, R.id.ratebar_help, "field 'ratebarHelp'");
		target.ratebarHelp = finder.castView(view, R.id.ratebar_help, "field 'ratebarHelp'");
		view = finder.findRequiredView(source, R.id.comment_edit, "field 'commentEdit'");
		target.commentEdit = finder.castView(view, R.id.comment_edit, "field 'commentEdit'");
		view = finder.findRequiredView(source, R.id.commit_btn, "field 'commitBtn' and method 'onClick'");
		target.commitBtn = finder.castView(view, R.id.commit_btn, "field 'commitBtn'");
		// DebouncingOnClickListener ignores a second click that arrives before the first has been
		// handled on the main thread, which limits double submissions from quick taps.
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View clicked) {
				target.onClick(clicked);
			}
		});
		view = finder.findRequiredView(source, R.id.edit_label, "field 'editLabel'");
		target.editLabel = finder.castView(view, R.id.edit_label, "field 'editLabel'");
	}

	@Override
	public void unbind(T target) {
		// Only the field references are cleared; the click listener stays on the commit button
		// view.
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
