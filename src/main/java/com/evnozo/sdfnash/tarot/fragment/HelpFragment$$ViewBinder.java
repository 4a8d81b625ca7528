/*
 * Binds HelpFragment's webview view to webView and wires rl_1 and rl_2 to target.click(v), each
 * behind a debouncing listener so quick repeat taps fire once. findRequiredView makes the bind
 * fail if any of the three views is missing from the layout. unbind clears only webView, because
 * the two rows are not stored in fields.
 */
package com.evnozo.sdfnash.tarot.fragment;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.dralaza.widget.ProgressWebView;
import com.evnozo.sdfnash.tarot.R;

public class HelpFragment$$ViewBinder<T extends HelpFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    target.webView = finder.castView(finder.findRequiredView(source, R.id.webview, "field 'webView'"), R.id.webview, "field 'webView'");
    View view;
    view = finder.findRequiredView(source, R.id.rl_1, "method 'click'");
    ((View) view).setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // The clicked view is passed along so click can tell rl_1 from rl_2 by id.
        target.click(v);
      }
    });
    view = finder.findRequiredView(source, R.id.rl_2, "method 'click'");
    ((View) view).setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
  }

  @Override
  public void unbind(T target) {
    target.webView = null;
  }
}
