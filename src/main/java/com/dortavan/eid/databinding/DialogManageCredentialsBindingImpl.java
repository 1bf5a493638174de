/*
 * Keeps the credential list of the manage-credentials dialog in step with a DocumentsViewModel.
 * Each binding pass reads the model's documentsData LiveData, observes it in slot 0 and hands the
 * credentials of its current value to the RecyclerView. Later LiveData updates reach
 * onFieldChange, which sets bit 0x1 so the list is bound again. The other bits are 0x2 for a new
 * model and 0x4 for a full rebind. Only the full rebind attaches the toolbar click listener, which
 * calls closeDialog on the model current at click time.
 */
package com.dortavan.eid.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dramevik.mobileid.common.ui.binding.BindingAdaptersKt;
import com.dortavan.eid.R;
import com.dortavan.eid.generated.callback.OnClickListener;

public class DialogManageCredentialsBindingImpl extends DialogManageCredentialsBinding implements OnClickListener.Listener {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // documentsTitle has an id but no binding expression, so this table supplies its slot 3.
        sViewsWithIds.put(R.id.documentsTitle, 3);
    }


    // fields
    @Nullable
    public final android.view.View.OnClickListener mCallback44;
    /**
     * Slot 0, the ConstraintLayout root, is kept here because the base class has no field for it.
     */
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * The constructor's invalidateAll resets this to 0x4.
     */
    public long mDirtyFlags = -1L;
    public DialogManageCredentialsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 slots, indices 0 to 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public DialogManageCredentialsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 reserves one observed value slot, which updateLiveDataRegistration(0, ...) uses for
        // documentsData.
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
        mCallback44 = new OnClickListener(this, 1);
        // The listener already exists, so the first full pass can attach it.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x4 is the full-rebind bit; both the 0x7 and 0x4 masks include it.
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
        if (27 == variableId) {
            setViewModel((com.dramevik.mobileid.ui.main.credentials.selectcredentials.DocumentsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.dramevik.mobileid.ui.main.credentials.selectcredentials.DocumentsViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x2 makes the next pass re-read documentsData from this model and move the
            // observation to it.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(27);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only observed value; any other id returns false and leaves the flags
        // alone.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelDocumentsData((androidx.lifecycle.LiveData<com.dramevik.mobileid.ui.main.credentials.selectcredentials.DocumentsData>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelDocumentsData(androidx.lifecycle.LiveData<com.dramevik.mobileid.ui.main.credentials.selectcredentials.DocumentsData> ViewModelDocumentsData, int fieldId) {
        // fieldId 0 marks a change to the whole value, which is how a LiveData update arrives.
        // Returning true tells the caller the binding is now dirty and needs a rebind.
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
            mDirtyFlags = 0;
        }
        com.dramevik.mobileid.ui.main.credentials.selectcredentials.DocumentsData viewModelDocumentsDataGetValue = null;
        java.util.List<com.dramevik.mobileid.ui.main.credentials.selectcredentials.CredentialViewModel> viewModelDocumentsDataGetValueGetCredentials = null;
        androidx.lifecycle.LiveData<com.dramevik.mobileid.ui.main.credentials.selectcredentials.DocumentsData> viewModelDocumentsData = null;
        com.dramevik.mobileid.ui.main.credentials.selectcredentials.DocumentsViewModel viewModel = mViewModel;

        // Any of the three bits re-reads everything, so even a LiveData update alone (0x1) walks
        // again from the model down to the list.
        if ((dirtyFlags & 0x7L) != 0) {


            if ((dirtyFlags & 0x7L) != 0) {

                if (viewModel != null) {
                    // read viewModel.getDocumentsData()
                    viewModelDocumentsData = viewModel.getDocumentsData();
                }
                // Runs even when the LiveData is null, which drops any earlier registration in
                // slot 0. A non-null LiveData is only observed once the binding has a lifecycle
                // owner.
                updateLiveDataRegistration(0, viewModelDocumentsData);


                // A null at any level (no model, no LiveData, or no value yet) leaves the
                // credentials list null.
                if (viewModelDocumentsData != null) {
                    // read viewModel.getDocumentsData().getValue()
                    viewModelDocumentsDataGetValue = viewModelDocumentsData.getValue();
                }


                if (viewModelDocumentsDataGetValue != null) {
                    // read viewModel.getDocumentsData().getValue().getCredentials()
                    viewModelDocumentsDataGetValueGetCredentials = viewModelDocumentsDataGetValue.getCredentials();
                }
            }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Runs with a null list too; how null is shown is decided by
            // setRecyclerViewProperties.
            BindingAdaptersKt.setRecyclerViewProperties(this.credentials, viewModelDocumentsDataGetValueGetCredentials);
        }
        // The listener needs no model value, so only a full rebind attaches it.
        if ((dirtyFlags & 0x4L) != 0) {

            // Set on the toolbar view itself rather than its navigation icon, so a tap anywhere on
            // the toolbar calls closeDialog.
            this.toolbar.setOnClickListener(mCallback44);
        }
    }

    /**
     * The only OnClickListener has source id 1, so sourceId is ignored; with no model set, the
     * click is dropped.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.dramevik.mobileid.ui.main.credentials.selectcredentials.DocumentsViewModel viewModel = mViewModel;



        // viewModel.closeDialog()
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {



            viewModel.closeDialog();
        }
    }
}
