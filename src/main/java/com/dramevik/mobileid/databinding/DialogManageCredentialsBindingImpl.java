/*
 * Keeps the credentials RecyclerView in step with DocumentsViewModel and sends toolbar clicks to
 * its closeDialog. Three bits in mDirtyFlags drive rebinding: 0x1 when the observed documentsData
 * LiveData changes, 0x2 when setViewModel runs and 0x4 from invalidateAll. executeBindings clears
 * them under the lock, re-registers the LiveData in slot 0, reads its current value down to the
 * credential list and hands that list to setRecyclerViewProperties. The toolbar listener is
 * created once and attached only on a full invalidate, and it reads mViewModel when clicked.
 */
package com.dramevik.mobileid.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dramevik.mobileid.R;

public class DialogManageCredentialsBindingImpl extends DialogManageCredentialsBinding implements com.dramevik.mobileid.commonui.generated.callback.OnClickListener.Listener {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // documentsTitle has an id but no bound values, so it is registered here to be placed at
        // bindings[3].
        sViewsWithIds.put(R.id.documentsTitle, 3);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @Nullable
    public final android.view.View.OnClickListener mCallback1;

    public DialogManageCredentialsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills 4 slots, one per view index used in the constructor below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public DialogManageCredentialsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 1 reserves slot 0, which executeBindings uses for the
        // documentsData LiveData.
        super(bindingComponent, root, 1
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (com.google.android.material.appbar.MaterialToolbar) bindings[1]
            );
        this.credentials.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.toolbar.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.dramevik.mobileid.commonui.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Set to 0x4, which lies inside the 0x7 test, so a full invalidate also rebuilds
                // the list.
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
        if (16 == variableId) {
            // 16 is the id this binding maps to its view model; any other id returns false and
            // changes nothing.
            setViewModel((com.dramevik.mobileid.ui.main.credentials.selectcredentials.DocumentsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.dramevik.mobileid.ui.main.credentials.selectcredentials.DocumentsViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Only the model bit is set; the listener group under 0x4 is not redone.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the LiveData registered in executeBindings; the cast holds because
                // nothing else is registered there.
                return onChangeViewModelDocumentsData((androidx.lifecycle.LiveData<com.dramevik.mobileid.ui.main.credentials.selectcredentials.DocumentsData>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelDocumentsData(androidx.lifecycle.LiveData<com.dramevik.mobileid.ui.main.credentials.selectcredentials.DocumentsData> ViewModelDocumentsData, int fieldId) {
        // Only a whole-object change sets the 0x1 bit and returns true, which tells the base class
        // a rebind is needed; other field ids are ignored.
        if (fieldId == com.dortavan.eid.BR._all) {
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
            mDirtyFlags = 0;
        }
        java.util.List<com.dramevik.mobileid.ui.main.credentials.selectcredentials.CredentialViewModel> viewModelDocumentsDataCredentials = null;
        java.util.List<com.dramevik.mobileid.ui.main.credentials.selectcredentials.CredentialViewModel> viewModelDocumentsDataCredentialsAsCredentialViewModel = null;
        com.dramevik.mobileid.ui.main.credentials.selectcredentials.DocumentsData viewModelDocumentsDataValue = null;
        com.dramevik.mobileid.ui.main.credentials.selectcredentials.DocumentsViewModel viewModel = mViewModel;
        androidx.lifecycle.LiveData<com.dramevik.mobileid.ui.main.credentials.selectcredentials.DocumentsData> viewModelDocumentsData = null;

        // Any of the three bits rebuilds the list; for example a LiveData change leaves dirtyFlags
        // at 0x1, which passes this test but not the 0x4 test below.
        if ((dirtyFlags & 0x7L) != 0) {


            if (viewModel != null) {
                // read viewModel.documentsData
                viewModelDocumentsData = viewModel.getDocumentsData();
            }
            // Runs even when the model or its LiveData is null, so a previous LiveData stops being
            // observed when the model changes or is cleared.
            updateLiveDataRegistration(0, viewModelDocumentsData);


            // Each step of the chain is null-checked, so a missing model, LiveData value or
            // credentials list ends with null passed to the RecyclerView adapter call.
            if (viewModelDocumentsData != null) {
                // read viewModel.documentsData.getValue()
                viewModelDocumentsDataValue = viewModelDocumentsData.getValue();
            }


            if (viewModelDocumentsDataValue != null) {
                // read viewModel.documentsData.getValue().credentials
                viewModelDocumentsDataCredentials = viewModelDocumentsDataValue.getCredentials();
            }


            // read viewModel.documentsData.getValue().credentials as credentialViewModel
            viewModelDocumentsDataCredentialsAsCredentialViewModel = viewModelDocumentsDataCredentials;
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // The list is handed over as is each time, whether or not it actually changed.
            com.dramevik.mobileid.common.ui.binding.BindingAdaptersKt.setRecyclerViewProperties(this.credentials, viewModelDocumentsDataCredentialsAsCredentialViewModel);
        }
        // Only invalidateAll sets 0x4, so the listener is attached once and keeps working after a
        // model change because it reads mViewModel when clicked.
        if ((dirtyFlags & 0x4L) != 0) {

            this.toolbar.setOnClickListener(mCallback1);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        com.dramevik.mobileid.ui.main.credentials.selectcredentials.DocumentsViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;


        // viewModel != null
        viewModelJavaLangObjectNull = (viewModel) != (null);
        // A click while no model is set does nothing.
        if (viewModelJavaLangObjectNull) {
            // viewModel.closeDialog()
            viewModel.closeDialog();
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.documentsData
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
