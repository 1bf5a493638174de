/*
 * Copies a CredentialViewModel into a credential row of the select list and turns taps on the row
 * into navigation. The constructor maps the view tree into an array, keeps the views it updates,
 * creates the click callback and marks everything dirty. setViewModel or invalidateAll set bits in
 * mDirtyFlags and request a rebind; executeBindings then takes and clears those bits under the
 * lock, reads the model once and applies it. A tap goes through mCallback19 to
 * _internalCallbackOnClick, which reads mViewModel at that moment, so it always acts on the latest
 * model.
 */
package com.dramevik.mobileid.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dramevik.mobileid.R;

public class CredentialsSelectItemBindingImpl extends CredentialsSelectItemBinding implements com.dramevik.mobileid.commonui.generated.callback.OnClickListener.Listener {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Views reached only by ID take the fixed slots 10 to 13 of the bindings array, after
        // slots 0 to 9 used by the root and the views updated in executeBindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.credentialTitle, 10);
        sViewsWithIds.put(R.id.credentialSubtitle, 11);
        sViewsWithIds.put(R.id.forwardIcon, 12);
        sViewsWithIds.put(R.id.divider, 13);
    }
    // views
    @NonNull
    public final android.widget.FrameLayout mboundView0;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView1;
    @NonNull
    public final com.google.android.material.textview.MaterialTextView mboundView3;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView mboundView4;
    @NonNull
    public final com.google.android.material.textview.MaterialTextView mboundView5;
    @NonNull
    public final com.dramevik.mobileid.ui.view.CredentialLockedView mboundView7;
    @NonNull
    public final com.dramevik.mobileid.ui.view.CredentialPendingView mboundView8;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView mboundView9;
    // listeners
    @Nullable
    public final android.view.View.OnClickListener mCallback19;

    public CredentialsSelectItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 is the length of the bindings array, covering slots 0 through 13.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    public CredentialsSelectItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No observed fields are declared, which is why onFieldChange can always return false.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[10]
            , (android.view.View) bindings[13]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[12]
            , (com.dramevik.mobileid.ui.view.DocumentStatusView) bindings[6]
            );
        // Each setTag(null) removes the tag mapBindings used to find that view, so the tag does
        // not stay on the view after mapping.
        this.credentialImage.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (com.google.android.material.textview.MaterialTextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (androidx.appcompat.widget.AppCompatImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (com.google.android.material.textview.MaterialTextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView7 = (com.dramevik.mobileid.ui.view.CredentialLockedView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (com.dramevik.mobileid.ui.view.CredentialPendingView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (androidx.appcompat.widget.AppCompatImageView) bindings[9];
        this.mboundView9.setTag(null);
        this.selectItemStatusView.setTag(null);
        // Keeps this binding on the root so it can be found from the view itself.
        setRootTag(root);
        // listeners
        mCallback19 = new com.dramevik.mobileid.commonui.generated.callback.OnClickListener(this, 1);
        // Marks the row dirty so the first rebind fills every view and sets the click state even
        // with no view model.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the null flag named in the mapping below; since executeBindings tests
                // 0x3, this bit alone leads to a full bind.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // A set bit means setViewModel or invalidateAll asked for a bind that executeBindings
            // has not yet run.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Any other ID returns false, telling the caller the variable is not part of this layout.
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
        // Written before the dirty bit, so the rebind it triggers binds this model.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells listeners on this binding that the model changed, then schedules executeBindings
        // instead of running it now.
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
            // Taking and clearing the flags together under the lock means a change made while
            // views are being updated triggers another rebind instead of being dropped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean viewModelEnabled = false;
        boolean viewModelLocked = false;
        boolean viewModelPending = false;
        android.graphics.drawable.Drawable viewModelIcon = null;
        java.lang.String viewModelIssueDate = null;
        boolean viewModelExpired = false;
        com.dortavan.eid.enums.DocumentStatus viewModelDocumentStatus = null;
        java.lang.String viewModelTitle = null;
        com.dramevik.mobileid.ui.main.credentials.selectcredentials.CredentialViewModel viewModel = mViewModel;
        java.lang.String desiredLabelText = null;

        // Any dirty bit recomputes every value; with a null model, enabled stays false, so the row
        // is unclickable and shows both locked views while it hides the status view.
        if ((dirtyFlags & 0x3L) != 0) {

                if (viewModel != null) {
                    // read viewModel.enabled
                    viewModelEnabled = viewModel.getEnabled();
                    // read viewModel.pending
                    viewModelPending = viewModel.getPending();
                    // read viewModel.icon
                    viewModelIcon = viewModel.getIcon();
                    // read viewModel.issueDate
                    viewModelIssueDate = viewModel.getIssueDate();
                    // read viewModel.expired
                    viewModelExpired = viewModel.isExpired();
                    // read viewModel.documentStatus
                    viewModelDocumentStatus = viewModel.getDocumentStatus();
                    // read viewModel.title
                    viewModelTitle = viewModel.getTitle();
                }

                // the locked views are shown while the credential is not enabled
                viewModelLocked = !viewModelEnabled;

                // read @{String.format(@string/mid_wl_credential_issued_on, viewModel.issueDate)}
                desiredLabelText = java.lang.String.format(mboundView5.getResources().getString(com.dramevik.mobileid.R.string.mid_wl_credential_issued_on), viewModelIssueDate);
        }
        // Example: enabled false and pending true make the row unclickable, show both locked views
        // and the pending view, and hide the status view; enabled true reverses the locked and
        // status views and makes the row clickable.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.credentialImage, viewModelIcon);
            // setOnClick installs mCallback19 and then sets clickable to enabled, so a row that is
            // not enabled keeps the listener but does not respond to taps.
            androidx.databinding.adapters.ViewBindingAdapter.setOnClick(this.mboundView1, mCallback19, viewModelEnabled);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewModelTitle);
            com.dramevik.mobileid.common.ui.binding.BindingAdaptersKt.booleanToVisibilityBindingAdapter(this.mboundView4, viewModelExpired);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, desiredLabelText);
            com.dramevik.mobileid.common.ui.binding.BindingAdaptersKt.booleanToVisibilityBindingAdapter(this.mboundView7, viewModelLocked);
            com.dramevik.mobileid.common.ui.binding.BindingAdaptersKt.booleanToVisibilityBindingAdapter(this.mboundView8, viewModelPending);
            com.dramevik.mobileid.common.ui.binding.BindingAdaptersKt.booleanToVisibilityBindingAdapter(this.mboundView9, viewModelLocked);
            com.dramevik.mobileid.common.ui.binding.BindingAdaptersKt.booleanToVisibilityBindingAdapter(this.selectItemStatusView, viewModelEnabled);
            com.dramevik.mobileid.ui.view.DocumentStatusBindingAdaptersKt.setCredentialStatus(this.selectItemStatusView, viewModelDocumentStatus);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // viewModel
        com.dramevik.mobileid.ui.main.credentials.selectcredentials.CredentialViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;

        // mViewModel is read once into a local, so the null check and the navigate call use the
        // same instance; with no model set, a tap does nothing.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {

            // sourceId is not checked, so every click routed to this binding leads to navigate.
            viewModel.navigate();
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
