// Own class missing from the first commit, in the generated form of its sibling
// ActivityReportDetailBindingImpl (the data binding compiler is not run).
package com.evnozo.sdfnash.tarot.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.evnozo.sdfnash.tarot.R;

/**
 * Generated binding that shows one feedback's type, status, date, content and the optional reply
 * section.
 */
public class ActivityFeedbackDetailBindingImpl extends ActivityFeedbackDetailBinding  {

    /**
     * No layout is bound through the include table; the title toolbar is instead wrapped by
     * ToolbarStBinding.bind from slot 7.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to array slots: slots 0 to 6 are the views carrying binding expressions,
        // found by their tags, and slots 7 to 9 are views reached only by id.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title, 7);
        sViewsWithIds.put(R.id.image_list, 8);
        sViewsWithIds.put(R.id.reply_image_list, 9);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Shows the feedback type.
     */
    @NonNull
    private final android.widget.TextView mboundView1;
    /**
     * Shows status_str.
     */
    @NonNull
    private final android.widget.TextView mboundView2;
    /**
     * Shows create_date formatted as a date.
     */
    @NonNull
    private final android.widget.TextView mboundView3;
    /**
     * Container of the reply section; its visibility follows whether reply_content is empty.
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView5;
    // Stale state flags for data binding.
    private long mDirtyFlags = -1;

    /**
     * 10 is the bindings array size, slots 0 to 9.
     */
    public ActivityFeedbackDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree under root once and returns the ten slots that the
        // private constructor casts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    /**
     * Slot order must match sViewsWithIds and the tags: 4 is content, 6 is replyContent, 8 and 9
     * are the lists and 7 is the toolbar.
     */
    private ActivityFeedbackDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 observed field: viewModel.feedback at local id 0.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (android.widget.TextView) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (bindings[7] != null) ? ToolbarStBinding.bind((android.view.View) bindings[7]) : null
            );
        // Tags used to find the bound views are cleared once the views are held in fields.
        this.content.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView5 = (android.widget.RelativeLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.replyContent.setTag(null);
        // Stores this binding on the root view, so a later bind or lookup on that view returns
        // this instance instead of building a new one.
        setRootTag(root);
        // Schedules the first pass, so every view is written even if setViewModel is never called.
        invalidateAll();
    }

    /**
     * 0x4 is the initial-bind bit; with 0x2 (view model) and 0x1 (feedback) the full mask is 0x7.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing is enough, since 0x4 alone passes the 0x7 test in
                // executeBindings and every value is recomputed.
                mDirtyFlags = 0x4L;
        }
        // The pass runs later, on the next frame, not inside this call.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit still set means a pass is due; the flags return to 0 only inside
            // executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only variable id 2 (viewModel) is accepted; other ids return false.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (2 == variableId) {
            setViewModel((com.evnozo.sdfnash.tarot.mvvm.ui.feedback.FbListViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.evnozo.sdfnash.tarot.mvvm.ui.feedback.FbListViewModel ViewModel) {
        // The field is written before the dirty bit, so a pass triggered by the bit reads the new
        // model.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // OR keeps other pending bits; 0x2 alone already passes the 0x7 test.
            mDirtyFlags |= 0x2L;
        }
        // Notifies callbacks registered on this binding that property 2 changed.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local id 0 is the slot that executeBindings registers with updateLiveDataRegistration;
        // no other slot exists, so other ids return false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelFeedback((androidx.lifecycle.MutableLiveData<com.evnozo.sdfnash.tarot.mvvm.bean.Feedback>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelFeedback(androidx.lifecycle.MutableLiveData<com.evnozo.sdfnash.tarot.mvvm.bean.Feedback> ViewModelFeedback, int fieldId) {
        // A LiveData reports its changes as field id 0; returning true makes the base class
        // schedule a rebind, which recomputes everything from the new value.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Snapshots and clears the flags under the lock, so a change arriving during binding schedules
     * another pass.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once, so every read in this pass uses the same model.
        com.evnozo.sdfnash.tarot.mvvm.ui.feedback.FbListViewModel viewModel = mViewModel;
        androidx.lifecycle.MutableLiveData<com.evnozo.sdfnash.tarot.mvvm.bean.Feedback> viewModelFeedback = null;
        com.evnozo.sdfnash.tarot.mvvm.bean.Feedback viewModelFeedbackGetValue = null;
        long viewModelFeedbackGetValueCreateDate = 0;
        long viewModelFeedbackGetValueCreateDateInt1000L = 0;
        java.lang.String viewModelFeedbackGetValueCreateDateTimeUtilsMillis2String = null;
        java.lang.String viewModelFeedbackTypeJavaLangObjectNull = null;
        java.lang.String viewModelFeedbackStatusStrJavaLangObjectNull = null;
        java.lang.String viewModelFeedbackContentJavaLangObjectNull = null;
        java.lang.String viewModelFeedbackContentStringValue = null;
        java.lang.String viewModelFeedbackReplyContentJavaLangObjectNull = null;
        java.lang.String viewModelFeedbackReplyContentStringValue = null;
        boolean stringUtilsIsEmptyViewModelFeedbackReplyContent = false;

        // Every dirty bit falls inside 0x7, so any change, whether to the feedback, the view model
        // or the initial bind, recomputes all values together.
        if ((dirtyFlags & 0x7L) != 0) {



                // A null view model leaves viewModelFeedback null, so the registration below
                // observes nothing and the views get the empty values.
                if (viewModel != null) {
                    // read viewModel.feedback
                    viewModelFeedback = viewModel.getFeedback();
                }
                // Re-registers on the current feedback LiveData so a replaced instance stops being
                // observed.
                updateLiveDataRegistration(0, viewModelFeedback);


                // getValue() is null until the LiveData has been given a value, which leads to the
                // empty values below.
                if (viewModelFeedback != null) {
                    // read viewModel.feedback.getValue()
                    viewModelFeedbackGetValue = viewModelFeedback.getValue();
                }


                // With no feedback, the strings stay null, the date stays 0 and the reply section
                // counts as empty.
                if (viewModelFeedbackGetValue != null) {
                    // read viewModel.feedback.getValue().type
                    viewModelFeedbackTypeJavaLangObjectNull = viewModelFeedbackGetValue.getType();
                    // read viewModel.feedback.getValue().status_str
                    viewModelFeedbackStatusStrJavaLangObjectNull = viewModelFeedbackGetValue.getStatus_str();
                    // read viewModel.feedback.getValue().content
                    viewModelFeedbackContentJavaLangObjectNull = viewModelFeedbackGetValue.getContent();
                    // read viewModel.feedback.getValue().reply_content
                    viewModelFeedbackReplyContentJavaLangObjectNull = viewModelFeedbackGetValue.getReply_content();
                    // read viewModel.feedback.getValue().create_date
                    viewModelFeedbackGetValueCreateDate = viewModelFeedbackGetValue.getCreate_date();
                }


                // read padding + viewModel.feedback.getValue().content
                viewModelFeedbackContentStringValue = "           " + viewModelFeedbackContentJavaLangObjectNull;
                // read padding + viewModel.feedback.getValue().reply_content
                viewModelFeedbackReplyContentStringValue = "           " + viewModelFeedbackReplyContentJavaLangObjectNull;
                // read com.blankj.utilcode.util.StringUtils.isEmpty(viewModel.feedback.getValue().reply_content)
                stringUtilsIsEmptyViewModelFeedbackReplyContent = com.blankj.utilcode.util.StringUtils.isEmpty(viewModelFeedbackReplyContentJavaLangObjectNull);
                // read (viewModel.feedback.getValue().create_date) * (1000L)
                viewModelFeedbackGetValueCreateDateInt1000L = (viewModelFeedbackGetValueCreateDate) * (1000L);
                // read com.blankj.utilcode.util.TimeUtils.millis2String((viewModel.feedback.getValue().create_date) * (1000L))
                viewModelFeedbackGetValueCreateDateTimeUtilsMillis2String = com.blankj.utilcode.util.TimeUtils.millis2String(viewModelFeedbackGetValueCreateDateInt1000L);
        }
        // Same test as above, so views are written only in a pass that recomputed the values;
        // otherwise they would get the null defaults.
        if ((dirtyFlags & 0x7L) != 0) {

            // Content gets a fixed run of leading spaces; the reply text below gets the same.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.content, viewModelFeedbackContentStringValue);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewModelFeedbackTypeJavaLangObjectNull);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelFeedbackStatusStrJavaLangObjectNull);
            // The date text treats create_date as seconds: it is multiplied by 1000L before
            // TimeUtils.millis2String, so 1500 becomes 1500000 ms; with no feedback, 0 ms is
            // formatted.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewModelFeedbackGetValueCreateDateTimeUtilsMillis2String);
            // The reply section is hidden (GONE) when the reply text is null or empty, visible
            // otherwise.
            this.mboundView5.setVisibility(stringUtilsIsEmptyViewModelFeedbackReplyContent? android.view.View.GONE : android.view.View.VISIBLE);
            // The reply text is set even when the section is GONE, so it is current when the
            // section shows again.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.replyContent, viewModelFeedbackReplyContentStringValue);
        }
    }
}
