/*
 * Binds the feedback-list footer layout, whose only mapped view is a RelativeLayout root, to a
 * Feedback item and an FbListViewModel that it stores but does not bind to any view. The
 * constructor maps that one view and calls invalidateAll, which sets a dirty bit and requests a
 * rebind. executeBindings then only clears the flags, so hasPendingBindings reports true until
 * that pass has run.
 */
package com.evnozo.sdfnash.tarot.databinding;

import android.annotation.SuppressLint;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ItemFeedbackFootBindingImpl extends ItemFeedbackFootBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ItemFeedbackFootBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings is told to expect 1 view and gets no include or ID table, so the resulting
        // array holds only the root at index 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    @SuppressLint({"RestrictedApi", "VisibleForTests"})
    private ItemFeedbackFootBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable is ever registered, which is why
        // onFieldChange can return false without looking at its arguments.
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // The root's tag is cleared once it has been mapped into bindings[0]; setRootTag then ties
        // the binding to the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value here makes hasPendingBindings return true until
                // executeBindings resets the flags to 0.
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
        // Dispatches by BR id; an id other than item or viewModel leaves variableSet false, so
        // callers can tell this layout has no such variable.
        if (com.evnozo.sdfnash.tarot.BR.item == variableId) {
            setItem((com.evnozo.sdfnash.tarot.mvvm.bean.Feedback) variable);
        }
        else if (com.evnozo.sdfnash.tarot.BR.viewModel == variableId) {
            setViewModel((com.evnozo.sdfnash.tarot.mvvm.ui.feedback.FbListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.evnozo.sdfnash.tarot.mvvm.bean.Feedback Item) {
        // Only the field is assigned: no dirty bit, property notification or rebind follows,
        // because executeBindings reads neither item nor viewModel.
        this.mItem = Item;
    }

    @Override
    public void setViewModel(@Nullable com.evnozo.sdfnash.tarot.mvvm.ui.feedback.FbListViewModel ViewModel) {
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // With nothing in the layout depending on a variable, a rebind only consumes the
            // pending flags.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
