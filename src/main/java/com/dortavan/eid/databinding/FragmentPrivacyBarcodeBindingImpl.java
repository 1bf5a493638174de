/*
 * Binds a privacy barcode screen's four views to a view model. Setting the view model or
 * invalidating marks bits in a dirty mask and requests a rebind; executeBindings later reads the
 * view model's viewState LiveData and pushes its loading flag to the views. The description and
 * image get the inverse of isLoading, while the progress bar gets isLoading itself. The mask is
 * read and changed only under a lock on this object, and LiveData changes return through
 * onFieldChange to set another bit.
 */
package com.dortavan.eid.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class FragmentPrivacyBarcodeBindingImpl extends FragmentPrivacyBarcodeBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // With no included layouts and no extra id map, mapBindings locates the four views only
        // through their binding tags.
        sIncludes = null;
        sViewsWithIds = null;
    }

    // Note: this is the internal representation of the bit flag for each field
    // to apply changes to the binding.
    public long mDirtyFlags = -1L;

    public FragmentPrivacyBarcodeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public FragmentPrivacyBarcodeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observed-field slot, index 0, which holds the viewState LiveData. The
        // array order is container 0, image 1, description 2, progress bar 3.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (ProgressBar) bindings[3]
            );
        // The tags are cleared once the views are mapped, and setRootTag then links the root view
        // to this binding.
        this.barcodeDescription.setTag(null);
        this.barcodeImageView.setTag(null);
        this.mainContainer.setTag(null);
        this.progressBar.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only the full-invalidation bit is set; it falls inside the 0x7 mask, so the next
                // pass rebinds every view.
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
        // Only variable id 25 is handled here; any other id returns false to report that this
        // binding has no such variable.
        if (25 == variableId) {
            setViewModel((com.dramevik.mobileid.ui.main.privacy.barcode.PrivacyBarcodeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.dramevik.mobileid.ui.main.privacy.barcode.PrivacyBarcodeViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // The new-view-model bit ensures the next pass re-reads viewState from the new
            // instance and moves the observer to it.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the only observed field; any other slot returns false, so no rebind
                // follows.
                return onChangeViewModelViewState((androidx.lifecycle.LiveData<com.dramevik.mobileid.ui.main.privacy.barcode.PrivacyBarcodeViewModel.ViewState>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelViewState(androidx.lifecycle.LiveData<com.dramevik.mobileid.ui.main.privacy.barcode.PrivacyBarcodeViewModel.ViewState> ViewModelViewState, int fieldId) {
        // Returning true tells the base class to schedule a rebind; other field ids are ignored.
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
            // Flags are copied and cleared under the lock, so changes arriving during this pass
            // set fresh bits and cause another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        com.dramevik.mobileid.ui.main.privacy.barcode.PrivacyBarcodeViewModel viewModel = mViewModel;
        androidx.lifecycle.LiveData<com.dramevik.mobileid.ui.main.privacy.barcode.PrivacyBarcodeViewModel.ViewState> viewModelViewState = null;
        com.dramevik.mobileid.ui.main.privacy.barcode.PrivacyBarcodeViewModel.ViewState viewModelViewStateValue = null;
        boolean viewModelViewStateIsLoading = false;
        boolean invertisLoading = false;

        // Every defined bit lies inside 0x7, so any dirty reason recomputes the loading state.
        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.viewState
                    viewModelViewState = viewModel.getViewState();
                }
                // A null LiveData, when there is no view model, drops the old observer from slot
                // 0; a non-null one is observed, so its updates reach onFieldChange.
                updateLiveDataRegistration(0, viewModelViewState);


                if (viewModelViewState != null) {
                    // read viewModel.viewState.getValue()
                    viewModelViewStateValue = viewModelViewState.getValue();
                }
                // A null view model, LiveData or value leaves isLoading false. For example, a null
                // value gives invertisLoading true, so description and image get true and the
                // progress bar gets false.
                if (viewModelViewStateValue != null) {
                    // read viewModel.viewState.isLoading
                    viewModelViewStateIsLoading = viewModelViewStateValue.isLoading();
                }


                // read !viewModel.viewState.isLoading
                invertisLoading = !viewModelViewStateIsLoading;
        }
        // This uses the same mask as the block above, so the views are updated exactly when their
        // values were recomputed.
        if ((dirtyFlags & 0x7L) != 0) {

            com.dramevik.mobileid.common.ui.binding.BindingAdaptersKt.booleanToVisibilityBindingAdapter(this.barcodeDescription, invertisLoading);
            com.dramevik.mobileid.common.ui.binding.BindingAdaptersKt.booleanToVisibilityBindingAdapter(this.barcodeImageView, invertisLoading);
            com.dramevik.mobileid.common.ui.binding.BindingAdaptersKt.booleanToVisibilityBindingAdapter(this.progressBar, viewModelViewStateIsLoading);
        }
    }
}
