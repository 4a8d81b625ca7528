/*
 * Connects SettingActivity to its layout. Four required views are cast and assigned to
 * disturbText, noticeSwitch, cacheText and updateImg. Nine row and button views get click
 * listeners that all call the single target.onClick(View), which dispatches on the view id. Each
 * lookup fails if the id is missing from the inflated layout, and unbind clears only the four
 * fields.
 */
package com.evnozo.sdfnash.tarot.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.evnozo.sdfnash.tarot.R;

public class SettingActivity$$ViewBinder<T extends SettingActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Fields are assigned before any listener is attached, so they are set before a click can
    // reach onClick.
    view = finder.findRequiredView(source, R.id.disturb_text, "field 'disturbText'");
    target.disturbText = finder.castView(view, R.id.disturb_text, "field 'disturbText'");
    view = finder.findRequiredView(source, R.id.notice_switch, "field 'noticeSwitch'");
    target.noticeSwitch = finder.castView(view, R.id.notice_switch, "field 'noticeSwitch'");
    view = finder.findRequiredView(source, R.id.cache_text, "field 'cacheText'");
    target.cacheText = finder.castView(view, R.id.cache_text, "field 'cacheText'");
    view = finder.findRequiredView(source, R.id.update_img, "field 'updateImg'");
    target.updateImg = finder.castView(view, R.id.update_img, "field 'updateImg'");
    view = finder.findRequiredView(source, R.id.disturb_rl, "method 'onClick'");
    // DebouncingOnClickListener ignores clicks that arrive in quick succession, so a double tap
    // runs onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The t5 view goes through the same onClick, which opens the feedback screen for it.
    view = finder.findRequiredView(source, R.id.t5, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // login_out_btn shares the same onClick; logging out only happens after the dialog opened
    // there is confirmed.
    view = finder.findRequiredView(source, R.id.login_out_btn, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.about_rl, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.help_rl, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.home_rl, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.cache_rl, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.update_rl, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.yinsi_rl, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  /**
   * Only the field references are released. The click listeners stay attached to the views and
   * keep a reference to the target for as long as those views exist.
   */
  @Override
  public void unbind(T target) {
    target.disturbText = null;
    target.noticeSwitch = null;
    target.cacheText = null;
    target.updateImg = null;
  }
}
