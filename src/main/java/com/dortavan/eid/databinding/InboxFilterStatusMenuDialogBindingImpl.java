/*
 * Binds a filter menu of seven status rows (ALL, NEW, VIEWED, APPROVED, DENIED, EXPIRED,
 * COMPLETED) to an InboxFilterStatusViewModel. Each row is a FrameLayout paired with an ImageView.
 * The row's visibility comes from viewModel.isVisible(status), and the image's visibility comes
 * from viewModel.isActive(status). Setters and invalidateAll set bits in mDirtyFlags and request a
 * rebind. executeBindings then takes those bits and re-applies only the groups they mark. A click
 * on a row goes through a numbered OnClickListener into _internalCallbackOnClick, which calls
 * viewModel.filterStatusBy with that row's status.
 */
package com.dortavan.eid.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Implements OnClickListener.Listener so that all seven row listeners report back to this one
 * object, each tagged with its own source id.
 */
public class InboxFilterStatusMenuDialogBindingImpl extends InboxFilterStatusMenuDialogBinding implements com.dortavan.eid.generated.callback.OnClickListener.Listener {

    /**
     * Both are null because every view is reached by its index in the bindings array, not by an id
     * lookup, and there are no included layouts.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = null;
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /**
     * mDirtyFlags (declared above) uses bit 0x1 for filterStatus, 0x2 for viewModel and 0x4 for a
     * full rebind that also installs listeners. The fields below hold views by index: odd indices
     * 1 to 13 are the clickable row FrameLayouts, even indices 2 to 14 are their ImageViews, and
     * index 0 is the root LinearLayout.
     */
    @NonNull
    public final android.widget.LinearLayout mboundView0;
    @NonNull
    public final android.widget.FrameLayout mboundView1;
    @NonNull
    public final android.widget.ImageView mboundView10;
    @NonNull
    public final android.widget.FrameLayout mboundView11;
    @NonNull
    public final android.widget.ImageView mboundView12;
    @NonNull
    public final android.widget.FrameLayout mboundView13;
    @NonNull
    public final android.widget.ImageView mboundView14;
    @NonNull
    public final android.widget.ImageView mboundView2;
    @NonNull
    public final android.widget.FrameLayout mboundView3;
    @NonNull
    public final android.widget.ImageView mboundView4;
    @NonNull
    public final android.widget.FrameLayout mboundView5;
    @NonNull
    public final android.widget.ImageView mboundView6;
    @NonNull
    public final android.widget.FrameLayout mboundView7;
    @NonNull
    public final android.widget.ImageView mboundView8;
    @NonNull
    public final android.widget.FrameLayout mboundView9;
    /**
     * The callback field names do not follow row order: mCallbackN wraps source id N, and id N
     * maps to the Nth status listed in _internalCallbackOnClick.
     */
    @NonNull
    public final android.view.View.OnClickListener mCallback6;
    @NonNull
    public final android.view.View.OnClickListener mCallback4;
    @NonNull
    public final android.view.View.OnClickListener mCallback2;
    @NonNull
    public final android.view.View.OnClickListener mCallback7;
    @NonNull
    public final android.view.View.OnClickListener mCallback5;
    @NonNull
    public final android.view.View.OnClickListener mCallback3;
    @NonNull
    public final android.view.View.OnClickListener mCallback1;

    public InboxFilterStatusMenuDialogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Asks mapBindings for 15 slots, which must match the highest view index (14) plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    public InboxFilterStatusMenuDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 tells the base class there are no observable fields to watch, so onFieldChange
        // never gets called with real work.
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clearing each tag removes the marker that mapBindings used to find the view, leaving the
        // tag free for other use.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.FrameLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.widget.ImageView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.FrameLayout) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.widget.ImageView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (android.widget.FrameLayout) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (android.widget.ImageView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.FrameLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.ImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.FrameLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.ImageView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.FrameLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.ImageView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.FrameLayout) bindings[9];
        this.mboundView9.setTag(null);
        // Listeners are built after the views are assigned, and invalidateAll comes last, so the
        // first executeBindings sees all fields set.
        setRootTag(root);
        // listeners
        mCallback6 = new com.dortavan.eid.generated.callback.OnClickListener(this, 6);
        mCallback4 = new com.dortavan.eid.generated.callback.OnClickListener(this, 4);
        mCallback2 = new com.dortavan.eid.generated.callback.OnClickListener(this, 2);
        mCallback7 = new com.dortavan.eid.generated.callback.OnClickListener(this, 7);
        mCallback5 = new com.dortavan.eid.generated.callback.OnClickListener(this, 5);
        mCallback3 = new com.dortavan.eid.generated.callback.OnClickListener(this, 3);
        mCallback1 = new com.dortavan.eid.generated.callback.OnClickListener(this, 1);
        // Schedules the first full binding pass, which wires listeners and applies visibility.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only 0x4, but executeBindings tests visibility with mask 0x6, so a full
                // invalidate also refreshes every visibility flag.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit, from a setter or invalidateAll, means a rebind is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 12 and 27 are the binding variable ids for filterStatus and viewModel. Any other id
        // leaves the binding unchanged and returns false so the caller knows it was not accepted.
        // A variable of the wrong type fails at the cast.
        if (12 == variableId) {
            setFilterStatus((com.dramevik.mobileid.ui.inbox.status.FilterStatus) variable);
        }
        else if (27 == variableId) {
            setViewModel((com.dramevik.mobileid.ui.inbox.status.InboxFilterStatusViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFilterStatus(@Nullable com.dramevik.mobileid.ui.inbox.status.FilterStatus FilterStatus) {
        this.mFilterStatus = FilterStatus;
        synchronized(this) {
            // Bit 0x1 is not in any mask tested by executeBindings, so changing filterStatus alone
            // rebinds nothing. It only changes what a later click reads.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.dramevik.mobileid.ui.inbox.status.InboxFilterStatusViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 is within mask 0x6, so a new view model re-reads every isVisible and
            // isActive value but does not reinstall listeners.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(27);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock, so a setter that runs during this
            // pass sets fresh bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // viewModel
        com.dramevik.mobileid.ui.inbox.status.InboxFilterStatusViewModel viewModel = mViewModel;
        // viewModel.isVisible(FilterStatus.EXPIRED)
        boolean viewModelIsVisibleFilterStatusEXPIRED = false;
        // viewModel.isVisible(FilterStatus.VIEWED)
        boolean viewModelIsVisibleFilterStatusVIEWED = false;
        // viewModel.isActive(FilterStatus.DENIED)
        boolean viewModelIsActiveFilterStatusDENIED = false;
        // viewModel.isVisible(FilterStatus.COMPLETED)
        boolean viewModelIsVisibleFilterStatusCOMPLETED = false;
        // viewModel.isActive(FilterStatus.COMPLETED)
        boolean viewModelIsActiveFilterStatusCOMPLETED = false;
        // viewModel.isVisible(FilterStatus.ALL)
        boolean viewModelIsVisibleFilterStatusALL = false;
        // viewModel.isVisible(FilterStatus.APPROVED)
        boolean viewModelIsVisibleFilterStatusAPPROVED = false;
        // viewModel.isVisible(FilterStatus.NEW)
        boolean viewModelIsVisibleFilterStatusNEW = false;
        // viewModel.isActive(FilterStatus.EXPIRED)
        boolean viewModelIsActiveFilterStatusEXPIRED = false;
        // viewModel.isActive(FilterStatus.VIEWED)
        boolean viewModelIsActiveFilterStatusVIEWED = false;
        // viewModel.isActive(FilterStatus.APPROVED)
        boolean viewModelIsActiveFilterStatusAPPROVED = false;
        // viewModel.isVisible(FilterStatus.DENIED)
        boolean viewModelIsVisibleFilterStatusDENIED = false;
        // viewModel.isActive(FilterStatus.NEW)
        boolean viewModelIsActiveFilterStatusNEW = false;
        // viewModel.isActive(FilterStatus.ALL)
        boolean viewModelIsActiveFilterStatusALL = false;

        // Runs on viewModel change (0x2) or full invalidate (0x4). For example, flags 0x2 give 0x2
        // & 0x6 = 0x2, so the values are read.
        if ((dirtyFlags & 0x6L) != 0) {


            // With a null view model every flag keeps its false default, and the adapters below
            // are all called with false.
            if (viewModel != null) {
                // read viewModel.isVisible(FilterStatus.EXPIRED)
                viewModelIsVisibleFilterStatusEXPIRED = viewModel.isVisible(com.dramevik.mobileid.ui.inbox.status.FilterStatus.EXPIRED);
                // read viewModel.isVisible(FilterStatus.VIEWED)
                viewModelIsVisibleFilterStatusVIEWED = viewModel.isVisible(com.dramevik.mobileid.ui.inbox.status.FilterStatus.VIEWED);
                // read viewModel.isActive(FilterStatus.DENIED)
                viewModelIsActiveFilterStatusDENIED = viewModel.isActive(com.dramevik.mobileid.ui.inbox.status.FilterStatus.DENIED);
                // read viewModel.isVisible(FilterStatus.COMPLETED)
                viewModelIsVisibleFilterStatusCOMPLETED = viewModel.isVisible(com.dramevik.mobileid.ui.inbox.status.FilterStatus.COMPLETED);
                // read viewModel.isActive(FilterStatus.COMPLETED)
                viewModelIsActiveFilterStatusCOMPLETED = viewModel.isActive(com.dramevik.mobileid.ui.inbox.status.FilterStatus.COMPLETED);
                // read viewModel.isVisible(FilterStatus.ALL)
                viewModelIsVisibleFilterStatusALL = viewModel.isVisible(com.dramevik.mobileid.ui.inbox.status.FilterStatus.ALL);
                // read viewModel.isVisible(FilterStatus.APPROVED)
                viewModelIsVisibleFilterStatusAPPROVED = viewModel.isVisible(com.dramevik.mobileid.ui.inbox.status.FilterStatus.APPROVED);
                // read viewModel.isVisible(FilterStatus.NEW)
                viewModelIsVisibleFilterStatusNEW = viewModel.isVisible(com.dramevik.mobileid.ui.inbox.status.FilterStatus.NEW);
                // read viewModel.isActive(FilterStatus.EXPIRED)
                viewModelIsActiveFilterStatusEXPIRED = viewModel.isActive(com.dramevik.mobileid.ui.inbox.status.FilterStatus.EXPIRED);
                // read viewModel.isActive(FilterStatus.VIEWED)
                viewModelIsActiveFilterStatusVIEWED = viewModel.isActive(com.dramevik.mobileid.ui.inbox.status.FilterStatus.VIEWED);
                // read viewModel.isActive(FilterStatus.APPROVED)
                viewModelIsActiveFilterStatusAPPROVED = viewModel.isActive(com.dramevik.mobileid.ui.inbox.status.FilterStatus.APPROVED);
                // read viewModel.isVisible(FilterStatus.DENIED)
                viewModelIsVisibleFilterStatusDENIED = viewModel.isVisible(com.dramevik.mobileid.ui.inbox.status.FilterStatus.DENIED);
                // read viewModel.isActive(FilterStatus.NEW)
                viewModelIsActiveFilterStatusNEW = viewModel.isActive(com.dramevik.mobileid.ui.inbox.status.FilterStatus.NEW);
                // read viewModel.isActive(FilterStatus.ALL)
                viewModelIsActiveFilterStatusALL = viewModel.isActive(com.dramevik.mobileid.ui.inbox.status.FilterStatus.ALL);
            }
        }
        // Listeners are set only on a full invalidate, which happens in the constructor, because
        // the callback objects are final and never change.
        if ((dirtyFlags & 0x4L) != 0) {

            // Row to source id: view1 is 1, view3 is 2, view5 is 3, view7 is 4, view9 is 5, view11
            // is 6 and view13 is 7, matching ALL, NEW, VIEWED, APPROVED, DENIED, EXPIRED and
            // COMPLETED in the switch below.
            this.mboundView1.setOnClickListener(mCallback1);
            this.mboundView11.setOnClickListener(mCallback6);
            this.mboundView13.setOnClickListener(mCallback7);
            this.mboundView3.setOnClickListener(mCallback2);
            this.mboundView5.setOnClickListener(mCallback3);
            this.mboundView7.setOnClickListener(mCallback4);
            this.mboundView9.setOnClickListener(mCallback5);
        }
        // Uses the same mask as the read block above, so the adapters only ever receive values
        // that were just computed in this pass.
        if ((dirtyFlags & 0x6L) != 0) {

            // Odd-index rows take isVisible and even-index images take isActive for the same
            // status. For example, view1 and view2 both follow ALL.
            com.dramevik.mobileid.common.ui.binding.BindingAdaptersKt.booleanToVisibilityBindingAdapter(this.mboundView1, viewModelIsVisibleFilterStatusALL);
            com.dramevik.mobileid.common.ui.binding.BindingAdaptersKt.booleanToVisibilityBindingAdapter(this.mboundView10, viewModelIsActiveFilterStatusDENIED);
            com.dramevik.mobileid.common.ui.binding.BindingAdaptersKt.booleanToVisibilityBindingAdapter(this.mboundView11, viewModelIsVisibleFilterStatusEXPIRED);
            com.dramevik.mobileid.common.ui.binding.BindingAdaptersKt.booleanToVisibilityBindingAdapter(this.mboundView12, viewModelIsActiveFilterStatusEXPIRED);
            com.dramevik.mobileid.common.ui.binding.BindingAdaptersKt.booleanToVisibilityBindingAdapter(this.mboundView13, viewModelIsVisibleFilterStatusCOMPLETED);
            com.dramevik.mobileid.common.ui.binding.BindingAdaptersKt.booleanToVisibilityBindingAdapter(this.mboundView14, viewModelIsActiveFilterStatusCOMPLETED);
            com.dramevik.mobileid.common.ui.binding.BindingAdaptersKt.booleanToVisibilityBindingAdapter(this.mboundView2, viewModelIsActiveFilterStatusALL);
            com.dramevik.mobileid.common.ui.binding.BindingAdaptersKt.booleanToVisibilityBindingAdapter(this.mboundView3, viewModelIsVisibleFilterStatusNEW);
            com.dramevik.mobileid.common.ui.binding.BindingAdaptersKt.booleanToVisibilityBindingAdapter(this.mboundView4, viewModelIsActiveFilterStatusNEW);
            com.dramevik.mobileid.common.ui.binding.BindingAdaptersKt.booleanToVisibilityBindingAdapter(this.mboundView5, viewModelIsVisibleFilterStatusVIEWED);
            com.dramevik.mobileid.common.ui.binding.BindingAdaptersKt.booleanToVisibilityBindingAdapter(this.mboundView6, viewModelIsActiveFilterStatusVIEWED);
            com.dramevik.mobileid.common.ui.binding.BindingAdaptersKt.booleanToVisibilityBindingAdapter(this.mboundView7, viewModelIsVisibleFilterStatusAPPROVED);
            com.dramevik.mobileid.common.ui.binding.BindingAdaptersKt.booleanToVisibilityBindingAdapter(this.mboundView8, viewModelIsActiveFilterStatusAPPROVED);
            com.dramevik.mobileid.common.ui.binding.BindingAdaptersKt.booleanToVisibilityBindingAdapter(this.mboundView9, viewModelIsVisibleFilterStatusDENIED);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.dramevik.mobileid.ui.inbox.status.InboxFilterStatusViewModel viewModel = mViewModel;
        // filterStatus
        com.dramevik.mobileid.ui.inbox.status.FilterStatus filterStatus = mFilterStatus;



        // An id outside 1 to 7 matches no case and the click does nothing.
        switch(sourceId) {
            case 1: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                // A click that arrives before a view model is set is ignored.
                if (viewModelJavaLangObjectNull) {



                    viewModel.filterStatusBy(com.dramevik.mobileid.ui.inbox.status.FilterStatus.ALL);
                }
                break;
            }
            case 2: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.filterStatusBy(com.dramevik.mobileid.ui.inbox.status.FilterStatus.NEW);
                }
                break;
            }
            case 3: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.filterStatusBy(com.dramevik.mobileid.ui.inbox.status.FilterStatus.VIEWED);
                }
                break;
            }
            case 4: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.filterStatusBy(com.dramevik.mobileid.ui.inbox.status.FilterStatus.APPROVED);
                }
                break;
            }
            case 5: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.filterStatusBy(com.dramevik.mobileid.ui.inbox.status.FilterStatus.DENIED);
                }
                break;
            }
            case 6: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.filterStatusBy(com.dramevik.mobileid.ui.inbox.status.FilterStatus.EXPIRED);
                }
                break;
            }
            case 7: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.filterStatusBy(com.dramevik.mobileid.ui.inbox.status.FilterStatus.COMPLETED);
                }
                break;
            }
        }
    }
}
