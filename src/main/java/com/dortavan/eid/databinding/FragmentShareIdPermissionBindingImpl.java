/*
 * Shows or hides the whole permission screen from a ShareIdPermissionViewModel's isViewVisible
 * StateFlow. The flow is registered in slot 0 through
 * ViewDataBindingKtx.updateStateFlowRegistration rather than as LiveData, and its changes reach
 * onFieldChange, which sets a dirty bit. executeBindings clears the bits, reads the flow's current
 * value, turns null into false and passes it to booleanToVisibilityBindingAdapter on the root
 * ConstraintLayout. The two buttons are only exposed as fields; no binding here writes them.
 */
package com.dortavan.eid.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dortavan.eid.R;

public class FragmentShareIdPermissionBindingImpl extends FragmentShareIdPermissionBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Both buttons are found by id, at indexes 1 and 2, so their tags are never cleared,
        // unlike the root's.
        sViewsWithIds.put(R.id.acceptButton, 1);
        sViewsWithIds.put(R.id.declineButton, 2);
    }
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentShareIdPermissionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: the root at 0 and the buttons at 1 and 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public FragmentShareIdPermissionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local slot, for the isViewVisible flow.
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[1]
            , (android.widget.Button) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the all bit, and every flag here falls under the single 0x7 mask.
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
        // Only id 27 reaches setViewModel. Other ids return false, and a wrong type throws
        // ClassCastException.
        if (27 == variableId) {
            setViewModel((com.dramevik.mobileid.shareid.ui.permissionscreen.ShareIdPermissionViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.dramevik.mobileid.shareid.ui.permissionscreen.ShareIdPermissionViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 makes the next pass re-read the flow from the new model and re-register it.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(27);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 holds a StateFlow, not a LiveData. Any other slot returns false.
                return onChangeViewModelIsViewVisible((kotlinx.coroutines.flow.StateFlow<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsViewVisible(kotlinx.coroutines.flow.StateFlow<java.lang.Boolean> ViewModelIsViewVisible, int fieldId) {
        // Only fieldId 0 marks bit 0x1 and counts as handled.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The locked snapshot-and-clear keeps bits set during the update for the next pass.
            mDirtyFlags = 0;
        }
        kotlinx.coroutines.flow.StateFlow<java.lang.Boolean> viewModelIsViewVisible = null;
        boolean viewModelIsViewVisibleGetValueSafeUnboxViewModelIsViewVisibleGetValue = false;
        java.lang.Boolean viewModelIsViewVisibleGetValue = null;
        com.dramevik.mobileid.shareid.ui.permissionscreen.ShareIdPermissionViewModel viewModel = mViewModel;

        if ((dirtyFlags & 0x7L) != 0) {


                if (viewModel != null) {
                    // read viewModel.isViewVisible
                    viewModelIsViewVisible = viewModel.isViewVisible();
                }
                // Registered even with null, so a flow from an earlier view model no longer
                // triggers updates.
                androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 0, viewModelIsViewVisible);


                // With no flow the value stays null, which safeUnbox below turns into false.
                if (viewModelIsViewVisible != null) {
                    // read viewModel.isViewVisible.getValue()
                    viewModelIsViewVisibleGetValue = viewModelIsViewVisible.getValue();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isViewVisible.getValue())
                viewModelIsViewVisibleGetValueSafeUnboxViewModelIsViewVisibleGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsViewVisibleGetValue);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // The target is the root, so this one value governs the whole layout through the
            // adapter.
            com.dramevik.mobileid.common.ui.binding.BindingAdaptersKt.booleanToVisibilityBindingAdapter(this.mboundView0, viewModelIsViewVisibleGetValueSafeUnboxViewModelIsViewVisibleGetValue);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.isViewVisible
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
