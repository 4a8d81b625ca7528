// Own class missing from the first commit, in the generated form of its sibling
// ActivityReportDetailBinding (the data binding compiler is not run).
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
import com.evnozo.sdfnash.tarot.mvvm.ui.feedback.FbListViewModel;

/**
 * Binding for activity_feedback_detail; the concrete subclass shows a single feedback from a
 * FbListViewModel.
 */
public abstract class ActivityFeedbackDetailBinding extends ViewDataBinding {
  /**
   * Shows the feedback body; the subclass sets it to the content text with a run of spaces in
   * front.
   */
  @NonNull
  public final TextView content;

  /**
   * No binding expression writes to this list, so its adapter and items have to be set from
   * outside the binding.
   */
  @NonNull
  public final RecyclerView imageList;

  /**
   * Holds the reply text, padded like content, inside the reply section that the subclass hides
   * when the reply is empty.
   */
  @NonNull
  public final TextView replyContent;

  /**
   * Like imageList, it is only looked up by id and never filled by the binding.
   */
  @NonNull
  public final RecyclerView replyImageList;

  /**
   * Wraps the view with id title through ToolbarStBinding.bind; the subclass passes null here when
   * the layout has no such view.
   */
  @NonNull
  public final ToolbarStBinding title;

  /**
   * Read by the generated executeBindings; set through setViewModel so a rebind is scheduled.
   */
  @Bindable
  protected FbListViewModel mViewModel;

  /**
   * All view fields are supplied by the subclass and fixed for the binding's life.
   */
  protected ActivityFeedbackDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView content, RecyclerView imageList, TextView replyContent,
      RecyclerView replyImageList, ToolbarStBinding title) {
    // The local field count is the number of observable slots the subclass registers;
    // ActivityFeedbackDetailBindingImpl passes 1.
    super(_bindingComponent, _root, _localFieldCount);
    this.content = content;
    this.imageList = imageList;
    this.replyContent = replyContent;
    this.replyImageList = replyImageList;
    this.title = title;
  }

  /**
   * Implemented in the generated subclass, which marks the view model dirty and requests a rebind.
   */
  public abstract void setViewModel(@Nullable FbListViewModel viewModel);

  @Nullable
  public FbListViewModel getViewModel() {
    // Returns the last model handed to setViewModel, or null before the first call.
    return mViewModel;
  }

  /**
   * Uses the default binding component; with attachToRoot false the root only supplies layout
   * params.
   */
  @NonNull
  public static ActivityFeedbackDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFeedbackDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.activity_feedback_detail with the given component and returns it as this
    // type; with a non-null root and attachToRoot true the view is also added to root.
    return ViewDataBinding.<ActivityFeedbackDetailBinding>inflateInternal(inflater, R.layout.activity_feedback_detail, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the caller must attach the returned root view.
   */
  @NonNull
  public static ActivityFeedbackDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFeedbackDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form, with no parent and no attaching.
    return ViewDataBinding.<ActivityFeedbackDetailBinding>inflateInternal(inflater, R.layout.activity_feedback_detail, null, false, component);
  }

  /**
   * Binds to an already inflated view of activity_feedback_detail.
   */
  public static ActivityFeedbackDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityFeedbackDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id must match the view, since the cast assumes the library returns this layout's
    // binding class.
    return (ActivityFeedbackDetailBinding)bind(component, view, R.layout.activity_feedback_detail);
  }
}
