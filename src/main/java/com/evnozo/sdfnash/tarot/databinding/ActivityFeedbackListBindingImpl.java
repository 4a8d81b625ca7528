// Own class missing from the first commit, in the generated form of its siblings (the data
// binding compiler is not run).
package com.evnozo.sdfnash.tarot.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.evnozo.sdfnash.tarot.R;

/**
 * Binding for a layout with no expressions: the root is tagged, the title bar, the refresh layout
 * and the list are found by id, and the view model is only held.
 */
public class ActivityFeedbackListBindingImpl extends ActivityFeedbackListBinding  {

    /**
     * No include table; the title toolbar is wrapped by ToolbarStBinding.bind from slot 1 instead.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is the tagged root layout; slots 1 to 3 are found by their ids.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title, 1);
        sViewsWithIds.put(R.id.swipe, 2);
        sViewsWithIds.put(R.id.recycle_view, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // Stale state flags for data binding.
    private long mDirtyFlags = -1;

    public ActivityFeedbackListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 is the array size: the root plus the three views mapped by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityFeedbackListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observed fields: nothing is registered, so there is no slot for onFieldChange to
        // report.
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[2]
            , (bindings[1] != null) ? ToolbarStBinding.bind((android.view.View) bindings[1]) : null
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The tag used to find the root is cleared once the view is held in a field.
        this.mboundView0.setTag(null);
        // Stores this binding on the root, so a later bind on the view returns this instance.
        setRootTag(root);
        // Marks everything dirty, so hasPendingBindings reports true until the first pass runs.
        invalidateAll();
    }

    /**
     * 0x2 is the "all invalid" bit; 0x1 would be the view model, which no expression reads.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Flags stay nonzero only from invalidateAll until the next executeBindings, since
            // setViewModel sets no bit.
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
        // Compares against BR.viewModel, the id given to the layout's viewModel variable.
        if (com.evnozo.sdfnash.tarot.BR.viewModel == variableId) {
            setViewModel((com.evnozo.sdfnash.tarot.mvvm.base.BaseViewModel<?>) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.evnozo.sdfnash.tarot.mvvm.base.BaseViewModel<?> ViewModel) {
        // No dirty bit or rebind: the layout reads nothing from the view model.
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so every change report is declined.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Uses the same lock as invalidateAll and hasPendingBindings, so they see the cleared
        // flags.
        synchronized(this) {
            // Nothing to apply, so a rebind only clears the flags.
            mDirtyFlags = 0;
        }
    }
}
