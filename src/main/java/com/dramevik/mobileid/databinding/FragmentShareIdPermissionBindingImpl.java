/*
 * Ties the visibility of the permission screen's root ConstraintLayout to the view model's
 * isViewVisible StateFlow. setViewModel, invalidateAll and StateFlow emissions set bits in
 * mDirtyFlags and request a rebind. executeBindings clears the mask under a lock, re-registers the
 * StateFlow, unboxes its current value and applies it through the visibility adapter. The accept
 * and decline buttons are only mapped here and are never updated by this class.
 */
package com.dramevik.mobileid.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dramevik.mobileid.R;

public class FragmentShareIdPermissionBindingImpl extends FragmentShareIdPermissionBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The buttons have ids but no expressions, so they are located by id at indices 1 and 2.
        // That is why the constructor clears no tags on them.
        sViewsWithIds.put(R.id.acceptButton, 1);
        sViewsWithIds.put(R.id.declineButton, 2);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentShareIdPermissionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 slots: the root plus the two buttons.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public FragmentShareIdPermissionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observer slot, used for the isViewVisible StateFlow rather than a LiveData.
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[1]
            , (android.widget.Button) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Ensures the first pass sets the root's visibility even without a view model.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 2 (0x4) falls inside the 0x7 mask and forces a full refresh.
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
        // Only variable id 16 is recognised; any other id returns false.
        if (16 == variableId) {
            setViewModel((com.dramevik.mobileid.shareid.ui.permissionscreen.ShareIdPermissionViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.dramevik.mobileid.shareid.ui.permissionscreen.ShareIdPermissionViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Flag 1 (0x2) makes executeBindings observe the new view model's StateFlow instead of
            // the old one.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the StateFlow registered in executeBindings; other slots return false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsViewVisible((kotlinx.coroutines.flow.StateFlow<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsViewVisible(kotlinx.coroutines.flow.StateFlow<java.lang.Boolean> ViewModelIsViewVisible, int fieldId) {
        // Field id 0 signals a new emitted value, so flag 0 is set.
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
            // Snapshot-and-clear under the lock, so emissions during the pass cause another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean viewModelIsViewVisibleGet = false;
        kotlinx.coroutines.flow.StateFlow<java.lang.Boolean> viewModelIsViewVisible = null;
        com.dramevik.mobileid.shareid.ui.permissionscreen.ShareIdPermissionViewModel viewModel = mViewModel;
        java.lang.Boolean viewModelIsViewVisibleGetValue = null;

        // Any flag triggers the read, because all three lie in 0x7.
        if ((dirtyFlags & 0x7L) != 0) {


                if (viewModel != null) {
                    // read viewModel.isViewVisible
                    viewModelIsViewVisible = viewModel.isViewVisible();
                }
                // A null flow, when there is no view model, drops the previous registration in
                // slot 0.
                androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 0, viewModelIsViewVisible);


                // read viewModel.isViewVisible.getValue()
                viewModelIsViewVisibleGetValue = viewModelIsViewVisible != null ? viewModelIsViewVisible.getValue() : null;
                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isViewVisible.getValue())
                viewModelIsViewVisibleGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsViewVisibleGetValue);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // The whole root, buttons included, follows isViewVisible, since this adapter is
            // applied to the root layout.
            com.dramevik.mobileid.common.ui.binding.BindingAdaptersKt.booleanToVisibilityBindingAdapter(this.mboundView0, viewModelIsViewVisibleGet);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.isViewVisible
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
