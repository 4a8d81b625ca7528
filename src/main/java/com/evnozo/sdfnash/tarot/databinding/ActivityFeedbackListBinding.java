// Own class missing from the first commit, in the generated form of its siblings (the data
// binding compiler is not run).
package com.evnozo.sdfnash.tarot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.evnozo.sdfnash.tarot.R;
import com.evnozo.sdfnash.tarot.mvvm.base.BaseViewModel;

/**
 * Binding for activity_feedback_list, the record list shared by the feedback and the report
 * screens; its view model variable is typed as their common base for that reason.
 */
public abstract class ActivityFeedbackListBinding extends ViewDataBinding {
  /**
   * No binding expression touches the list; its adapter and layout manager must be set by the code
   * that holds the binding.
   */
  @NonNull
  public final RecyclerView recycleView;

  /**
   * Found by id only; its refresh state and listener are not managed by the binding.
   */
  @NonNull
  public final SwipeRefreshLayout swipe;

  /**
   * Wrapped by ToolbarStBinding.bind from the view with id title; the subclass passes null when
   * that view is missing.
   */
  @NonNull
  public final ToolbarStBinding title;

  /**
   * Held for the layout; no expression reads it.
   */
  @Bindable
  protected BaseViewModel<?> mViewModel;

  protected ActivityFeedbackListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recycleView, SwipeRefreshLayout swipe, ToolbarStBinding title) {
    // ActivityFeedbackListBindingImpl passes a local field count of 0, since it observes nothing.
    super(_bindingComponent, _root, _localFieldCount);
    this.recycleView = recycleView;
    this.swipe = swipe;
    this.title = title;
  }

  /**
   * The subclass only stores the model, so calling this never schedules a rebind.
   */
  public abstract void setViewModel(@Nullable BaseViewModel<?> viewModel);

  @Nullable
  public BaseViewModel<?> getViewModel() {
    // Returns the last stored model, or null before setViewModel.
    return mViewModel;
  }

  @NonNull
  public static ActivityFeedbackListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFeedbackListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.activity_feedback_list and returns it as this type; with root set and
    // attachToRoot true the view is also added to root.
    return ViewDataBinding.<ActivityFeedbackListBinding>inflateInternal(inflater, R.layout.activity_feedback_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityFeedbackListBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component; the returned root has no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFeedbackListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent, so the caller must attach the root view.
    return ViewDataBinding.<ActivityFeedbackListBinding>inflateInternal(inflater, R.layout.activity_feedback_list, null, false, component);
  }

  /**
   * Binds to an already inflated view of activity_feedback_list.
   */
  public static ActivityFeedbackListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityFeedbackListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the view was inflated from activity_feedback_list.
    return (ActivityFeedbackListBinding)bind(component, view, R.layout.activity_feedback_list);
  }
}
