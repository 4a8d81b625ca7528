/*
 * Declares the data-binding holder for R.layout.activity_feedback_create. Unlike the plain view
 * bindings, it extends ViewDataBinding, keeps a FeedbackViewModel for the layout to use, and
 * leaves setViewModel to a concrete subclass. Each inflate and bind overload goes into the
 * library's inflateInternal or bind with this layout id and a binding component. The shorter
 * overloads supply DataBindingUtil's default component. The included toolbar is exposed as its own
 * ToolbarStBinding rather than as a raw view.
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
import com.evnozo.sdfnash.tarot.mvvm.ui.feedback.FeedbackViewModel;

public abstract class ActivityFeedbackCreateBinding extends ViewDataBinding {
  @NonNull
  public final TextView editLabel;

  @NonNull
  public final RelativeLayout feedbackType;

  @NonNull
  public final RecyclerView mRecyclerview;

  @NonNull
  public final Button submitBtn;

  /**
   * Binding for an included toolbar layout; the toolbar's own views are reached through it.
   */
  @NonNull
  public final ToolbarStBinding title;

  @NonNull
  public final TextView typeLabel;

  @NonNull
  public final RecyclerView typeList;

  /**
   * Written by a subclass's setViewModel. It may be null, as getViewModel's annotation allows.
   */
  @Bindable
  protected FeedbackViewModel mViewModel;

  /**
   * Receives views the library has already resolved; _localFieldCount is passed straight to
   * ViewDataBinding.
   */
  protected ActivityFeedbackCreateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView editLabel, RelativeLayout feedbackType, RecyclerView mRecyclerview, Button submitBtn,
      ToolbarStBinding title, TextView typeLabel, RecyclerView typeList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.editLabel = editLabel;
    this.feedbackType = feedbackType;
    this.mRecyclerview = mRecyclerview;
    this.submitBtn = submitBtn;
    this.title = title;
    this.typeLabel = typeLabel;
    this.typeList = typeList;
  }

  /**
   * Abstract, so a concrete subclass must provide it. The argument may be null.
   */
  public abstract void setViewModel(@Nullable FeedbackViewModel viewModel);

  @Nullable
  public FeedbackViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityFeedbackCreateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Non-deprecated entry point. It forwards with the default component so callers need not pass
    // one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFeedbackCreateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Unlike the view-binding classes, attachToRoot goes to the library here instead of being
    // handled by an explicit addView.
    return ViewDataBinding.<ActivityFeedbackCreateBinding>inflateInternal(inflater, R.layout.activity_feedback_create, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityFeedbackCreateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFeedbackCreateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root stays detached.
    return ViewDataBinding.<ActivityFeedbackCreateBinding>inflateInternal(inflater, R.layout.activity_feedback_create, null, false, component);
  }

  public static ActivityFeedbackCreateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityFeedbackCreateBinding bind(@NonNull View view,
      @Nullable Object component) {
    // ViewDataBinding.bind returns the general type, so the result is cast to this class.
    return (ActivityFeedbackCreateBinding)bind(component, view, R.layout.activity_feedback_create);
  }
}
