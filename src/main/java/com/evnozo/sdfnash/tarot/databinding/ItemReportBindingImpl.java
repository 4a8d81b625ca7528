/*
 * Fills one report row: the report type, status text and formatted creation time go into three
 * TextViews, and an ImageView is hidden for status codes "1", "2" and "20". setItem raises dirty
 * bit 0x1 and requests a rebind, while setViewModel only stores the model, which no view reads.
 * executeBindings copies and clears the flags under the lock and, when the item bit or the
 * full-invalidation bit is set (mask 0x5), recomputes and writes all four views together.
 */
package com.evnozo.sdfnash.tarot.databinding;

import android.annotation.SuppressLint;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.evnozo.sdfnash.tarot.BR;

public class ItemReportBindingImpl extends ItemReportBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.ImageView mboundView4;

    public ItemReportBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings is told to collect 5 views, which fill bindings[0] through bindings[4] in
        // the order the constructor reads them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    @SuppressLint({"RestrictedApi", "VisibleForTests"})
    private ItemReportBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields: the row observes no LiveData or observable, so onFieldChange returns
        // false.
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.ImageView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 marks full invalidation; it lies inside the 0x5 mask, so every view is
                // rewritten on the next pass.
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
        if (com.evnozo.sdfnash.tarot.BR.item == variableId) {
            setItem((com.evnozo.sdfnash.tarot.mvvm.bean.ReportBean) variable);
        }
        else if (com.evnozo.sdfnash.tarot.BR.viewModel == variableId) {
            setViewModel((com.evnozo.sdfnash.tarot.mvvm.ui.report.ReportListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.evnozo.sdfnash.tarot.mvvm.bean.ReportBean Item) {
        this.mItem = Item;
        synchronized(this) {
            // Bit 0x1 for item, also inside mask 0x5, followed by a property notice and a rebind
            // request.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    public void setViewModel(@Nullable com.evnozo.sdfnash.tarot.mvvm.ui.report.ReportListViewModel ViewModel) {
        // Only stored: no dirty bit or rebind follows, since no view in the row depends on the
        // view model.
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String javaLangStringItemStatusStr = null;
        long itemCreateDate = 0L;
        java.lang.String timeUtilsMillis2StringItemCreateDate = null;
        long itemGetCreate_date_1000 = 0L;
        com.evnozo.sdfnash.tarot.mvvm.bean.ReportBean item = mItem;
        java.lang.String itemType = null;
        boolean javaLangStringUtilsEqualsItemGetStatusAllow = false;
        java.lang.String itemStatus = null;
        int androidxDatabindingViewDataBindingSafeUnboxJavaLangStringUtilsEqualsItemGetStatusAllow1 = 0;

        // The code treats create_date as seconds and multiplies it by 1000 before formatting, for
        // example 90 becomes 90000 milliseconds, which TimeUtils.millis2String formats with its
        // default pattern.
        if ((dirtyFlags & 0x5L) != 0) {



                // With a null item every read is skipped, so the texts are null, create_date stays
                // 0 and is formatted as millisecond 0, and a null status matches no code, so the
                // image stays visible.
                if (item != null) {
                    // read ReportBean.create_date
                    itemCreateDate = item.getCreate_date();
                    // read ReportBean.type
                    itemType = item.getType();
                    // read ReportBean.status
                    itemStatus = item.getStatus();
                    // read ReportBean.status_str
                    javaLangStringItemStatusStr = item.getStatus_str();
                }


                // read (ReportBean.create_date) * (1000L)
                itemGetCreate_date_1000 = (itemCreateDate) * (1000L);
                // read StringUtils.equals(ReportBean.status, "1")
                javaLangStringUtilsEqualsItemGetStatusAllow = StringUtils.equals(itemStatus, "1");
            if((dirtyFlags & 0x5L) != 0) {
                if(javaLangStringUtilsEqualsItemGetStatusAllow) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // read TimeUtils.millis2String((ReportBean.create_date) * (1000L))
                timeUtilsMillis2StringItemCreateDate = TimeUtils.millis2String(itemGetCreate_date_1000);
        }
        boolean javaLangStringUtilsEqualsItemGetStatusAllow_2 = false;
        // Bit 0x8 is set only when status is not "1", so the "2" check runs only then, giving the
        // ordered test "1", then "2", then "20".
        if ((dirtyFlags & 0x8L) != 0) {
            // read StringUtils.equals(ReportBean.status, "2")
            javaLangStringUtilsEqualsItemGetStatusAllow_2 = StringUtils.equals(itemStatus, "2");
        }
        boolean javaLangBooleanJavaLangStringUtilsEqualsItemGetStatusAllow = false;
        if ((dirtyFlags & 0x5L) != 0) {
            // read StringUtils.equals(ReportBean.status, "1") ? true : StringUtils.equals(ReportBean.status, "2")
            javaLangBooleanJavaLangStringUtilsEqualsItemGetStatusAllow = ((javaLangStringUtilsEqualsItemGetStatusAllow) ? (true) : (javaLangStringUtilsEqualsItemGetStatusAllow_2));
            if((dirtyFlags & 0x5L) != 0) {
                if(javaLangBooleanJavaLangStringUtilsEqualsItemGetStatusAllow) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
        }
        boolean javaLangStringUtilsEqualsItemGetStatusAllow_1 = false;
        // Bit 0x80 is set only when neither "1" nor "2" matched; StringUtils.equals compares whole
        // strings, so "20" does not match "2" and needs its own check.
        if ((dirtyFlags & 0x80L) != 0) {
            // read StringUtils.equals(ReportBean.status, "20")
            javaLangStringUtilsEqualsItemGetStatusAllow_1 = StringUtils.equals(itemStatus, "20");
        }
        boolean javaLangBooleanJavaLangStringUtilsEqualsItemGetStatusAllow2 = false;
        // Result of the chain: for example status "2" yields true and visibility 8 (View.GONE),
        // while "3" or null yields 0 (View.VISIBLE).
        if ((dirtyFlags & 0x5L) != 0) {
            // read StringUtils.equals(ReportBean.status, "1") ? true : StringUtils.equals(ReportBean.status, "2") ? true : StringUtils.equals(ReportBean.status, "20")
            javaLangBooleanJavaLangStringUtilsEqualsItemGetStatusAllow2 = ((javaLangBooleanJavaLangStringUtilsEqualsItemGetStatusAllow) ? (true) : (javaLangStringUtilsEqualsItemGetStatusAllow_1));
        if((dirtyFlags & 0x5L) != 0) {
            if(javaLangBooleanJavaLangStringUtilsEqualsItemGetStatusAllow2) {
                    dirtyFlags |= 0x40L;
            }
            else {
                    dirtyFlags |= 0x20L;
            }
        }


            // read (StringUtils.equals(ReportBean.status, "1") ? true : StringUtils.equals(ReportBean.status, "2") ? true : StringUtils.equals(ReportBean.status, "20")) ? 8 : 0
            androidxDatabindingViewDataBindingSafeUnboxJavaLangStringUtilsEqualsItemGetStatusAllow1 = ((javaLangBooleanJavaLangStringUtilsEqualsItemGetStatusAllow2) ? (8) : (0));
        }

        // Type, status text, date and image visibility are written together, only when bit 0x1 or
        // 0x4 was set.
        if ((dirtyFlags & 0x5L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, itemType);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, javaLangStringItemStatusStr);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, timeUtilsMillis2StringItemCreateDate);
            this.mboundView4.setVisibility(androidxDatabindingViewDataBindingSafeUnboxJavaLangStringUtilsEqualsItemGetStatusAllow1);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
