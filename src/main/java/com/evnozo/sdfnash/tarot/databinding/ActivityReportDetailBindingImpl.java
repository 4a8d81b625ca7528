/*
 * Fills the report-detail screen from a single LiveData<ReportBean> held by ReportListViewModel,
 * in one direction only. Three dirty bits drive it: 0x1 when the report LiveData fires, 0x2 when
 * setViewModel swaps the model, and 0x4 for a full refresh. Every bit falls under mask 0x7, so any
 * change re-reads the whole bean in executeBindings and rewrites all bound views together. The
 * pass sets type, status, a formatted creation time, padded content and reply texts, and hides
 * each reply section whose text is empty.
 */
package com.evnozo.sdfnash.tarot.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.evnozo.sdfnash.tarot.R;

public class ActivityReportDetailBindingImpl extends ActivityReportDetailBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 9 to 12 are found by resource id, while slots 0 to 8 come from view tags, giving
        // the 13 slots requested below.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title, 9);
        sViewsWithIds.put(R.id.reply_image_list, 10);
        sViewsWithIds.put(R.id.image_list, 11);
        sViewsWithIds.put(R.id.content_image_list, 12);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.RelativeLayout mboundView4;
    @NonNull
    private final android.widget.RelativeLayout mboundView6;
    // Stale state flags for data binding.
    private long mDirtyFlags = -1;

    public ActivityReportDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root and fills a 13-slot array, which the private constructor unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ActivityReportDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed slot, the report LiveData. content sits in slot 8, replyContent in slot 5
        // and tlsReplyContent in slot 7; the toolbar in slot 9 is wrapped only when it was found,
        // otherwise title is null.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (android.widget.TextView) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (bindings[9] != null) ? ToolbarStBinding.bind((android.view.View) bindings[9]) : null
            , (android.widget.TextView) bindings[7]
            );
        // After mapping, each bound view's tag is reset to null so it no longer holds the binding
        // marker.
        this.content.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.RelativeLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView6 = (android.widget.RelativeLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.replyContent.setTag(null);
        this.tlsReplyContent.setTag(null);
        setRootTag(root);
        // Sets the full-refresh bit, so the first pass fills every bound view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Covers both other bits, so assigning it instead of OR-ing it in drops no pending
                // work.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 2 is the only one accepted; any other id returns false.
        if (2 == variableId) {
            setViewModel((com.evnozo.sdfnash.tarot.mvvm.ui.report.ReportListViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.evnozo.sdfnash.tarot.mvvm.ui.report.ReportListViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 forces getReport to be called again on the new model and the slot to be
            // registered again in executeBindings; notifyPropertyChanged(2) informs observers of
            // the binding.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only registered LiveData; any other slot reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelReport((androidx.lifecycle.MutableLiveData<com.evnozo.sdfnash.tarot.mvvm.bean.ReportBean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelReport(androidx.lifecycle.MutableLiveData<com.evnozo.sdfnash.tarot.mvvm.bean.ReportBean> ViewModelReport, int fieldId) {
        // fieldId 0 covers the whole LiveData value, and only that case marks bit 0x1 and requests
        // a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing the flags under the lock means changes arriving during the pass
        // schedule a new one instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelReportTlsReplyContentStringVlaluea1 = null;
        com.evnozo.sdfnash.tarot.mvvm.ui.report.ReportListViewModel viewModel = mViewModel;
        androidx.lifecycle.MutableLiveData<com.evnozo.sdfnash.tarot.mvvm.bean.ReportBean> viewModelReport = null;
        long viewModelReportGetValueCreateDateJavaLangObjectNull = 0;
        long viewModelReportGetValueCreateDate = 0;
        java.lang.String viewModelReportContentJavaLangObjectNull = null;
        long viewModelReportGetValueCreateDateJavaLangObjectNullTimeUtilsMillis2StringViewModelReport = 0;
        com.evnozo.sdfnash.tarot.mvvm.bean.ReportBean viewModelReportGetValue = null;
        java.lang.String viewModelReportTlsReplyContentJavaLangObjectNull = null;
        java.lang.String viewModelReportReplyContentJavaLangObjectNull = null;
        java.lang.String viewModelReportReplyContentStringVlaluea2 = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxAndroidIntUtilStringUtilsIsEmptyViewModelReportGetValueTlsReplyContent = false;
        java.lang.String viewModelReportTypeJavaLangObjectNull = null;
        java.lang.String viewModelReportStatusStrJavaLangObjectNull = null;
        java.lang.String viewModelReportContentTlsReplyContentTypeStatusStrReplyContent = null;
        java.lang.String viewModelReportGetValueCreateDateJavaLangObjectNullTimeUtilsMillis2String = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxAndroidIntUtilStringUtilsIsEmptyViewModelReportReplyContent = false;

        // Mask 0x7 spans all three bits, so every trigger takes this full read, and each view
        // below is always rewritten together with the others.
        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.report
                    viewModelReport = viewModel.getReport();
                }
                // Called even with a null LiveData, so swapping to a model without a report clears
                // the old registration instead of leaving it observing the previous model.
                updateLiveDataRegistration(0, viewModelReport);


                if (viewModelReport != null) {
                    // read viewModel.report.getValue()
                    viewModelReportGetValue = viewModelReport.getValue();
                }


                // When there is no report, every string stays null and the create time stays 0;
                // the isEmpty checks below then see null, so both reply sections are hidden.
                if (viewModelReportGetValue != null) {
                    // read viewModel.report.getValue().content
                    viewModelReportContentJavaLangObjectNull = viewModelReportGetValue.getContent();
                    // read viewModel.report.getValue().tls_reply_content
                    viewModelReportTlsReplyContentJavaLangObjectNull = viewModelReportGetValue.getTls_reply_content();
                    // read viewModel.report.getValue().type
                    viewModelReportTypeJavaLangObjectNull = viewModelReportGetValue.getType();
                    // read viewModel.report.getValue().status_str
                    viewModelReportStatusStrJavaLangObjectNull = viewModelReportGetValue.getStatus_str();
                    // read viewModel.report.getValue().reply_content
                    viewModelReportReplyContentJavaLangObjectNull = viewModelReportGetValue.getReply_content();
                    // read viewModel.report.getValue().create_date
                    viewModelReportGetValueCreateDate = viewModelReportGetValue.getCreate_date();
                    // create_date is in seconds and is multiplied by 1000L before
                    // TimeUtils.millis2String, which expects milliseconds; for example, 60 becomes
                    // 60000 ms.
                    viewModelReportGetValueCreateDateJavaLangObjectNull = viewModelReportGetValueCreateDate;
                }


                // read padding + viewModel.report.getValue().content
                viewModelReportContentTlsReplyContentTypeStatusStrReplyContent = "           " + viewModelReportContentJavaLangObjectNull;
                // read com.blankj.utilcode.util.StringUtils.isEmpty(viewModel.report.getValue().tls_reply_content)
                androidxDatabindingViewDataBindingSafeUnboxAndroidIntUtilStringUtilsIsEmptyViewModelReportGetValueTlsReplyContent = com.blankj.utilcode.util.StringUtils.isEmpty(viewModelReportTlsReplyContentJavaLangObjectNull);
                // read padding + viewModel.report.getValue().tls_reply_content
                viewModelReportTlsReplyContentStringVlaluea1 = "                      " + viewModelReportTlsReplyContentJavaLangObjectNull;
                // read padding + viewModel.report.getValue().reply_content
                viewModelReportReplyContentStringVlaluea2 = "           " + viewModelReportReplyContentJavaLangObjectNull;
                // read com.blankj.utilcode.util.StringUtils.isEmpty(viewModel.report.getValue().reply_content)
                androidxDatabindingViewDataBindingSafeUnboxAndroidIntUtilStringUtilsIsEmptyViewModelReportReplyContent = com.blankj.utilcode.util.StringUtils.isEmpty(viewModelReportReplyContentJavaLangObjectNull);
                // read (viewModel.report.getValue().create_date) * (1000L)
                viewModelReportGetValueCreateDateJavaLangObjectNullTimeUtilsMillis2StringViewModelReport = (long) (viewModelReportGetValueCreateDateJavaLangObjectNull) * (1000L);
                // read com.blankj.utilcode.util.TimeUtils.millis2String((viewModel.report.getValue().create_date) * (1000L))
                viewModelReportGetValueCreateDateJavaLangObjectNullTimeUtilsMillis2String = com.blankj.utilcode.util.TimeUtils.millis2String(viewModelReportGetValueCreateDateJavaLangObjectNullTimeUtilsMillis2StringViewModelReport);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Content, reply_content and tls_reply_content are each shown with a run of leading
            // spaces prepended, and the run for tls_reply_content is longer than the other two.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.content, viewModelReportContentTlsReplyContentTypeStatusStrReplyContent);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewModelReportTypeJavaLangObjectNull);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelReportStatusStrJavaLangObjectNull);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewModelReportGetValueCreateDateJavaLangObjectNullTimeUtilsMillis2String);
            // The reply_content row is hidden when StringUtils.isEmpty finds the value null or of
            // length 0, and shown otherwise.
            this.mboundView4.setVisibility(androidxDatabindingViewDataBindingSafeUnboxAndroidIntUtilStringUtilsIsEmptyViewModelReportReplyContent? android.view.View.GONE : android.view.View.VISIBLE);
            // The tls_reply_content row follows the same rule, checked against its own value.
            this.mboundView6.setVisibility(androidxDatabindingViewDataBindingSafeUnboxAndroidIntUtilStringUtilsIsEmptyViewModelReportGetValueTlsReplyContent? android.view.View.GONE : android.view.View.VISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.replyContent, viewModelReportReplyContentStringVlaluea2);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tlsReplyContent, viewModelReportTlsReplyContentStringVlaluea1);
        }
    }
}
