/*
 * Declares the binding for the item_feedback_foot layout, with the same two bindable variables as
 * the feedback row: a Feedback item and an FbListViewModel, whose setters are left to a concrete
 * subclass. Every inflate and bind overload delegates to ViewDataBinding for this layout id, with
 * the shorter ones supplying DataBindingUtil's default component. The returned object is therefore
 * whatever subclass the binding framework maps to the layout.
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
import com.evnozo.sdfnash.tarot.mvvm.bean.Feedback;
import com.evnozo.sdfnash.tarot.mvvm.ui.feedback.FbListViewModel;

public abstract class ItemFeedbackFootBinding extends ViewDataBinding {
  /**
   * Protected so a subclass setter can assign them; the getters return whatever was last stored,
   * which is null until then.
   */
  @Bindable
  protected Feedback mItem;

  @Bindable
  protected FbListViewModel mViewModel;

  protected ItemFeedbackFootBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setItem(@Nullable Feedback item);

  @Nullable
  public Feedback getItem() {
    return mItem;
  }

  public abstract void setViewModel(@Nullable FbListViewModel viewModel);

  @Nullable
  public FbListViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ItemFeedbackFootBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFeedbackFootBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // parent and attachToParent go straight to inflateInternal, which handles both the layout
    // params and the attaching.
    return ViewDataBinding.<ItemFeedbackFootBinding>inflateInternal(inflater, R.layout.item_feedback_foot, parent, attachToParent, component);
  }

  @NonNull
  public static ItemFeedbackFootBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFeedbackFootBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemFeedbackFootBinding>inflateInternal(inflater, R.layout.item_feedback_foot, null, false, component);
  }

  public static ItemFeedbackFootBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemFeedbackFootBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the framework's general binding to this type for item_feedback_foot.
    return (ItemFeedbackFootBinding)bind(component, view, R.layout.item_feedback_foot);
  }
}
