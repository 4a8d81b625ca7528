// Own class missing from the first commit, in the generated form of its sibling
// ActivityReportCreateBindingImpl (the data binding compiler is not run).
package com.evnozo.sdfnash.tarot.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import com.evnozo.sdfnash.tarot.R;

/**
 * Generated binding: two-way text for the content, its counter label and the submit button's
 * enabled state.
 */
public class ActivityFeedbackCreateBindingImpl extends ActivityFeedbackCreateBinding  {

    /**
     * No includes are listed; the toolbar view in slot 4 is bound in the constructor through
     * ToolbarStBinding.bind instead.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots in the bindings array, so mapBindings can place views that have an id
     * but no binding tag.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views with ids but no expressions take slots 4 to 8; slots 0 to 3 hold the tagged views.
        sViewsWithIds = new SparseIntArray();
        // Slot 4 is the view that the constructor wraps as the toolbar binding.
        sViewsWithIds.put(R.id.title, 4);
        sViewsWithIds.put(R.id.feedback_type, 5);
        sViewsWithIds.put(R.id.type_label, 6);
        sViewsWithIds.put(R.id.type_list, 7);
        sViewsWithIds.put(R.id.mRecyclerview, 8);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    /**
     * The content field. Its text flows out from viewModel.content in executeBindings and back
     * through the inverse listener below.
     */
    @NonNull
    private final android.widget.EditText mboundView1;
    // listeners
    private InverseBindingListener mboundView1androidTextAttrChanged = new InverseBindingListener() {
        // Two-way write-back: copies the content field's text into viewModel.content, and does
        // nothing when the view model or its LiveData is null.
        @Override
        public void onChange() {
            // Inverse of viewModel.content.getValue()
            //         is viewModel.content.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView1);
            // viewModel.content != null
            boolean viewModelContentJavaLangObjectNull = false;
            // viewModel
            com.evnozo.sdfnash.tarot.mvvm.ui.feedback.FeedbackViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.content
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelContent = null;



            // Each level is checked before use, so text typed before a view model or its LiveData
            // exists is dropped instead of throwing.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelContent = viewModel.getContent();

                viewModelContentJavaLangObjectNull = (viewModelContent) != (null);
                if (viewModelContentJavaLangObjectNull) {




                    // setValue notifies observers, which sets bit 0x2 and schedules a rebind. The
                    // text adapter skips setText when the text is unchanged, so this does not
                    // loop.
                    viewModelContent.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    // Stale state flags for data binding.
    private long mDirtyFlags = -1;

    /**
     * 9 is the number of slots in the bindings array, 0 to 8.
     */
    public ActivityFeedbackCreateBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and fills the 9-slot array from binding tags and
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityFeedbackCreateBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 observed LiveData fields: isLoginEnabled 0, content 1; their ids must match
        // onFieldChange and updateLiveDataRegistration.
        super(bindingComponent, root, 2
            , (android.widget.TextView) bindings[2]
            , (android.widget.RelativeLayout) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (android.widget.Button) bindings[3]
            , (bindings[4] != null) ? ToolbarStBinding.bind((android.view.View) bindings[4]) : null
            , (android.widget.TextView) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            );
        // The binding tags were only needed to find these views. Once the views are held in
        // fields, the tags are cleared.
        this.editLabel.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.EditText) bindings[1];
        this.mboundView1.setTag(null);
        this.submitBtn.setTag(null);
        // Links the root view to this binding so it can be looked up from the view later.
        setRootTag(root);
        // Schedules the first full bind; the views show no view-model data until executeBindings
        // runs.
        invalidateAll();
    }

    /**
     * 0x8 is the "initial bind" bit; it alone triggers every value block through the 0xf masks and
     * is the only bit that installs the text watcher.
     */
    @Override
    public void invalidateAll() {
        // Assigning rather than OR-ing drops any earlier bits, which is fine because 0x8 alone
        // selects every block.
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads the flags under the same lock the writers use, so a flag set on another thread is
        // seen.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only variable id 2 (viewModel) is accepted; any other id returns false.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // The id must match notifyPropertyChanged(2) in setViewModel.
        if (2 == variableId) {
            setViewModel((com.evnozo.sdfnash.tarot.mvvm.ui.feedback.FeedbackViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Bit 0x4 marks the view model itself changed, which is part of every value mask and so
     * rereads both LiveData fields.
     */
    @Override
    public void setViewModel(@Nullable com.evnozo.sdfnash.tarot.mvvm.ui.feedback.FeedbackViewModel ViewModel) {
        // The field is set before the flag, so the bind that sees 0x4 reads the new view model.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(2);
        // requestRebind merges requests, so several changes before the next frame lead to a single
        // executeBindings.
        super.requestRebind();
    }

    /**
     * Dispatches a LiveData change to its flag: local id 0 is 0x1, 1 is 0x2.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local ids come from updateLiveDataRegistration(0, …) and (1, …) in executeBindings; any
        // other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsLoginEnabled((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelContent((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsLoginEnabled(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsLoginEnabled, int fieldId) {
        // Only fieldId 0, a change of the whole value, sets the flag. Other ids return false and
        // request no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelContent(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelContent, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Takes and clears the dirty flags under the lock so changes that arrive mid-bind set fresh
     * flags and cause another pass.
     */
    @Override
    protected void executeBindings() {
        // The snapshot is copied and cleared inside one lock, so no flag set by another thread
        // between the two steps is lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults decide the empty case. With no view model, content stays null, its length
        // stays 0, and the label reads "0/1000". isLoginEnabled stays null, and safeUnbox turns
        // that into false, so the button is disabled.
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelIsLoginEnabled = null;
        java.lang.Boolean viewModelIsLoginEnabledJavaLangObjectNull = null;
        boolean viewModelIsLoginEnabledBoolean = false;
        java.lang.String stringValueOfViewModelContentGetValueLength10 = null;
        int viewModelContentGetValueLength = 0;
        com.evnozo.sdfnash.tarot.mvvm.ui.feedback.FeedbackViewModel viewModel = mViewModel;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelContent = null;
        java.lang.String viewModelContentJavaLangObjectNull = null;

        // 0xf is all four bits; each block below uses its own bit plus 0x4 (view model) and 0x8
        // (initial), e.g. 0xd = 0x8|0x4|0x1.
        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd is 0x8, 0x4 and 0x1: the initial bind, a view model swap, or an isLoginEnabled
            // change.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isLoginEnabled
                        viewModelIsLoginEnabled = viewModel.isLoginEnabled();
                    }
                    // Registration runs on every pass so the observer moves when the view model
                    // hands out a different LiveData. A null argument removes the old observer.
                    updateLiveDataRegistration(0, viewModelIsLoginEnabled);


                    if (viewModelIsLoginEnabled != null) {
                        // read viewModel.isLoginEnabled.getValue()
                        viewModelIsLoginEnabledJavaLangObjectNull = viewModelIsLoginEnabled.getValue();
                    }


                    // read safeUnbox(viewModel.isLoginEnabled.getValue())
                    viewModelIsLoginEnabledBoolean = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsLoginEnabledJavaLangObjectNull);
            }
            // 0xe is 0x8, 0x4 and 0x2: the initial bind, a view model swap, or a content change.
            if ((dirtyFlags & 0xeL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.content
                        viewModelContent = viewModel.getContent();
                    }
                    // Same re-registration as above, for content under local id 1.
                    updateLiveDataRegistration(1, viewModelContent);


                    if (viewModelContent != null) {
                        // read viewModel.content.getValue()
                        viewModelContentJavaLangObjectNull = viewModelContent.getValue();
                    }


                    // For example, content "hello" gives length 5 and the label "5/1000". A null
                    // value leaves the length at 0.
                    if (viewModelContentJavaLangObjectNull != null) {
                        // read viewModel.content.getValue().length()
                        viewModelContentGetValueLength = viewModelContentJavaLangObjectNull.length();
                    }
                    // read viewModel.content.getValue().length() + "/1000"
                    stringValueOfViewModelContentGetValueLength10 = viewModelContentGetValueLength + "/1000";
            }
        }
        // The counter and the field share mask 0xe, so they always update together.
        if ((dirtyFlags & 0xeL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.editLabel, stringValueOfViewModelContentGetValueLength10);
            // On the initial bind this runs before the watcher below is installed, so the first
            // value shown is not echoed back into the view model.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewModelContentJavaLangObjectNull);
        }
        // The watcher is installed only on the initial bind; later rebinds leave it in place.
        if ((dirtyFlags & 0x8L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView1, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView1androidTextAttrChanged);
        }
        // Same 0xd mask as the block that computed the boolean, so the button never reads a value
        // that was not recomputed.
        if ((dirtyFlags & 0xdL) != 0) {

            // A null or missing isLoginEnabled leaves the button disabled.
            this.submitBtn.setEnabled(viewModelIsLoginEnabledBoolean);
        }
    }
}
