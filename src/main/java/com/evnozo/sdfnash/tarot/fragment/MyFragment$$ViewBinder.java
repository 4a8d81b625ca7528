/*
 * Connects MyFragment to its inflated layout. bind looks up each required view id in source and
 * stores nine of the views in the fragment's fields. It also gives fifteen views a click listener
 * that forwards to the fragment's single onClick, which branches on the view id. unbind only nulls
 * the nine fields, so the click listeners stay attached to their views. bind has to run before the
 * fragment reads any of these fields, since they start out null.
 */
package com.evnozo.sdfnash.tarot.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.evnozo.sdfnash.tarot.R;

public class MyFragment$$ViewBinder<T extends MyFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.head_img, "field 'headImg'");
    target.headImg = finder.castView(view, R.id.head_img, "field 'headImg'");
    view = finder.findRequiredView(source, R.id.name, "field 'nameText'");
    target.nameText = finder.castView(view, R.id.name, "field 'nameText'");
    view = finder.findRequiredView(source, R.id.phone, "field 'phoneText'");
    target.phoneText = finder.castView(view, R.id.phone, "field 'phoneText'");
    // login_btn is both stored and clickable, so its description names the field and the method,
    // and the listener goes on the same view object that was stored.
    view = finder.findRequiredView(source, R.id.login_btn, "field 'loginBtn' and method 'onClick'");
    target.loginBtn = finder.castView(view, R.id.login_btn, "field 'loginBtn'");
    // DebouncingOnClickListener drops taps that arrive while an earlier tap from any such listener
    // is still pending, so a quick double tap opens one screen rather than two. doClick hands the
    // tapped view on so onClick can switch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p) {
        target.onClick(p);
      }
    });
    view = finder.findRequiredView(source, R.id.info_ll, "field 'infoLL' and method 'onClick'");
    target.infoLL = finder.castView(view, R.id.info_ll, "field 'infoLL'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p) {
        target.onClick(p);
      }
    });
    view = finder.findRequiredView(source, R.id.balance, "field 'balance'");
    target.balance = finder.castView(view, R.id.balance, "field 'balance'");
    view = finder.findRequiredView(source, R.id.quan_count, "field 'quanCount'");
    target.quanCount = finder.castView(view, R.id.quan_count, "field 'quanCount'");
    view = finder.findRequiredView(source, R.id.favor_count, "field 'favorCount'");
    target.favorCount = finder.castView(view, R.id.favor_count, "field 'favorCount'");
    view = finder.findRequiredView(source, R.id.level_img, "field 'levelImg'");
    target.levelImg = finder.castView(view, R.id.level_img, "field 'levelImg'");
    // From here on the ids have no field and each view is looked up only to attach a listener.
    // They are still required, so removing my_atten or any later id from the layout makes bind
    // throw.
    view = finder.findRequiredView(source, R.id.my_atten, "method 'onClick'");
    ((View) view).setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p) {
        target.onClick(p);
      }
    });
    view = finder.findRequiredView(source, R.id.coupon_ll, "method 'onClick'");
    ((View) view).setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p) {
        target.onClick(p);
      }
    });
    view = finder.findRequiredView(source, R.id.contact_ll, "method 'onClick'");
    ((View) view).setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p) {
        target.onClick(p);
      }
    });
    view = finder.findRequiredView(source, R.id.invite_friends, "method 'onClick'");
    ((View) view).setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p) {
        target.onClick(p);
      }
    });
    view = finder.findRequiredView(source, R.id.share_ll, "method 'onClick'");
    ((View) view).setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p) {
        target.onClick(p);
      }
    });
    view = finder.findRequiredView(source, R.id.joy_ll, "method 'onClick'");
    ((View) view).setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p) {
        target.onClick(p);
      }
    });
    view = finder.findRequiredView(source, R.id.my_balance, "method 'onClick'");
    ((View) view).setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p) {
        target.onClick(p);
      }
    });
    view = finder.findRequiredView(source, R.id.order_ll, "method 'onClick'");
    ((View) view).setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p) {
        target.onClick(p);
      }
    });
    view = finder.findRequiredView(source, R.id.my_favor, "method 'onClick'");
    ((View) view).setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p) {
        target.onClick(p);
      }
    });
    view = finder.findRequiredView(source, R.id.my_comment, "method 'onClick'");
    ((View) view).setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p) {
        target.onClick(p);
      }
    });
    view = finder.findRequiredView(source, R.id.setting_ll, "method 'onClick'");
    ((View) view).setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p) {
        target.onClick(p);
      }
    });
    view = finder.findRequiredView(source, R.id.comment_app, "method 'onClick'");
    ((View) view).setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p) {
        target.onClick(p);
      }
    });
    view = finder.findRequiredView(source, R.id.my_qs, "method 'onClick'");
    ((View) view).setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p) {
        target.onClick(p);
      }
    });
  }

  /**
   * Clears only the fields, so the fragment keeps no view references after its views are torn
   * down; ids bound only for clicks have nothing to clear.
   */
  @Override
  public void unbind(T target) {
    target.headImg = null;
    target.nameText = null;
    target.phoneText = null;
    target.loginBtn = null;
    target.infoLL = null;
    target.balance = null;
    target.quanCount = null;
    target.favorCount = null;
    target.levelImg = null;
  }
}
