/*
 * Connects a RealIDRequirementsViewModel to the requirements screen. The requirements RecyclerView
 * is filled from the view model's requirement-list LiveData. The send button is enabled from its
 * documents-scanned LiveData and calls toSurvey when clicked. setViewModel, invalidateAll and the
 * LiveData observers (through onFieldChange) record each change as a bit in mDirtyFlags: 0x1 list,
 * 0x2 scanned flag, 0x4 view model, 0x8 full refresh. requestRebind then schedules
 * executeBindings, which takes and clears the bits under the lock and updates only the views they
 * select. The three-argument constructor needs the view array that mapBindings has already filled.
 */
package com.dramevik.mobileid.realid.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dramevik.mobileid.realid.BR;
import com.dramevik.mobileid.realid.R;

public class FragmentRealIdRequirementsBindingImpl extends FragmentRealIdRequirementsBinding implements com.dramevik.mobileid.realid.generated.callback.OnClickListener.Listener {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // These views have IDs but no bound expressions, so they get fixed slots 3 and 4 where
        // mapBindings can place them. Slots 0 to 2 hold the root, the RecyclerView and the button.
        sViewsWithIds.put(R.id.realIdRequirementsHeader, 3);
        sViewsWithIds.put(R.id.realIdRequirementsSubtitle, 4);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    public final android.view.View.OnClickListener mCallback33;

    public FragmentRealIdRequirementsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots, indices 0 through 4, which cover every index the other constructor reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public FragmentRealIdRequirementsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the count of observed LiveData slots, 0 and 1 in onFieldChange. The views must
        // follow the parent's parameter order: header, subtitle, list, button.
        super(bindingComponent, root, 2
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (android.widget.Button) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.requirements.setTag(null);
        this.sendApplicationButton.setTag(null);
        // setRootTag ties the root view back to this binding after the bound views' tags are
        // cleared.
        setRootTag(root);
        // listeners
        mCallback33 = new com.dramevik.mobileid.realid.generated.callback.OnClickListener(this, 1);
        // mDirtyFlags starts as all ones, and invalidateAll replaces that with 0x8. The scheduled
        // pass then binds the list, the enabled state and the click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigned rather than ORed, because 0x8 alone is enough: 0x8 & 0xd and 0x8 & 0xe
                // are both nonzero, so every branch of executeBindings runs.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Bits set by a LiveData change that has not yet been bound also count as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only BR.viewModel is accepted; any other id returns false and changes nothing. A value of
     * another type throws ClassCastException from the cast.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.dramevik.mobileid.realid.ui.requirements.RealIDRequirementsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.dramevik.mobileid.realid.ui.requirements.RealIDRequirementsViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 lies in both 0xd and 0xe. A new view model, or null, therefore makes the
            // next pass re-read both LiveData fields and move both observers.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration; unknown slots return false
        // and mark nothing dirty.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelRequirementsList((androidx.lifecycle.LiveData<java.util.List<com.dramevik.mobileid.realid.ui.requirements.Requirement>>) object, fieldId);
            case 1 :
                return onChangeViewModelAreDocumentsScanned((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelRequirementsList(androidx.lifecycle.LiveData<java.util.List<com.dramevik.mobileid.realid.ui.requirements.Requirement>> ViewModelRequirementsList, int fieldId) {
        // Returning true tells the base class the binding is now dirty and needs a rebind; other
        // field ids are ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAreDocumentsScanned(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelAreDocumentsScanned, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Bits are taken and cleared under the lock, so a change arriving during this pass
            // sets new bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean viewModelAreDocumentsScannedGetValue = null;
        boolean viewModelAreDocumentsScannedGetValueSafeUnbox = false;
        java.util.List<com.dramevik.mobileid.realid.ui.requirements.Requirement> viewModelRequirementsListGetValue = null;
        androidx.lifecycle.LiveData<java.util.List<com.dramevik.mobileid.realid.ui.requirements.Requirement>> viewModelRequirementsList = null;
        com.dramevik.mobileid.realid.ui.requirements.RealIDRequirementsViewModel viewModel = mViewModel;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelAreDocumentsScanned = null;

        if ((dirtyFlags & 0xfL) != 0) {
            // Mask 0xd is bits 0, 2 and 3. For example, dirty 0x2 (only the scanned flag changed)
            // gives 0x2 & 0xd = 0, so the list is neither re-read nor re-bound.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.requirementsList
                        viewModelRequirementsList = viewModel.getRequirementsList();
                    }
                    // Runs even when the LiveData is null, so the observer left from a previous
                    // view model is removed from slot 0.
                    updateLiveDataRegistration(0, viewModelRequirementsList);


                    if (viewModelRequirementsList != null) {
                        // read viewModel.requirementsList.getValue()
                        viewModelRequirementsListGetValue = viewModelRequirementsList.getValue();
                    }
            }
            // Mask 0xe is bits 1, 2 and 3: the scanned flag changed, the view model was replaced,
            // or a full refresh is due.
            if ((dirtyFlags & 0xeL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.areDocumentsScanned
                        viewModelAreDocumentsScanned = viewModel.getAreDocumentsScanned();
                    }
                    updateLiveDataRegistration(1, viewModelAreDocumentsScanned);


                    if (viewModelAreDocumentsScanned != null) {
                        // read viewModel.areDocumentsScanned.getValue()
                        viewModelAreDocumentsScannedGetValue = viewModelAreDocumentsScanned.getValue();
                    }


                    // read safeUnbox(viewModel.areDocumentsScanned.getValue())
                    viewModelAreDocumentsScannedGetValueSafeUnbox = androidx.databinding.ViewDataBinding.safeUnbox(viewModelAreDocumentsScannedGetValue);
            }
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // The list passed here is null when there is no view model or the LiveData holds no
            // value.
            com.dramevik.mobileid.common.ui.binding.BindingAdaptersKt.setRecyclerViewProperties(this.requirements, viewModelRequirementsListGetValue);
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // Set only on a full refresh. Replacing the view model needs no new listener, because
            // the click reads mViewModel when it happens.
            this.sendApplicationButton.setOnClickListener(mCallback33);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            this.sendApplicationButton.setEnabled(viewModelAreDocumentsScannedGetValueSafeUnbox);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.dramevik.mobileid.realid.ui.requirements.RealIDRequirementsViewModel viewModel = mViewModel;



        // mViewModel is read at click time, so the current view model gets the call, and with no
        // view model the click is ignored. sourceId is not checked since this binding has one
        // callback.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            viewModel.toSurvey();
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.requirementsList
        flag 1 (0x2L): viewModel.areDocumentsScanned
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
