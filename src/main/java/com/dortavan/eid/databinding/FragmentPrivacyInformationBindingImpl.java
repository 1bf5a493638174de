/*
 * Binds fifteen view slots to two variables, a view model and a loader controller, and keeps the
 * views in step as observed values change. Setters and observer callbacks only set bits in
 * mDirtyFlags and ask for a rebind. executeBindings later takes and clears those bits under the
 * lock, then runs only the blocks whose masks they hit. Three sources are observed: the
 * privacy-information LiveData in slot 0, the media StateFlow in slot 1 and the loader-visibility
 * MediatorLiveData in slot 2. A click on the share button goes through mCallback19 to
 * _internalCallbackOnClick, which calls the current view model.
 */
package com.dortavan.eid.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dortavan.eid.R;
import com.dortavan.eid.generated.callback.OnClickListener;

public class FragmentPrivacyInformationBindingImpl extends FragmentPrivacyInformationBinding implements OnClickListener.Listener {

    /**
     * No included layouts, so mapBindings receives null for them.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views with these two IDs are placed in slots 13 and 14; they carry no bound expression, so
     * the constructor never clears their tags.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.realIdStatus, 13);
        sViewsWithIds.put(R.id.dynamicColumnView, 14);
    }
    // views
    @NonNull
    public final android.widget.FrameLayout mboundView0;
    /**
     * Shares the age icon's visibility with ageImageView; both are set from the same value in
     * executeBindings.
     */
    @NonNull
    public final android.view.View mboundView10;
    @NonNull
    public final com.dramevik.mobileid.ui.LoaderView mboundView12;
    @NonNull
    public final android.widget.TextView mboundView2;
    @NonNull
    public final android.widget.TextView mboundView4;
    @NonNull
    public final android.widget.TextView mboundView5;
    /**
     * Created once in the constructor, but installed on sharePrivacyInfoButton only in a pass that
     * carries flag 0x20.
     */
    @Nullable
    public final android.view.View.OnClickListener mCallback19;

