/*
 * Binds the last-update layout whose root is a clickable linear layout. The date text view shows a
 * string resource filled with the date from the view model's lastUpdated LiveData, and its
 * visibility follows that data's visibility flag. A click on the root calls the model's
 * showLastUpdatedInformation. Changes set bits in mDirtyFlags and request a rebind, and
 * executeBindings copies and clears them under the lock. The click listener is built once and
 * attached only on a full invalidation.
 */
package com.dortavan.eid.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dortavan.eid.R;

public class ViewLastUpdateDateBindingImpl extends ViewLastUpdateDateBinding implements com.dortavan.eid.generated.callback.OnClickListener.Listener {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;
    // listeners
    @Nullable
    public final android.view.View.OnClickListener mCallback12;

    public ViewLastUpdateDateBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Two bound views are collected: index 0 is the root linear layout and index 1 is the date
        // text view passed to the base constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    public ViewLastUpdateDateBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed-field slot, slot 0, is reserved for the lastUpdated LiveData.
        super(bindingComponent, root, 1
            , (com.google.android.material.textview.MaterialTextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvDocumentLastUpdate.setTag(null);
        setRootTag(root);
        // listeners
        mCallback12 = new com.dortavan.eid.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Only variable id 27 is accepted; any other id returns false and changes nothing.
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
            // Bit 0x2 makes the next pass reread lastUpdated from the new model.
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
        // The copy and the clear happen in one locked step, so changes made during the pass set
        // new bits for a later pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dramevik.mobileid.ui.main.credentials.details.renderpage.DocumentViewModel viewModel = mViewModel;
        java.lang.String viewModelLastUpdatedDate = null;
        java.lang.String viewModelLastUpdatedGetDateViewModelLastUpdated1tvDocumentLastUpdateAndroidStringMidWlProfileDriversLicenseLastUpdate = null;
        androidx.lifecycle.LiveData<com.dramevik.mobileid.ui.main.credentials.details.renderpage.LastUpdatedData> viewModelLastUpdated = null;
        boolean viewModelLastUpdatedVisibility = false;
        com.dramevik.mobileid.ui.main.credentials.details.renderpage.LastUpdatedData viewModelLastUpdated1 = null;

        // Text and visibility depend on the model, its LiveData and that LiveData's value, so any
        // of the three bits rereads all of them.
        if ((dirtyFlags & 0x7L) != 0) {

                if (viewModel != null) {
                    // read ViewModel.lastUpdated
                    viewModelLastUpdated = viewModel.getLastUpdated();
                }
                // Slot 0 is registered here even when the LiveData is null, which keeps the
                // observed LiveData in step with the current model.
                updateLiveDataRegistration(0, viewModelLastUpdated);

                if (viewModelLastUpdated != null) {
                    // read ViewModel.lastUpdated.getValue()
                    viewModelLastUpdated1 = viewModelLastUpdated.getValue();
                }

                // With no model, no LiveData or no value, visibility stays false and the date
                // stays null.
                if (viewModelLastUpdated1 != null) {
                    // read ViewModel.lastUpdated.getValue().visibility
                    viewModelLastUpdatedVisibility = viewModelLastUpdated1.getVisibility();
                    // read ViewModel.lastUpdated.getValue().date
                    viewModelLastUpdatedDate = viewModelLastUpdated1.getDate();
                }

                // The date is inserted into a string resource through the text view's resources,
                // and the string is rebuilt on each such pass, even when the date is null.
                viewModelLastUpdatedGetDateViewModelLastUpdated1tvDocumentLastUpdateAndroidStringMidWlProfileDriversLicenseLastUpdate = tvDocumentLastUpdate.getResources().getString(R.string.mid_wl_profile_drivers_license_last_update, viewModelLastUpdatedDate);
        }
        // Only a full invalidation attaches the click listener, since the listener never changes.
        if ((dirtyFlags & 0x4L) != 0) {

            this.mboundView0.setOnClickListener(mCallback12);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDocumentLastUpdate, viewModelLastUpdatedGetDateViewModelLastUpdated1tvDocumentLastUpdateAndroidStringMidWlProfileDriversLicenseLastUpdate);
            com.dramevik.mobileid.common.ui.binding.BindingAdaptersKt.booleanToVisibilityBindingAdapter(this.tvDocumentLastUpdate, viewModelLastUpdatedVisibility);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // ViewModel
        com.dramevik.mobileid.ui.main.credentials.details.renderpage.DocumentViewModel viewModel = mViewModel;
        // ViewModel != null
        boolean viewModelJavaLangObjectNull = false;

        // The model is read at click time, and with no model set the click does nothing. sourceId
        // is not checked because only one listener is built.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {

            viewModel.showLastUpdatedInformation();
        }
    }
    // dirty flag: 0x1 ViewModel.lastUpdated, 0x2 ViewModel, 0x4 invalidate all
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
