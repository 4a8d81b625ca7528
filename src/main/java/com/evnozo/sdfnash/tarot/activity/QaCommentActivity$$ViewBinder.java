/*
 * Connects QaCommentActivity's view fields and its submit action to the inflated layout. bind
 * looks up each view by resource id, casts it to the field's type and stores it on the target. It
 * then routes clicks on the confirm button to submitComment. unbind clears the same six fields.
 */
package com.evnozo.sdfnash.tarot.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.evnozo.sdfnash.tarot.R;

public class QaCommentActivity$$ViewBinder<T extends com.evnozo.sdfnash.tarot.activity.QaCommentActivity> implements ButterKnife.ViewBinder<T> {
	@Override
	public void bind(final ButterKnife.Finder finder, final T target, Object source) {
		View view;
		// findRequiredView throws an error naming the field when the id is missing from the
		// layout, so every field set here is non-null once bind returns.
		view = finder.findRequiredView(source, R.id.recycler_view, "field 'mRecyclerView'");
		target.mRecyclerView = finder.castView(view, R.id.recycler_view, "field 'mRecyclerView'");
		view = finder.findRequiredView(source, R.id.level, "field 'levelBar'");
		target.levelBar = finder.castView(view, R.id.level, "field 'levelBar'");
		view = finder.findRequiredView(source, R.id.contentLayout, "field 'contentLayout'");
		target.contentLayout = finder.castView(view, R.id.contentLayout, "field 'contentLayout'");
		view = finder.findRequiredView(source, R.id.content_ll, "field 'contentLL'");
		target.contentLL = finder.castView(view, R.id.content_ll, "field 'contentLL'");
		view = finder.findRequiredView(source, R.id.content_edit, "field 'contentEdit'");
		target.contentEdit = finder.castView(view, R.id.content_edit, "field 'contentEdit'");
		view = finder.findRequiredView(source, R.id.edit_label, "field 'editLabel'");
		target.editLabel = finder.castView(view, R.id.edit_label, "field 'editLabel'");
		view = finder.findRequiredView(source, R.id.sure_btn, "method 'submitComment'");
		// The debouncing listener ignores further clicks until it re-enables itself on the main
		// thread, so a quick double tap calls submitComment once.
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View v) {
				target.submitComment();
			}
		});
	}

	@Override
	public void unbind(T target) {
		// Only the view fields are cleared; the click listener on the confirm button stays in
		// place.
		target.mRecyclerView = null;
		target.levelBar = null;
		target.contentLayout = null;
		target.contentLL = null;
		target.contentEdit = null;
		target.editLabel = null;
	}
}