    public FragmentPrivacyInformationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an array of 15 slots, and the casts in the other constructor depend on
        // each view's index in it, e.g. slot 3 is the share button and slot 11 the RecyclerView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    public FragmentPrivacyInformationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of observed sources, matching localFieldId 0 to 2 in onFieldChange and
        // the registration slots used in executeBindings.
        super(bindingComponent, root, 3
            , (com.dortavan.eid.ui.profile.AgeImageView) bindings[9]
            , (androidx.compose.ui.platform.ComposeView) bindings[1]
            , (android.widget.TextView) bindings[7]
            , (androidx.compose.ui.platform.ComposeView) bindings[14]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (android.widget.TextView) bindings[6]
            , (android.widget.FrameLayout) bindings[13]
            , (com.google.android.material.button.MaterialButton) bindings[3]
            , (android.widget.TextView) bindings[8]
            );
        this.ageImageView.setTag(null);
        this.animatedFrame.setTag(null);
        this.donorStatus.setTag(null);
        this.dynamicItems.setTag(null);
        this.enhancedStatus.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (android.view.View) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView12 = (com.dramevik.mobileid.ui.LoaderView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.sharePrivacyInfoButton.setTag(null);
        this.veteranStatus.setTag(null);
        // Marks the root so this binding can be found from the root view later.
        setRootTag(root);
        // listeners
        mCallback19 = new OnClickListener(this, 1);
        // Replaces the all-ones start value with 0x20, which every mask in executeBindings
        // includes, so the first pass binds every view and installs the click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because flag 5 alone already reaches every block and
                // any other pending bit adds nothing.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, whether from a setter, an observer or invalidateAll, counts as pending
            // work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 18 selects the loader controller and 27 the view model; the matching setters send the
        // same IDs to notifyPropertyChanged.
        if (18 == variableId) {
            setLoaderController((com.dramevik.mobileid.ui.main.privacy.information.PrivacyInformationLoaderController) variable);
        }
        else if (27 == variableId) {
            setViewModel((com.dramevik.mobileid.ui.main.privacy.information.PrivacyInformationViewModel) variable);
        }
        else {
            // Unknown IDs leave all state untouched and return false, so the caller can tell that
            // the variable does not belong to this binding.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLoaderController(@Nullable com.dramevik.mobileid.ui.main.privacy.information.PrivacyInformationLoaderController LoaderController) {
        // Flag 0x8 hits only the 0x2c mask, so only the loader block reruns and re-observes the
        // new controller's visibility LiveData.
        this.mLoaderController = LoaderController;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.dramevik.mobileid.ui.main.privacy.information.PrivacyInformationViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Flag 0x10 hits both 0x31 and 0x32, so the privacy information and the media state
            // are re-read and re-registered from the new view model, while the loader block is
            // left alone.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(27);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot the source was registered under in executeBindings; any other
        // slot returns false and causes no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelPrivacyInformation((androidx.lifecycle.LiveData<com.dramevik.mobileid.ui.main.privacy.information.PrivacyInformation>) object, fieldId);
            case 1 :
                return onChangeViewModelPrivacyMediaInformation((kotlinx.coroutines.flow.StateFlow<com.dramevik.mobileid.ui.main.credentials.selectcredentials.CredentialMediaData>) object, fieldId);
            case 2 :
                return onChangeLoaderControllerVisibility((androidx.lifecycle.MediatorLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelPrivacyInformation(androidx.lifecycle.LiveData<com.dramevik.mobileid.ui.main.privacy.information.PrivacyInformation> ViewModelPrivacyInformation, int fieldId) {
        // Only fieldId 0 sets bit 0x1; any other field ID returns false and leaves the flags as
        // they are.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPrivacyMediaInformation(kotlinx.coroutines.flow.StateFlow<com.dramevik.mobileid.ui.main.credentials.selectcredentials.CredentialMediaData> ViewModelPrivacyMediaInformation, int fieldId) {
        // Same rule, for bit 0x2 of the media StateFlow.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLoaderControllerVisibility(androidx.lifecycle.MediatorLiveData<java.lang.Boolean> LoaderControllerVisibility, int fieldId) {
        // Same rule, for bit 0x4; a new visibility value then reruns only the 0x2c block.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and cleared under the lock, so a change that arrives while views are
        // being set raises new bits for a later pass and is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each variable is read once into a local, so the whole pass works on a single view model
        // and a single controller.
        com.dramevik.mobileid.ui.main.privacy.information.PrivacyInformationLoaderController loaderController = mLoaderController;
        com.dramevik.mobileid.ui.main.privacy.information.PrivacyInformationViewModel viewModel = mViewModel;
        // Every derived value starts at a default of null, false or 0. When any link in a chain
        // such as viewModel.privacyInformation.value.headerItems is null, these defaults reach the
        // views, so the visibilities fall to false.
        androidx.lifecycle.LiveData<com.dramevik.mobileid.ui.main.privacy.information.PrivacyInformation> viewModelPrivacyInformation = null;
        com.dramevik.mobileid.ui.main.privacy.information.PrivacyInformation viewModelPrivacyInformationGetValue = null;
        androidx.lifecycle.MediatorLiveData<java.lang.Boolean> loaderControllerVisibility = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxLoaderControllerVisibility = false;
        int viewModelPrivacyInformationHeaderItemsAgeIconIconSafeUnboxIco0 = 0;
        boolean viewModelPrivacyInformationHeaderItemsAgeIconVisibility1 = false;
        kotlinx.coroutines.flow.StateFlow<com.dramevik.mobileid.ui.main.credentials.selectcredentials.CredentialMediaData> viewModelPrivacyMediaInformation = null;
        com.dramevik.mobileid.ui.main.credentials.selectcredentials.CredentialMediaData viewModelPrivacyMediaInformationGetValue = null;
        java.util.List<com.dramevik.mobileid.ui.main.credentials.details.WalletItem> viewModelPrivacyInformationDynamicItems = null;
        boolean viewModelPrivacyInformationHeaderItemsVeteranStatusVisibility = false;
        com.dramevik.mobileid.ui.main.privacy.information.PrivacyFlagValues viewModelPrivacyInformationFlagItems = null;
        boolean viewModelPrivacyMediaInformationVisible = false;
        boolean viewModelPrivacyInformationHeaderItemsNameCompositeVisibility = false;
        com.dramevik.mobileid.ui.main.privacy.information.PrivacyHeaderValues viewModelPrivacyInformationHeaderItems = null;
        boolean viewModelPrivacyInformationFlagItemsRealIdStatusMaterialVisibility = false;
        com.dramevik.mobileid.ui.main.credentials.providers.PrivacyAttribute.AgeIconPrivacyAttribute viewModelPrivacyInformationHeaderItemsAgeIcon = null;
        com.dramevik.mobileid.ui.main.credentials.providers.PrivacyAttribute.RowPrivacyAttribute viewModelPrivacyInformationHeaderItemsNameComposite = null;
        java.lang.String viewModelPrivacyInformationHeaderItemsNameCompositeValue = null;
        java.lang.Integer viewModelPrivacyInformationHeaderItemsAgeIconIcon = null;
        boolean viewModelPrivacyInformationFlagItemsRealIdStatusFullStatusVisibility = false;
        boolean viewModelPrivacyInformationFlagItemsEnhancedStatusVisibility = false;
        boolean viewModelPrivacyInformationFlagItemsDonorStatusVisibility = false;

        // 0x2c is flags 5, 3 and 2 (0x20 + 0x8 + 0x4): a full rebind, a new loader controller or a
        // new visibility value.
        if ((dirtyFlags & 0x2cL) != 0) {

                if (loaderController != null) {
                    // read loaderController.visibility
                    loaderControllerVisibility = loaderController.getVisibility();
                }
                // Registration runs even when the controller is null, so slot 2 follows whichever
                // controller is current.
                updateLiveDataRegistration(2, loaderControllerVisibility);


                // safeUnbox turns a null Boolean into false, so with no controller or no value yet
                // the loader view receives false.
                if (loaderControllerVisibility != null) {
                    // read loaderController.visibility.getValue()
                    androidxDatabindingViewDataBindingSafeUnboxLoaderControllerVisibility = androidx.databinding.ViewDataBinding.safeUnbox(loaderControllerVisibility.getValue());
                }
        }
        // 0x33 is flags 5, 4, 1 and 0. It only guards the two inner blocks, and each of those
        // tests its own narrower mask.
        if ((dirtyFlags & 0x33L) != 0) {



                // 0x31 is flags 5, 4 and 0. For example, a LiveData update sets only 0x1, which
                // passes here but fails 0x32, so the media block is skipped.
                if ((dirtyFlags & 0x31L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.privacyInformation
                            viewModelPrivacyInformation = viewModel.getPrivacyInformation();
                        }
                    // Re-registers slot 0 on the current LiveData, so later emissions reach
                    // onFieldChange with localFieldId 0.
                    updateLiveDataRegistration(0, viewModelPrivacyInformation);


                        if (viewModelPrivacyInformation != null) {
                            // read viewModel.privacyInformation.getValue()
                            viewModelPrivacyInformationGetValue = viewModelPrivacyInformation.getValue();
                        }


                        if (viewModelPrivacyInformationGetValue != null) {
                            // read viewModel.privacyInformation.getValue().headerItems
                            viewModelPrivacyInformationHeaderItems = viewModelPrivacyInformationGetValue.getHeaderItems();
                            // read viewModel.privacyInformation.getValue().flagItems
                            viewModelPrivacyInformationFlagItems = viewModelPrivacyInformationGetValue.getFlagItems();
                            // read viewModel.privacyInformation.getValue().dynamicItems
                            viewModelPrivacyInformationDynamicItems = viewModelPrivacyInformationGetValue.getDynamicItems();
                        }


                        if (viewModelPrivacyInformationHeaderItems != null) {
                            // read viewModel.privacyInformation.getValue().headerItems.ageIcon
                            viewModelPrivacyInformationHeaderItemsAgeIcon = viewModelPrivacyInformationHeaderItems.getAgeIcon();
                            // read viewModel.privacyInformation.getValue().headerItems.nameComposite
                            viewModelPrivacyInformationHeaderItemsNameComposite = viewModelPrivacyInformationHeaderItems.getNameComposite();
                        }


                        // All five flag visibilities, veteran status included, are read from
                        // flagItems.
                        if (viewModelPrivacyInformationFlagItems != null) {
                            // read viewModel.privacyInformation.getValue().flagItems.veteranStatusVisibility
                            viewModelPrivacyInformationHeaderItemsVeteranStatusVisibility = viewModelPrivacyInformationFlagItems.getVeteranStatusVisibility();
                            // read viewModel.privacyInformation.getValue().flagItems.realIdStatusFullStatusVisibility
                            viewModelPrivacyInformationFlagItemsRealIdStatusFullStatusVisibility = viewModelPrivacyInformationFlagItems.getRealIdStatusFullStatusVisibility();
                            // read viewModel.privacyInformation.getValue().flagItems.enhancedStatusVisibility
                            viewModelPrivacyInformationFlagItemsEnhancedStatusVisibility = viewModelPrivacyInformationFlagItems.getEnhancedStatusVisibility();
                            // read viewModel.privacyInformation.getValue().flagItems.donorStatusVisibility
                            viewModelPrivacyInformationFlagItemsDonorStatusVisibility = viewModelPrivacyInformationFlagItems.getDonorStatusVisibility();
                            // read viewModel.privacyInformation.getValue().flagItems.realIdStatusMaterialVisibility
                            viewModelPrivacyInformationFlagItemsRealIdStatusMaterialVisibility = viewModelPrivacyInformationFlagItems.getRealIdStatusMaterialVisibility();
                        }


                        // icon is a nullable Integer that is unboxed with safeUnbox after this
                        // chain, so a missing age icon or a null icon passes 0 to the image
                        // adapter.
                        if (viewModelPrivacyInformationHeaderItemsAgeIcon != null) {
                            // read viewModel.privacyInformation.getValue().headerItems.ageIcon.icon
                            viewModelPrivacyInformationHeaderItemsAgeIconIcon = viewModelPrivacyInformationHeaderItemsAgeIcon.getIcon();
                            // read viewModel.privacyInformation.getValue().headerItems.ageIcon.visibility
                            viewModelPrivacyInformationHeaderItemsAgeIconVisibility1 = viewModelPrivacyInformationHeaderItemsAgeIcon.getVisibility();
                        }


                        if (viewModelPrivacyInformationHeaderItemsNameComposite != null) {
                            // read viewModel.privacyInformation.getValue().headerItems.nameComposite.value
                            viewModelPrivacyInformationHeaderItemsNameCompositeValue = viewModelPrivacyInformationHeaderItemsNameComposite.getValue();
                            // read viewModel.privacyInformation.getValue().headerItems.nameComposite.visibility
                            viewModelPrivacyInformationHeaderItemsNameCompositeVisibility = viewModelPrivacyInformationHeaderItemsNameComposite.getVisibility();
                        }


                        // read safeUnbox(viewModel.privacyInformation.getValue().headerItems.ageIcon.icon)
                        viewModelPrivacyInformationHeaderItemsAgeIconIconSafeUnboxIco0 = androidx.databinding.ViewDataBinding.safeUnbox(viewModelPrivacyInformationHeaderItemsAgeIconIcon);
                }
                // 0x32 is flags 5, 4 and 1: a full rebind, a new view model or a new media value.
                if ((dirtyFlags & 0x32L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.privacyMediaInformation
                            viewModelPrivacyMediaInformation = viewModel.getPrivacyMediaInformation();
                        }
                    // Slot 1 is registered through the StateFlow helper, and its changes come back
                    // to onFieldChange with localFieldId 1.
                    androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 1, viewModelPrivacyMediaInformation);


                        if (viewModelPrivacyMediaInformation != null) {
                            // read viewModel.privacyMediaInformation.getValue()
                            viewModelPrivacyMediaInformationGetValue = viewModelPrivacyMediaInformation.getValue();
                        }


                        // With a null flow or a null value, visible stays false.
                        if (viewModelPrivacyMediaInformationGetValue != null) {
                            // read viewModel.privacyMediaInformation.getValue().visible
                            viewModelPrivacyMediaInformationVisible = viewModelPrivacyMediaInformationGetValue.isVisible();
                        }
                }
        }
        // Every view fed by privacyInformation is reset together, even when one field changed,
        // because the LiveData value is observed as a whole.
        if ((dirtyFlags & 0x31L) != 0) {

                com.dortavan.eid.common.ui.binding.adapters.ImageViewBindingAdaptersKt.setImageResourceBindingAdapter(this.ageImageView, viewModelPrivacyInformationHeaderItemsAgeIconIconSafeUnboxIco0);
                com.dramevik.mobileid.common.ui.binding.BindingAdaptersKt.booleanToVisibilityBindingAdapter(this.ageImageView, viewModelPrivacyInformationHeaderItemsAgeIconVisibility1);
                com.dramevik.mobileid.common.ui.binding.BindingAdaptersKt.booleanToVisibilityBindingAdapter(this.donorStatus, viewModelPrivacyInformationFlagItemsDonorStatusVisibility);
                // Receives null when privacyInformation or its value is missing.
                com.dramevik.mobileid.common.ui.binding.BindingAdaptersKt.setRecyclerViewProperties(this.dynamicItems, viewModelPrivacyInformationDynamicItems);
                com.dramevik.mobileid.common.ui.binding.BindingAdaptersKt.booleanToVisibilityBindingAdapter(this.enhancedStatus, viewModelPrivacyInformationFlagItemsEnhancedStatusVisibility);
                // Uses the same age-icon visibility as ageImageView, so the two views show and
                // hide together.
                com.dramevik.mobileid.common.ui.binding.BindingAdaptersKt.booleanToVisibilityBindingAdapter(this.mboundView10, viewModelPrivacyInformationHeaderItemsAgeIconVisibility1);
                // The text is null when nameComposite is absent.
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelPrivacyInformationHeaderItemsNameCompositeValue);
                com.dramevik.mobileid.common.ui.binding.BindingAdaptersKt.booleanToVisibilityBindingAdapter(this.mboundView2, viewModelPrivacyInformationHeaderItemsNameCompositeVisibility);
                com.dramevik.mobileid.common.ui.binding.BindingAdaptersKt.booleanToVisibilityBindingAdapter(this.mboundView4, viewModelPrivacyInformationFlagItemsRealIdStatusFullStatusVisibility);
                com.dramevik.mobileid.common.ui.binding.BindingAdaptersKt.booleanToVisibilityBindingAdapter(this.mboundView5, viewModelPrivacyInformationFlagItemsRealIdStatusMaterialVisibility);
                com.dramevik.mobileid.common.ui.binding.BindingAdaptersKt.booleanToVisibilityBindingAdapter(this.veteranStatus, viewModelPrivacyInformationHeaderItemsVeteranStatusVisibility);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            com.dramevik.mobileid.common.ui.binding.BindingAdaptersKt.booleanToVisibilityBindingAdapter(this.animatedFrame, viewModelPrivacyMediaInformationVisible);
        }
        if ((dirtyFlags & 0x2cL) != 0) {

            com.dramevik.mobileid.common.ui.binding.BindingAdaptersKt.booleanToVisibilityBindingAdapter(this.mboundView12, androidxDatabindingViewDataBindingSafeUnboxLoaderControllerVisibility);
        }
        // Only flag 5 installs the listener, so it is set on the first pass and after
        // invalidateAll, but not when the view model changes; the callback reads mViewModel when
        // clicked.
        if ((dirtyFlags & 0x20L) != 0) {

            this.sharePrivacyInfoButton.setOnClickListener(mCallback19);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.dramevik.mobileid.ui.main.privacy.information.PrivacyInformationViewModel viewModel = mViewModel;



        // mViewModel is read at click time, so a click after setViewModel reaches the newest view
        // model, and with none set the click does nothing.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            viewModel.toSharePrivacyInfo();
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.privacyInformation
        flag 1 (0x2L): viewModel.privacyMediaInformation
        flag 2 (0x4L): loaderController.visibility
        flag 3 (0x8L): loaderController
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
    flag mapping end*/
}
