/*
 * Binds the search screen's views into the activity's fields after the base list binder has run.
 * Clicks on the clear-text view, the clear-image view and the cancel view all go to the activity's
 * single onClick. Each lookup uses findRequiredView, so a layout that lacks any of these ids fails
 * during bind rather than later. unbind first lets the base binder release its own fields, then
 * nulls the five fields set here.
 */
package com.evnozo.sdfnash.tarot.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.evnozo.sdfnash.tarot.R;
import com.evnozo.sdfnash.tarot.base.BaseListActivity$$ViewBinder;

public class TarotSearchActivity$$ViewBinder<T extends com.evnozo.sdfnash.tarot.activity.TarotSearchActivity> extends BaseListActivity$$ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // The inherited list views are bound first, so the fields added here are bound on top of an
    // already-bound base.
    super.bind(finder, target, source);

    View view;
    view = finder.findRequiredView(source, R.id.history_recyclerview, "field 'historyRecyclerView'");
    target.historyRecyclerView = (RecyclerView) finder.castView(view, R.id.history_recyclerview, "field 'historyRecyclerView'");
    view = finder.findRequiredView(source, R.id.search_key, "field 'searchText'");
    target.searchText = (EditText) finder.castView(view, R.id.search_key, "field 'searchText'");
    view = finder.findRequiredView(source, R.id.clear_text, "field 'clearText' and method 'onClick'");
    target.clearText = (ImageView) finder.castView(view, R.id.clear_text, "field 'clearText'");
    // ButterKnife's debouncing listener drops a repeat click that arrives before the first click
    // has been handled, so onClick runs once per tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.clear_img, "field 'clearImg' and method 'onClick'");
    target.clearImg = (ImageView) finder.castView(view, R.id.clear_img, "field 'clearImg'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.history_ll, "field 'historyLL'");
    target.historyLL = (LinearLayout) finder.castView(view, R.id.history_ll, "field 'historyLL'");
    // The cancel view is bound only for its click, with no field, so unbind has nothing to clear
    // for it.
    view = finder.findRequiredView(source, R.id.cancel_text, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override public void unbind(T target) {
    super.unbind(target);

    target.historyRecyclerView = null;
    target.searchText = null;
    target.clearText = null;
    target.clearImg = null;
    target.historyLL = null;
  }
}
