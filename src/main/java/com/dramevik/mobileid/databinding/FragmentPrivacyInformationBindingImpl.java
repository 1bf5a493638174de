/*
 * Keeps the privacy information screen in sync with three bound objects by recording what changed
 * in a bit mask, mDirtyFlags. Setters and observer callbacks only set bits and request a rebind.
 * executeBindings later reads and clears the mask under the lock, re-reads each affected value
 * chain with null checks, re-registers observers on the current LiveData and StateFlow sources,
 * and pushes the results into the views through binding adapters. Bits 0x1 to 0x10 mark changes in
 * the five observed sources, 0x20 to 0x80 mark replaced variables, and 0x100 forces a full
 * refresh. Toolbar navigation and the share button call back into the view model through two
 * listener objects.
 */
package com.dramevik.mobileid.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewDataBindingKtx;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;

import com.dramevik.mobileid.R;
import com.dramevik.mobileid.ui.main.credentials.details.WalletItem;
import com.dramevik.mobileid.ui.main.credentials.details.privacycontext.PrivacyContextItemViewModel;
import com.dramevik.mobileid.ui.main.credentials.providers.PrivacyAttribute;
import com.dramevik.mobileid.ui.main.credentials.selectcredentials.CredentialMediaData;
import com.dramevik.mobileid.ui.main.privacy.information.PrivacyFlagValues;
import com.dramevik.mobileid.ui.main.privacy.information.PrivacyHeaderValues;
import com.dramevik.mobileid.ui.main.privacy.information.PrivacyInformation;
import com.dramevik.mobileid.ui.main.privacy.information.PrivacyInformationLoaderController;
import com.dramevik.mobileid.ui.main.privacy.information.PrivacyInformationViewModel;
import com.dramevik.mobileid.ui.main.privacy.selection.PrivacySelectionWalletViewModel;

import java.util.List;

import kotlinx.coroutines.flow.StateFlow;

