/*
 * Declares the binding type for the report-detail layout. It exposes seven public final view
 * references, three of them RecyclerViews and one the nested toolbar binding, plus a bindable
 * ReportListViewModel slot. Every static factory ends in ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind against R.layout.activity_report_detail, using the default binding
 * component when none is given. The concrete subclass supplies the views through the constructor
 * and implements setViewModel, which is what fills the field getViewModel returns.
 */
package com.evnozo.sdfnash.tarot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.evnozo.sdfnash.tarot.R;
import com.evnozo.sdfnash.tarot.mvvm.ui.report.ReportListViewModel;

public abstract class ActivityReportDetailBinding extends ViewDataBinding {
  @NonNull
  public final TextView content;

  @NonNull
  public final RecyclerView contentImageList;

  @NonNull
  public final RecyclerView imageList;

  @NonNull
  public final TextView replyContent;

  @NonNull
  public final RecyclerView replyImageList;

  @NonNull
  public final ToolbarStBinding title;

  @NonNull
  public final TextView tlsReplyContent;

  /**
   * Written only by the subclass's setViewModel; it stays null until that runs, and the subclass
   * reads it at the start of each binding pass.
   */
  @Bindable
  protected ReportListViewModel mViewModel;

  protected ActivityReportDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView content, RecyclerView contentImageList, RecyclerView imageList,
      TextView replyContent, RecyclerView replyImageList, ToolbarStBinding title,
      TextView tlsReplyContent) {
    // _localFieldCount must equal the number of LiveData slots the subclass registers.
    super(_bindingComponent, _root, _localFieldCount);
    this.content = content;
    this.contentImageList = contentImageList;
    this.imageList = imageList;
    this.replyContent = replyContent;
    this.replyImageList = replyImageList;
    this.title = title;
    this.tlsReplyContent = tlsReplyContent;
  }

  public abstract void setViewModel(@Nullable ReportListViewModel viewModel);

  @Nullable
  public ReportListViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityReportDetailBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    // Delegates to the deprecated overload with the default component, so both public inflate
    // paths share one inflateInternal call.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityReportDetailBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityReportDetailBinding>inflateInternal(inflater, R.layout.activity_report_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityReportDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityReportDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attach false inflates the layout standalone; the caller decides where the
    // root view goes.
    return ViewDataBinding.<ActivityReportDetailBinding>inflateInternal(inflater, R.layout.activity_report_detail, null, false, component);
  }

  public static ActivityReportDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityReportDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects the root view of activity_report_detail; the layout id is passed so bind can produce
    // the matching binding.
    return (ActivityReportDetailBinding)bind(component, view, R.layout.activity_report_detail);
  }
}
