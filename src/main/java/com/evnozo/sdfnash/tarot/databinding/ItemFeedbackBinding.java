/*
 * Declares the data-binding contract for the item_feedback layout: two bindable variables, a
 * Feedback item and an FbListViewModel, whose setters are left abstract for a subclass to push
 * into the views. All the static inflate and bind methods route through ViewDataBinding and return
 * the instance it creates for this layout. The shorter overloads fill in DataBindingUtil's default
 * component.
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

public abstract class ItemFeedbackBinding extends ViewDataBinding {
  @Bindable
  protected Feedback mItem;

  @Bindable
  protected FbListViewModel mViewModel;

  protected ItemFeedbackBinding(Object _bindingComponent, View _root, int _localFieldCount) {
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
  public static ItemFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Supplies the default binding component so callers need not pass one; the four-argument form
    // does the actual inflating.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<ItemFeedbackBinding>inflateInternal(inflater, R.layout.item_feedback, parent, attachToParent, component);
  }

  @NonNull
  public static ItemFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent, the root receives no parent layout params and is returned detached.
    return ViewDataBinding.<ItemFeedbackBinding>inflateInternal(inflater, R.layout.item_feedback, null, false, component);
  }

  public static ItemFeedbackBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemFeedbackBinding bind(@NonNull View view, @Nullable Object component) {
    // This bind is the ViewDataBinding helper that maps an existing view to this layout's binding;
    // the cast narrows its general return type.
    return (ItemFeedbackBinding)bind(component, view, R.layout.item_feedback);
  }
}
