/*
 * Binds the payment-finished screen's service name and tls name labels to the fragment and routes
 * the zixun button to zixun; the button has no field, so unbind clears only the two labels.
 */
package com.evnozo.sdfnash.tarot.fragment;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.evnozo.sdfnash.tarot.R;

public class PayFinishFragment$$ViewBinder<T extends PayFinishFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.service_name, "field 'serviceName'");
    target.serviceName = finder.castView(view, R.id.service_name, "field 'serviceName'");
    view = finder.findRequiredView(source, R.id.tls_name, "field 'tlsName'");
    target.tlsName = finder.castView(view, R.id.tls_name, "field 'tlsName'");
    // Calling zixun from here works despite its protected access because the binder shares the
    // fragment's package.
    view = finder.findRequiredView(source, R.id.zixun_btn, "method 'zixun'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.zixun();
      }
    });
  }

  @Override
  public void unbind(T target) {
    target.serviceName = null;
    target.tlsName = null;
  }
}
