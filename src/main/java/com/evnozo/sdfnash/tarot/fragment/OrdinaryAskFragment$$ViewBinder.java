/*
 * Connects OrdinaryAskFragment's annotated fields and its one click handler to views in the
 * fragment's inflated layout. bind looks up each required view by id in the source and casts it
 * into the matching field of the target. For clickable ids it also attaches a debouncing listener
 * that forwards the click to the target's single onClick, which tells the views apart by id.
 * unbind clears the same fields so the fragment stops holding the views, but it leaves the
 * listeners on them.
 */
package com.evnozo.sdfnash.tarot.fragment;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.evnozo.sdfnash.tarot.R;

/**
 * The type bound T lets bind write the fragment's package-visible fields directly, so those fields
 * cannot be made private or renamed without breaking this class.
 */
public class OrdinaryAskFragment$$ViewBinder<T extends OrdinaryAskFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One local is reused for every view that needs both a field and a listener, so each listener
    // is attached before the next lookup overwrites the local.
    View view;
    // findRequiredView fails with this description when the id is absent from the layout; the text
    // names both the field and the method so the error points at everything that needs the view.
    view = finder.findRequiredView(source, R.id.timeliu, "field 'timeLiu' and method 'onClick'");
    target.timeLiu = finder.castView(view, R.id.timeliu, "field 'timeLiu'");
    // The debouncing listener suppresses a rapid repeated click, so a quick double tap reaches
    // onClick once.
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
    view = finder.findRequiredView(source, R.id.no_card, "field 'noCard' and method 'onClick'");
    target.noCard = finder.castView(view, R.id.no_card, "field 'noCard'");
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
    // From here to the draw button, views are field-only: they are found and cast but get no
    // listener.
    target.mConstraintLayout = finder.castView(finder.findRequiredView(source, R.id.pai_layout, "field 'mConstraintLayout'"), R.id.pai_layout, "field 'mConstraintLayout'");
    target.timeLayout = finder.castView(finder.findRequiredView(source, R.id.time_layout, "field 'timeLayout'"), R.id.time_layout, "field 'timeLayout'");
    target.shengsjLayout = finder.castView(finder.findRequiredView(source, R.id.shengsj_layout, "field 'shengsjLayout'"), R.id.shengsj_layout, "field 'shengsjLayout'");
    target.fourysLayout = finder.castView(finder.findRequiredView(source, R.id.fourys_layout, "field 'fourysLayout'"), R.id.fourys_layout, "field 'fourysLayout'");
    target.zhanxingLayout = finder.castView(finder.findRequiredView(source, R.id.zhanxing_layout, "field 'zhanxingLayout'"), R.id.zhanxing_layout, "field 'zhanxingLayout'");
    target.rootView = finder.castView(finder.findRequiredView(source, R.id.root_view, "field 'rootView'"), R.id.root_view, "field 'rootView'");
    target.contentLayout = finder.castView(finder.findRequiredView(source, R.id.contentLayout, "field 'contentLayout'"), R.id.contentLayout, "field 'contentLayout'");
    target.selectTaroter = finder.castView(finder.findRequiredView(source, R.id.select_taroter, "field 'selectTaroter'"), R.id.select_taroter, "field 'selectTaroter'");
    target.editLabel = finder.castView(finder.findRequiredView(source, R.id.edit_label, "field 'editLabel'"), R.id.edit_label, "field 'editLabel'");
    view = finder.findRequiredView(source, R.id.draw_btn, "field 'drawBtn' and method 'onClick'");
    target.drawBtn = finder.castView(view, R.id.draw_btn, "field 'drawBtn'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.card1Img = finder.castView(finder.findRequiredView(source, R.id.card1, "field 'card1Img'"), R.id.card1, "field 'card1Img'");
    target.card2Img = finder.castView(finder.findRequiredView(source, R.id.card2, "field 'card2Img'"), R.id.card2, "field 'card2Img'");
    target.card3Img = finder.castView(finder.findRequiredView(source, R.id.card3, "field 'card3Img'"), R.id.card3, "field 'card3Img'");
    target.contentEdit = finder.castView(finder.findRequiredView(source, R.id.content_edit, "field 'contentEdit'"), R.id.content_edit, "field 'contentEdit'");
    // The three price tier views get only a listener and no field, so onClick receives them solely
    // as its view argument.
    view = finder.findRequiredView(source, R.id.select_5, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.select_3, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.select_1, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind(T target) {
    // Only fields are cleared; the listeners set in bind still reference the target until the
    // views themselves are released.
    target.timeLiu = null;
    target.shengsj = null;
    target.noCard = null;
    target.fouryuansu = null;
    target.mConstraintLayout = null;
    target.timeLayout = null;
    target.shengsjLayout = null;
    target.fourysLayout = null;
    target.zhanxingLayout = null;
    target.rootView = null;
    target.contentLayout = null;
    target.selectTaroter = null;
    target.editLabel = null;
    target.drawBtn = null;
    target.card1Img = null;
    target.card2Img = null;
    target.card3Img = null;
    target.contentEdit = null;
  }
}
