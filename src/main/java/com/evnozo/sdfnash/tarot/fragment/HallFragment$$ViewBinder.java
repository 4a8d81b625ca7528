/*
 * Binds HallFragment's ask_img view to askImg and sends its clicks to target.ask(), after the
 * superclass binder has bound the base list views. unbind clears askImg after the superclass
 * clears its own fields.
 */
package com.evnozo.sdfnash.tarot.fragment;

import android.view.View;
import android.widget.ImageView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.evnozo.sdfnash.tarot.R;
import com.evnozo.sdfnash.tarot.base.BaseSwipeListFragment$$ViewBinder;

public class HallFragment$$ViewBinder<T extends HallFragment> extends BaseSwipeListFragment$$ViewBinder<T> {

  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    super.bind(finder, target, source);
    View view;
    view = finder.findRequiredView(source, R.id.ask_img, "field 'askImg' and method 'ask'");
    target.askImg = finder.castView(view, R.id.ask_img, "field 'askImg'");
    // The debouncing listener drops rapid repeat taps, so a double tap opens the ask screen only
    // once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        target.ask();
      }
    });
  }

  @Override public void unbind(T target) {
    super.unbind(target);
    target.askImg = null;
  }
}
