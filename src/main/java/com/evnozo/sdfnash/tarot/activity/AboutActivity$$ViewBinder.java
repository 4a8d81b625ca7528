/*
 * Wires AboutActivity's layout to its code. It looks up the version label and stores it in the
 * activity's versionText field. It also attaches a debounced click listener to four contact text
 * views, and each listener forwards the click to the activity's single onClick. unbind clears only
 * the stored field.
 */
package com.evnozo.sdfnash.tarot.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.evnozo.sdfnash.tarot.R;

public class AboutActivity$$ViewBinder<T extends AboutActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails at bind time if the layout lacks this id, so every id here must exist
    // in activity_about. The description string appears in that failure message.
    view = finder.findRequiredView(source, R.id.version_text, "field 'versionText'");
    target.versionText = finder.castView(view, R.id.version_text, "field 'versionText'");
    // All four listeners call the same target.onClick, which tells the views apart by id.
    // DebouncingOnClickListener drops rapid repeat clicks before they reach it.
    view = finder.findRequiredView(source, R.id.qq_text, "method 'onClick'");
    ((android.view.View) view).setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        android.view.View clickedView
      ) {
        target.onClick(clickedView
        );
      }
    });
    view = finder.findRequiredView(source, R.id.wx_text, "method 'onClick'");
    ((android.view.View) view).setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        android.view.View clickedView
      ) {
        target.onClick(clickedView
        );
      }
    });
    view = finder.findRequiredView(source, R.id.zp_qq_text, "method 'onClick'");
    ((android.view.View) view).setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        android.view.View clickedView
      ) {
        target.onClick(clickedView
        );
      }
    });
    view = finder.findRequiredView(source, R.id.zp_wx_text, "method 'onClick'");
    ((android.view.View) view).setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        android.view.View clickedView
      ) {
        target.onClick(clickedView
        );
      }
    });
  }

  /**
   * Only the field reference is dropped. The click listeners stay attached to their views.
   */
  @Override public void unbind(T target) {
    target.versionText = null;
  }
}
