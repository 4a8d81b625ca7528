/*
 * Declares the typed binding for the item_report layout, holding a ReportBean item and a
 * ReportListViewModel as bindable fields set through abstract methods that a subclass implements.
 * The static inflate and bind methods delegate to ViewDataBinding and fall back to the default
 * DataBindingComponent when none is passed.
 */
package com.evnozo.sdfnash.tarot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evnozo.sdfnash.tarot.R;
import com.evnozo.sdfnash.tarot.mvvm.bean.ReportBean;
import com.evnozo.sdfnash.tarot.mvvm.ui.report.ReportListViewModel;

public abstract class ItemReportBinding extends ViewDataBinding {
  @Bindable
  protected ReportBean mItem;

  @Bindable
  protected ReportListViewModel mViewModel;

  /**
   * _localFieldCount counts the observables a subclass tracks; ItemReportBindingImpl passes 0
   * because it observes nothing.
   */
  protected ItemReportBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setItem(@Nullable ReportBean Item);

  @Nullable
  public ReportBean getItem() {
    return mItem;
  }

  public abstract void setViewModel(@Nullable ReportListViewModel ViewModel);

  @Nullable
  public ReportListViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ItemReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies DataBindingUtil's default component and defers to the component overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates item_report into root, attaching only when attachToRoot is true,
    // and returns the binding for that layout.
    return ViewDataBinding.<ItemReportBinding>inflateInternal(inflater, R.layout.item_report, root, attachToRoot, component);
  }

  @NonNull
  public static ItemReportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller adds the returned root to a
    // container.
    return ViewDataBinding.<ItemReportBinding>inflateInternal(inflater, R.layout.item_report, null, false, component);
  }

  public static ItemReportBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemReportBinding bind(@NonNull View view, @Nullable Object component) {
    // For a view already inflated from item_report; the cast assumes the binding found for that
    // layout id is an ItemReportBinding.
    return (ItemReportBinding)bind(component, view, R.layout.item_report);
  }
}
