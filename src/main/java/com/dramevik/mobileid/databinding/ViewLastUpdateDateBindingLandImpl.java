/*
 * Binds a DocumentViewModel to a layout whose only view, the last-update MaterialTextView, is also
 * its root. The text and visibility steps match ViewLastUpdateDateBindingImpl, but no click
 * listener is attached. setViewModel and LiveData changes set bits 0x2 and 0x1 in mDirtyFlags,
 * invalidateAll sets 0x4, and executeBindings clears them all and rebuilds the text.
 */
package com.dramevik.mobileid.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dramevik.mobileid.R;

public class ViewLastUpdateDateBindingLandImpl extends ViewLastUpdateDateBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = null;

    public ViewLastUpdateDateBindingLandImpl(DataBindingComponent bindingComponent, @NonNull final View root) {
        // mapBindings collects 1 view, the root, which is the text view itself.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    public ViewLastUpdateDateBindingLandImpl(DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        // bindings[0] is the root, passed to the superclass as tvDocumentLastUpdate. One local
        // field slot is reserved for the lastUpdated LiveData.
        super(bindingComponent, root, 1
            , (com.google.android.material.textview.MaterialTextView) bindings[0]
            );
        this.tvDocumentLastUpdate.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-refresh bit. This layout has no listener, so the bit matters
                // only through the 0x7 mask.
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
        // Only variable id 16 is accepted, cast to DocumentViewModel; any other id returns false.
        if (16 == variableId) {
            setViewModel((com.dramevik.mobileid.ui.main.credentials.details.renderpage.DocumentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.dramevik.mobileid.ui.main.credentials.details.renderpage.DocumentViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Listeners of this binding hear of the new view model before the rebind is requested.
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the lastUpdated LiveData; every other slot reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelLastUpdated((androidx.lifecycle.LiveData<com.dramevik.mobileid.ui.main.credentials.details.renderpage.LastUpdatedData>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelLastUpdated(androidx.lifecycle.LiveData<com.dramevik.mobileid.ui.main.credentials.details.renderpage.LastUpdatedData> ViewModelLastUpdated, int fieldId) {
        // A fieldId of 0 is a new LiveData value. It sets bit 0x1 and returns true so a rebind
        // follows.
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
        // Copying and zeroing under the lock keeps changes that arrive mid-pass for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dramevik.mobileid.ui.main.credentials.details.renderpage.DocumentViewModel viewModel = mViewModel;
        boolean viewModelLastUpdatedVisibility = false;
        com.dramevik.mobileid.ui.main.credentials.details.renderpage.LastUpdatedData viewModelLastUpdatedGetValueVal = null;
        java.lang.String viewModelLastUpdatedGetValueViewModelLastUpdated = null;
        java.lang.String tvDocumentLastUpdateAndroidStringMidWlProfileDriversLicenseLastUpdateCasVMViewModelLastUpdatedDate = null;
        androidx.lifecycle.LiveData<com.dramevik.mobileid.ui.main.credentials.details.renderpage.LastUpdatedData> viewModelLastUpdated = null;

        // Any dirty bit recomputes the text.
        if ((dirtyFlags & 0x7L) != 0) {


                if (viewModel != null) {
                    // read viewModel.lastUpdated
                    viewModelLastUpdated = viewModel.getLastUpdated();
                }
                // Re-registering on every pass, even with null, moves the observer from the old
                // LiveData to the current one.
                updateLiveDataRegistration(0, viewModelLastUpdated);


                if (viewModelLastUpdated != null) {
                    // read viewModel.lastUpdated.getValue()
                    viewModelLastUpdatedGetValueVal = viewModelLastUpdated.getValue();
                }


                // A missing value leaves visibility false, so the formatted text is hidden.
                if (viewModelLastUpdatedGetValueVal != null) {
                    // read viewModel.lastUpdated.getValue().getVisibility()
                    viewModelLastUpdatedVisibility = viewModelLastUpdatedGetValueVal.getVisibility();
                    // read viewModel.lastUpdated.getValue().getDate()
                    viewModelLastUpdatedGetValueViewModelLastUpdated = viewModelLastUpdatedGetValueVal.getDate();
                }


                // read tvDocumentLastUpdate.getResources().getString(R.string.mid_wl_profile_drivers_license_last_update, viewModel.lastUpdated.getValue().getDate())
                tvDocumentLastUpdateAndroidStringMidWlProfileDriversLicenseLastUpdateCasVMViewModelLastUpdatedDate = tvDocumentLastUpdate.getResources().getString(R.string.mid_wl_profile_drivers_license_last_update, viewModelLastUpdatedGetValueViewModelLastUpdated);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDocumentLastUpdate, tvDocumentLastUpdateAndroidStringMidWlProfileDriversLicenseLastUpdateCasVMViewModelLastUpdatedDate);
            com.dramevik.mobileid.common.ui.binding.BindingAdaptersKt.booleanToVisibilityBindingAdapter(this.tvDocumentLastUpdate, viewModelLastUpdatedVisibility);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
