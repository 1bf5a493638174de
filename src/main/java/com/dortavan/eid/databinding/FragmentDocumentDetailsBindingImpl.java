/*
 * Binds the document details screen's views to four variables: a document view model, a loader
 * controller, a banner view model and a document details view model. Setters, and changes from
 * observed StateFlow and LiveData values, set bits in mDirtyFlags and request a rebind.
 * executeBindings then takes and clears that mask under the lock, re-reads only the values whose
 * bits are set, and writes them into the views through binding adapters. An included header
 * binding gets the same invalidation, lifecycle owner and execution passes, and two click
 * listeners route taps back through _internalCallbackOnClick to the view models.
 */
package com.dortavan.eid.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentDocumentDetailsBindingImpl extends FragmentDocumentDetailsBinding implements com.dortavan.eid.generated.callback.OnClickListener.Listener {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Sized for the 20 binding slots that mapBindings fills; the view in slot 2 hosts the
        // included header layout, whose binding is stored in slot 9.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(20);
        sIncludes.setIncludes(2
            , new String[] {"documents_header_view"}
            , new int[] {9}
            , new int[] {com.dortavan.eid.R.layout.documents_header_view});
        // Views found by id get fixed slots 10 to 19, so the constructor can pick them out of the
        // bindings array by index.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.dortavan.eid.R.id.documentView, 10);
        sViewsWithIds.put(com.dortavan.eid.R.id.singleDocumentsView, 11);
        sViewsWithIds.put(com.dortavan.eid.R.id.documentsViewPager, 12);
        sViewsWithIds.put(com.dortavan.eid.R.id.tabLayoutIndicator, 13);
        sViewsWithIds.put(com.dortavan.eid.R.id.bothDocumentsView, 14);
        sViewsWithIds.put(com.dortavan.eid.R.id.firstPageView, 15);
        sViewsWithIds.put(com.dortavan.eid.R.id.secondPageView, 16);
        sViewsWithIds.put(com.dortavan.eid.R.id.noRenderDocument, 17);
        sViewsWithIds.put(com.dortavan.eid.R.id.dynamicColumnView, 18);
        sViewsWithIds.put(com.dortavan.eid.R.id.certifySeal, 19);
    }
    // views
    @NonNull
    public final android.widget.FrameLayout mboundView0;
    @NonNull
    public final android.widget.FrameLayout mboundView1;
    @NonNull
    public final android.widget.LinearLayout mboundView2;
    // listeners
    @Nullable
    public final android.view.View.OnClickListener mCallback23;
    @Nullable
    public final android.view.View.OnClickListener mCallback24;

    public FragmentDocumentDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated hierarchy into a 20-element array (slots 0 to 19), which
        // the other constructor reads by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    public FragmentDocumentDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the count of observed local fields, matching localFieldId 0 to 3 in
        // onFieldChange; each later argument is a slot cast to its view type, for example slot 4
        // as the first MaterialButton.
        super(bindingComponent, root, 4
            , (com.google.android.material.button.MaterialButton) bindings[4]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.ImageView) bindings[7]
            , (com.dramevik.mobileid.miduiextension.SealAnimationView) bindings[19]
            , (com.dramevik.mobileid.ui.LoaderView) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (com.dortavan.eid.databinding.DocumentsHeaderViewBinding) bindings[9]
            , (androidx.viewpager2.widget.ViewPager2) bindings[12]
            , (androidx.compose.ui.platform.ComposeView) bindings[18]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (com.dramevik.mobileid.documentrenderer.view.RenderedPage) bindings[15]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[3]
            , (android.widget.FrameLayout) bindings[17]
            , (com.dramevik.mobileid.documentrenderer.view.RenderedPage) bindings[16]
            , (com.google.android.material.button.MaterialButton) bindings[6]
            , (android.widget.LinearLayout) bindings[11]
            , (com.google.android.material.tabs.TabLayout) bindings[13]
            );
        // Views that bindings write to have their tags cleared after mapping; setRootTag then
        // stores this binding on the root view.
        this.applyForRealIDButton.setTag(null);
        this.certifyButton.setTag(null);
        this.documentDetailsLoader.setTag(null);
        // Registers the included header binding as a child of this one.
        setContainedBinding(this.documentsHeaderView);
        this.dynamicItems.setTag(null);
        this.goToFullSize.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.FrameLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.shareButton.setTag(null);
        setRootTag(root);
        // listeners
        mCallback23 = new com.dortavan.eid.generated.callback.OnClickListener(this, 1);
        mCallback24 = new com.dortavan.eid.generated.callback.OnClickListener(this, 2);
        // Forces the first executeBindings pass to write every view, including the one-time
        // listeners and accessibility setup.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. Every mask tested in executeBindings (0x110, 0x185,
                // 0x181, 0x184, 0x122, 0x100) contains 0x100, so this single bit makes every
                // branch run.
                mDirtyFlags = 0x100L;
        }
        // Invalidates the header too, so its views are refreshed in the same pass.
        documentsHeaderView.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a pass is still owed; otherwise the header binding's pending state
            // decides.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (documentsHeaderView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Dispatches on numeric variable ids, the same ids passed to notifyPropertyChanged in each
        // setter. For example, 7 goes to setDocumentDetailsViewModel, and any id not listed
        // returns false without storing anything.
        boolean variableSet = true;
        if (8 == variableId) {
            setDocumentViewModel((com.dramevik.mobileid.ui.main.credentials.details.renderpage.DocumentViewModel) variable);
        }
        else if (18 == variableId) {
            setLoaderController((com.dramevik.mobileid.ui.main.credentials.details.DocumentDetailsLoaderController) variable);
        }
        else if (4 == variableId) {
            setBannerViewModel((com.dramevik.mobileid.ui.main.mainactivity.banner.BannersViewModel) variable);
        }
        else if (7 == variableId) {
            setDocumentDetailsViewModel((com.dramevik.mobileid.ui.main.credentials.details.DocumentDetailsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDocumentViewModel(@Nullable com.dramevik.mobileid.ui.main.credentials.details.renderpage.DocumentViewModel DocumentViewModel) {
        this.mDocumentViewModel = DocumentViewModel;
        synchronized(this) {
            // Bit 0x10 is picked up by the 0x110 test, which refreshes the certify button's
            // visibility and the header's view model.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }
    @Override
    public void setLoaderController(@Nullable com.dramevik.mobileid.ui.main.credentials.details.DocumentDetailsLoaderController LoaderController) {
        this.mLoaderController = LoaderController;
        synchronized(this) {
            // Bit 0x20 is picked up by the 0x122 test, which re-reads the new controller's
            // visibility LiveData and re-registers it in slot 1.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }
    @Override
    public void setBannerViewModel(@Nullable com.dramevik.mobileid.ui.main.mainactivity.banner.BannersViewModel bannerViewModel) {
        this.mBannerViewModel = bannerViewModel;
    }
    @Override
    public void setDocumentDetailsViewModel(@Nullable com.dramevik.mobileid.ui.main.credentials.details.DocumentDetailsViewModel DocumentDetailsViewModel) {
        this.mDocumentDetailsViewModel = DocumentDetailsViewModel;
        synchronized(this) {
            // Bit 0x80 is inside both 0x181 and 0x184, so a new view model re-reads and
            // re-registers both of its StateFlows.
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Hands the same lifecycle owner to the header binding so its observations follow this
        // screen's lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        documentsHeaderView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot each value was registered under (0 document information, 1
        // loader visibility, 2 RealID state, 3 header). A true result tells the base class a
        // rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeDocumentDetailsViewModelDocumentDetailsInformation((kotlinx.coroutines.flow.StateFlow<com.dramevik.mobileid.ui.main.credentials.details.DocumentDetailsInformation>) object, fieldId);
            case 1 :
                return onChangeLoaderControllerVisibility((androidx.lifecycle.MediatorLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeDocumentDetailsViewModelRealIDState((kotlinx.coroutines.flow.StateFlow<com.dramevik.mobileid.ui.main.credentials.details.usecases.RealIDState>) object, fieldId);
            case 3 :
                return onChangeDocumentsHeaderView((com.dortavan.eid.databinding.DocumentsHeaderViewBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDocumentDetailsViewModelDocumentDetailsInformation(kotlinx.coroutines.flow.StateFlow<com.dramevik.mobileid.ui.main.credentials.details.DocumentDetailsInformation> DocumentDetailsViewModelDocumentDetailsInformation, int fieldId) {
        // Only fieldId 0 marks the flow dirty; any other id returns false and leaves the mask
        // unchanged.
        if (fieldId == 0) {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
        }
        return false;
    }
    private boolean onChangeLoaderControllerVisibility(androidx.lifecycle.MediatorLiveData<java.lang.Boolean> LoaderControllerVisibility, int fieldId) {
        if (fieldId == 0) {
                synchronized(this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
        }
        return false;
    }
    private boolean onChangeDocumentDetailsViewModelRealIDState(kotlinx.coroutines.flow.StateFlow<com.dramevik.mobileid.ui.main.credentials.details.usecases.RealIDState> DocumentDetailsViewModelRealIDState, int fieldId) {
        if (fieldId == 0) {
                synchronized(this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
        }
        return false;
    }
    private boolean onChangeDocumentsHeaderView(com.dortavan.eid.databinding.DocumentsHeaderViewBinding DocumentsHeaderView, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Copying and clearing the mask in one locked step means a change that arrives during this
        // pass sets fresh bits and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Fields are read once into locals so the whole pass works from one consistent set of
        // variables, even if a setter runs meanwhile.
        com.dramevik.mobileid.ui.main.credentials.details.renderpage.DocumentViewModel documentViewModel = mDocumentViewModel;
        com.dramevik.mobileid.ui.main.credentials.details.DocumentDetailsLoaderController loaderController = mLoaderController;
        com.dramevik.mobileid.ui.main.credentials.details.DocumentDetailsViewModel documentDetailsViewModel = mDocumentDetailsViewModel;
        java.util.List<com.dramevik.mobileid.ui.main.credentials.details.WalletItem> documentDetailsViewModelDocumentDetailsInformationRowFields = null;
        kotlinx.coroutines.flow.StateFlow<com.dramevik.mobileid.ui.main.credentials.details.usecases.RealIDState> documentDetailsViewModelRealIDState = null;
        kotlinx.coroutines.flow.StateFlow<com.dramevik.mobileid.ui.main.credentials.details.DocumentDetailsInformation> documentDetailsViewModelDocumentDetailsInformation = null;
        boolean loaderControllerVisibilityGetValue = false;
        boolean rotatingEmblemVisibilityViewInvisible = false;
        java.lang.String documentDetailsViewModelRealIDStateGetValueRealIDButtonLabel = null;
        com.dramevik.mobileid.ui.main.credentials.details.DocumentDetailsInformation documentDetailsViewModelDocumentDetailsInformationGetValue = null;
        androidx.lifecycle.MediatorLiveData<java.lang.Boolean> loaderControllerVisibility = null;
        com.dramevik.mobileid.ui.main.credentials.details.usecases.RealIDState documentDetailsViewModelRealIDStateGetValue = null;
        boolean apply_for_realid_button_visibility_dot_visibility = false;
        boolean documentDetailsViewModelDocumentDetailsInformationIsMsoExpired = false;

        // With a null document view model the flag stays false, and the certify button adapter
        // receives false.
        if ((dirtyFlags & 0x110L) != 0) {
            if (documentViewModel != null) {
                // read documentViewModel.rotatingEmblemVisibility
                rotatingEmblemVisibilityViewInvisible = documentViewModel.getRotatingEmblemVisibility();
            }
        }
        // The inner tests narrow the outer one. If only 0x4 is set (a RealID state emission), 0x4
        // & 0x181 is 0, so the document information flow is skipped, while 0x4 & 0x184 is 0x4, so
        // the RealID state is re-read.
        if ((dirtyFlags & 0x185L) != 0) {


            if (((dirtyFlags & 0x185L) == 0) || ((dirtyFlags & 0x181L) == 0)) {
            }
            else {
                    if (documentDetailsViewModel != null) {
                        // read documentDetailsViewModel.documentDetailsInformation
                        documentDetailsViewModelDocumentDetailsInformation = documentDetailsViewModel.getDocumentDetailsInformation();
                    }
                    // Re-subscribes slot 0 to the current flow so later emissions arrive as
                    // onFieldChange(0, ...). Passing null, when there is no view model, drops the
                    // previous subscription.
                    androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 0, documentDetailsViewModelDocumentDetailsInformation);


                    // A null view model, flow or current value leaves rowFields null and
                    // isMsoExpired false, and those defaults are still written to the views below.
                    if (documentDetailsViewModelDocumentDetailsInformation != null) {
                        // read documentDetailsViewModel.documentDetailsInformation.value
                        documentDetailsViewModelDocumentDetailsInformationGetValue = documentDetailsViewModelDocumentDetailsInformation.getValue();
                    }


                    if (documentDetailsViewModelDocumentDetailsInformationGetValue != null) {
                        // read documentDetailsViewModel.documentDetailsInformation.value.rowFields
                        documentDetailsViewModelDocumentDetailsInformationRowFields = documentDetailsViewModelDocumentDetailsInformationGetValue.getRowFields();
                        // read documentDetailsViewModel.documentDetailsInformation.value.isMsoExpired
                        documentDetailsViewModelDocumentDetailsInformationIsMsoExpired = documentDetailsViewModelDocumentDetailsInformationGetValue.isMsoExpired();
                    }
            }
            if (((dirtyFlags & 0x185L) == 0) || ((dirtyFlags & 0x184L) == 0)) {
            }
            else {
                    if (documentDetailsViewModel != null) {
                        // read documentDetailsViewModel.realIDState
                        documentDetailsViewModelRealIDState = documentDetailsViewModel.getRealIDState();
                    }
                    // Same registration pattern, using slot 2 for the RealID state flow.
                    androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 2, documentDetailsViewModelRealIDState);


                    if (documentDetailsViewModelRealIDState != null) {
                        // read documentDetailsViewModel.realIDState.value
                        documentDetailsViewModelRealIDStateGetValue = documentDetailsViewModelRealIDState.getValue();
                    }


                    if (documentDetailsViewModelRealIDStateGetValue != null) {
                        // read documentDetailsViewModel.realIDState.value.applyForRealIdButtonVisible
                        apply_for_realid_button_visibility_dot_visibility = documentDetailsViewModelRealIDStateGetValue.isApplyForRealIdButtonVisible();
                        // read documentDetailsViewModel.realIDState.value.realIDButtonLabel
                        documentDetailsViewModelRealIDStateGetValueRealIDButtonLabel = documentDetailsViewModelRealIDStateGetValue.getRealIDButtonLabel();
                    }
            }
        }
        if ((dirtyFlags & 0x122L) != 0) {

                if (loaderController != null) {
                    // read loaderController.visibility
                    loaderControllerVisibility = loaderController.getVisibility();
                }
                // Slot 1 tracks the controller's LiveData; replacing or nulling the controller
                // moves or drops the observation.
                updateLiveDataRegistration(1, loaderControllerVisibility);


                // read loaderController.visibility.getValue()
                loaderControllerVisibilityGetValue = androidx.databinding.ViewDataBinding.safeUnbox(loaderControllerVisibility != null ? loaderControllerVisibility.getValue() : null);
        }
        if ((dirtyFlags & 0x184L) != 0) {

            // Runs for a RealID change, a new view model or invalidateAll; a null state writes a
            // null label and passes false for visibility.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.applyForRealIDButton, documentDetailsViewModelRealIDStateGetValueRealIDButtonLabel);
            com.dramevik.mobileid.common.ui.binding.BindingAdaptersKt.booleanToVisibilityBindingAdapter(this.applyForRealIDButton, apply_for_realid_button_visibility_dot_visibility);
        }
        if ((dirtyFlags & 0x110L) != 0) {

            com.dramevik.mobileid.common.ui.binding.BindingAdaptersKt.booleanToVisibilityBindingAdapter(this.certifyButton, rotatingEmblemVisibilityViewInvisible);
            this.documentsHeaderView.setViewModel(documentViewModel);
        }
        // Bit 0x100 is set only by invalidateAll, so listeners, accessibility actions and the
        // content description are applied once per full invalidation, not on every data change.
        if ((dirtyFlags & 0x100L) != 0) {

            com.dramevik.mobileid.bindingadapters.ViewAdaptersKt.setAccessibilityAction(this.certifyButton, this.certifyButton.getResources().getString(com.dortavan.eid.R.string.mid_wl_share_id_certify_action));
            this.goToFullSize.setOnClickListener(mCallback23);
            com.dramevik.mobileid.bindingadapters.ViewAdaptersKt.setAccessibilityAction(this.goToFullSize, this.goToFullSize.getResources().getString(com.dortavan.eid.R.string.mid_wl_options_action));
            this.shareButton.setOnClickListener(mCallback24);
            // The content description is set only when getBuildSdkInt reports level 4 or higher.
            if (getBuildSdkInt() >= 4) {
                this.goToFullSize.setContentDescription(this.goToFullSize.getResources().getString(com.dortavan.eid.R.string.mid_wl_share_id_full_screen));
            }
        }
        if ((dirtyFlags & 0x122L) != 0) {

            // Loader visibility follows the controller's LiveData value, with null unboxed to
            // false.
            com.dramevik.mobileid.common.ui.binding.BindingAdaptersKt.booleanToVisibilityBindingAdapter(this.documentDetailsLoader, loaderControllerVisibilityGetValue);
        }
        if ((dirtyFlags & 0x181L) != 0) {

            // Rows go to the RecyclerView, and the expiry flag drives the visibility of the frame
            // in slot 1.
            com.dramevik.mobileid.common.ui.binding.BindingAdaptersKt.setRecyclerViewProperties(this.dynamicItems, documentDetailsViewModelDocumentDetailsInformationRowFields);
            com.dramevik.mobileid.common.ui.binding.BindingAdaptersKt.booleanToVisibilityBindingAdapter(this.mboundView1, documentDetailsViewModelDocumentDetailsInformationIsMsoExpired);
        }
        // Runs the header's pending bindings last, after 319 may have handed it a new view model,
        // so it renders in the same pass.
        executeBindingsOn(documentsHeaderView);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // documentDetailsViewModel
        com.dramevik.mobileid.ui.main.credentials.details.DocumentDetailsViewModel documentDetailsViewModel = mDocumentDetailsViewModel;
        // documentViewModel
        com.dramevik.mobileid.ui.main.credentials.details.renderpage.DocumentViewModel documentViewModel = mDocumentViewModel;
        // documentViewModel != null
        boolean documentViewModelJavaLangObjectNull = false;
        // documentDetailsViewModel != null
        boolean documentDetailsViewModelJavaLangObjectNull = false;



        // Source 1 opens the full-size document and source 2 calls navigateToIso. A null view
        // model makes the tap do nothing, and unknown ids fall through.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // documentViewModel
                documentViewModel = mDocumentViewModel;
                // documentViewModel != null
                documentViewModelJavaLangObjectNull = (documentViewModel) != (null);
                if (documentViewModelJavaLangObjectNull) {


                    documentViewModel.toFullSizeDocument();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // documentDetailsViewModel
                documentDetailsViewModel = mDocumentDetailsViewModel;
                // documentDetailsViewModel != null
                documentDetailsViewModelJavaLangObjectNull = (documentDetailsViewModel) != (null);
                if (documentDetailsViewModelJavaLangObjectNull) {


                    documentDetailsViewModel.navigateToIso();
                }
                break;
            }
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): documentDetailsViewModel.documentDetailsInformation
        flag 1 (0x2L): loaderController.visibility
        flag 2 (0x4L): documentDetailsViewModel.realIDState
        flag 3 (0x8L): documentsHeaderView
        flag 4 (0x10L): documentViewModel
        flag 5 (0x20L): loaderController
        flag 7 (0x80L): documentDetailsViewModel
        flag 8 (0x100L): invalidateAll
    flag mapping end*/
}
