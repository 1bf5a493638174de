/*
 * Binds the variant of the last-update layout whose root is the date text view itself. The text
 * shows a string resource filled with the date from the view model's lastUpdated LiveData, and its
 * visibility follows that data's visibility flag. Unlike the other implementation it builds no
 * click listener. Setters and LiveData changes set bits in mDirtyFlags and request a rebind, and
 * executeBindings copies and clears them under the lock.
 */
package com.dortavan.eid.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dortavan.eid.R;

public class ViewLastUpdateDateBindingLandImpl extends ViewLastUpdateDateBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public ViewLastUpdateDateBindingLandImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // There is only one bound view: index 0 is the root text view, so the date view and the
        // root are the same object.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    public ViewLastUpdateDateBindingLandImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (com.google.android.material.textview.MaterialTextView) bindings[0]
            );
        this.tvDocumentLastUpdate.setTag(null);
        setRootTag(root);
        // Bit 0x4 makes the first pass draw the text and the visibility.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The assignment replaces earlier bits; 0x4 alone passes the only mask tested
                // later.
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
        // This uses the same id 27 as the other implementation, so both accept the view model
        // through setVariable in the same way.
        if (27 == variableId) {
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
            // Bit 0x2 forces the next pass to reread lastUpdated from the new model.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(27);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelLastUpdated((androidx.lifecycle.LiveData<com.dramevik.mobileid.ui.main.credentials.details.renderpage.LastUpdatedData>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelLastUpdated(androidx.lifecycle.LiveData<com.dramevik.mobileid.ui.main.credentials.details.renderpage.LastUpdatedData> ViewModelLastUpdated, int fieldId) {
        // Only fieldId 0 sets bit 0x1 and returns true, so a rebind follows; any other id changes
        // nothing.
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
        // The copy and the clear happen in one locked step, so bits set during the pass trigger
        // another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelLastUpdatedDate = null;
        com.dramevik.mobileid.ui.main.credentials.details.renderpage.DocumentViewModel viewModel = mViewModel;
        java.lang.String viewModelLastUpdatedGetDateViewModelLastUpdated1tvDocumentLastUpdateAndroidStringMidWlProfileDriversLicenseLastUpdate = null;
        boolean viewModelLastUpdatedVisibility = false;
        androidx.lifecycle.LiveData<com.dramevik.mobileid.ui.main.credentials.details.renderpage.LastUpdatedData> viewModelLastUpdated = null;
        com.dramevik.mobileid.ui.main.credentials.details.renderpage.LastUpdatedData viewModelLastUpdated1 = null;

        // All three bits lead to the same work, so any change rereads the LiveData, its value and
        // both of its fields.
        if ((dirtyFlags & 0x7L) != 0) {

                if (viewModel != null) {
                    // read ViewModel.lastUpdated
                    viewModelLastUpdated = viewModel.getLastUpdated();
                }
                // Slot 0 is moved to the current model's LiveData, or cleared when there is none.
                updateLiveDataRegistration(0, viewModelLastUpdated);

                if (viewModelLastUpdated != null) {
                    // read ViewModel.lastUpdated.getValue()
                    viewModelLastUpdated1 = viewModelLastUpdated.getValue();
                }

                // A null value leaves visibility false and the date null, and those still reach
                // the text view below.
                if (viewModelLastUpdated1 != null) {
                    // read ViewModel.lastUpdated.getValue().visibility
                    viewModelLastUpdatedVisibility = viewModelLastUpdated1.getVisibility();
                    // read ViewModel.lastUpdated.getValue().date
                    viewModelLastUpdatedDate = viewModelLastUpdated1.getDate();
                }

                viewModelLastUpdatedGetDateViewModelLastUpdated1tvDocumentLastUpdateAndroidStringMidWlProfileDriversLicenseLastUpdate = tvDocumentLastUpdate.getResources().getString(R.string.mid_wl_profile_drivers_license_last_update, viewModelLastUpdatedDate);
        }
        // This uses the same mask as above, so text and visibility are applied exactly when they
        // were just computed.
        if ((dirtyFlags & 0x7L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDocumentLastUpdate, viewModelLastUpdatedGetDateViewModelLastUpdated1tvDocumentLastUpdateAndroidStringMidWlProfileDriversLicenseLastUpdate);
            com.dramevik.mobileid.common.ui.binding.BindingAdaptersKt.booleanToVisibilityBindingAdapter(this.tvDocumentLastUpdate, viewModelLastUpdatedVisibility);
        }
    }
    // dirty flag: 0x1 ViewModel.lastUpdated, 0x2 ViewModel, 0x4 invalidate all
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
