/*
 * Binds three card-type image views of a QuickAskFragment through ButterKnife. For each id, bind
 * finds the required view, stores it in the matching fragment field and sends its clicks to
 * target.onClick, which tells them apart by view id. unbind clears the same three fields.
 */
package com.evnozo.sdfnash.tarot.fragment;

import android.view.View;
import android.widget.ImageView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.evnozo.sdfnash.tarot.R;

public class QuickAskFragment$$ViewBinder<T extends QuickAskFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws if the layout has no view with this id, and the description string
    // names the field and method in the error message.
    view = finder.findRequiredView(source, R.id.timeliu, "field 'timeLiu' and method 'onClick'");
    target.timeLiu = finder.castView(view, R.id.timeliu, "field 'timeLiu'");
    // The debouncing listener drops a click that comes before the previous one has been handled,
    // so a fast double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.shengsj, "field 'shengsj' and method 'onClick'");
    target.shengsj = finder.castView(view, R.id.shengsj, "field 'shengsj'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.fouryuansu, "field 'fouryuansu' and method 'onClick'");
    target.fouryuansu = finder.castView(view, R.id.fouryuansu, "field 'fouryuansu'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind(T target) {
    // Clearing the fields stops the fragment from holding views after unbinding. The listeners
    // stay on the views themselves.
    target.timeLiu = null;
    target.shengsj = null;
    target.fouryuansu = null;
  }
}
