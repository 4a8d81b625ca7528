/*
 * Keeps the report-create screen in step with a ReportViewModel through four LiveData values.
 * Phone and content flow both ways between two EditTexts and the model, typeName fills a TextView,
 * and isLoginEnabled toggles the submit button. Each change is recorded as a bit in mDirtyFlags,
 * set by setViewModel, by onFieldChange when a registered LiveData fires, or by invalidateAll.
 * requestRebind later leads to executeBindings, which takes and clears the bits under the object
 * lock, then reads only the model values those bits cover and writes only the views that depend on
 * them. The two InverseBindingListeners carry typed text back into the model.
 */
package com.evnozo.sdfnash.tarot.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import com.evnozo.sdfnash.tarot.R;

public class ActivityReportCreateBindingImpl extends ActivityReportCreateBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views with no binding expression are located by resource id and put into array slots 6
        // to 10; slots 0 to 5 are filled by mapBindings from view tags, giving the 11 slots
        // requested in the constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title, 6);
        sViewsWithIds.put(R.id.phone_label, 7);
        sViewsWithIds.put(R.id.feedback_type, 8);
        sViewsWithIds.put(R.id.type_label, 9);
        sViewsWithIds.put(R.id.mRecyclerview, 10);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.EditText mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.EditText mboundView3;
    // listeners
    private InverseBindingListener mboundView1androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.phone.getValue()
            //         is viewModel.phone.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView1);
            // viewModel
            com.evnozo.sdfnash.tarot.mvvm.ui.report.ReportViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.phone != null
            boolean viewModelPhoneJavaLangObjectNull = false;
            // viewModel.phone
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelPhone = null;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelPhone = viewModel.getPhone();

                viewModelPhoneJavaLangObjectNull = (viewModelPhone) != (null);
                if (viewModelPhoneJavaLangObjectNull) {




                    // This store fires onFieldChange for slot 3, which sets bit 0x8 and writes the
                    // text back onto the same EditText. That does not loop, because
                    // TextViewBindingAdapter.setText returns early when the text is unchanged.
                    viewModelPhone.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same round trip as the phone listener, but for the content EditText and viewModel.content;
     * the store also refreshes the length counter in editLabel through dirty bit 0x4.
     */
    private InverseBindingListener mboundView3androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.content.getValue()
            //         is viewModel.content.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView3);
            // viewModel.content != null
            boolean viewModelContentJavaLangObjectNull = false;
            // viewModel
            com.evnozo.sdfnash.tarot.mvvm.ui.report.ReportViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.content
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelContent = null;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelContent = viewModel.getContent();

                viewModelContentJavaLangObjectNull = (viewModelContent) != (null);
                if (viewModelContentJavaLangObjectNull) {




                    viewModelContent.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    // Stale state flags for data binding.
    private long mDirtyFlags = -1;

    /**
     * mapBindings walks root and fills an 11-slot array, which the private constructor below
     * unpacks into fields.
     */
    public ActivityReportCreateBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityReportCreateBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of observed LiveData slots (0 to 3), matching the ids passed to
        // updateLiveDataRegistration and the cases in onFieldChange. The toolbar in slot 6 is
        // wrapped with ToolbarStBinding.bind only when it was found; otherwise null is passed for
        // title.
        super(bindingComponent, root, 4
            , (android.widget.TextView) bindings[4]
            , (android.widget.RelativeLayout) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (android.widget.TextView) bindings[7]
            , (android.widget.Button) bindings[5]
            , (bindings[6] != null) ? ToolbarStBinding.bind((android.view.View) bindings[6]) : null
            , (android.widget.TextView) bindings[9]
            );
        // Each view reached through its tag has that tag reset to null after mapping, so the tag
        // no longer holds the binding marker.
        this.editLabel.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.EditText) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.EditText) bindings[3];
        this.mboundView3.setTag(null);
        this.submitBtn.setTag(null);
        setRootTag(root);
        // Sets the full-refresh bit, so the first executeBindings pushes every model value into
        // the views and also installs the text watchers.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is the full-refresh bit, and every mask in executeBindings includes it, so
                // it alone forces all reads and writes. It is the only bit that installs the text
                // watchers. Assigning it instead of OR-ing it in loses no pending work, because it
                // covers every other bit.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means some change has not yet reached the views.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 2 is accepted, and it is routed to setViewModel; any other id returns
        // false, telling the caller this binding has no such variable.
        if (2 == variableId) {
            setViewModel((com.evnozo.sdfnash.tarot.mvvm.ui.report.ReportViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.evnozo.sdfnash.tarot.mvvm.ui.report.ReportViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x10 marks the view model itself as replaced. It is in all four read masks, so
            // every LiveData is fetched again from the new model and registered again.
            // notifyPropertyChanged(2) then tells observers of this binding that id 2 changed.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot each LiveData was registered under in executeBindings: 0
        // isLoginEnabled, 1 typeName, 2 content, 3 phone. Returning true tells the base class a
        // rebind is needed, and unknown slots return false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsLoginEnabled((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelTypeName((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelContent((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelPhone((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsLoginEnabled(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsLoginEnabled, int fieldId) {
        // fieldId 0 stands for the whole value, which is how a LiveData change is reported; only
        // that case sets bit 0x1, and other field ids are ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTypeName(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelTypeName, int fieldId) {
        // Same pattern for typeName with bit 0x2; the content and phone handlers below use 0x4 and
        // 0x8.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelContent(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelContent, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPhone(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelPhone, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and zeroed in one locked step, so a change that lands while the
            // views are being written sets fresh bits and triggers another pass instead of being
            // lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelIsLoginEnabled = null;
        java.lang.Boolean viewModelIsLoginEnabledJavaLangObjectNull = null;
        boolean viewModelIsLoginEnabledBoolean = false;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelTypeName = null;
        java.lang.String viewModelTypeNameJavaLangObjectNull = null;
        java.lang.String stringValueOfViewModelContentGetValueLength10 = null;
        int viewModelContentGetValueLength = 0;
        // Read once into a local, so the whole pass works against one model reference.
        com.evnozo.sdfnash.tarot.mvvm.ui.report.ReportViewModel viewModel = mViewModel;
        java.lang.String viewModelPhoneGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelContent = null;
        java.lang.String viewModelContentJavaLangObjectNull = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelPhone = null;

        // 0x3f is the union of all six bits, and each sub-mask below combines one LiveData bit
        // with 0x10 (new model) and 0x20 (full refresh). For example, 0x31 = 0x20 | 0x10 | 0x1, so
        // isLoginEnabled is read again only when it fired, when the model changed, or when
        // everything was invalidated.
        if ((dirtyFlags & 0x3fL) != 0) {


            if ((dirtyFlags & 0x31L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isLoginEnabled
                        viewModelIsLoginEnabled = viewModel.isLoginEnabled();
                    }
                    // Registration runs even when the LiveData is null, so the slot either
                    // switches to the new model's LiveData or is cleared; this registration is
                    // what routes later value changes to onFieldChange slot 0.
                    updateLiveDataRegistration(0, viewModelIsLoginEnabled);


                    // A null Boolean, whether from a missing model, a missing LiveData or an unset
                    // value, passes through safeUnbox as false, which leaves the submit button
                    // disabled.
                    if (viewModelIsLoginEnabled != null) {
                        // read viewModel.isLoginEnabled.getValue()
                        viewModelIsLoginEnabledJavaLangObjectNull = viewModelIsLoginEnabled.getValue();
                    }


                    // read safeUnbox(viewModel.isLoginEnabled.getValue())
                    viewModelIsLoginEnabledBoolean = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsLoginEnabledJavaLangObjectNull);
            }
            if ((dirtyFlags & 0x32L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.typeName
                        viewModelTypeName = viewModel.getTypeName();
                    }
                    updateLiveDataRegistration(1, viewModelTypeName);


                    // typeName is passed to the TextView as it is, so a missing value reaches
                    // setText as null.
                    if (viewModelTypeName != null) {
                        // read viewModel.typeName.getValue()
                        viewModelTypeNameJavaLangObjectNull = viewModelTypeName.getValue();
                    }
            }
            if ((dirtyFlags & 0x34L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.content
                        viewModelContent = viewModel.getContent();
                    }
                    updateLiveDataRegistration(2, viewModelContent);


                    if (viewModelContent != null) {
                        // read viewModel.content.getValue()
                        viewModelContentJavaLangObjectNull = viewModelContent.getValue();
                    }


                    // A missing content value counts as length 0, so the counter reads "0/1000";
                    // content "hello" gives length 5 and the label "5/1000". The 1000 is fixed
                    // text in the label.
                    if (viewModelContentJavaLangObjectNull != null) {
                        // read viewModel.content.getValue().length()
                        viewModelContentGetValueLength = viewModelContentJavaLangObjectNull.length();
                    }
                    // read viewModel.content.getValue().length() + "/1000"
                    stringValueOfViewModelContentGetValueLength10 = viewModelContentGetValueLength + "/1000";
            }
            if ((dirtyFlags & 0x38L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.phone
                        viewModelPhone = viewModel.getPhone();
                    }
                    // Slot 3 registration; changes to it set bit 0x8 and refresh only the phone
                    // EditText.
                    updateLiveDataRegistration(3, viewModelPhone);


                    if (viewModelPhone != null) {
                        // read viewModel.phone.getValue()
                        viewModelPhoneGetValue = viewModelPhone.getValue();
                    }
            }
        }
        // editLabel and the content EditText both depend on content, so they share mask 0x34 and
        // are updated together.
        if ((dirtyFlags & 0x34L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.editLabel, stringValueOfViewModelContentGetValueLength10);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewModelContentJavaLangObjectNull);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewModelPhoneGetValue);
        }
        // Runs only when bit 0x20 is set, which only invalidateAll does. Each call routes text
        // changes from one EditText to its matching inverse listener.
        if ((dirtyFlags & 0x20L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView1, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView1androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView3, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView3androidTextAttrChanged);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelTypeNameJavaLangObjectNull);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            // The button is enabled only when isLoginEnabled holds true; null or false leaves it
            // disabled.
            this.submitBtn.setEnabled(viewModelIsLoginEnabledBoolean);
        }
    }
}
