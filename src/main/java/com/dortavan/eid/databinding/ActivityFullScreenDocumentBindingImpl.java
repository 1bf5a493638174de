/*
 * Binds the portrait full-screen document layout to a loader controller and a document view model.
 * The constructor maps the view tree into an 11-slot array, hands the typed views to the base
 * class and ends in invalidateAll. Setters, LiveData changes and the included last-update binding
 * each OR a bit into mDirtyFlags and request a rebind. executeBindings then takes and clears those
 * bits and refreshes only the views whose masks match. Clicks on the back and certify buttons
 * return through _internalCallbackOnClick and reach the view model only when one is set.
 */
package com.dortavan.eid.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityFullScreenDocumentBindingImpl extends ActivityFullScreenDocumentBinding implements com.dortavan.eid.generated.callback.OnClickListener.Listener {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot count 11 covers indexes 0 to 10 of the bindings array. The include inside the view
        // at index 1 puts the last-update layout's binding into slot 6.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(1, 
            new String[] {"view_last_update_date"},
            new int[] {6},
            new int[] {com.dortavan.eid.R.layout.view_last_update_date});
        // Views with ids but no binding expressions still need slots, so mapBindings stores the
        // title, pager, tab indicator and seal at 7 to 10.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.dortavan.eid.R.id.title, 7);
        sViewsWithIds.put(com.dortavan.eid.R.id.viewPagerDocuments, 8);
        sViewsWithIds.put(com.dortavan.eid.R.id.tabIndicator, 9);
        sViewsWithIds.put(com.dortavan.eid.R.id.v_seal, 10);
    }
    // views
    @NonNull
    public final android.widget.FrameLayout mboundView0;
    @Nullable
    public final android.view.View.OnClickListener mCallback10;
    @Nullable
    public final android.view.View.OnClickListener mCallback11;

    public ActivityFullScreenDocumentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and fills the array that the next constructor
        // unpacks by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    public ActivityFullScreenDocumentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observable local fields, slots 0 to 2 in onFieldChange. The null
        // argument leaves that base field empty for this layout.
        super(bindingComponent, root, 3
            , (android.widget.ImageView) bindings[2]
            , (com.google.android.material.button.MaterialButton) bindings[4]
            , (com.dramevik.mobileid.ui.LoaderView) bindings[5]
            , (com.dortavan.eid.databinding.ViewLastUpdateDateBinding) bindings[6]
            , null
            , (com.google.android.material.tabs.TabLayout) bindings[9]
            , (com.google.android.material.textview.MaterialTextView) bindings[7]
            , (com.dramevik.mobileid.ui.view.DriverLicenseStatusView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (com.dramevik.mobileid.miduiextension.SealAnimationView) bindings[10]
            , (androidx.viewpager2.widget.ViewPager2) bindings[8]
            );
        // Clearing each tag removes the marker mapBindings used to find that view.
        this.backButton.setTag(null);
        this.certifyButton.setTag(null);
        this.documentDetailsLoader.setTag(null);
        // Links the included binding to this one so its rebinds are driven from here.
        setContainedBinding(this.lastUpdatedDate);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvStatus.setTag(null);
        this.vDocument.setTag(null);
        setRootTag(root);
        // listeners
        mCallback10 = new com.dortavan.eid.generated.callback.OnClickListener(this, 1);
        mCallback11 = new com.dortavan.eid.generated.callback.OnClickListener(this, 2);
        // Sets the full-refresh bit so the first executeBindings fills every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs. 0x20 is in every mask executeBindings tests (0x2c,
                // 0x31, 0x20 and 0x30), so every block runs on the next pass. The included binding
                // is invalidated as well.
                mDirtyFlags = 0x20L;
        }
        lastUpdatedDate.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending work in either this binding or the included one counts.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (lastUpdatedDate.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 18 and 27 are the variable ids this binding accepts; any other id is refused with false.
        if (18 == variableId) {
            setLoaderController((com.dramevik.mobileid.ui.main.credentials.details.render.FullScreenDocumentLoaderController) variable);
        }
        else if (27 == variableId) {
            setViewModel((com.dramevik.mobileid.ui.main.credentials.details.renderpage.DocumentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLoaderController(@Nullable com.dramevik.mobileid.ui.main.credentials.details.render.FullScreenDocumentLoaderController LoaderController) {
        // Bit 0x8 falls in mask 0x2c, so the next pass re-reads the controller's visibility
        // LiveData and re-registers its observer.
        this.mLoaderController = LoaderController;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.dramevik.mobileid.ui.main.credentials.details.renderpage.DocumentViewModel ViewModel) {
        // Bit 0x10 falls in masks 0x31 and 0x30, so the status LiveData is re-read and the include
        // is given the new view model.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(27);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The include needs the same owner, or its own LiveData would not be observed.
        super.setLifecycleOwner(lifecycleOwner);
        this.lastUpdatedDate.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration or the include. Returning
        // true asks for a rebind, and false ignores the change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelDrivingLicenseStatus((androidx.lifecycle.LiveData<com.dortavan.eid.enums.DocumentStatus>) object, fieldId);
            case 1 :
                return onChangeLastUpdatedDate((com.dortavan.eid.databinding.ViewLastUpdateDateBinding) object, fieldId);
            case 2 :
                return onChangeLoaderControllerVisibility((androidx.lifecycle.MediatorLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelDrivingLicenseStatus(androidx.lifecycle.LiveData<com.dortavan.eid.enums.DocumentStatus> ViewModelDrivingLicenseStatus, int fieldId) {
        // Only fieldId 0, a change of the whole value, marks the status dirty. Other ids return
        // false and request no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLastUpdatedDate(com.dortavan.eid.databinding.ViewLastUpdateDateBinding LastUpdatedDate, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLoaderControllerVisibility(androidx.lifecycle.MediatorLiveData<java.lang.Boolean> LoaderControllerVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means changes that arrive during binding set
            // fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dramevik.mobileid.ui.main.credentials.details.render.FullScreenDocumentLoaderController loaderController = mLoaderController;
        androidx.lifecycle.LiveData<com.dortavan.eid.enums.DocumentStatus> viewModelDrivingLicenseStatus = null;
        androidx.lifecycle.MediatorLiveData<java.lang.Boolean> loaderControllerVisibility = null;
        boolean loaderControllerVisibilityBooleanToVisibilityViewVISIBLEViewGONE = false;
        com.dramevik.mobileid.ui.main.credentials.details.renderpage.DocumentViewModel viewModel = mViewModel;
        com.dortavan.eid.enums.DocumentStatus viewModelDrivingLicenseStatusJavaLangObjectNull = null;

        // 0x2c means the controller (0x8), its visibility (0x4) or a full refresh (0x20) has
        // changed.
        if ((dirtyFlags & 0x2cL) != 0) {


            if (loaderController != null) {
                // read loaderController.getVisibility()
                loaderControllerVisibility = loaderController.getVisibility();
            }
            // Points observer slot 2 at the current LiveData. Passing null, as when no controller
            // is set, drops the previous observer.
            updateLiveDataRegistration(2, loaderControllerVisibility);


            if (loaderControllerVisibility != null) {
                // read loaderController.getVisibility().getValue()
                loaderControllerVisibilityBooleanToVisibilityViewVISIBLEViewGONE = safeUnbox(loaderControllerVisibility.getValue());
            }
        }
        // 0x31 means the view model (0x10), the status value (0x1) or a full refresh. Example: a
        // status change sets only 0x1, and 0x1 & 0x2c is 0, so the loader block is skipped and
        // only tvStatus is updated.
        if ((dirtyFlags & 0x31L) != 0) {


            if (viewModel != null) {
                // read viewModel.getDrivingLicenseStatus()
                viewModelDrivingLicenseStatus = viewModel.getDrivingLicenseStatus();
            }
            updateLiveDataRegistration(0, viewModelDrivingLicenseStatus);


            if (viewModelDrivingLicenseStatus != null) {
                // read viewModel.getDrivingLicenseStatus().getValue()
                viewModelDrivingLicenseStatusJavaLangObjectNull = viewModelDrivingLicenseStatus.getValue();
            }
        }
        // The listeners never change, so they are attached only on a full refresh.
        if ((dirtyFlags & 0x20L) != 0) {

            this.backButton.setOnClickListener(mCallback10);
            this.certifyButton.setOnClickListener(mCallback11);
        }
        if ((dirtyFlags & 0x2cL) != 0) {

            com.dramevik.mobileid.common.ui.binding.BindingAdaptersKt.booleanToVisibilityBindingAdapter(this.documentDetailsLoader, loaderControllerVisibilityBooleanToVisibilityViewVISIBLEViewGONE);
        }
        // Only a new view model or a full refresh passes the model on to the include; status
        // changes alone do not.
        if ((dirtyFlags & 0x30L) != 0) {

            this.lastUpdatedDate.setViewModel(viewModel);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            com.dramevik.mobileid.ui.view.DocumentStatusBindingAdaptersKt.setStatusBindingAdapter(this.tvStatus, viewModelDrivingLicenseStatusJavaLangObjectNull);
        }
        // Runs the include's own pending bindings after its view model has been set above.
        executeBindingsOn(lastUpdatedDate);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Each branch reads mViewModel at click time and does nothing while it is null.
        switch(sourceId) {
            case 1: {
                com.dramevik.mobileid.ui.main.credentials.details.renderpage.DocumentViewModel viewModel = mViewModel;
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.close();
                }
                break;
            }
            case 2: {
                com.dramevik.mobileid.ui.main.credentials.details.renderpage.DocumentViewModel viewModel = mViewModel;
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.showSeal();
                }
                break;
            }
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.drivingLicenseStatus
        flag 1 (0x2L): lastUpdatedDate
        flag 2 (0x4L): loaderController.visibility
        flag 3 (0x8L): loaderController
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): invalidateAll
    flag mapping end*/
}
