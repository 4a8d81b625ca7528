/*
 * Declares the typed binding for the item_feedtype layout, holding a FeedbackType item and a
 * FeedbackViewModel as bindable fields that a subclass assigns through the abstract setters. Its
 * static inflate and bind methods delegate to ViewDataBinding, passing the default
 * DataBindingComponent unless the caller supplies one.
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
import com.evnozo.sdfnash.tarot.mvvm.FeedbackType;
import com.evnozo.sdfnash.tarot.mvvm.ui.feedback.FeedbackViewModel;

public abstract class ItemFeedtypeBinding extends ViewDataBinding {
  @Bindable
  protected FeedbackType mItem;

  @Bindable
  protected FeedbackViewModel mViewModel;

  /**
   * _localFieldCount is how many observables the subclass tracks; ItemFeedtypeBindingImpl passes
   * 1, for the view model's selectedItem LiveData.
   */
  protected ItemFeedtypeBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setItem(@Nullable FeedbackType Item);

  @Nullable
  public FeedbackType getItem() {
    return mItem;
  }

  public abstract void setViewModel(@Nullable FeedbackViewModel ViewModel);

  @Nullable
  public FeedbackViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ItemFeedtypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component from DataBindingUtil, so the component overload below does
    // the work.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFeedtypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates item_feedtype into root, attaching it only when attachToRoot is
    // true, and returns the binding for that layout.
    return ViewDataBinding.<ItemFeedtypeBinding>inflateInternal(inflater, R.layout.item_feedtype, root, attachToRoot, component);
  }

  @NonNull
  public static ItemFeedtypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFeedtypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the row is inflated detached and must be added to
    // a container by the caller.
    return ViewDataBinding.<ItemFeedtypeBinding>inflateInternal(inflater, R.layout.item_feedtype, null, false, component);
  }

  public static ItemFeedtypeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemFeedtypeBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that is already inflated; the cast assumes the view was inflated from
    // item_feedtype.
    return (ItemFeedtypeBinding)bind(component, view, R.layout.item_feedtype);
  }
}
