/*
 * Binds a DocumentViewModel to a clickable LinearLayout that holds a last-update text.
 * executeBindings observes viewModel.lastUpdated, fills a string resource with its date and shows
 * or hides the text by its visibility flag. A click on the root calls showLastUpdatedInformation.
 * mDirtyFlags uses bit 0x1 for a LiveData change, 0x2 for a new view model and 0x4 for a full
 * refresh, all set under the object's lock and cleared together at the start of each pass.
 */
package com.dramevik.mobileid.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dramevik.mobileid.R;

public class ViewLastUpdateDateBindingImpl extends ViewLastUpdateDateBinding implements com.dramevik.mobileid.commonui.generated.callback.OnClickListener.Listener {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = null;
    @NonNull
    public final android.widget.LinearLayout mboundView0;
    /**
     * A single listener made in the constructor and reused for every rebind; clicks come back
     * through _internalCallbackOnClick with source id 1.
     */
    public final View.OnClickListener mCallback11;

    public ViewLastUpdateDateBindingImpl(DataBindingComponent bindingComponent, @NonNull final View root) {
        // mapBindings collects 2 views: index 0 is the root LinearLayout and index 1 is the text
        // view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    public ViewLastUpdateDateBindingImpl(DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        // One local field slot, slot 0, holds the lastUpdated LiveData registered in
        // executeBindings.
        super(bindingComponent, root, 1
            , (com.google.android.material.textview.MaterialTextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvDocumentLastUpdate.setTag(null);
        setRootTag(root);
        // listeners
        mCallback11 = new com.dramevik.mobileid.commonui.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only the full-refresh bit is set, which is also the one bit that installs the
                // click listener.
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
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0, the lastUpdated LiveData, is watched, so any other slot reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelLastUpdated((androidx.lifecycle.LiveData<com.dramevik.mobileid.ui.main.credentials.details.renderpage.LastUpdatedData>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelLastUpdated(androidx.lifecycle.LiveData<com.dramevik.mobileid.ui.main.credentials.details.renderpage.LastUpdatedData> ViewModelLastUpdated, int fieldId) {
        // A fieldId of 0 means the LiveData value itself changed. Bit 0x1 is set and true is
        // returned so the caller requests a rebind.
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
        com.dramevik.mobileid.ui.main.credentials.details.renderpage.DocumentViewModel viewModel = mViewModel;
        boolean viewModelLastUpdatedVisibility = false;
        com.dramevik.mobileid.ui.main.credentials.details.renderpage.LastUpdatedData viewModelLastUpdatedGetValueVal = null;
        java.lang.String viewModelLastUpdatedGetValueViewModelLastUpdated = null;
        java.lang.String tvDocumentLastUpdateAndroidStringMidWlProfileDriversLicenseLastUpdateCasVMViewModelLastUpdatedDate = null;
        androidx.lifecycle.LiveData<com.dramevik.mobileid.ui.main.credentials.details.renderpage.LastUpdatedData> viewModelLastUpdated = null;

        // Any of the three bits recomputes the text, because the date can change through a new
        // view model, a new LiveData value or a full refresh.
        if ((dirtyFlags & 0x7L) != 0) {


                if (viewModel != null) {
                    // read viewModel.lastUpdated
                    viewModelLastUpdated = viewModel.getLastUpdated();
                }
                // This runs even when the LiveData is null, so a replaced or cleared view model
                // stops the old LiveData from being observed.
                updateLiveDataRegistration(0, viewModelLastUpdated);


                if (viewModelLastUpdated != null) {
                    // read viewModel.lastUpdated.getValue()
                    viewModelLastUpdatedGetValueVal = viewModelLastUpdated.getValue();
                }


                // With no view model or no value, visibility stays false and the date stays null.
                // The string is still formatted, but the text view is then hidden.
                if (viewModelLastUpdatedGetValueVal != null) {
                    // read viewModel.lastUpdated.getValue().getVisibility()
                    viewModelLastUpdatedVisibility = viewModelLastUpdatedGetValueVal.getVisibility();
                    // read viewModel.lastUpdated.getValue().getDate()
                    viewModelLastUpdatedGetValueViewModelLastUpdated = viewModelLastUpdatedGetValueVal.getDate();
                }


                // read tvDocumentLastUpdate.getResources().getString(R.string.mid_wl_profile_drivers_license_last_update, viewModel.lastUpdated.getValue().getDate())
                tvDocumentLastUpdateAndroidStringMidWlProfileDriversLicenseLastUpdateCasVMViewModelLastUpdatedDate = tvDocumentLastUpdate.getResources().getString(R.string.mid_wl_profile_drivers_license_last_update, viewModelLastUpdatedGetValueViewModelLastUpdated);
        }
        // The listener is set only on a full refresh, since the same instance is reused.
        if ((dirtyFlags & 0x4L) != 0) {

            this.mboundView0.setOnClickListener(mCallback11);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDocumentLastUpdate, tvDocumentLastUpdateAndroidStringMidWlProfileDriversLicenseLastUpdateCasVMViewModelLastUpdatedDate);
            // Text is set before visibility, and both always come from the same LastUpdatedData
            // value.
            com.dramevik.mobileid.common.ui.binding.BindingAdaptersKt.booleanToVisibilityBindingAdapter(this.tvDocumentLastUpdate, viewModelLastUpdatedVisibility);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // mViewModel is read when the click happens, so the click uses the view model current at
        // that moment.
        com.dramevik.mobileid.ui.main.credentials.details.renderpage.DocumentViewModel viewModel = mViewModel;
        // A click while no view model is set does nothing.
        if (viewModel != null) {
            viewModel.showLastUpdatedInformation();
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
