/*
 * Binds one row of the credential selection list to a CredentialViewModel and turns a tap on the
 * row into a navigate call on that model. The constructor captures the views from the mapBindings
 * array, builds a click callback tied to this binding with source id 1, and marks everything
 * dirty. setViewModel stores the model and requests a rebind. executeBindings then reads the model
 * once and writes the icon, texts, visibility flags, status, and the row's click listener and
 * clickable state. The dirty bits in mDirtyFlags, guarded by a lock on the binding, tie these
 * steps together.
 */
package com.dortavan.eid.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dortavan.eid.R;

public class CredentialsSelectItemBindingImpl extends CredentialsSelectItemBinding   implements com.dortavan.eid.generated.callback.OnClickListener.Listener {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Id-only views take slots 10 to 13 of the bindings array, after the bound views in slots
        // 0 to 9.
        sViewsWithIds.put(R.id.credentialTitle, 10);
        sViewsWithIds.put(R.id.credentialSubtitle, 11);
        sViewsWithIds.put(R.id.forwardIcon, 12);
        sViewsWithIds.put(R.id.divider, 13);
    }
    // views
    @NonNull
    public final FrameLayout mboundView0;
    @NonNull
    public final ConstraintLayout mboundView1;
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
    public final android.view.View.OnClickListener mCallback61;

    public CredentialsSelectItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 slots: ten bound views plus the four id-only ones.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    public CredentialsSelectItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[10]
            , (android.view.View) bindings[13]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[12]
            , (com.dramevik.mobileid.ui.view.DocumentStatusView) bindings[6]
            );
        // Each captured view has its tag reset to null once it is stored.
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
        setRootTag(root);
        // listeners
        mCallback61 = new com.dortavan.eid.generated.callback.OnClickListener(this, 1);
        // The initial all-ones flags from the field initializer are narrowed to 0x2 here.
        // mCallback61 is already assigned, so the first bind has a listener to attach.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // This replaces any bits, including 0x1. executeBindings reacts to either bit alike,
            // so nothing is lost.
            mDirtyFlags = 0x2L;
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
        // 27 is the viewModel variable id. Any other id returns false without a change.
        if (27 == variableId) {
            setViewModel((com.dramevik.mobileid.ui.main.credentials.selectcredentials.CredentialViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.dramevik.mobileid.ui.main.credentials.selectcredentials.CredentialViewModel ViewModel) {
        // The field is set before the dirty bit, so the next pass reads this model. Null is
        // accepted.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(27);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The switch is empty because no observable fields exist, so nothing here triggers a
        // rebind.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and cleared under the lock. A setViewModel during this pass sets a new
        // bit and schedules a fresh pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelIssueDate = null;
        java.lang.String stringFormatMboundView5AndroidStringMidWlCredentialIssuedOnViewModelIssueDate = null;
        boolean viewModelIsExpired = false;
        com.dramevik.mobileid.ui.main.credentials.selectcredentials.CredentialViewModel viewModel = mViewModel;
        java.lang.String viewModelTitle = null;
        boolean viewModelEnabled = false;
        com.dortavan.eid.enums.DocumentStatus viewModelDocumentStatus = null;
        boolean viewModelEnabledBooleanNot = false;
        android.graphics.drawable.Drawable viewModelIcon = null;
        boolean viewModelPending = false;

        // Either bit triggers a full reread. With a null viewModel every value stays at its
        // default, so enabled is false and its negation below is true.
        if ((dirtyFlags & 0x3L) != 0) {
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
            stringFormatMboundView5AndroidStringMidWlCredentialIssuedOnViewModelIssueDate = java.lang.String.format(mboundView5.getResources().getString(R.string.mid_wl_credential_issued_on), viewModelIssueDate);
            // read !viewModel.enabled
            if(!viewModelEnabled) {
                // This is the same as !viewModelEnabled: true when the model is absent or
                // disabled.
                viewModelEnabledBooleanNot = true;
            } else {
                viewModelEnabledBooleanNot = false;
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.credentialImage, viewModelIcon);
            // ViewBindingAdapter.setOnClick installs mCallback61 as the listener, then sets
            // clickable to enabled. A disabled row therefore keeps the listener but is marked not
            // clickable.
            androidx.databinding.adapters.ViewBindingAdapter.setOnClick(this.mboundView1, mCallback61, viewModelEnabled);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewModelTitle);
            com.dramevik.mobileid.common.ui.binding.BindingAdaptersKt.booleanToVisibilityBindingAdapter(this.mboundView4, viewModelIsExpired);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, stringFormatMboundView5AndroidStringMidWlCredentialIssuedOnViewModelIssueDate);
            // mboundView7 and mboundView9 both get !enabled, while selectItemStatusView gets
            // enabled. Example: enabled = false and pending = true give mboundView7, mboundView8
            // and mboundView9 true and the status view false.
            com.dramevik.mobileid.common.ui.binding.BindingAdaptersKt.booleanToVisibilityBindingAdapter(this.mboundView7, viewModelEnabledBooleanNot);
            com.dramevik.mobileid.common.ui.binding.BindingAdaptersKt.booleanToVisibilityBindingAdapter(this.mboundView8, viewModelPending);
            com.dramevik.mobileid.common.ui.binding.BindingAdaptersKt.booleanToVisibilityBindingAdapter(this.mboundView9, viewModelEnabledBooleanNot);
            com.dramevik.mobileid.common.ui.binding.BindingAdaptersKt.booleanToVisibilityBindingAdapter(this.selectItemStatusView, viewModelEnabled);
            com.dramevik.mobileid.ui.view.DocumentStatusBindingAdaptersKt.setCredentialStatus(this.selectItemStatusView, viewModelDocumentStatus);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        boolean viewModelJavaLangObjectNull = false;
        com.dramevik.mobileid.ui.main.credentials.selectcredentials.CredentialViewModel viewModel = mViewModel;

        // A tap after the model has been cleared does nothing, since navigate runs only on a
        // non-null model.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {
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
