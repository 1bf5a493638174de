/*
 * Concrete binding for the inbox items layout that turns view-model state into view visibility,
 * text and one click handler. Setters and LiveData change callbacks only set bits in mDirtyFlags
 * and request a rebind. executeBindings later takes and clears those bits under the lock,
 * recomputes only the values whose masks intersect them, and pushes them into the views. LiveData
 * observers sit in four registration slots, 0 to 3, and onFieldChange maps each slot back to its
 * bit. Bit 0x80 is set only by invalidateAll and lies in every mask, so it forces a full pass,
 * including installing the click listener that clears all filters.
 */
package com.dortavan.eid.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import com.dramevik.mobileid.common.ui.binding.BindingAdaptersKt;
import com.dramevik.mobileid.ui.inbox.items.InboxItemsViewModel;
import com.dramevik.mobileid.ui.inbox.status.FilterStatus;
import com.dramevik.mobileid.ui.inbox.status.InboxFilterStatusViewModel;
import com.dortavan.eid.R;

  public class FragmentInboxItemsBindingImpl extends FragmentInboxItemsBinding implements com.dortavan.eid.generated.callback.OnClickListener.Listener {
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views that have an id but no bound expression; the numbers are their positions in the
     * bindings array, after the bound views at 0 to 8.
     */
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.swipeRefresh, 9);
        sViewsWithIds.put(R.id.inboxItems, 10);
    }
    @NonNull
    public final android.widget.FrameLayout mboundView0;
    @NonNull
    public final android.widget.TextView mboundView1;
    @NonNull
    public final android.widget.FrameLayout mboundView2;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView3;
    @NonNull
    public final com.google.android.material.button.MaterialButton mboundView4;
    @NonNull
    public final android.widget.LinearLayout mboundView5;
    @NonNull
    public final android.widget.TextView mboundView6;
    @NonNull
    public final com.dramevik.mobileid.ui.LoaderView mboundView8;
    /**
     * One listener kept for the binding's lifetime; it forwards clicks to _internalCallbackOnClick
     * with source id 1.
     */
    @Nullable
    public final android.view.View.OnClickListener mCallback8;
    /**
     * Starts with every bit set, so the binding counts as pending until the constructor's
     * invalidateAll narrows it to 0x80.
     */
    public long mDirtyFlags = -1L;

    public FragmentInboxItemsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 is the bindings array size: nine bound views plus the two id-only views listed in
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    public FragmentInboxItemsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 is the number of LiveData registration slots used by updateLiveDataRegistration and
        // onFieldChange, ids 0 to 3.
        super(bindingComponent, root, 4
            , (android.view.View) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[9]
            );
        this.divider.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.FrameLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (com.google.android.material.button.MaterialButton) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.LinearLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView8 = (com.dramevik.mobileid.ui.LoaderView) bindings[8];
        this.mboundView8.setTag(null);
        // With each view captured in a field, setRootTag attaches this binding to the root view.
        setRootTag(root);
        // listeners
        mCallback8 = new com.dortavan.eid.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x80 alone lies inside every mask tested in
                // executeBindings, so every value is recomputed and every observer registered
                // again.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True while any dirty bit remains, that is, between a setter or LiveData change and the
        // next executeBindings.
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
        // Routes a variable id to its typed setter. A value of the wrong type for a matched id
        // fails the cast with ClassCastException. An unknown id changes nothing and returns false.
        if (13 == variableId) {
            setFilterStatusViewModel((com.dramevik.mobileid.ui.inbox.status.InboxFilterStatusViewModel) variable);
        }
        else if (12 == variableId) {
            setFilterStatus((com.dramevik.mobileid.ui.inbox.status.FilterStatus) variable);
        }
        else if (17 == variableId) {
            setItemsViewModel((com.dramevik.mobileid.ui.inbox.items.InboxItemsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x10 falls inside 0x9a, so both the filter status and its label are read again and their
     * observers moved to the new model's LiveData. The click callback needs no rebind because it
     * reads this field at click time.
     */
    public void setFilterStatusViewModel(@Nullable com.dramevik.mobileid.ui.inbox.status.InboxFilterStatusViewModel FilterStatusViewModel) {
        this.mFilterStatusViewModel = FilterStatusViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }
    /**
     * Only stores the value. executeBindings never reads mFilterStatus, so no bit is set and no
     * rebind is requested.
     */
    public void setFilterStatus(@Nullable com.dramevik.mobileid.ui.inbox.status.FilterStatus FilterStatus) {
        this.mFilterStatus = FilterStatus;
    }
    /**
     * Bit 0x40 reaches the 0xc5 branch, so isEmpty, isLoading and the empty label are all read
     * again from the new model and their observers moved to its LiveData.
     */
    public void setItemsViewModel(@Nullable com.dramevik.mobileid.ui.inbox.items.InboxItemsViewModel ItemsViewModel) {
        this.mItemsViewModel = ItemsViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration: 0 isEmpty, 1 filterStatus,
        // 2 isLoading, 3 filterStatusLabel. Returning true marks the change as one that needs a
        // rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeItemsViewModelIsEmpty((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeFilterStatusViewModelFilterStatus((androidx.lifecycle.LiveData<com.dramevik.mobileid.ui.inbox.status.FilterStatus>) object, fieldId);
            case 2 :
                return onChangeItemsViewModelIsLoading((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeFilterStatusViewModelFilterStatusLabel((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItemsViewModelIsEmpty(androidx.lifecycle.LiveData<java.lang.Boolean> ItemsViewModelIsEmpty, int fieldId) {
        // Only field id 0 counts as a change; any other id returns false and leaves the flags
        // alone. The three handlers below follow the same rule.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFilterStatusViewModelFilterStatus(androidx.lifecycle.LiveData<com.dramevik.mobileid.ui.inbox.status.FilterStatus> FilterStatusViewModelFilterStatus, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemsViewModelIsLoading(androidx.lifecycle.LiveData<java.lang.Boolean> ItemsViewModelIsLoading, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFilterStatusViewModelFilterStatusLabel(androidx.lifecycle.LiveData<java.lang.String> FilterStatusViewModelFilterStatusLabel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Snapshots and clears the flags under the lock, so a change that lands while the views
        // are updated sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads each variable once, so one pass works from the same view models throughout even if
        // a setter runs meanwhile.
        InboxFilterStatusViewModel filterStatusViewModel = mFilterStatusViewModel;
        InboxItemsViewModel itemsViewModel = mItemsViewModel;
        java.lang.String filterStatusShowingText = null;
        boolean filterStatusIsAll = false;
        boolean filterStatusIsNotAll = false;
        boolean itemsViewModelIsEmptyValue = false;
        boolean itemsViewModelIsNotEmpty = false;
        boolean itemsViewModelIsLoadingValue = false;
        java.lang.String itemsViewModelEmptyTypeLabel = null;

        // 0x9a gathers every bit that affects filter-derived values: 0x2 status, 0x8 label, 0x10
        // view model and 0x80 full rebind.
        if ((dirtyFlags & 0x9aL) != 0) {
            if ((dirtyFlags & 0x92L) != 0) {
                LiveData<FilterStatus> filterStatusViewModelFilterStatus = null;
                if (filterStatusViewModel != null) {
                    filterStatusViewModelFilterStatus = filterStatusViewModel.getFilterStatus();
                }
                // Registering even a null LiveData in slot 1 drops any observer left on a previous
                // view model's LiveData.
                updateLiveDataRegistration(1, filterStatusViewModelFilterStatus);

                FilterStatus filterStatusViewModelFilterStatusGetValue = null;
                if (filterStatusViewModelFilterStatus != null) {
                    filterStatusViewModelFilterStatusGetValue = filterStatusViewModelFilterStatus.getValue();
                }

                // A null value, from a missing view model or an unset LiveData, is not ALL. IsAll
                // is then false and IsNotAll true, so mboundView1 and mboundView3 receive true and
                // mboundView5 false.
                filterStatusIsAll = filterStatusViewModelFilterStatusGetValue == FilterStatus.ALL;
                filterStatusIsNotAll = filterStatusViewModelFilterStatusGetValue != FilterStatus.ALL;
            }
            if ((dirtyFlags & 0x98L) != 0) {
                LiveData<java.lang.String> filterStatusViewModelFilterStatusLabel = null;
                if (filterStatusViewModel != null) {
                    filterStatusViewModelFilterStatusLabel = filterStatusViewModel.getFilterStatusLabel();
                }
                updateLiveDataRegistration(3, filterStatusViewModelFilterStatusLabel);

                java.lang.String filterStatusViewModelFilterStatusLabelGetValue = null;
                if (filterStatusViewModelFilterStatusLabel != null) {
                    filterStatusViewModelFilterStatusLabelGetValue = filterStatusViewModelFilterStatusLabel.getValue();
                }

                // Fills the showing-filter resource string with the current label, taking
                // resources from mboundView1, the TextView that shows it.
                filterStatusShowingText = java.lang.String.format(this.mboundView1.getResources().getString(R.string.mid_wl_inbox_filter_status_showing), filterStatusViewModelFilterStatusLabelGetValue);
            }
        }

        // 0xc5 gathers the items bits: 0x1 isEmpty, 0x4 isLoading, 0x40 view model and 0x80 full
        // rebind.
        if ((dirtyFlags & 0xc5L) != 0) {
            if ((dirtyFlags & 0xc1L) != 0) {
                LiveData<java.lang.Boolean> itemsViewModelIsEmpty = null;
                if (itemsViewModel != null) {
                    itemsViewModelIsEmpty = itemsViewModel.isEmpty();
                }
                updateLiveDataRegistration(0, itemsViewModelIsEmpty);

                java.lang.Boolean itemsViewModelIsEmptyGetValue = null;
                if (itemsViewModelIsEmpty != null) {
                    itemsViewModelIsEmptyGetValue = itemsViewModelIsEmpty.getValue();
                }

                // safeUnbox turns a null Boolean into false. With no value yet, isEmptyValue is
                // false and isNotEmpty true, so the divider receives true and mboundView2 false.
                itemsViewModelIsEmptyValue = ViewDataBinding.safeUnbox(itemsViewModelIsEmptyGetValue);
                itemsViewModelIsNotEmpty = ViewDataBinding.safeUnbox(java.lang.Boolean.valueOf(!itemsViewModelIsEmptyValue));
            }
            // The empty label comes from a plain getter, not LiveData. It is refreshed only when a
            // new items view model is set or on a full rebind, not when that model's state changes
            // later.
            if ((dirtyFlags & 0xc0L) != 0 && itemsViewModel != null) {
                itemsViewModelEmptyTypeLabel = itemsViewModel.getEmptyTypeLabel();
            }
            if ((dirtyFlags & 0xc4L) != 0) {
                LiveData<java.lang.Boolean> itemsViewModelIsLoading = null;
                if (itemsViewModel != null) {
                    itemsViewModelIsLoading = itemsViewModel.isLoading();
                }
                updateLiveDataRegistration(2, itemsViewModelIsLoading);

                java.lang.Boolean itemsViewModelIsLoadingGetValue = null;
                if (itemsViewModelIsLoading != null) {
                    itemsViewModelIsLoadingGetValue = itemsViewModelIsLoading.getValue();
                }

                itemsViewModelIsLoadingValue = ViewDataBinding.safeUnbox(itemsViewModelIsLoadingGetValue);
            }
        }

        // Each block below applies only the values its mask covers. For example, a change to
        // isLoading alone sets 0x4: it skips the filter blocks (0x9a & 0x4 = 0) and every items
        // block but the 0xc4 one, so only mboundView8 is updated.
        if ((dirtyFlags & 0xc1L) != 0) {
            BindingAdaptersKt.booleanToVisibilityBindingAdapter(this.divider, itemsViewModelIsNotEmpty);
            BindingAdaptersKt.booleanToVisibilityBindingAdapter(this.mboundView2, itemsViewModelIsEmptyValue);
        }
        if ((dirtyFlags & 0x98L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView1, filterStatusShowingText);
        }
        if ((dirtyFlags & 0x92L) != 0) {
            BindingAdaptersKt.booleanToVisibilityBindingAdapter(this.mboundView1, filterStatusIsNotAll);
            BindingAdaptersKt.booleanToVisibilityBindingAdapter(this.mboundView3, filterStatusIsNotAll);
            BindingAdaptersKt.booleanToVisibilityBindingAdapter(this.mboundView5, filterStatusIsAll);
        }
        // The listener is attached only on a full rebind; mCallback8 never changes, so later
        // passes leave it in place.
        if ((dirtyFlags & 0x80L) != 0) {
            this.mboundView4.setOnClickListener(mCallback8);
        }
        if ((dirtyFlags & 0xc0L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView6, itemsViewModelEmptyTypeLabel);
        }
        if ((dirtyFlags & 0xc4L) != 0) {
            BindingAdaptersKt.booleanToVisibilityBindingAdapter(this.mboundView8, itemsViewModelIsLoadingValue);
        }
    }
    /**
     * sourceId is not checked because mCallback8, with id 1, is the only callback. The view model
     * is read at click time, and a click while none is set does nothing.
     */
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.dramevik.mobileid.ui.inbox.status.InboxFilterStatusViewModel filterStatusViewModel = mFilterStatusViewModel;
        // filterStatusViewModel != null
        boolean filterStatusViewModelJavaLangObjectNull = false;
        filterStatusViewModelJavaLangObjectNull = (filterStatusViewModel) != (null);
        if (filterStatusViewModelJavaLangObjectNull) {
            filterStatusViewModel.clearAllFiltersStatus();
        }
    }

    /* flag mapping
        flag 0 (0x1L): itemsViewModel.isEmpty
        flag 1 (0x2L): filterStatusViewModel.filterStatus
        flag 2 (0x4L): itemsViewModel.isLoading
        flag 3 (0x8L): filterStatusViewModel.filterStatusLabel
        flag 4 (0x10L): filterStatusViewModel
        flag 5 (0x20L): filterStatus
        flag 6 (0x40L): itemsViewModel
        flag 7 (0x80L): null
    flag mapping end*/
}
