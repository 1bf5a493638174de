/*
 * Binds the landscape full-screen document layout to the same DocumentViewModel and
 * FullScreenDocumentLoaderController variables as the portrait binding. It uses the same dirty-bit
 * cycle: setters and LiveData callbacks set bits in mDirtyFlags under a lock, and executeBindings
 * snapshots and clears them before updating views. This layout keeps its included last-update
 * binding in mboundView1, because the matching parent slot is null. It binds the status and loader
 * visibility but not the certify-button visibility, and its click source ids map to the buttons in
 * the reverse order.
 */
package com.dramevik.mobileid.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityFullScreenDocumentBindingLandImpl extends ActivityFullScreenDocumentBinding implements com.dramevik.mobileid.commonui.generated.callback.OnClickListener.Listener {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The 11 must match the slot count passed to mapBindings. Slot 1 includes
        // view_last_update_date, whose binding goes into slot 6.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(1, 
            new String[] {"view_last_update_date"},
            new int[] {6},
            new int[] {com.dramevik.mobileid.R.layout.view_last_update_date});
        // Views with ids but no expressions take fixed slots 7 to 10. Here slot 7 is the document
        // container rather than a title.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.dramevik.mobileid.R.id.v_document, 7);
        sViewsWithIds.put(com.dramevik.mobileid.R.id.viewPagerDocuments, 8);
        sViewsWithIds.put(com.dramevik.mobileid.R.id.tabIndicator, 9);
        sViewsWithIds.put(com.dramevik.mobileid.R.id.v_seal, 10);
    }
    // views
    @NonNull
    public final android.widget.FrameLayout mboundView0;
    @NonNull
    public final com.dramevik.mobileid.databinding.ViewLastUpdateDateBinding mboundView1;
    @Nullable
    public final android.view.View.OnClickListener mCallback29;
    @Nullable
    public final android.view.View.OnClickListener mCallback30;

    public ActivityFullScreenDocumentBindingLandImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills the 11-slot array from the root hierarchy, and the next constructor
        // casts each entry.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    public ActivityFullScreenDocumentBindingLandImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observed fields, ids 0 to 2. The two nulls are parent views
        // absent from this layout: the last-update binding slot and the title. The back and
        // certify buttons come from slots 4 and 2.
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
        // Tags on bound views are cleared once mapping is done, so they are not left on the views.
        this.backButton.setTag(null);
        this.certifyButton.setTag(null);
        this.documentDetailsLoader.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        // The included binding is kept in a local field because the parent slot was given null.
        // Every child call below goes through mboundView1.
        this.mboundView1 = (com.dramevik.mobileid.databinding.ViewLastUpdateDateBinding) bindings[6];
        setContainedBinding(this.mboundView1);
        this.optionsLayout.setTag(null);
        this.tvStatus.setTag(null);
        setRootTag(root);
        // listeners
        mCallback29 = new com.dramevik.mobileid.commonui.generated.callback.OnClickListener(this, 1);
        mCallback30 = new com.dramevik.mobileid.commonui.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 5 (0x20) appears in every mask that executeBindings tests, so one bit
                // forces a full pass. The child is invalidated too.
                mDirtyFlags = 0x20L;
        }
        mboundView1.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Work is pending if this binding has dirty bits or if the included binding still has
        // bindings to run.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView1.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Ids other than 10 and 16 return false, so callers know the variable is not part of this
        // layout.
        boolean variableSet = true;
        // 10: loaderController, 16: viewModel
        if (10 == variableId) {
            setLoaderController((com.dramevik.mobileid.ui.main.credentials.details.render.FullScreenDocumentLoaderController) variable);
        }
        else if (16 == variableId) {
            setViewModel((com.dramevik.mobileid.ui.main.credentials.details.renderpage.DocumentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLoaderController(@Nullable com.dramevik.mobileid.ui.main.credentials.details.render.FullScreenDocumentLoaderController LoaderController) {
        // Flag 0x8 is in mask 0x2c, which re-reads the controller's visibility LiveData and
        // re-registers its observer on the next pass.
        this.mLoaderController = LoaderController;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.dramevik.mobileid.ui.main.credentials.details.renderpage.DocumentViewModel ViewModel) {
        // Flag 0x10 is in masks 0x31 and 0x30, which refresh the status and hand the new view
        // model to the child.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The child needs the same owner so that its LiveData observers follow this screen's
        // lifecycle.
        this.mboundView1.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The ids match the registrations in executeBindings: 0 for the status and 2 for the
        // loader visibility. Returning true marks the binding dirty.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelDrivingLicenseStatus((androidx.lifecycle.LiveData<com.dortavan.eid.enums.DocumentStatus>) object, fieldId);
            case 1 :
                return onChangeLastUpdatedDate((com.dramevik.mobileid.databinding.ViewLastUpdateDateBinding) object, fieldId);
            case 2 :
                return onChangeLoaderControllerVisibility((androidx.lifecycle.MediatorLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelDrivingLicenseStatus(androidx.lifecycle.LiveData<com.dortavan.eid.enums.DocumentStatus> ViewModelDrivingLicenseStatus, int fieldId) {
        // Only fieldId 0, meaning the whole observed object changed, sets a bit.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLastUpdatedDate(com.dramevik.mobileid.databinding.ViewLastUpdateDateBinding LastUpdatedDate, int fieldId) {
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
            // Taking the flags and zeroing them under one lock means a concurrent change sets new
            // bits and gets its own pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean loaderControllerVisibilityGetValue = null;
        com.dortavan.eid.enums.DocumentStatus viewModelDrivingLicenseStatusGetValue = null;
        com.dramevik.mobileid.ui.main.credentials.details.render.FullScreenDocumentLoaderController loaderController = mLoaderController;
        com.dramevik.mobileid.ui.main.credentials.details.renderpage.DocumentViewModel viewModel = mViewModel;
        androidx.lifecycle.MediatorLiveData<java.lang.Boolean> loaderControllerVisibility = null;
        boolean loaderControllerVisibilityGetValueViewVISIBLELoaderControllerVisibilityGetValueViewGONE = false;
        androidx.lifecycle.LiveData<com.dortavan.eid.enums.DocumentStatus> viewModelDrivingLicenseStatus = null;

        // 0x2c selects a changed visibility value (flag 2), a replaced controller (flag 3) or a
        // full pass (flag 5).
        if ((dirtyFlags & 0x2cL) != 0) {



                if (loaderController != null) {
                    // read loaderController.visibility
                    loaderControllerVisibility = loaderController.getVisibility();
                }
                // Registering even a null value drops an observer on a previous controller's
                // LiveData.
                updateLiveDataRegistration(2, loaderControllerVisibility);


                if (loaderControllerVisibility != null) {
                    // read loaderController.visibility.getValue()
                    loaderControllerVisibilityGetValue = loaderControllerVisibility.getValue();
                }
                // read ViewDataBinding.safeUnbox(loaderController.visibility.getValue())
                loaderControllerVisibilityGetValueViewVISIBLELoaderControllerVisibilityGetValueViewGONE = androidx.databinding.ViewDataBinding.safeUnbox(loaderControllerVisibilityGetValue);
        }
        // 0x31 selects a status change (flag 0), a new view model (flag 4) or a full pass.
        if ((dirtyFlags & 0x31L) != 0) {



                if (viewModel != null) {
                    // read viewModel.getDrivingLicenseStatus()
                    viewModelDrivingLicenseStatus = viewModel.getDrivingLicenseStatus();
                }
                updateLiveDataRegistration(0, viewModelDrivingLicenseStatus);


                if (viewModelDrivingLicenseStatus != null) {
                    // read viewModel.getDrivingLicenseStatus().getValue()
                    viewModelDrivingLicenseStatusGetValue = viewModelDrivingLicenseStatus.getValue();
                }
        }
        // The listeners are fixed, so they are set only on a full pass. Note the cross-over: id 2
        // goes to back and id 1 goes to certify.
        if ((dirtyFlags & 0x20L) != 0) {

            this.backButton.setOnClickListener(mCallback30);
            this.certifyButton.setOnClickListener(mCallback29);
        }
        if ((dirtyFlags & 0x2cL) != 0) {

            com.dramevik.mobileid.common.ui.binding.BindingAdaptersKt.booleanToVisibilityBindingAdapter(this.documentDetailsLoader, loaderControllerVisibilityGetValueViewVISIBLELoaderControllerVisibilityGetValueViewGONE);
        }
        // The child sees the view model only when the view model itself changes or on a full pass,
        // not on status changes alone.
        if ((dirtyFlags & 0x30L) != 0) {

            this.mboundView1.setViewModel(viewModel);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            // Gets a null status when there is no view model or no value yet.
            com.dramevik.mobileid.ui.view.DocumentStatusBindingAdaptersKt.setStatusBindingAdapter(this.tvStatus, viewModelDrivingLicenseStatusGetValue);
        }
        // The child's pending bindings run in this same pass, after it has received the view
        // model.
        executeBindingsOn(mboundView1);
    }
    // 1: certify button, 2: back button
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // mViewModel is read at click time and the call is skipped when it is null. Id 1 shows the
        // seal and id 2 closes.
        switch (sourceId) {
            case 1: {
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.dramevik.mobileid.ui.main.credentials.details.renderpage.DocumentViewModel viewModel = mViewModel;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.showSeal();
                }
                break;
            }
            case 2: {
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.dramevik.mobileid.ui.main.credentials.details.renderpage.DocumentViewModel viewModel = mViewModel;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.close();
                }
                break;
            }
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.drivingLicenseStatus
        flag 1 (0x2L): lastUpdatedDate
        flag 2 (0x4L): loaderController.visibility
        flag 3 (0x8L): loaderController
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
    flag mapping end*/
}
