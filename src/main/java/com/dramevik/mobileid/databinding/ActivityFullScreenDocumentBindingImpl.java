/*
 * Binds the portrait full-screen document layout to a DocumentViewModel and a
 * FullScreenDocumentLoaderController. Setters and LiveData change callbacks set bits in
 * mDirtyFlags and request a rebind. executeBindings later reads and clears those bits, then pushes
 * the status, the loader and certify-button visibility and the view model into the views and the
 * included last-update binding. Back and certify clicks pass through two OnClickListener objects
 * into _internalCallbackOnClick by source id. mDirtyFlags is shared state guarded by synchronizing
 * on this.
 */
package com.dramevik.mobileid.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityFullScreenDocumentBindingImpl extends ActivityFullScreenDocumentBinding implements com.dramevik.mobileid.commonui.generated.callback.OnClickListener.Listener {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The 11 is the total number of view slots and must equal the count passed to mapBindings.
        // Slot 1 holds an included view_last_update_date layout whose binding lands in slot 6.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(1, 
            new String[] {"view_last_update_date"},
            new int[] {6},
            new int[] {com.dramevik.mobileid.R.layout.view_last_update_date});
        // Views that carry an id but no binding expression get fixed slots 7 to 10, so the
        // constructor can pull them out of the bindings array by index.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.dramevik.mobileid.R.id.title, 7);
        sViewsWithIds.put(com.dramevik.mobileid.R.id.viewPagerDocuments, 8);
        sViewsWithIds.put(com.dramevik.mobileid.R.id.tabIndicator, 9);
        sViewsWithIds.put(com.dramevik.mobileid.R.id.v_seal, 10);
    }
    // views
    @NonNull
    public final android.widget.FrameLayout mboundView0;
    @Nullable
    public final android.view.View.OnClickListener mCallback7;
    @Nullable
    public final android.view.View.OnClickListener mCallback8;

    public ActivityFullScreenDocumentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root hierarchy and fills an 11-entry array by slot. The
        // three-argument constructor then casts each slot to its view type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    public ActivityFullScreenDocumentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observed fields, handled under ids 0 to 2 in onFieldChange. The
        // null argument stands for a view this layout does not have; the landscape binding passes
        // nulls in other positions.
        super(bindingComponent, root, 3
            , (android.widget.ImageView) bindings[2]
            , (com.google.android.material.button.MaterialButton) bindings[4]
            , (com.dramevik.mobileid.ui.LoaderView) bindings[5]
            , (com.dramevik.mobileid.databinding.ViewLastUpdateDateBinding) bindings[6]
            , null
            , (com.google.android.material.tabs.TabLayout) bindings[9]
            , (com.google.android.material.textview.MaterialTextView) bindings[7]
            , (com.dramevik.mobileid.ui.view.DriverLicenseStatusView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (com.dramevik.mobileid.miduiextension.SealAnimationView) bindings[10]
            , (androidx.viewpager2.widget.ViewPager2) bindings[8]
            );
        // Bound views have their tags cleared once mapping is done, so the tags used to locate
        // them do not stay on the views.
        this.backButton.setTag(null);
        this.certifyButton.setTag(null);
        this.documentDetailsLoader.setTag(null);
        // Registering the included binding as a child ties its lifecycle and rebinds to this
        // binding.
        setContainedBinding(this.lastUpdatedDate);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvStatus.setTag(null);
        this.vDocument.setTag(null);
        setRootTag(root);
        // listeners
        mCallback7 = new com.dramevik.mobileid.commonui.generated.callback.OnClickListener(this, 1);
        mCallback8 = new com.dramevik.mobileid.commonui.generated.callback.OnClickListener(this, 2);
        // This must run last, after every field and listener exists, so the first binding pass has
        // everything it reads.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is flag 5. Every mask tested in executeBindings (0x2c, 0x31, 0x30, 0x20)
                // contains it, so this one bit forces a full pass. The included binding is
                // invalidated as well.
                mDirtyFlags = 0x20L;
        }
        lastUpdatedDate.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Pending work counts if this binding has dirty bits or if the included last-update
        // binding does.
        synchronized(this) {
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
        // Unknown ids return false, so callers can tell that the variable does not belong to this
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
        // Flag 0x8 is part of mask 0x2c. On the next pass the binding re-reads
        // loaderController.visibility and re-registers its observer.
        this.mLoaderController = LoaderController;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.dramevik.mobileid.ui.main.credentials.details.renderpage.DocumentViewModel ViewModel) {
        // Flag 0x10 is in masks 0x31 and 0x30, so the status, the certify visibility and the child
        // view model all refresh.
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
        // The included binding gets the same owner, so the LiveData it observes follows the same
        // lifecycle.
        this.lastUpdatedDate.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId matches the id given to updateLiveDataRegistration: 0 for the status and 2
        // for the loader visibility. A result of true marks the binding dirty and leads to a
        // rebind.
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
        // fieldId 0 means the observed object as a whole changed, so only then is the bit set and
        // true returned.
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
            // The flags are copied and cleared under the lock. A change that arrives during the
            // pass then sets fresh bits and schedules another pass, and is not lost.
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
        boolean viewModelRotatingEmblemVisibility = false;

        // 0x2c covers flag 2 (visibility value changed), flag 3 (controller replaced) and flag 5
        // (full invalidate).
        if ((dirtyFlags & 0x2cL) != 0) {



                if (loaderController != null) {
                    // read loaderController.visibility
                    loaderControllerVisibility = loaderController.getVisibility();
                }
                // This runs even when the value is null. An observer left on an old controller's
                // LiveData is then dropped, and id 2 routes later changes to onFieldChange case 2.
                updateLiveDataRegistration(2, loaderControllerVisibility);


                if (loaderControllerVisibility != null) {
                    // read loaderController.visibility.getValue()
                    loaderControllerVisibilityGetValue = loaderControllerVisibility.getValue();
                }
                // read ViewDataBinding.safeUnbox(loaderController.visibility.getValue())
                loaderControllerVisibilityGetValueViewVISIBLELoaderControllerVisibilityGetValueViewGONE = androidx.databinding.ViewDataBinding.safeUnbox(loaderControllerVisibilityGetValue);
        }
        // 0x31 covers flag 0 (status value changed), flag 4 (view model replaced) and flag 5.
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
            // getRotatingEmblemVisibility is a plain getter, not LiveData. It is re-read only when
            // the view model changes or on a full pass. Example: dirtyFlags 0x1 passes 0x31 but
            // fails 0x30, so a status change alone leaves the emblem value unread.
            if ((dirtyFlags & 0x30L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getRotatingEmblemVisibility()
                        viewModelRotatingEmblemVisibility = viewModel.getRotatingEmblemVisibility();
                    }
            }
        }
        // The listeners never change, so they are attached only on a full pass.
        if ((dirtyFlags & 0x20L) != 0) {

            this.backButton.setOnClickListener(mCallback7);
            this.certifyButton.setOnClickListener(mCallback8);
        }
        if ((dirtyFlags & 0x30L) != 0) {

            // Certify visibility follows the emblem flag. The flag stays false when there is no
            // view model.
            com.dramevik.mobileid.common.ui.binding.BindingAdaptersKt.booleanToVisibilityBindingAdapter(this.certifyButton, viewModelRotatingEmblemVisibility);
            this.lastUpdatedDate.setViewModel(viewModel);
        }
        if ((dirtyFlags & 0x2cL) != 0) {

            com.dramevik.mobileid.common.ui.binding.BindingAdaptersKt.booleanToVisibilityBindingAdapter(this.documentDetailsLoader, loaderControllerVisibilityGetValueViewVISIBLELoaderControllerVisibilityGetValueViewGONE);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            // A null status is passed when there is no view model or the LiveData holds no value
            // yet.
            com.dramevik.mobileid.ui.view.DocumentStatusBindingAdaptersKt.setStatusBindingAdapter(this.tvStatus, viewModelDrivingLicenseStatusGetValue);
        }
        // This runs the child's pending bindings in the same pass, after the child has received
        // the view model above.
        executeBindingsOn(lastUpdatedDate);
    }
    // 1: back button, 2: certify button
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Each case reads mViewModel at click time and does nothing if it is null. Back calls
        // close and certify calls showSeal.
        switch (sourceId) {
            case 1: {
                // viewModel
                com.dramevik.mobileid.ui.main.credentials.details.renderpage.DocumentViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.close();
                }
                break;
            }
            case 2: {
                // viewModel
                com.dramevik.mobileid.ui.main.credentials.details.renderpage.DocumentViewModel viewModel = mViewModel;
                // viewModel != null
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
