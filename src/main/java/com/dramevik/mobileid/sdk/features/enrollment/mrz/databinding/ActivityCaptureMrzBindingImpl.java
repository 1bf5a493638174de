/*
 * Keeps the overlay title and image of the capture screen in step with the view model's
 * scanningOverlay StateFlow. Setting the model, or a new value arriving on the flow through
 * onFieldChange, only sets a bit in mDirtyFlags and asks for a rebind. executeBindings later takes
 * and clears those bits under the lock. It then re-subscribes slot 0 to the current flow and
 * pushes the title and image to the views.
 */
package com.dramevik.mobileid.sdk.features.enrollment.mrz.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBindingKtx;

import com.dramevik.mobileid.sdk.features.enrollment.mrz.BR;
import com.dramevik.mobileid.sdk.features.enrollment.mrz.R;
import com.dramevik.mobileid.sdk.features.enrollment.mrz.internal.capture.model.CaptureMrzOverlayViewState;

import kotlinx.coroutines.flow.StateFlow;

public class ActivityCaptureMrzBindingImpl extends ActivityCaptureMrzBinding  {

    /**
     * Maps the surface view's id to slot 3 of the bindings array. executeBindings never writes to
     * this view, so it is found by id rather than by a binding tag.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.morphoSurfaceView, 3);
    }

    public ActivityCaptureMrzBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a four-slot array: slot 0 is the root ConstraintLayout, 1 the title, 2
        // the overlay image, and 3 the surface view found through sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }
    public ActivityCaptureMrzBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (morpho.urt.msc.mscengine.MorphoSurfaceView) bindings[3]
            , (com.google.android.material.textview.MaterialTextView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            );
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Clears the lookup tags that mapBindings relied on, now that the views are held in
        // fields.
        this.scannerOverlayTitle.setTag(null);
        this.scannerOverlayView.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial flags with 0x4 and schedules the first binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the bit not tied to any variable. Any nonzero value passes the 0x7 test
                // in executeBindings, so every bound view is refreshed.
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.dramevik.mobileid.sdk.features.enrollment.mrz.internal.capture.CaptureMrzViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.dramevik.mobileid.sdk.features.enrollment.mrz.internal.capture.CaptureMrzViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 marks the model itself as changed.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelScanningOverlay((kotlinx.coroutines.flow.StateFlow<com.dramevik.mobileid.sdk.features.enrollment.mrz.internal.capture.model.CaptureMrzOverlayViewState>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelScanningOverlay(kotlinx.coroutines.flow.StateFlow<com.dramevik.mobileid.sdk.features.enrollment.mrz.internal.capture.model.CaptureMrzOverlayViewState> ViewModelScanningOverlay, int fieldId) {
        // Only a whole-object notification sets bit 0x1 and returns true. Any other field id is
        // ignored and returns false.
        if (fieldId == BR._all) {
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
            // Takes a snapshot and clears the flags under the lock. A change that arrives during
            // the pass then sets fresh bits and triggers a later pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelScanningOverlayValueTitle = null;
        CaptureMrzOverlayViewState viewModelScanningOverlayValue = null;
        com.dramevik.mobileid.sdk.features.enrollment.mrz.internal.capture.CaptureMrzViewModel viewModel = mViewModel;
        StateFlow<CaptureMrzOverlayViewState> viewModelScanningOverlay = null;
        android.graphics.drawable.Drawable viewModelScanningOverlayValueImage = null;

        // Example: after setViewModel the snapshot is 0x2, and 0x2 & 0x7 is 2, so the flow, its
        // value, the title and the image are all read again.
        if ((dirtyFlags & 0x7L) != 0) {

                    // read viewModel.scanningOverlay
                    viewModelScanningOverlay = ((viewModel != null) ? viewModel.getScanningOverlay() : null);
                    // Moves the observer in slot 0 to the current flow. A new model's flow is then
                    // watched, and a replaced flow no longer is.
                    ViewDataBindingKtx.updateStateFlowRegistration(this, 0, viewModelScanningOverlay);


                if (viewModelScanningOverlay != null) {
                    // read viewModel.scanningOverlay.value
                    viewModelScanningOverlayValue = viewModelScanningOverlay.getValue();
                }


                // If the model, the flow or the value is null, title and image stay null, and the
                // views are set to no text and no drawable.
                if (viewModelScanningOverlayValue != null) {
                    // read viewModel.scanningOverlay.value.title
                    viewModelScanningOverlayValueTitle = viewModelScanningOverlayValue.getTitle();
                    // read viewModel.scanningOverlay.value.image
                    viewModelScanningOverlayValueImage = viewModelScanningOverlayValue.getImage();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.scannerOverlayTitle, viewModelScanningOverlayValueTitle);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.scannerOverlayView, viewModelScanningOverlayValueImage);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;

    /* flag mapping
        flag 0 (0x1L): viewModel.scanningOverlay
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
