/*
 * Binds the five sort tabs and the bottom indicator of MyTabMenuWidget from its inflated layout,
 * and sends every tab click to the widget's one onClick through a debouncing listener.
 * findRequiredView throws when an id is missing from the source, so bind only works after the
 * widget's layout has been inflated. unbind clears the same six fields.
 */
package com.evnozo.sdfnash.tarot.widget;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.evnozo.sdfnash.tarot.R;

public class MyTabMenuWidget$$ViewBinder<T extends MyTabMenuWidget> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The one local `view` holds each tab in turn, so each listener goes on the same view whose
    // field was just assigned.
    view = finder.findRequiredView(source, R.id.intelligent_sort, "field 'intelligentSort' and method 'onClick'");
    target.intelligentSort = finder.castView(view, R.id.intelligent_sort, "field 'intelligentSort'");
    // DebouncingOnClickListener drops rapid repeat clicks before they reach doClick, so quick
    // double taps do not start two slide animations.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.satisfaction_sort, "field 'satisfactionSort' and method 'onClick'");
    target.satisfactionSort = finder.castView(view, R.id.satisfaction_sort, "field 'satisfactionSort'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.praise_sort, "field 'praiseSort' and method 'onClick'");
    target.praiseSort = finder.castView(view, R.id.praise_sort, "field 'praiseSort'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.star_sort, "field 'starSort' and method 'onClick'");
    target.starSort = finder.castView(view, R.id.star_sort, "field 'starSort'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.new_sort, "field 'newSort' and method 'onClick'");
    target.newSort = finder.castView(view, R.id.new_sort, "field 'newSort'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // bottomView is only looked up and stored. It gets no click listener because it is the sliding
    // indicator, not a tab.
    target.bottomView = (View) finder.findRequiredView(source, R.id.bottom_view, "field 'bottomView'");
  }

  @Override
  public void unbind(T target) {
    // The references are nulled, but the click listeners set in bind stay attached to the views.
    target.intelligentSort = null;
    target.satisfactionSort = null;
    target.praiseSort = null;
    target.starSort = null;
    target.newSort = null;
    target.bottomView = null;
  }
}
