/*
 * Connects MsgFragment's views to its fields and click handlers. bind looks up each view id in the
 * source through the Finder and casts it into the matching field. For the clickable ids it also
 * attaches a listener that forwards to target.onClick, and unbind sets the seven fields back to
 * null. bind must run after the layout exists and before the fragment reads any of these fields.
 * The customer-service, agreement, privacy and checkbox-row ids get a listener but no field, so
 * unbind has nothing to clear for them.
 */
package com.evnozo.sdfnash.tarot.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.evnozo.sdfnash.tarot.R;

/**
 * Generic over T, so it serves MsgFragment or a subclass of it. It writes the fragment's
 * package-private fields directly.
 */
public class MsgFragment$$ViewBinder<T extends com.evnozo.sdfnash.tarot.fragment.MsgFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One local is reused for every lookup. findRequiredView fails with the quoted field or method
    // description when an id is absent, so a layout missing any of these ids breaks binding
    // instead of leaving a null field.
    View view;
    view = (View) finder.findRequiredView(source, R.id.title, "field 'titleText'");
    target.titleText = (TextView) finder.castView(view, R.id.title, "field 'titleText'");
    view = (View) finder.findRequiredView(source, R.id.top_view, "field 'topView'");
    // topView is kept as a plain View, so it needs no cast.
    target.topView = view;
    view = (View) finder.findRequiredView(source, R.id.login_ll, "field 'loginLL'");
    target.loginLL = (LinearLayout) finder.castView(view, R.id.login_ll, "field 'loginLL'");
    view = (View) finder.findRequiredView(source, R.id.select_img, "field 'selectImg'");
    target.selectImg = (ImageView) finder.castView(view, R.id.select_img, "field 'selectImg'");
    view = (View) finder.findRequiredView(source, R.id.phone_login_ll, "field 'phoneLoginLl' and method 'onClick'");
    target.phoneLoginLl = (RelativeLayout) finder.castView(view, R.id.phone_login_ll, "field 'phoneLoginLl'");
    // DebouncingOnClickListener drops a click that follows another too quickly, so a double tap on
    // a login row starts one flow, not two.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = (View) finder.findRequiredView(source, R.id.wx_login_ll, "field 'wxLoginLl' and method 'onClick'");
    target.wxLoginLl = (RelativeLayout) finder.castView(view, R.id.wx_login_ll, "field 'wxLoginLl'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = (View) finder.findRequiredView(source, R.id.qq_login_ll, "field 'qqLoginLl' and method 'onClick'");
    target.qqLoginLl = (RelativeLayout) finder.castView(view, R.id.qq_login_ll, "field 'qqLoginLl'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    // From here on only listeners are attached. These ids have no field, and every click still
    // lands in the single onClick, which tells the views apart by id.
    view = (View) finder.findRequiredView(source, R.id.kefu_btn, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = (View) finder.findRequiredView(source, R.id.user_agreement, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = (View) finder.findRequiredView(source, R.id.yinsi, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = (View) finder.findRequiredView(source, R.id.select_ll, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  @Override
  public void unbind(T target) {
    // Clearing the fields drops the fragment's references to the old views. Listeners already set
    // on those views are not removed here.
    target.titleText = null;
    target.topView = null;
    target.loginLL = null;
    target.selectImg = null;
    target.phoneLoginLl = null;
    target.wxLoginLl = null;
    target.qqLoginLl = null;
  }
}
