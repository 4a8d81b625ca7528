/*
 * Declares the binding type for the report-create layout. It exposes seven public final view
 * references, one of which is the nested toolbar binding, plus a bindable ReportViewModel slot.
 * Every static inflate and bind factory ends in ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind against R.layout.activity_report_create, using the default binding
 * component when the caller supplies none. The concrete subclass passes the views in through the
 * constructor and implements setViewModel, so getViewModel only returns what that setter last
 * stored.
 */
package com.evnozo.sdfnash.tarot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.evnozo.sdfnash.tarot.R;
import com.evnozo.sdfnash.tarot.mvvm.ui.report.ReportViewModel;

public abstract class ActivityReportCreateBinding extends ViewDataBinding {
  @NonNull
  public final TextView editLabel;

  @NonNull
  public final RelativeLayout feedbackType;

  @NonNull
  public final RecyclerView mRecyclerview;

  @NonNull
  public final TextView phoneLabel;

  @NonNull
  public final Button submitBtn;

  @NonNull
  public final ToolbarStBinding title;

  @NonNull
  public final TextView typeLabel;

  /**
   * Written by the subclass's setViewModel and read during binding; it is null until that setter
   * runs, or after null is passed to it.
   */
  @Bindable
  protected ReportViewModel mViewModel;

  protected ActivityReportCreateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView editLabel, RelativeLayout feedbackType, RecyclerView mRecyclerview,
      TextView phoneLabel, Button submitBtn, ToolbarStBinding title, TextView typeLabel) {
    // _localFieldCount tells the base class how many observable slots the subclass registers, so
    // it must match the slot ids the subclass uses.
    super(_bindingComponent, _root, _localFieldCount);
    this.editLabel = editLabel;
    this.feedbackType = feedbackType;
    this.mRecyclerview = mRecyclerview;
    this.phoneLabel = phoneLabel;
    this.submitBtn = submitBtn;
    this.title = title;
    this.typeLabel = typeLabel;
  }

  public abstract void setViewModel(@Nullable ReportViewModel viewModel);

  @Nullable
  public ReportViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityReportCreateBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    // Delegates to the deprecated overload with the default component, so every inflate path ends
    // in the same inflateInternal call.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityReportCreateBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityReportCreateBinding>inflateInternal(inflater, R.layout.activity_report_create, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityReportCreateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityReportCreateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attach false, the layout is inflated standalone, and the caller adds
    // the returned root where it needs it.
    return ViewDataBinding.<ActivityReportCreateBinding>inflateInternal(inflater, R.layout.activity_report_create, null, false, component);
  }

  public static ActivityReportCreateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityReportCreateBinding bind(@NonNull View view, @Nullable Object component) {
    // The view passed in is expected to be the root of activity_report_create; the layout id is
    // handed to bind so it can produce the matching binding.
    return (ActivityReportCreateBinding)bind(component, view, R.layout.activity_report_create);
  }
}
