/*
 * Implements the item_feedback binding by copying fields of a Feedback into five views: a type
 * text, a status text, a formatted creation time, and an image whose visibility depends on the
 * status. setItem and invalidateAll set bits in mDirtyFlags and request a rebind. executeBindings
 * later takes and clears those bits under the lock, recomputes the values and writes them to the
 * views. No observable fields are tracked.
 */
package com.evnozo.sdfnash.tarot.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ItemFeedbackBindingImpl extends ItemFeedbackBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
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

    public ItemFeedbackBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects the five bound views into an array indexed 0 to 4, which the
        // private constructor casts into fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemFeedbackBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields means the binding observes no Observable objects, which matches
        // onFieldChange always returning false.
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
        // Sets mDirtyFlags to 0x4 and requests a rebind, so the first executeBindings fills every
        // view even if setItem is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the bit owned by invalidateAll; executeBindings tests 0x5, so it reacts
                // to either this bit or the item bit 0x1.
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

    /**
     * Maps variable id 1 to setItem and 2 to setViewModel, and returns false for any other id;
     * passing the wrong object type for a known id throws ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (1 == variableId) {
            setItem((com.evnozo.sdfnash.tarot.mvvm.bean.Feedback) variable);
        }
        else if (2 == variableId) {
            setViewModel((com.evnozo.sdfnash.tarot.mvvm.ui.feedback.FbListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable com.evnozo.sdfnash.tarot.mvvm.bean.Feedback Item) {
        this.mItem = Item;
        synchronized(this) {
            // Bit 0x1 marks the item as changed; setting it under the lock keeps it from racing
            // with executeBindings clearing the flags.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    public void setViewModel(@Nullable com.evnozo.sdfnash.tarot.mvvm.ui.feedback.FbListViewModel ViewModel) {
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags under the lock, so a setItem arriving after this point marks
        // a new pass rather than being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.evnozo.sdfnash.tarot.mvvm.bean.Feedback item = mItem;
        java.lang.String statusItemStatus = null;
        boolean statusStateLike20 = false;
        java.lang.String stateTime = null;
        boolean stateStateLike1 = false;
        java.lang.String statusStateStatusStr = null;
        long dataCreateDateLongMSTIME = 0;
        java.lang.String statusItemType = null;
        boolean statusStateLike2 = false;

        // Runs when the item changed (0x1) or everything was invalidated (0x4); a null item leaves
        // the strings null and the date 0.
        if ((dirtyFlags & 0x5L) != 0) {

                // create_date is read as seconds: 60 becomes 60000 ms after the multiply below,
                // which millis2String then formats.
                if (item != null) {
                    // read item.create_date
                    dataCreateDateLongMSTIME = item.getCreate_date();
                    // read item.type
                    statusItemType = item.getType();
                    // read item.status
                    statusItemStatus = item.getStatus();
                    // read item.status_str
                    statusStateStatusStr = item.getStatus_str();
                }


                // read item.create_date * 1000 (seconds to milliseconds)
                dataCreateDateLongMSTIME = dataCreateDateLongMSTIME * 1000L;
                // read StringUtils.equals(item.status,"1")
                stateStateLike1 = com.blankj.utilcode.util.StringUtils.equals(statusItemStatus, "1");
            // Bit 0x10 records status "1" and 0x8 the other case; only 0x8 triggers the "2" check
            // below, so a match on "1" skips it.
            if((dirtyFlags & 0x5L) != 0) {
                if(stateStateLike1) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // read TimeUtils.millis2String(item.create_date * 1000)
                stateTime = com.blankj.utilcode.util.TimeUtils.millis2String(dataCreateDateLongMSTIME);
        }

        if ((dirtyFlags & 0x8L) != 0) {
            // read StringUtils.equals(item.status,"2")
            statusStateLike2 = com.blankj.utilcode.util.StringUtils.equals(statusItemStatus, "2");
        }

        boolean stateLike1Like2 = false;

        if ((dirtyFlags & 0x5L) != 0) {
            // read StringUtils.equals(item.status,"1") || StringUtils.equals(item.status,"2")
            stateLike1Like2 = stateStateLike1 || statusStateLike2;
            // 0x100 means "1" or "2" matched; otherwise 0x80 is set and status "20" is tested
            // next.
            if ((dirtyFlags & 0x5L) != 0) {
                if(stateLike1Like2) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
        }

        if ((dirtyFlags & 0x80L) != 0) {
            // read StringUtils.equals(item.status,"20")
            statusStateLike20 = com.blankj.utilcode.util.StringUtils.equals(statusItemStatus, "20");
        }

        boolean viewVisibleFlag = false;
        int stateLike2Like20ViewGone = 0;

        // Despite its name, viewVisibleFlag true hides the image. Status "2" gives false at "1"
        // and true at "2", skips the "20" test and yields View.GONE, while "3" fails all three
        // checks and yields View.VISIBLE.
        if ((dirtyFlags & 0x5L) != 0) {
            // read status "1" || "2" || "20"
            viewVisibleFlag = stateLike1Like2 || statusStateLike20;
            if((dirtyFlags & 0x5L) != 0) {
                if(viewVisibleFlag) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }


                // status "1", "2" or "20" ? View.GONE : View.VISIBLE
                stateLike2Like20ViewGone = ((viewVisibleFlag) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // All four views are written together, and only on the same 0x5 condition, so a rebind
        // without those bits leaves them untouched.
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, statusItemType);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, statusStateStatusStr);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, stateTime);
            this.mboundView4.setVisibility(stateLike2Like20ViewGone);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