public class FragmentPrivacyInformationBindingImpl extends FragmentPrivacyInformationBinding implements com.dramevik.mobileid.commonui.generated.callback.OnClickListener.Listener, com.dramevik.mobileid.generated.callback.Function0.Listener {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views without binding tags are found by id and stored at fixed slots 14, 15 and 16 of the
     * bindings array; these are the three views whose tags the constructor does not clear.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.privacyInformationContainer, 14);
        sViewsWithIds.put(R.id.realIdStatus, 15);
        sViewsWithIds.put(R.id.dynamicColumnView, 16);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;
    /**
     * Unnamed views from slots 5 and 6. They receive the realId full-status and material-status
     * visibility flags.
     */
    @NonNull
    public final android.widget.TextView mboundView5;
    @NonNull
    public final android.widget.TextView mboundView6;
    /**
     * Slot 13 view whose visibility follows the loader controller's visibility LiveData.
     */
    @NonNull
    public final com.dramevik.mobileid.ui.LoaderView mboundView13;
    /**
     * Slot 11 view that takes the age icon's visibility flag, so it appears and disappears with
     * ageImageView.
     */
    @NonNull
    public final android.view.View mboundView11;
    // listeners
    @Nullable
    public final android.view.View.OnClickListener mCallback27;
    /**
     * Both callbacks are created once in the constructor and read mViewModel only when invoked, so
     * replacing the view model never requires reinstalling them.
     */
    @Nullable
    public final kotlin.jvm.functions.Function0 mCallback26;

    public FragmentPrivacyInformationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree into a 17-slot array indexed by binding position, using
        // sViewsWithIds to place slots 14 to 16.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    public FragmentPrivacyInformationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 is the number of local observable fields, matching ids 0 to 4 in onFieldChange. The
        // casts fix each slot to its view; for example, slot 1 is the toolbar and slot 4 the share
        // button.
        super(bindingComponent, root, 5
            , (com.dortavan.eid.ui.profile.AgeImageView) bindings[10]
            , (androidx.compose.ui.platform.ComposeView) bindings[2]
            , (android.widget.TextView) bindings[8]
            , (androidx.compose.ui.platform.ComposeView) bindings[16]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[3]
            , (androidx.core.widget.NestedScrollView) bindings[14]
            , (android.widget.FrameLayout) bindings[15]
            , (com.google.android.material.button.MaterialButton) bindings[4]
            , (com.google.android.material.appbar.MaterialToolbar) bindings[1]
            , (android.widget.TextView) bindings[9]
            );
        // The tags served only to locate views during mapping, so they are cleared here. Slots 14
        // to 16 were found by id and have no tag to clear.
        this.ageImageView.setTag(null);
        this.animatedFrame.setTag(null);
        this.donorStatus.setTag(null);
        this.dynamicItems.setTag(null);
        this.enhancedStatus.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView11 = (android.view.View) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView13 = (com.dramevik.mobileid.ui.LoaderView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.namesView.setTag(null);
        this.sharePrivacyInfoButton.setTag(null);
        this.toolbar.setTag(null);
        this.veteranStatus.setTag(null);
        // Tags the root so that a later bind on the same view can find this binding.
        setRootTag(root);
        // listeners
        mCallback27 = new com.dramevik.mobileid.commonui.generated.callback.OnClickListener(this, 2);
        mCallback26 = new com.dramevik.mobileid.generated.callback.Function0(this, 1);
        // Sets only 0x100, which matches every mask in executeBindings, so the first pass binds
        // all views and installs the fixed listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The mask is replaced rather than ORed, because 0x100 already triggers every block that
        // any other bit would.
        synchronized(this) {
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any set bit, including the 0x100 full-refresh bit, counts as pending work until
        // executeBindings clears the mask.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Ids 10, 12 and 16 are the bindable ids of loaderController, privacySelectionViewModel
        // and viewModel, the same values the setters pass to notifyPropertyChanged. Any other id
        // returns false to show the variable does not belong to this layout. A value of the wrong
        // type throws ClassCastException.
        boolean variableSet = true;
        if (10 == variableId) {
            setLoaderController((com.dramevik.mobileid.ui.main.privacy.information.PrivacyInformationLoaderController) variable);
        }
        else if (12 == variableId) {
            setPrivacySelectionViewModel((com.dramevik.mobileid.ui.main.privacy.selection.PrivacySelectionWalletViewModel) variable);
        }
        else if (16 == variableId) {
            setViewModel((com.dramevik.mobileid.ui.main.privacy.information.PrivacyInformationViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Every setter keeps the same order: store the field, set its bit under the lock, notify
     * property observers, then schedule a rebind. Bit 0x20 makes executeBindings fetch the
     * visibility LiveData from the new controller, so the old controller's LiveData stops being
     * observed.
     */
    public void setLoaderController(@Nullable com.dramevik.mobileid.ui.main.privacy.information.PrivacyInformationLoaderController LoaderController) {
        this.mLoaderController = LoaderController;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }
    /**
     * Bit 0x40 triggers only the toolbar-title block, which re-registers on the new model's
     * selected LiveData.
     */
    public void setPrivacySelectionViewModel(@Nullable com.dramevik.mobileid.ui.main.privacy.selection.PrivacySelectionWalletViewModel PrivacySelectionViewModel) {
        this.mPrivacySelectionViewModel = PrivacySelectionViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }
    /**
     * Bit 0x80 reruns the three view-model blocks: media visibility, share button visibility and
     * all privacy information views.
     */
    public void setViewModel(@Nullable com.dramevik.mobileid.ui.main.privacy.information.PrivacyInformationViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot used by the registration calls in executeBindings. A true
        // return makes the base class schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelPrivacyInformation((androidx.lifecycle.LiveData<com.dramevik.mobileid.ui.main.privacy.information.PrivacyInformation>) object, fieldId);
            case 1 :
                return onChangePrivacySelectionViewModelSelected((androidx.lifecycle.LiveData<com.dramevik.mobileid.ui.main.credentials.details.privacycontext.PrivacyContextItemViewModel>) object, fieldId);
            case 2 :
                return onChangeViewModelPrivacyMediaInformation((kotlinx.coroutines.flow.StateFlow<com.dramevik.mobileid.ui.main.credentials.selectcredentials.CredentialMediaData>) object, fieldId);
            case 3 :
                return onChangeViewModelIsSimpleDataGroupAvailable((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeLoaderControllerVisibility((androidx.lifecycle.MediatorLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * fieldId 0 means the observed source emitted a new value. Other ids are ignored and return
     * false, so no rebind follows. Bit 0x1 reruns the block that rebuilds the header, flag and
     * list views.
     */
    private boolean onChangeViewModelPrivacyInformation(androidx.lifecycle.LiveData<com.dramevik.mobileid.ui.main.privacy.information.PrivacyInformation> ViewModelPrivacyInformation, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets 0x2, which only the toolbar-title block reads.
     */
    private boolean onChangePrivacySelectionViewModelSelected(androidx.lifecycle.LiveData<com.dramevik.mobileid.ui.main.credentials.details.privacycontext.PrivacyContextItemViewModel> PrivacySelectionViewModelSelected, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets 0x4, read only by the animatedFrame visibility block.
     */
    private boolean onChangeViewModelPrivacyMediaInformation(kotlinx.coroutines.flow.StateFlow<com.dramevik.mobileid.ui.main.credentials.selectcredentials.CredentialMediaData> ViewModelPrivacyMediaInformation, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets 0x8, read only by the share button visibility block.
     */
    private boolean onChangeViewModelIsSimpleDataGroupAvailable(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelIsSimpleDataGroupAvailable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets 0x10, read only by the loader view block.
     */
    private boolean onChangeLoaderControllerVisibility(androidx.lifecycle.MediatorLiveData<java.lang.Boolean> LoaderControllerVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The mask is copied and zeroed under the lock, so a change that arrives while bindings
        // run sets a fresh bit and is handled in the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Variables are read once into locals, so the whole pass works from one consistent
        // snapshot of them.
        PrivacyInformationLoaderController loaderController = mLoaderController;
        PrivacySelectionWalletViewModel privacySelectionViewModel = mPrivacySelectionViewModel;
        PrivacyInformationViewModel viewModel = mViewModel;
        // Every derived value starts at null, false or 0. When any link in a chain is null, that
        // default is what reaches the views.
        MediatorLiveData<Boolean> loaderControllerVisibility = null;
        boolean loaderControllerVisibilityGetValue = false;
        LiveData<PrivacyContextItemViewModel> privacySelectionViewModelSelected = null;
        PrivacyContextItemViewModel privacySelectionViewModelSelectedGetValue = null;
        String privacySelectionViewModelSelectedGetTitle = null;
        StateFlow<CredentialMediaData> viewModelPrivacyMediaInformation = null;
        CredentialMediaData viewModelPrivacyMediaInformationGetValue = null;
        boolean viewModelPrivacyMediaInformationIsVisible = false;
        LiveData<Boolean> viewModelIsSimpleDataGroupAvailable = null;
        boolean viewModelIsSimpleDataGroupAvailableGetValue = false;
        LiveData<PrivacyInformation> viewModelPrivacyInformation = null;
        PrivacyInformation viewModelPrivacyInformationGetValue = null;
        PrivacyHeaderValues viewModelPrivacyInformationHeaderItems = null;
        PrivacyFlagValues viewModelPrivacyInformationFlagItems = null;
        List<WalletItem> viewModelPrivacyInformationDynamicItems = null;
        PrivacyAttribute.AgeIconPrivacyAttribute headerItemsAgeIcon = null;
        PrivacyAttribute.RowPrivacyAttribute headerItemsNameComposite = null;
        boolean flagItemsVeteranStatusVisibility = false;
        boolean flagItemsRealIdStatusFullStatusVisibility = false;
        boolean flagItemsEnhancedStatusVisibility = false;
        boolean flagItemsDonorStatusVisibility = false;
        boolean flagItemsRealIdStatusMaterialVisibility = false;
        Integer headerItemsAgeIconGetIcon = null;
        int headerItemsAgeIconGetIconUnboxed = 0;
        boolean headerItemsAgeIconGetVisibility = false;
        String headerItemsNameCompositeGetValue = null;
        boolean headerItemsNameCompositeGetVisibility = false;

        // 0x130 covers a full refresh, a new loader controller, or a change in its visibility
        // LiveData. For example, setLoaderController sets 0x20, and 0x20 & 0x130 is non-zero, so
        // this block runs.
        if ((dirtyFlags & 0x130L) != 0) {

                if (loaderController != null) {
                    // read loaderController.visibility
                    loaderControllerVisibility = loaderController.getVisibility();
                }
                // Registration runs even with null, so a removed controller also drops the
                // observer on its previous LiveData. Slot 4 is the id that onFieldChange maps back
                // to this source.
                updateLiveDataRegistration(4, loaderControllerVisibility);

                // read loaderController.visibility.getValue()
                loaderControllerVisibilityGetValue = ViewDataBinding.safeUnbox(loaderControllerVisibility != null ? loaderControllerVisibility.getValue() : null);
        }
        // 0x142 covers a full refresh, a new selection view model, or a new selected value.
        if ((dirtyFlags & 0x142L) != 0) {

                if (privacySelectionViewModel != null) {
                    // read privacySelectionViewModel.selected
                    privacySelectionViewModelSelected = privacySelectionViewModel.getSelected();
                }
                updateLiveDataRegistration(1, privacySelectionViewModelSelected);

                if (privacySelectionViewModelSelected != null) {
                    // read privacySelectionViewModel.selected.getValue()
                    privacySelectionViewModelSelectedGetValue = privacySelectionViewModelSelected.getValue();
                }

                // With no selection the title stays null, and null is what setTitle receives.
                if (privacySelectionViewModelSelectedGetValue != null) {
                    // read privacySelectionViewModel.selected.getValue().getTitle()
                    privacySelectionViewModelSelectedGetTitle = privacySelectionViewModelSelectedGetValue.getTitle();
                }
        }
        // 0x184 covers a full refresh, a new view model, or a new media StateFlow value.
        if ((dirtyFlags & 0x184L) != 0) {

                if (viewModel != null) {
                    // read viewModel.getPrivacyMediaInformation()
                    viewModelPrivacyMediaInformation = viewModel.getPrivacyMediaInformation();
                }
                // The StateFlow registers through ViewDataBindingKtx at slot 2, which routes
                // emissions to onChangeViewModelPrivacyMediaInformation.
                ViewDataBindingKtx.updateStateFlowRegistration(this, 2, viewModelPrivacyMediaInformation);

                if (viewModelPrivacyMediaInformation != null) {
                    // read viewModel.getPrivacyMediaInformation().getValue()
                    viewModelPrivacyMediaInformationGetValue = viewModelPrivacyMediaInformation.getValue();
                }

                if (viewModelPrivacyMediaInformationGetValue != null) {
                    // read viewModel.getPrivacyMediaInformation().getValue().isVisible()
                    viewModelPrivacyMediaInformationIsVisible = viewModelPrivacyMediaInformationGetValue.isVisible();
                }
        }
        // 0x188 covers a full refresh, a new view model, or a change in
        // isSimpleDataGroupAvailable.
        if ((dirtyFlags & 0x188L) != 0) {

                if (viewModel != null) {
                    // read viewModel.isSimpleDataGroupAvailable()
                    viewModelIsSimpleDataGroupAvailable = viewModel.isSimpleDataGroupAvailable();
                }
                updateLiveDataRegistration(3, viewModelIsSimpleDataGroupAvailable);

                // read viewModel.isSimpleDataGroupAvailable().getValue()
                viewModelIsSimpleDataGroupAvailableGetValue = ViewDataBinding.safeUnbox(viewModelIsSimpleDataGroupAvailable != null ? viewModelIsSimpleDataGroupAvailable.getValue() : null);
        }
        // 0x181 covers a full refresh, a new view model, or new privacy information. One emission
        // refreshes the header, flags and list together, because all three come from the same
        // PrivacyInformation value.
        if ((dirtyFlags & 0x181L) != 0) {

                if (viewModel != null) {
                    // read viewModel.getPrivacyInformation()
                    viewModelPrivacyInformation = viewModel.getPrivacyInformation();
                }
                updateLiveDataRegistration(0, viewModelPrivacyInformation);

                if (viewModelPrivacyInformation != null) {
                    // read viewModel.getPrivacyInformation().getValue()
                    viewModelPrivacyInformationGetValue = viewModelPrivacyInformation.getValue();
                }

                // A null PrivacyInformation leaves the header, flags and list at their defaults.
                if (viewModelPrivacyInformationGetValue != null) {
                    viewModelPrivacyInformationHeaderItems = viewModelPrivacyInformationGetValue.getHeaderItems();
                    viewModelPrivacyInformationFlagItems = viewModelPrivacyInformationGetValue.getFlagItems();
                    viewModelPrivacyInformationDynamicItems = viewModelPrivacyInformationGetValue.getDynamicItems();
                }

                if (viewModelPrivacyInformationHeaderItems != null) {
                    headerItemsAgeIcon = viewModelPrivacyInformationHeaderItems.getAgeIcon();
                    headerItemsNameComposite = viewModelPrivacyInformationHeaderItems.getNameComposite();
                }
                if (viewModelPrivacyInformationFlagItems != null) {
                    flagItemsVeteranStatusVisibility = viewModelPrivacyInformationFlagItems.getVeteranStatusVisibility();
                    flagItemsRealIdStatusFullStatusVisibility = viewModelPrivacyInformationFlagItems.getRealIdStatusFullStatusVisibility();
                    flagItemsEnhancedStatusVisibility = viewModelPrivacyInformationFlagItems.getEnhancedStatusVisibility();
                    flagItemsDonorStatusVisibility = viewModelPrivacyInformationFlagItems.getDonorStatusVisibility();
                    flagItemsRealIdStatusMaterialVisibility = viewModelPrivacyInformationFlagItems.getRealIdStatusMaterialVisibility();
                }

                if (headerItemsAgeIcon != null) {
                    headerItemsAgeIconGetIcon = headerItemsAgeIcon.getIcon();
                    headerItemsAgeIconGetVisibility = headerItemsAgeIcon.getVisibility();
                }
                if (headerItemsNameComposite != null) {
                    headerItemsNameCompositeGetValue = headerItemsNameComposite.getValue();
                    headerItemsNameCompositeGetVisibility = headerItemsNameComposite.getVisibility();
                }

                // A missing age icon, or one whose icon is null, becomes resource id 0 here.
                headerItemsAgeIconGetIconUnboxed = ViewDataBinding.safeUnbox(headerItemsAgeIconGetIcon);
        }
        // Runs only on a full refresh, because the two listener objects never change after
        // construction.
        if ((dirtyFlags & 0x100L) != 0) {

                this.sharePrivacyInfoButton.setOnClickListener(mCallback27);
                com.dramevik.mobileid.ui.main.privacy.MaterialToolbarBindingAdaptersKt.setOnNavigationClick(this.toolbar, mCallback26);
        }
        // Apply phase: each mask below matches a compute block above, so a view is touched only
        // when one of its inputs could have changed.
        if ((dirtyFlags & 0x188L) != 0) {

                com.dramevik.mobileid.common.ui.binding.BindingAdaptersKt.booleanToVisibilityBindingAdapter(this.sharePrivacyInfoButton, viewModelIsSimpleDataGroupAvailableGetValue);
        }
        if ((dirtyFlags & 0x184L) != 0) {

                com.dramevik.mobileid.common.ui.binding.BindingAdaptersKt.booleanToVisibilityBindingAdapter(this.animatedFrame, viewModelPrivacyMediaInformationIsVisible);
        }
        if ((dirtyFlags & 0x181L) != 0) {

                com.dortavan.eid.common.ui.binding.adapters.ImageViewBindingAdaptersKt.setImageResourceBindingAdapter(this.ageImageView, headerItemsAgeIconGetIconUnboxed);
                com.dramevik.mobileid.common.ui.binding.BindingAdaptersKt.booleanToVisibilityBindingAdapter(this.ageImageView, headerItemsAgeIconGetVisibility);
                com.dramevik.mobileid.common.ui.binding.BindingAdaptersKt.booleanToVisibilityBindingAdapter(this.donorStatus, flagItemsDonorStatusVisibility);
                // The list is passed exactly as read, and it is null when PrivacyInformation is
                // absent.
                com.dramevik.mobileid.common.ui.binding.BindingAdaptersKt.setRecyclerViewProperties(this.dynamicItems, viewModelPrivacyInformationDynamicItems);
                com.dramevik.mobileid.common.ui.binding.BindingAdaptersKt.booleanToVisibilityBindingAdapter(this.enhancedStatus, flagItemsEnhancedStatusVisibility);
                // mboundView11 takes the age icon visibility, so it shows and hides with
                // ageImageView.
                com.dramevik.mobileid.common.ui.binding.BindingAdaptersKt.booleanToVisibilityBindingAdapter(this.mboundView11, headerItemsAgeIconGetVisibility);
                com.dramevik.mobileid.common.ui.binding.BindingAdaptersKt.booleanToVisibilityBindingAdapter(this.mboundView5, flagItemsRealIdStatusFullStatusVisibility);
                com.dramevik.mobileid.common.ui.binding.BindingAdaptersKt.booleanToVisibilityBindingAdapter(this.mboundView6, flagItemsRealIdStatusMaterialVisibility);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.namesView, headerItemsNameCompositeGetValue);
                com.dramevik.mobileid.common.ui.binding.BindingAdaptersKt.booleanToVisibilityBindingAdapter(this.namesView, headerItemsNameCompositeGetVisibility);
                com.dramevik.mobileid.common.ui.binding.BindingAdaptersKt.booleanToVisibilityBindingAdapter(this.veteranStatus, flagItemsVeteranStatusVisibility);
        }
        if ((dirtyFlags & 0x142L) != 0) {

                this.toolbar.setTitle(privacySelectionViewModelSelectedGetTitle);
        }
        if ((dirtyFlags & 0x130L) != 0) {

                // Receives false when the controller, its LiveData or the LiveData's value is
                // null.
                com.dramevik.mobileid.common.ui.binding.BindingAdaptersKt.booleanToVisibilityBindingAdapter(this.mboundView13, loaderControllerVisibilityGetValue);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View view) {
        // mViewModel is read when the share button is clicked, so the current view model is used;
        // if none is set, the click does nothing.
        com.dramevik.mobileid.ui.main.privacy.information.PrivacyInformationViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {
            viewModel.toSharePrivacyInfo();
        }
    }
    @Override
    public final kotlin.Unit _internalCallbackInvoke(int sourceId) {
        // Toolbar navigation invokes this through the Function0 installed by setOnNavigationClick.
        // It calls close() on the current view model and does nothing when none is set.
        com.dramevik.mobileid.ui.main.privacy.information.PrivacyInformationViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {
            viewModel.close();
        }
        return null;
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
