/*
 * Finds R.id.share_img in the source, fails with a message naming shareImg if it is absent, and
 * casts it into the activity's shareImg field; unbind clears that field again.
 */
package com.evnozo.sdfnash.tarot.activity;

import android.view.View;
import android.widget.ImageView;

import butterknife.ButterKnife;

import com.evnozo.sdfnash.tarot.R;

public class SignShareActivity$$ViewBinder<T extends SignShareActivity> implements ButterKnife.ViewBinder<T> {
	@Override
	public void bind(final ButterKnife.Finder finder, final T target, Object source) {
		View view;
		view = finder.findRequiredView(source, R.id.share_img, "field 'shareImg'");
		target.shareImg = finder.castView(view, R.id.share_img, "field 'shareImg'");
	}

	@Override
	public void unbind(T target) {
		target.shareImg = null;
	}
}
