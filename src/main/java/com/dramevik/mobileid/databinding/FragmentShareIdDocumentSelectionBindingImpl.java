/*
 * Keeps the credentials RecyclerView in step with the view model's credentials LiveData.
 * setViewModel, invalidateAll and LiveData changes set bits in mDirtyFlags and request a rebind.
 * executeBindings then clears the mask under a lock and re-reads and re-observes the LiveData. It
 * always hands the current list, which may be null, to the recycler adapter helper. Every flag
 * falls within the single 0x7 mask, so any change redoes the whole, small binding.
 */
package com.dramevik.mobileid.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class FragmentShareIdDocumentSelectionBindingImpl extends FragmentShareIdDocumentSelectionBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No view is located by id alone; both bound views are found through tags.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;

    public FragmentShareIdDocumentSelectionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 2 slots: index 0 is the root and index 1 is the recycler.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    public FragmentShareIdDocumentSelectionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observer slot, used for the credentials LiveData in slot 0.
        super(bindingComponent, root, 1
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            );
        // Removes the lookup tags so they do not remain on the views after mapping.
        this.credentials.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Ensures the first pass fills the recycler even before a view model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 2 (0x4) lies inside the 0x7 mask, so it forces a full refresh.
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
        // Only variable id 16 is accepted; any other id returns false.
        if (16 == variableId) {
            setViewModel((com.dramevik.mobileid.ui.main.credentials.selectcredentials.shareid.ShareIdDocumentSelectionViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.dramevik.mobileid.ui.main.credentials.selectcredentials.shareid.ShareIdDocumentSelectionViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Flag 1 (0x2) makes executeBindings fetch the new view model's LiveData and move the
            // observer to it.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only registered field; any other slot is not handled and returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelCredentials((androidx.lifecycle.LiveData<java.util.List<com.dramevik.mobileid.ui.main.credentials.selectcredentials.CredentialViewModel>>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelCredentials(androidx.lifecycle.LiveData<java.util.List<com.dramevik.mobileid.ui.main.credentials.selectcredentials.CredentialViewModel>> ViewModelCredentials, int fieldId) {
        // Field id 0 means the LiveData's value changed, so flag 0 is set.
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
            // Snapshot-and-clear under the lock, so concurrent changes set new bits rather than
            // being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.util.List<com.dramevik.mobileid.ui.main.credentials.selectcredentials.CredentialViewModel> viewModelCredentialsGet = null;
        androidx.lifecycle.LiveData<java.util.List<com.dramevik.mobileid.ui.main.credentials.selectcredentials.CredentialViewModel>> viewModelCredentials = null;
        com.dramevik.mobileid.ui.main.credentials.selectcredentials.shareid.ShareIdDocumentSelectionViewModel viewModel = mViewModel;

        if ((dirtyFlags & 0x7L) != 0) {


                if (viewModel != null) {
                    // read viewModel.credentials
                    viewModelCredentials = viewModel.getCredentials();
                }
                // Passing null when there is no view model unregisters the previous LiveData's
                // observer.
                updateLiveDataRegistration(0, viewModelCredentials);


                if (viewModelCredentials != null) {
                    // read viewModel.credentials.getValue()
                    viewModelCredentialsGet = viewModelCredentials.getValue();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // The list is forwarded even when null, for example when no view model is set or the
            // LiveData holds no value.
            com.dramevik.mobileid.common.ui.binding.BindingAdaptersKt.setRecyclerViewProperties(this.credentials, viewModelCredentialsGet);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.credentials
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
