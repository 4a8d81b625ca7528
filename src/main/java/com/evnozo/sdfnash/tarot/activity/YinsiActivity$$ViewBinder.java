/*
 * Binds YinsiActivity's view. bind finds the required gexing_switch view in the source and casts
 * it into the target's gexingSwitch field, and unbind sets that field back to null.
 */
package com.evnozo.sdfnash.tarot.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.netease.nim.uikit.common.ui.widget.SwitchButton;
import com.evnozo.sdfnash.tarot.R;

public class YinsiActivity$$ViewBinder<T extends com.evnozo.sdfnash.tarot.activity.YinsiActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.gexing_switch, "field 'gexingSwitch'");
    target.gexingSwitch = (SwitchButton) finder.castView(view, R.id.gexing_switch, "field 'gexingSwitch'");
  }

  @Override public void unbind(T target) {
    target.gexingSwitch = null;
  }
}
