/*
 * Binds the landscape full-screen document layout with the same variable ids, dirty bits and
 * rebind flow as ActivityFullScreenDocumentBindingImpl, but with a different view order. Here the
 * last-update include sits inside the options layout and is held as mboundView1, while the base
 * class's include field receives null. The constructor maps 11 slots, wires two click listeners
 * and calls invalidateAll. Setters and LiveData changes then OR bits into mDirtyFlags, and
 * executeBindings refreshes the loader visibility, the status view and the include according to
 * those bits.
 */
package com.dortavan.eid.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityFullScreenDocumentBindingLandImpl extends ActivityFullScreenDocumentBinding implements com.dortavan.eid.generated.callback.OnClickListener.Listener {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Index 1 holds the include, and the include's binding lands in slot 6.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(1, 
            new String[] {"view_last_update_date"},
            new int[] {6},
            new int[] {com.dortavan.eid.R.layout.view_last_update_date});
        // Views with ids but no expressions get slots 7 to 10 so that mapBindings stores them.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.dortavan.eid.R.id.v_document, 7);
        sViewsWithIds.put(com.dortavan.eid.R.id.viewPagerDocuments, 8);
        sViewsWithIds.put(com.dortavan.eid.R.id.tabIndicator, 9);
        sViewsWithIds.put(com.dortavan.eid.R.id.v_seal, 10);
    }
    // views
    @NonNull
    public final android.widget.FrameLayout mboundView0;
    /**
     * mboundView1 is this class's only handle on the include; invalidateAll, the lifecycle owner
     * and executeBindings all go through it.
     */
    @NonNull
    public final com.dortavan.eid.databinding.ViewLastUpdateDateBinding mboundView1;
    @Nullable
    public final android.view.View.OnClickListener mCallback67;
    @Nullable
    public final android.view.View.OnClickListener mCallback68;

    public ActivityFullScreenDocumentBindingLandImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Fills 11 slots from the inflated tree, and the next constructor casts each one by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    public ActivityFullScreenDocumentBindingLandImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 3 matches slots 0 to 2 in onFieldChange. The first null leaves the
        // base include field empty, and the second leaves another base view field unset for this
        // layout.
        super(bindingComponent, root, 3
            , (android.widget.ImageView) bindings[4]
            , (com.google.android.material.button.MaterialButton) bindings[2]
            , (com.dramevik.mobileid.ui.LoaderView) bindings[5]
            , null
            , (android.widget.LinearLayout) bindings[1]
            , (com.google.android.material.tabs.TabLayout) bindings[9]
            , null
            , (com.dramevik.mobileid.ui.view.DriverLicenseStatusView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (com.dramevik.mobileid.miduiextension.SealAnimationView) bindings[10]
            , (androidx.viewpager2.widget.ViewPager2) bindings[8]
            );
        this.backButton.setTag(null);
        this.certifyButton.setTag(null);
        this.documentDetailsLoader.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Slot 6 is the include's binding, built from the sIncludes entry.
        this.mboundView1 = (com.dortavan.eid.databinding.ViewLastUpdateDateBinding) bindings[6];
        // Links the include so its rebinds run through this binding.
        setContainedBinding(this.mboundView1);
        this.optionsLayout.setTag(null);
        this.tvStatus.setTag(null);
        setRootTag(root);
        // listeners
        mCallback67 = new com.dortavan.eid.generated.callback.OnClickListener(this, 1);
        mCallback68 = new com.dortavan.eid.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is in every mask executeBindings tests, so a full pass follows; the include
                // is invalidated alongside.
                mDirtyFlags = 0x20L;
        }
        mboundView1.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work inside the include also counts.
        if (mboundView1.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any id other than 18 or 27 is refused with false.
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
        this.mLoaderController = LoaderController;
        synchronized(this) {
            // 0x8 is in mask 0x2c, so the next pass re-reads and re-observes the controller's
            // visibility.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.dramevik.mobileid.ui.main.credentials.details.renderpage.DocumentViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x10 is in masks 0x31 and 0x30, so the status is re-read and mboundView1 gets the
            // new view model.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(27);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The include must share the owner for its LiveData to be observed.
        this.mboundView1.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each case maps a registration slot to its dirty bit: 0 to 0x1, 1 to 0x2 and 2 to 0x4.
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
        // Only fieldId 0, a change to the LiveData's value, marks the visibility dirty.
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
            // Taking and clearing the bits under the lock keeps changes made during this pass for
            // the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dramevik.mobileid.ui.main.credentials.details.render.FullScreenDocumentLoaderController loaderController = mLoaderController;
        androidx.lifecycle.LiveData<com.dortavan.eid.enums.DocumentStatus> viewModelDrivingLicenseStatus = null;
        androidx.lifecycle.MediatorLiveData<java.lang.Boolean> loaderControllerVisibility = null;
        boolean loaderControllerVisibilityBooleanToVisibilityViewVISIBLEViewGONE = false;
        com.dramevik.mobileid.ui.main.credentials.details.renderpage.DocumentViewModel viewModel = mViewModel;
        com.dortavan.eid.enums.DocumentStatus viewModelDrivingLicenseStatusJavaLangObjectNull = null;

        // Example: a visibility change sets 0x4. 0x4 & 0x2c is nonzero, so this block and the
        // loader adapter run, while 0x4 & 0x31 is 0, so the status is skipped.
        if ((dirtyFlags & 0x2cL) != 0) {


            if (loaderController != null) {
                // read loaderController.getVisibility()
                loaderControllerVisibility = loaderController.getVisibility();
            }
            // Slot 2 now follows the current LiveData, or observes nothing when it is null.
            updateLiveDataRegistration(2, loaderControllerVisibility);


            if (loaderControllerVisibility != null) {
                // read loaderController.getVisibility().getValue()
                loaderControllerVisibilityBooleanToVisibilityViewVISIBLEViewGONE = safeUnbox(loaderControllerVisibility.getValue());
            }
        }
        if ((dirtyFlags & 0x31L) != 0) {


            if (viewModel != null) {
                // read viewModel.getDrivingLicenseStatus()
                viewModelDrivingLicenseStatus = viewModel.getDrivingLicenseStatus();
            }
            // Slot 0 follows the status LiveData of the current view model, or nothing when there
            // is no model.
            updateLiveDataRegistration(0, viewModelDrivingLicenseStatus);


            if (viewModelDrivingLicenseStatus != null) {
                // read viewModel.getDrivingLicenseStatus().getValue()
                viewModelDrivingLicenseStatusJavaLangObjectNull = viewModelDrivingLicenseStatus.getValue();
            }
        }
        // backButton gets mCallback68 (id 2, close) and certifyButton gets mCallback67 (id 1, show
        // seal), so each button acts as in ActivityFullScreenDocumentBindingImpl.
        if ((dirtyFlags & 0x20L) != 0) {

            this.backButton.setOnClickListener(mCallback68);
            this.certifyButton.setOnClickListener(mCallback67);
        }
        if ((dirtyFlags & 0x2cL) != 0) {

            com.dramevik.mobileid.common.ui.binding.BindingAdaptersKt.booleanToVisibilityBindingAdapter(this.documentDetailsLoader, loaderControllerVisibilityBooleanToVisibilityViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x30L) != 0) {

            this.mboundView1.setViewModel(viewModel);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            com.dramevik.mobileid.ui.view.DocumentStatusBindingAdaptersKt.setStatusBindingAdapter(this.tvStatus, viewModelDrivingLicenseStatusJavaLangObjectNull);
        }
        // Flushes the include after setViewModel so it binds with the value just set.
        executeBindingsOn(mboundView1);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // mViewModel is read at click time, so a null model makes either click do nothing.
        switch(sourceId) {
            case 1: {
                com.dramevik.mobileid.ui.main.credentials.details.renderpage.DocumentViewModel viewModel = mViewModel;
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.showSeal();
                }
                break;
            }
            case 2: {
                com.dramevik.mobileid.ui.main.credentials.details.renderpage.DocumentViewModel viewModel = mViewModel;
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.close();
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
