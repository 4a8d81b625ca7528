/*
 * Binds PersonInfoActivity's views to its fields and sends their clicks to the activity, as
 * ButterKnife does for a generated binder. bind looks up each view id in source, fills seven
 * fields and attaches debounced click listeners that call onClick or setHead. unbind clears those
 * fields again.
 */
package com.evnozo.sdfnash.tarot.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.evnozo.sdfnash.tarot.R;

public class PersonInfoActivity$$ViewBinder<T extends com.evnozo.sdfnash.tarot.activity.PersonInfoActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // findRequiredView throws, with the given description in its message, when the id is missing
    // from source, so every id used here must exist in the inflated layout or bind fails.
    target.headImg = finder.castView((View) finder.findRequiredView(source, R.id.headImg, "field 'headImg'"), R.id.headImg, "field 'headImg'");
    target.phoneBind = finder.castView((View) finder.findRequiredView(source, R.id.phone_bind, "field 'phoneBind'"), R.id.phone_bind, "field 'phoneBind'");
    View view;
    // The local view is reused for each id that needs both a field and a listener, so the listener
    // goes on the same view the field holds.
    view = finder.findRequiredView(source, R.id.wx_bind, "field 'wxBind' and method 'onClick'");
    target.wxBind = finder.castView(view, R.id.wx_bind, "field 'wxBind'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = finder.findRequiredView(source, R.id.qq_bind, "field 'qqBind' and method 'onClick'");
    target.qqBind = finder.castView(view, R.id.qq_bind, "field 'qqBind'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.phoneValue = finder.castView((View) finder.findRequiredView(source, R.id.phone_value, "field 'phoneValue'"), R.id.phone_value, "field 'phoneValue'");
    target.wxValue = finder.castView((View) finder.findRequiredView(source, R.id.wx_value, "field 'wxValue'"), R.id.wx_value, "field 'wxValue'");
    target.qqValue = finder.castView((View) finder.findRequiredView(source, R.id.qq_value, "field 'qqValue'"), R.id.qq_value, "field 'qqValue'");
    // This id and the next three get only a listener and no field; all of them call the single
    // onClick, which tells them apart by view id.
    view = finder.findRequiredView(source, R.id.login_out_btn, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = finder.findRequiredView(source, R.id.phone_rl, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = finder.findRequiredView(source, R.id.nickname_rl, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = finder.findRequiredView(source, R.id.logout_rl, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    // head_rl is wired to setHead with no arguments, so the avatar row skips onClick entirely.
    view = finder.findRequiredView(source, R.id.head_rl, "method 'setHead'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.setHead();
      }
    });
  }

  @Override
  public void unbind(T target) {
    // Only the seven fields are cleared; the click listeners set in bind stay on their views.
    target.headImg = null;
    target.phoneBind = null;
    target.wxBind = null;
    target.qqBind = null;
    target.phoneValue = null;
    target.wxValue = null;
    target.qqValue = null;
  }
}
