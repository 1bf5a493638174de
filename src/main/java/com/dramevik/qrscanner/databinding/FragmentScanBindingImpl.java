/*
 * Keeps the scan screen's views in step with a ScannerViewModel through a bitmask of dirty flags.
 * Setting the model, or a change in one of the five LiveData fields it exposes, sets a bit and
 * requests a rebind. executeBindings then takes and clears the mask under the object's lock,
 * re-reads only the affected LiveData and re-registers observers on them. It then pushes the
 * values to the loader, the indicator and the tooltip views. Bits 0 to 4 match LiveData slots 0 to
 * 4, bit 5 is the model and bit 6 is invalidateAll, so a new model or a full invalidation
 * refreshes every view.
 */
package com.dramevik.qrscanner.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dramevik.qrscanner.BR;
import com.dramevik.qrscanner.R;

public class FragmentScanBindingImpl extends FragmentScanBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps the ids of views with no binding expression to their slots in the bindings array.
        // The guideline, barcode view and placeholder take slots 4 to 6, while slots 0 to 3 hold
        // the root and the views that carry expressions.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.guidelineTooltip, 4);
        sViewsWithIds.put(R.id.barcodeView, 5);
        sViewsWithIds.put(R.id.placeholderImageView, 6);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    public final com.dramevik.mobileid.ui.LoaderView mboundView3;

    public FragmentScanBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 is the size of the bindings array, one slot for each mapped view from index 0 to 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public FragmentScanBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 is the number of locally observed fields, matching LiveData slots 0 to 4 used by
        // onFieldChange and updateLiveDataRegistration.
        super(bindingComponent, root, 5
            , (com.journeyapps.barcodescanner.BarcodeView) bindings[5]
            , (androidx.constraintlayout.widget.Guideline) bindings[4]
            , (android.widget.ImageView) bindings[6]
            , (com.dramevik.mobileid.qrscanner.indicator.QRCodeScanIndicatorView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag that mapBindings used to locate each bound view once the view has been
        // captured in its field.
        this.mboundView0.setTag(null);
        this.mboundView3 = (com.dramevik.mobileid.ui.LoaderView) bindings[3];
        this.mboundView3.setTag(null);
        this.scanIndicatorView.setTag(null);
        this.tooltipTextView.setTag(null);
        setRootTag(root);
        // Replaces the initial all-ones mask with bit 6 alone so that the first executeBindings
        // fills every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment is enough here because every mask tested in executeBindings
                // contains 0x40, so bit 6 alone forces every read and every view update.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports true while any bit is set, including the all-ones starting value before the
            // constructor calls invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.viewModel is recognised. Any other id returns false so the caller knows this
        // layout has no such variable.
        if (BR.viewModel == variableId) {
            setViewModel((com.dramevik.mobileid.qrscanner.viewmodel.ScannerViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.dramevik.mobileid.qrscanner.viewmodel.ScannerViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 5 (0x20) is part of every mask in executeBindings, so a new model, even null,
            // re-reads all five LiveData fields and moves their observers.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number passed to updateLiveDataRegistration, so slot 2 is
        // always loadingVisible, and so on. Each handler casts to the type registered in that
        // slot. A true return means a rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelTooltipViewValue((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelTooltipViewIsVisible((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelLoadingVisible((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeViewModelIndicatorState((androidx.lifecycle.LiveData<com.dramevik.mobileid.qrscanner.indicator.ScanIndicatorView.State>) object, fieldId);
            case 4 :
                return onChangeViewModelIndicatorVisible((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelTooltipViewValue(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelTooltipViewValue, int fieldId) {
        // Only the whole-object notification id BR._all sets bit 0. Any other fieldId leaves the
        // flags unchanged and returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTooltipViewIsVisible(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelTooltipViewIsVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 1 selects the tooltip visibility read and the tooltip visibility update.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLoadingVisible(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelLoadingVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 2 selects the loadingVisible read and the loader view update.
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIndicatorState(androidx.lifecycle.LiveData<com.dramevik.mobileid.qrscanner.indicator.ScanIndicatorView.State> ViewModelIndicatorState, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 3 selects the indicator state read and the setState call.
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIndicatorVisible(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelIndicatorVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 4 selects the indicatorVisible read and the indicator visibility update.
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The mask is copied and zeroed under the lock, so a change during the rest of this
            // pass sets fresh bits for a later pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelTooltipViewValue = null;
        com.dramevik.mobileid.qrscanner.viewmodel.ScannerViewModel viewModel = mViewModel;
        boolean viewModelTooltipViewIsVisibleGetValue = false;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelLoadingVisible = null;
        boolean viewModelLoadingVisibleGetValue = false;
        androidx.lifecycle.LiveData<com.dramevik.mobileid.qrscanner.indicator.ScanIndicatorView.State> viewModelIndicatorState = null;
        com.dramevik.mobileid.qrscanner.indicator.ScanIndicatorView.State viewModelIndicatorStateGetValue = null;
        com.dramevik.mobileid.qrscanner.viewmodel.ScannerViewModel.TooltipView<java.lang.String> viewModelTooltipView = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIndicatorVisible = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelTooltipViewValue1 = null;
        boolean viewModelIndicatorVisibleGetValue = false;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelTooltipViewIsVisible = null;

        // 0x7f covers all seven bits. With none set, no LiveData is read and every view update
        // below is skipped.
        if ((dirtyFlags & 0x7fL) != 0) {


            // 0x63 is bits 0, 1, 5 and 6, so tooltipView is fetched only when a tooltip field, the
            // model or everything has changed.
            if ((dirtyFlags & 0x63L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.tooltipView
                        viewModelTooltipView = viewModel.getTooltipView();
                    }

                // Example: a change in the tooltip text sets only 0x1. 0x1 & 0x61 is non-zero and
                // 0x1 & 0x62 is zero, so only the text is re-read and re-set.
                if ((dirtyFlags & 0x61L) != 0) {

                        if (viewModelTooltipView != null) {
                            // read viewModel.tooltipView.value
                            viewModelTooltipViewValue1 = viewModelTooltipView.getValue();
                        }
                    // Registering null when there is no model or no tooltipView removes the
                    // observer from whatever LiveData slot 0 held before.
                    updateLiveDataRegistration(0, viewModelTooltipViewValue1);


                    if (viewModelTooltipViewValue1 != null) {
                        // read viewModel.tooltipView.value.getValue()
                        viewModelTooltipViewValue = viewModelTooltipViewValue1.getValue();
                    }
                }
                if ((dirtyFlags & 0x62L) != 0) {

                        if (viewModelTooltipView != null) {
                            // read viewModel.tooltipView.isVisible
                            viewModelTooltipViewIsVisible = viewModelTooltipView.isVisible();
                        }
                    updateLiveDataRegistration(1, viewModelTooltipViewIsVisible);


                    if (viewModelTooltipViewIsVisible != null) {
                        // read viewModel.tooltipView.isVisible.getValue()
                        viewModelTooltipViewIsVisibleGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelTooltipViewIsVisible.getValue());
                    }
                }
            }
            if ((dirtyFlags & 0x64L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.loadingVisible
                        viewModelLoadingVisible = viewModel.getLoadingVisible();
                    }
                // Slot 2 is re-registered here for the same reason as slot 0, so the loader
                // follows the current model's LiveData only.
                updateLiveDataRegistration(2, viewModelLoadingVisible);


                if (viewModelLoadingVisible != null) {
                    // read viewModel.loadingVisible.getValue()
                    viewModelLoadingVisibleGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelLoadingVisible.getValue());
                }
            }
            if ((dirtyFlags & 0x68L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.indicatorState
                        viewModelIndicatorState = viewModel.getIndicatorState();
                    }
                updateLiveDataRegistration(3, viewModelIndicatorState);


                if (viewModelIndicatorState != null) {
                    // read viewModel.indicatorState.getValue()
                    viewModelIndicatorStateGetValue = viewModelIndicatorState.getValue();
                }
            }
            if ((dirtyFlags & 0x70L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.indicatorVisible
                        viewModelIndicatorVisible = viewModel.getIndicatorVisible();
                    }
                updateLiveDataRegistration(4, viewModelIndicatorVisible);


                if (viewModelIndicatorVisible != null) {
                    // read viewModel.indicatorVisible.getValue()
                    viewModelIndicatorVisibleGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIndicatorVisible.getValue());
                }
            }
        }
        // The updates reuse the same masks as the reads above, so a view is changed only when its
        // value was recomputed in this pass.
        if ((dirtyFlags & 0x64L) != 0) {

            com.dramevik.mobileid.common.ui.binding.BindingAdaptersKt.booleanToVisibilityBindingAdapter(this.mboundView3, viewModelLoadingVisibleGetValue);
        }
        if ((dirtyFlags & 0x70L) != 0) {

            // scanIndicatorView has two independent updates: visibility driven by bit 4 and state
            // driven by bit 3, and either can run without the other.
            com.dramevik.mobileid.common.ui.binding.BindingAdaptersKt.booleanToVisibilityBindingAdapter(this.scanIndicatorView, viewModelIndicatorVisibleGetValue);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            com.dramevik.mobileid.qrscanner.indicator.QrCodeBindingAdapterKt.setState(this.scanIndicatorView, viewModelIndicatorStateGetValue);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            // The text is null when the model, the tooltipView or its value is missing.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tooltipTextView, viewModelTooltipViewValue);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            com.dramevik.mobileid.common.ui.binding.BindingAdaptersKt.booleanToVisibilityBindingAdapter(this.tooltipTextView, viewModelTooltipViewIsVisibleGetValue);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.tooltipView.value
        flag 1 (0x2L): viewModel.tooltipView.isVisible
        flag 2 (0x4L): viewModel.loadingVisible
        flag 3 (0x8L): viewModel.indicatorState
        flag 4 (0x10L): viewModel.indicatorVisible
        flag 5 (0x20L): viewModel
        flag 6 (0x40L): invalidateAll
    flag mapping end*/
}
