/*
 * Binds DiscoverFragment's fields and click handlers on top of what the base list binder binds.
 * bind first lets the parent bind, then looks up five required views by id, casts each into its
 * matching target field, and gives three more views a debouncing click listener that forwards to
 * target.onClick. That onClick tells the three views apart by id. unbind clears the parent's
 * bindings and then nulls the same five fields, so the fragment stops holding those views.
 */
package com.evnozo.sdfnash.tarot.fragment;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.evnozo.sdfnash.tarot.R;
import com.evnozo.sdfnash.tarot.base.BaseSwipeListFragment$$ViewBinder;

public class DiscoverFragment$$ViewBinder<T extends DiscoverFragment> extends BaseSwipeListFragment$$ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // The parent binder runs first so the base fragment's views are bound before these fields are
    // set.
    super.bind(finder, target, source);

    View view;
    view = finder.findRequiredView(source, R.id.top_rl, "field 'topRlView'");
    target.topRlView = finder.castView(view, R.id.top_rl, "field 'topRlView'");
    view = finder.findRequiredView(source, R.id.home_toolbar, "field 'toolbar'");
    target.toolbar = finder.castView(view, R.id.home_toolbar, "field 'toolbar'");
    view = finder.findRequiredView(source, R.id.container, "field 'container'");
    target.container = finder.castView(view, R.id.container, "field 'container'");
    view = finder.findRequiredView(source, R.id.is_sign, "field 'signimg'");
    target.signimg = finder.castView(view, R.id.is_sign, "field 'signimg'");
    view = finder.findRequiredView(source, R.id.text, "field 'text'");
    target.text = finder.castView(view, R.id.text, "field 'text'");
    // These three views are not kept in fields; all three listeners call the same onClick, which
    // switches on the clicked view's id.
    view = finder.findRequiredView(source, R.id.search_text, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.share_btn, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.sign_rl, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override public void unbind(T target) {
    super.unbind(target);

    target.topRlView = null;
    target.toolbar = null;
    target.container = null;
    target.signimg = null;
    target.text = null;
  }
}
