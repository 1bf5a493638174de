/*
 * Copies a CredentialViewModel into the views of a credential row in the manage list. The
 * constructor maps the inflated hierarchy into an array, keeps the views it will update and calls
 * invalidateAll so the first pass fills every view. setViewModel and invalidateAll only set bits
 * in mDirtyFlags and ask for a rebind; executeBindings later takes and clears those bits under the
 * lock, reads each model property once and applies them through binding adapters. The flag word is
 * shared between the caller and the rebind, hence every access is synchronized.
 */
package com.dramevik.mobileid.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dramevik.mobileid.R;

public class CredentialsManageItemBindingImpl extends CredentialsManageItemBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Views reached only by ID get the fixed slots 8 to 11 of the bindings array, after slots
        // 0 to 7 that hold the root and the views updated in executeBindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.credentialTitle, 8);
        sViewsWithIds.put(R.id.credentialSubtitle, 9);
        sViewsWithIds.put(R.id.dragIcon, 10);
        sViewsWithIds.put(R.id.divider, 11);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    public final android.widget.TextView mboundView2;
    @NonNull
    public final android.widget.ImageView mboundView3;
    @NonNull
    public final android.widget.TextView mboundView4;
    @NonNull
    public final com.dramevik.mobileid.ui.view.CredentialLockedView mboundView6;
    @NonNull
    public final com.dramevik.mobileid.ui.view.CredentialPendingView mboundView7;

    public CredentialsManageItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 is the length of the bindings array, enough for slots 0 through 11.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    public CredentialsManageItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 observed fields, which fits onFieldChange always returning false.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[8]
            , (android.view.View) bindings[11]
            , (android.widget.ImageView) bindings[10]
            , (com.dramevik.mobileid.ui.view.DocumentStatusView) bindings[5]
            );
        // Clears the tags mapBindings used to find each bound view, so those tags do not stay on
        // the views after mapping.
        this.credentialImage.setTag(null);
        this.manageItemStatusView.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView6 = (com.dramevik.mobileid.ui.view.CredentialLockedView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (com.dramevik.mobileid.ui.view.CredentialPendingView) bindings[7];
        this.mboundView7.setTag(null);
        // Stores this binding on the root view so it can later be found from the view alone.
        setRootTag(root);
        // Starts dirty so the first rebind fills every view even if no view model is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the null flag in the mapping below; executeBindings tests the mask 0x3,
                // so this bit alone forces a full bind.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit still set, from setViewModel or invalidateAll, means executeBindings has not
            // consumed it yet.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for any other ID, telling the caller that the variable does not belong to
        // this layout.
        boolean variableSet = true;
        // 16 is the id of the viewModel variable
        if (16 == variableId) {
            setViewModel((com.dramevik.mobileid.ui.main.credentials.selectcredentials.CredentialViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.dramevik.mobileid.ui.main.credentials.selectcredentials.CredentialViewModel ViewModel) {
        // Stored before the flag is set, so the rebind the flag triggers reads this model.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // notifyPropertyChanged tells listeners on this binding that the model changed;
        // requestRebind then schedules executeBindings instead of running it now.
        notifyPropertyChanged(16);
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
            // Copying and clearing the flags in one locked step means a change that comes in while
            // views are being updated marks a fresh rebind instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelIssueDate = null;
        boolean viewModelEnabled = false;
        boolean viewModelLocked = false;
        boolean viewModelPending = false;
        android.graphics.drawable.Drawable viewModelIcon = null;
        boolean viewModelExpired = false;
        com.dortavan.eid.enums.DocumentStatus viewModelDocumentStatus = null;
        java.lang.String viewModelTitle = null;
        com.dramevik.mobileid.ui.main.credentials.selectcredentials.CredentialViewModel viewModel = mViewModel;
        java.lang.String desiredLabelText = null;

        // With only two flags, any dirty bit recomputes every value; a null model keeps the
        // defaults, so enabled is false and the row shows the locked view while it hides the
        // status view, expired image and pending view.
        if ((dirtyFlags & 0x3L) != 0) {

                if (viewModel != null) {
                    // read viewModel.issueDate
                    viewModelIssueDate = viewModel.getIssueDate();
                    // read viewModel.enabled
                    viewModelEnabled = viewModel.getEnabled();
                    // read viewModel.pending
                    viewModelPending = viewModel.getPending();
                    // read viewModel.icon
                    viewModelIcon = viewModel.getIcon();
                    // read viewModel.expired
                    viewModelExpired = viewModel.isExpired();
                    // read viewModel.documentStatus
                    viewModelDocumentStatus = viewModel.getDocumentStatus();
                    // read viewModel.title
                    viewModelTitle = viewModel.getTitle();
                }

                // the locked view is shown while the credential is not enabled
                viewModelLocked = !viewModelEnabled;

                // read @{String.format(@string/mid_wl_credential_issued_on, viewModel.issueDate)}
                desiredLabelText = java.lang.String.format(mboundView4.getResources().getString(com.dramevik.mobileid.R.string.mid_wl_credential_issued_on), viewModelIssueDate);
        }
        // Example: enabled true, pending false and expired true make the status view visible with
        // its document status, show the expired image and hide the locked and pending views;
        // pending is applied separately from enabled, so the pending and status views can show
        // together.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.credentialImage, viewModelIcon);
            com.dramevik.mobileid.common.ui.binding.BindingAdaptersKt.booleanToVisibilityBindingAdapter(this.manageItemStatusView, viewModelEnabled);
            com.dramevik.mobileid.ui.view.DocumentStatusBindingAdaptersKt.setCredentialStatus(this.manageItemStatusView, viewModelDocumentStatus);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelTitle);
            com.dramevik.mobileid.common.ui.binding.BindingAdaptersKt.booleanToVisibilityBindingAdapter(this.mboundView3, viewModelExpired);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, desiredLabelText);
            com.dramevik.mobileid.common.ui.binding.BindingAdaptersKt.booleanToVisibilityBindingAdapter(this.mboundView6, viewModelLocked);
            com.dramevik.mobileid.common.ui.binding.BindingAdaptersKt.booleanToVisibilityBindingAdapter(this.mboundView7, viewModelPending);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
