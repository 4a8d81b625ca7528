/*
 * Shows one feedback type as a selectable TextView whose text is item.getType() and whose
 * background and text colour switch between a selected and an unselected style. An item counts as
 * selected when the view model's selectedItem LiveData holds that same instance. Setting item or
 * viewModel raises a dirty bit and requests a rebind, and a change in the observed LiveData
 * arrives through onFieldChange. executeBindings takes the flags, re-registers the LiveData,
 * computes text, colour and background and writes them, and a tap is passed through mCallback1 to
 * viewModel.onItemSelected(item).
 */
package com.evnozo.sdfnash.tarot.databinding;

import android.annotation.SuppressLint;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.evnozo.sdfnash.tarot.BR;
import com.evnozo.sdfnash.tarot.R;

public class ItemFeedtypeBindingImpl extends ItemFeedtypeBinding implements com.evnozo.sdfnash.tarot.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    @NonNull
    private final android.widget.TextView mboundView0;
    /**
     * Click listener created with source id 1; a tap calls back into _internalCallbackOnClick on
     * this binding.
     */
    private final android.view.View.OnClickListener mCallback1;

    public ItemFeedtypeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    @SuppressLint({"RestrictedApi", "VisibleForTests"})
    private ItemFeedtypeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field slot: index 0 holds viewModel.selectedItem once executeBindings
        // registers it.
        super(bindingComponent, root, 1
            );
        this.mboundView0 = (android.widget.TextView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Built before invalidateAll, so the first executeBindings, which sees bit 0x8, has a
        // listener to attach.
        mCallback1 = new com.evnozo.sdfnash.tarot.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 is the full-invalidation bit; it falls inside both the 0xa and 0xf masks
                // in executeBindings, so every value is recomputed, and it alone gates attaching
                // the click listener.
                mDirtyFlags = 0x8L;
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
            setItem((com.evnozo.sdfnash.tarot.mvvm.FeedbackType) variable);
        }
        else if (com.evnozo.sdfnash.tarot.BR.viewModel == variableId) {
            setViewModel((com.evnozo.sdfnash.tarot.mvvm.ui.feedback.FeedbackViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.evnozo.sdfnash.tarot.mvvm.FeedbackType Item) {
        this.mItem = Item;
        synchronized(this) {
            // Bit 0x2 for item: it is in both the 0xa mask (text) and the 0xf mask (selection
            // style), since both depend on the item.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    public void setViewModel(@Nullable com.evnozo.sdfnash.tarot.mvvm.ui.feedback.FeedbackViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 for viewModel: it is only in the 0xf mask, because the text does not depend
            // on the view model.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the LiveData registered by updateLiveDataRegistration(0, ...) in
                // executeBindings; any other slot is ignored.
                return onChangeViewModelSelectedItem((androidx.lifecycle.MutableLiveData<com.evnozo.sdfnash.tarot.mvvm.FeedbackType>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelSelectedItem(androidx.lifecycle.MutableLiveData<com.evnozo.sdfnash.tarot.mvvm.FeedbackType> ViewModelSelectedItem, int fieldId) {
        // Only a BR._all notice, meaning the whole LiveData value changed, sets bit 0x1; any other
        // field id returns false and causes no rebind.
        if (fieldId == BR._all) {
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
        synchronized(this) {
            // Copying and clearing the flags in one locked step means a setter running during this
            // pass raises fresh bits for the next rebind instead of having them wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelSelectedItemBoolean = false;
        com.evnozo.sdfnash.tarot.mvvm.FeedbackType item = mItem;
        java.lang.String javaLangStringItemType = null;
        int viewModelSelectedItemColorWhiteColorBlack = 0;
        com.evnozo.sdfnash.tarot.mvvm.ui.feedback.FeedbackViewModel viewModel = mViewModel;
        java.lang.Boolean viewModelSelectedItemJavaLangObject = null;
        com.evnozo.sdfnash.tarot.mvvm.FeedbackType viewModelSelectedItem = null;
        android.graphics.drawable.Drawable viewModelSelectedItemMboundView0AndroidBackgroundAppCompatResourcesGetDrawableMboundView0GetContextViewModelSelectedItemBoolean1R_drawable_feed_bg_type_selectedR_drawable_feed_bg_type_unselected = null;
        androidx.lifecycle.MutableLiveData<com.evnozo.sdfnash.tarot.mvvm.FeedbackType> viewModelSelectedItem1 = null;

        // Selection depends on item, viewModel and the LiveData value, so any of the four low bits
        // (0xf) recomputes it.
        if ((dirtyFlags & 0xfL) != 0) {



                if (viewModel != null) {
                    // read viewModel.selectedItem
                    viewModelSelectedItem1 = viewModel.getSelectedItem();
                }
                // Registering slot 0 on every pass moves observation to the current view model's
                // LiveData, or drops it when viewModel or its LiveData is null.
                updateLiveDataRegistration(0, viewModelSelectedItem1);


                // The value is compared to item with ==, not equals, so only the very instance
                // passed to setItem is selected; with no view model or LiveData the value stays
                // null, which matches only a null item.
                if (viewModelSelectedItem1 != null) {
                    // read viewModel.selectedItem.getValue()
                    viewModelSelectedItem = viewModelSelectedItem1.getValue();
                }


                // read viewModel.selectedItem.getValue() == item
                viewModelSelectedItemJavaLangObject = (viewModelSelectedItem)==(item);
                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.selectedItem.getValue() == item)
                androidxDatabindingViewDataBindingSafeUnboxViewModelSelectedItemBoolean = androidx.databinding.ViewDataBinding.safeUnbox(viewModelSelectedItemJavaLangObject);
            if((dirtyFlags & 0xfL) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxViewModelSelectedItemBoolean) {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                }
            }


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.selectedItem.getValue() == item) ? @color/white : @color/black
                viewModelSelectedItemColorWhiteColorBlack = ((androidxDatabindingViewDataBindingSafeUnboxViewModelSelectedItemBoolean) ? (getColorFromResource(mboundView0, R.color.white)) : (getColorFromResource(mboundView0, R.color.black)));
                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.selectedItem.getValue() == item) ? @drawable/feed_bg_type_selected : @drawable/feed_bg_type_unselected
                viewModelSelectedItemMboundView0AndroidBackgroundAppCompatResourcesGetDrawableMboundView0GetContextViewModelSelectedItemBoolean1R_drawable_feed_bg_type_selectedR_drawable_feed_bg_type_unselected = ((androidxDatabindingViewDataBindingSafeUnboxViewModelSelectedItemBoolean) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView0.getContext(), R.drawable.feed_bg_type_selected)) : (androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView0.getContext(), R.drawable.feed_bg_type_unselected)));
        }
        // Mask 0xa is item (0x2) plus full invalidation (0x8), so a LiveData or view model change
        // leaves the text untouched; a null item sets the text to null.
        if ((dirtyFlags & 0xaL) != 0) {
            if (item != null) {
                // read item.type
                javaLangStringItemType = item.getType();
            }
        }
        if ((dirtyFlags & 0xaL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView0, javaLangStringItemType);
        }
        // Background and text colour are written together for any bit in 0xf: a selected row gets
        // feed_bg_type_selected with white text, any other row feed_bg_type_unselected with black
        // text.
        if ((dirtyFlags & 0xfL) != 0) {
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView0, viewModelSelectedItemMboundView0AndroidBackgroundAppCompatResourcesGetDrawableMboundView0GetContextViewModelSelectedItemBoolean1R_drawable_feed_bg_type_selectedR_drawable_feed_bg_type_unselected);
            this.mboundView0.setTextColor(viewModelSelectedItemColorWhiteColorBlack);
        }
        // The listener is set only when bit 0x8 is present, first during the constructor's
        // invalidateAll; it keeps working after item or viewModel change because the callback
        // reads the fields at click time.
        if ((dirtyFlags & 0x8L) != 0) {
            this.mboundView0.setOnClickListener(mCallback1);
        }
    }
    /**
     * Copies mItem and mViewModel into locals when the tap arrives, so a tap acts on the current
     * pair; with a null viewModel nothing happens, while a null item is still passed to
     * onItemSelected.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.evnozo.sdfnash.tarot.mvvm.FeedbackType item = mItem;
        boolean viewModelJavaLangObjectNull = false;
        com.evnozo.sdfnash.tarot.mvvm.ui.feedback.FeedbackViewModel viewModel = mViewModel;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            viewModel.onItemSelected(item);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
