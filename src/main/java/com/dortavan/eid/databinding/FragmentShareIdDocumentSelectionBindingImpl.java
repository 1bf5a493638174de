/*
 * Pushes a ShareIdDocumentSelectionViewModel's credentials list into the credentials RecyclerView.
 * setViewModel and changes of the credentials LiveData (local slot 0) set bits in mDirtyFlags.
 * executeBindings takes and clears those bits, re-reads and re-registers the LiveData, and hands
 * its current list to setRecyclerViewProperties. With a single observable value, every flag leads
 * to the same one update.
 */
package com.dortavan.eid.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class FragmentShareIdDocumentSelectionBindingImpl extends FragmentShareIdDocumentSelectionBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * No view is found by id. Both array entries come from tagged views, which the constructor
     * un-tags.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds = null;
    @NonNull
    public final android.widget.LinearLayout mboundView0;

    public FragmentShareIdDocumentSelectionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: 0 is the LinearLayout root and 1 is the credentials list.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    public FragmentShareIdDocumentSelectionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local observable slot, used for the credentials LiveData.
        super(bindingComponent, root, 1
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            );
        this.credentials.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Starts from the all bit, so the first pass fills the list, with null if no view model is
        // set yet.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the all bit. Assigning it also replaces the initial all-ones value.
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
        // Id 27 is the only one routed to setViewModel. A wrong value type throws
        // ClassCastException, and other ids return false.
        if (27 == variableId) {
            setViewModel((com.dramevik.mobileid.ui.main.credentials.selectcredentials.shareid.ShareIdDocumentSelectionViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.dramevik.mobileid.ui.main.credentials.selectcredentials.shareid.ShareIdDocumentSelectionViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 lies inside the 0x7 mask, so the LiveData is re-read from the new model and
            // re-registered.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(27);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelCredentials((androidx.lifecycle.LiveData<java.util.List<com.dramevik.mobileid.ui.main.credentials.selectcredentials.CredentialViewModel>>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelCredentials(androidx.lifecycle.LiveData<java.util.List<com.dramevik.mobileid.ui.main.credentials.selectcredentials.CredentialViewModel>> ViewModelCredentials, int fieldId) {
        // Only fieldId 0 sets bit 0x1 and returns true.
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
            // Clearing inside the same lock keeps bits set during the view update for the next
            // pass.
            mDirtyFlags = 0;
        }
        java.util.List<com.dramevik.mobileid.ui.main.credentials.selectcredentials.CredentialViewModel> viewModelCredentialsGetValue = null;
        com.dramevik.mobileid.ui.main.credentials.selectcredentials.shareid.ShareIdDocumentSelectionViewModel viewModel = mViewModel;
        androidx.lifecycle.LiveData<java.util.List<com.dramevik.mobileid.ui.main.credentials.selectcredentials.CredentialViewModel>> viewModelCredentials = null;

        // 0x7 covers all three bits, so any pending flag re-reads the credentials. With a null
        // view model, slot 0 is registered with null, which releases an earlier LiveData.
        if ((dirtyFlags & 0x7L) != 0) {


                if (viewModel != null) {
                    // read viewModel.credentials
                    viewModelCredentials = viewModel.getCredentials();
                }
                updateLiveDataRegistration(0, viewModelCredentials);


                if (viewModelCredentials != null) {
                    // read viewModel.credentials.getValue()
                    viewModelCredentialsGetValue = viewModelCredentials.getValue();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // The list is written whenever it was read, possibly as null.
            com.dramevik.mobileid.common.ui.binding.BindingAdaptersKt.setRecyclerViewProperties(this.credentials, viewModelCredentialsGetValue);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.credentials
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
