/*
 * Binds one credential row of the manage list to a CredentialViewModel. The constructor takes the
 * views found by mapBindings, keeps them in fields and marks the binding dirty. setViewModel
 * stores the model, sets a dirty bit and asks for a rebind. executeBindings then reads the model
 * once and pushes the icon, title, formatted issue date, status and visibility flags into the
 * views. mDirtyFlags is the state these steps share, and it is read and written under a lock on
 * the binding.
 */
package com.dortavan.eid.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dortavan.eid.R;

public class CredentialsManageItemBindingImpl extends CredentialsManageItemBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Views that have an id but no binding expression get fixed slots 8 to 11 in the bindings
        // array, after the bound views in slots 0 to 7.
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
        // 12 is the size of the bindings array: eight bound slots plus the four id-only slots
        // listed in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    public CredentialsManageItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 0 because no observable fields are tracked. The slot numbers
        // cast here must match those in sViewsWithIds and the bound view numbering.
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[1]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
                , (android.widget.LinearLayout) bindings[8]
                , (android.view.View) bindings[11]
                , (android.widget.ImageView) bindings[10]
                , (com.dramevik.mobileid.ui.view.DocumentStatusView) bindings[5]
        );
        // Each captured view has its tag reset to null once it is stored.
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
        setRootTag(root);
        // mDirtyFlags already holds all ones from its field initializer, which runs before this
        // body. invalidateAll narrows it to 0x2, which still forces a full bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x2 replaces the flags rather than being ORed in, so a pending 0x1 is dropped.
            // This is harmless because executeBindings treats either bit the same way.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero bit means executeBindings still has work to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 27 is the variable id for viewModel, the same id passed to notifyPropertyChanged below.
        // Any other id is rejected with false and nothing changes.
        if (27 == variableId) {
            setViewModel((com.dramevik.mobileid.ui.main.credentials.selectcredentials.CredentialViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.dramevik.mobileid.ui.main.credentials.selectcredentials.CredentialViewModel ViewModel) {
        // The field is assigned before the dirty bit is set, so a pass that sees 0x1 also sees the
        // new model. Null is accepted and binds defaults: no icon, no title and every flag false.
        this.mViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(27);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so every change notification returns false.
        switch (localFieldId) {
            default:
                return false;
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and cleared under the lock. A setViewModel that arrives during this
        // pass therefore sets a fresh bit and schedules another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelIssueDate = null;
        java.lang.String stringFormatMboundView4AndroidStringMidWlCredentialIssuedOnViewModelIssueDate = null;
        boolean viewModelIsExpired = false;
        boolean viewModelEnabled = false;
        com.dortavan.eid.enums.DocumentStatus viewModelDocumentStatus = null;
        com.dramevik.mobileid.ui.main.credentials.selectcredentials.CredentialViewModel viewModel = mViewModel;
        java.lang.String viewModelTitle = null;
        boolean viewModelPending = false;
        boolean viewModelEnabledBooleanNot = false;
        android.graphics.drawable.Drawable viewModelIcon = null;

        if ((dirtyFlags & 0x3L) != 0) {
                // With a null viewModel the locals keep their defaults: null strings, icon and
                // status, and false flags. The issue date text is still built, so String.format
                // receives a null date with the string resource as its pattern.
                if (viewModel != null) {
                    // read viewModel.documentStatus
                    viewModelDocumentStatus = viewModel.getDocumentStatus();
                    // read viewModel.isExpired
                    viewModelIsExpired = viewModel.isExpired();
                    // read viewModel.title
                    viewModelTitle = viewModel.getTitle();
                    // read viewModel.pending
                    viewModelPending = viewModel.getPending();
                    // read viewModel.icon
                    viewModelIcon = viewModel.getIcon();
                    // read viewModel.issueDate
                    viewModelIssueDate = viewModel.getIssueDate();
                    // read viewModel.enabled
                    viewModelEnabled = viewModel.getEnabled();
                }
             // read String.format(mid_wl_credential_issued_on, viewModel.issueDate)
            stringFormatMboundView4AndroidStringMidWlCredentialIssuedOnViewModelIssueDate = java.lang.String.format(mboundView4.getResources().getString(R.string.mid_wl_credential_issued_on), viewModelIssueDate);
            // read !viewModel.enabled
            viewModelEnabledBooleanNot = !viewModelEnabled;
        }
        // Views are written only when a dirty bit was set. Example: enabled = true, pending =
        // false and isExpired = true give the status view true, mboundView6 false, mboundView7
        // false and mboundView3 true.
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.credentialImage, viewModelIcon);
            com.dramevik.mobileid.common.ui.binding.BindingAdaptersKt.booleanToVisibilityBindingAdapter(this.manageItemStatusView, viewModelEnabled);
            com.dramevik.mobileid.ui.view.DocumentStatusBindingAdaptersKt.setCredentialStatus(this.manageItemStatusView, viewModelDocumentStatus);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelTitle);
            com.dramevik.mobileid.common.ui.binding.BindingAdaptersKt.booleanToVisibilityBindingAdapter(this.mboundView3, viewModelIsExpired);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, stringFormatMboundView4AndroidStringMidWlCredentialIssuedOnViewModelIssueDate);
            // mboundView6 receives !enabled, so it and manageItemStatusView always get opposite
            // flags.
            com.dramevik.mobileid.common.ui.binding.BindingAdaptersKt.booleanToVisibilityBindingAdapter(this.mboundView6, viewModelEnabledBooleanNot);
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
