/*
 * Binds the document details fragment layout to three variables: a document view model, a loader
 * controller and a document details view model. Each setter stores its variable, sets a dirty bit
 * and requests a rebind. executeBindings then snapshots the bits and runs only the blocks whose
 * masks they match. It also re-registers the observed StateFlow and LiveData slots, and
 * onFieldChange sets bits when those sources emit. The two click listeners route through
 * _internalCallbackOnClick by source id. The included header binding is invalidated, given the
 * lifecycle owner and executed together with this one.
 */
package com.dramevik.mobileid.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentDocumentDetailsBindingImpl extends FragmentDocumentDetailsBinding implements com.dramevik.mobileid.commonui.generated.callback.OnClickListener.Listener {

    /**
     * Nineteen binding slots in all; slot 2, the LinearLayout held in mboundView2, hosts the
     * included documents_header_view layout, whose binding lands in slot 8.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(19);
        sIncludes.setIncludes(2, 
            new String[] {"documents_header_view"},
            new int[] {8},
            new int[] {com.dramevik.mobileid.R.layout.documents_header_view});
        // Maps views that have ids but no binding expressions to slots 9 to 18 so mapBindings can
        // find them by id; slots 0 to 7 are found through their layout tags instead.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.dramevik.mobileid.R.id.documentView, 9);
        sViewsWithIds.put(com.dramevik.mobileid.R.id.singleDocumentsView, 10);
        sViewsWithIds.put(com.dramevik.mobileid.R.id.documentsViewPager, 11);
        sViewsWithIds.put(com.dramevik.mobileid.R.id.tabLayoutIndicator, 12);
        sViewsWithIds.put(com.dramevik.mobileid.R.id.bothDocumentsView, 13);
        sViewsWithIds.put(com.dramevik.mobileid.R.id.firstPageView, 14);
        sViewsWithIds.put(com.dramevik.mobileid.R.id.secondPageView, 15);
        sViewsWithIds.put(com.dramevik.mobileid.R.id.noRenderDocument, 16);
        sViewsWithIds.put(com.dramevik.mobileid.R.id.dynamicColumnView, 17);
        sViewsWithIds.put(com.dramevik.mobileid.R.id.certifySeal, 18);
    }
    // views
    @NonNull
    public final android.widget.FrameLayout mboundView0;
    /**
     * Slot 0 is the root FrameLayout, slot 1 is the frame whose visibility follows isMsoExpired,
     * and slot 2 holds the header include.
     */
    @NonNull
    public final android.widget.FrameLayout mboundView1;
    @NonNull
    public final android.widget.LinearLayout mboundView2;
    // listeners
    @Nullable
    public final android.view.View.OnClickListener mCallback35;
    /**
     * mCallback34 has source id 1 and is attached to goToFullSize; mCallback35 has source id 2 and
     * is attached to shareButton.
     */
    @Nullable
    public final android.view.View.OnClickListener mCallback34;

    /**
     * Walks the inflated view tree once and fills a 19-entry array indexed by the slot numbers
     * above.
     */
    public FragmentDocumentDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    /**
     * The 4 passed to super is the count of local observable fields, ids 0 to 3, the same ids that
     * onFieldChange switches on; each array entry is cast to the view type expected at that slot.
     */
    public FragmentDocumentDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 4
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.ImageView) bindings[6]
            , (com.dramevik.mobileid.miduiextension.SealAnimationView) bindings[18]
            , (com.dramevik.mobileid.ui.LoaderView) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (com.dramevik.mobileid.databinding.DocumentsHeaderViewBinding) bindings[8]
            , (androidx.viewpager2.widget.ViewPager2) bindings[11]
            , (androidx.compose.ui.platform.ComposeView) bindings[17]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (com.dramevik.mobileid.documentrenderer.view.RenderedPage) bindings[14]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[3]
            , (android.widget.FrameLayout) bindings[16]
            , (com.dramevik.mobileid.documentrenderer.view.RenderedPage) bindings[15]
            , (com.google.android.material.button.MaterialButton) bindings[5]
            , (android.widget.LinearLayout) bindings[10]
            , (com.google.android.material.tabs.TabLayout) bindings[12]
            );
        // Clears the tag that mapBindings used to locate each bound view.
        this.certifyButton.setTag(null);
        this.documentDetailsLoader.setTag(null);
        // Registers the included header binding as a child of this one, so it can be driven from
        // this binding's rebind.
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
        mCallback35 = new com.dramevik.mobileid.commonui.generated.callback.OnClickListener(this, 2);
        mCallback34 = new com.dramevik.mobileid.commonui.generated.callback.OnClickListener(this, 1);
        // Called last, after every view and listener field is assigned, so the first
        // executeBindings can write all of them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x80 is part of every mask tested in executeBindings, so setting it alone
                // selects every block; replacing the old flags loses nothing.
                mDirtyFlags = 0x80L;
        }
        // The header has its own dirty state, so it is invalidated separately; executeBindingsOn
        // at the end of executeBindings then runs it.
        documentsHeaderView.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included header also counts as pending here.
        if (documentsHeaderView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The numeric ids are the same ones each setter passes to notifyPropertyChanged; an
        // unknown id leaves all variables unchanged and returns false.
        boolean variableSet = true;
        if (5 == variableId) {
            setDocumentViewModel((com.dramevik.mobileid.ui.main.credentials.details.renderpage.DocumentViewModel) variable);
        }
        else if (10 == variableId) {
            setLoaderController((com.dramevik.mobileid.ui.main.credentials.details.DocumentDetailsLoaderController) variable);
        }
        else if (4 == variableId) {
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
            // Bit 0x10 matches only mask 0x90, so this variable reaches just the header view model
            // assignment.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }
    @Override
    public void setLoaderController(@Nullable com.dramevik.mobileid.ui.main.credentials.details.DocumentDetailsLoaderController LoaderController) {
        this.mLoaderController = LoaderController;
        synchronized(this) {
            // Bit 0x20 matches mask 0xa4, which re-reads getVisibility and moves the LiveData
            // observation in slot 2 onto the new controller.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }
    @Override
    public void setDocumentDetailsViewModel(@Nullable com.dramevik.mobileid.ui.main.credentials.details.DocumentDetailsViewModel DocumentDetailsViewModel) {
        this.mDocumentDetailsViewModel = DocumentDetailsViewModel;
        synchronized(this) {
            // Bit 0x40 matches both 0xc1 and 0xc2, so both StateFlows are read again and
            // re-registered from the new view model.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The header binding observes its own sources, so it needs the same lifecycle owner as
        // this binding.
        documentsHeaderView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the registration slot: 0 and 1 are the two StateFlows, 2 is the loader
        // LiveData and 3 is the header binding.
        switch (localFieldId) {
            case 0 :
                return onChangeDocumentDetailsViewModelDocumentDetailsInformation((kotlinx.coroutines.flow.StateFlow<com.dramevik.mobileid.ui.main.credentials.details.DocumentDetailsInformation>) object, fieldId);
            case 1 :
                return onChangeDocumentDetailsViewModelShareIdButtonVisibility((kotlinx.coroutines.flow.StateFlow<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeLoaderControllerVisibility((androidx.lifecycle.MediatorLiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeDocumentsHeaderView((com.dramevik.mobileid.databinding.DocumentsHeaderViewBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDocumentDetailsViewModelDocumentDetailsInformation(kotlinx.coroutines.flow.StateFlow<com.dramevik.mobileid.ui.main.credentials.details.DocumentDetailsInformation> DocumentDetailsViewModelDocumentDetailsInformation, int fieldId) {
        // Field id 0 signals a change of the whole observed value, which is the only case that
        // marks this binding dirty.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDocumentDetailsViewModelShareIdButtonVisibility(kotlinx.coroutines.flow.StateFlow<java.lang.Boolean> DocumentDetailsViewModelShareIdButtonVisibility, int fieldId) {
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
    private boolean onChangeDocumentsHeaderView(com.dramevik.mobileid.databinding.DocumentsHeaderViewBinding DocumentsHeaderView, int fieldId) {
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
        // Flags are copied and cleared under the lock, so a change that arrives while views are
        // being written sets fresh bits and schedules another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.MediatorLiveData<java.lang.Boolean> loaderControllerVisibility = null;
        com.dramevik.mobileid.ui.main.credentials.details.renderpage.DocumentViewModel documentViewModel = mDocumentViewModel;
        com.dramevik.mobileid.ui.main.credentials.details.DocumentDetailsLoaderController loaderController = mLoaderController;
        kotlinx.coroutines.flow.StateFlow<java.lang.Boolean> documentDetailsViewModelShareIdButtonVisibility = null;
        java.lang.Boolean documentDetailsViewModelShareIdButtonVisibilityGetValue = null;
        boolean documentDetailsViewModelShareIdButtonVisibilityGetValue1 = false;
        java.lang.Boolean loaderControllerVisibilityGetValue = null;
        boolean loaderControllerVisibilityGetValue1 = false;
        kotlinx.coroutines.flow.StateFlow<com.dramevik.mobileid.ui.main.credentials.details.DocumentDetailsInformation> documentDetailsViewModelDocumentDetailsInformation = null;
        com.dramevik.mobileid.ui.main.credentials.details.DocumentDetailsViewModel documentDetailsViewModel = mDocumentDetailsViewModel;
        com.dramevik.mobileid.ui.main.credentials.details.DocumentDetailsInformation documentDetailsInformation = null;
        java.util.List<com.dramevik.mobileid.ui.main.credentials.details.WalletItem> documentDetailsViewModelDocumentDetailsInformationRowFields = null;
        boolean documentDetailsViewModelDocumentDetailsInformationIsMsoExpired = false;

        // Example: after setLoaderController the flags hold 0x20, and 0x20 & 0xa4 is nonzero, so
        // this block runs while the 0xc1 and 0xc2 blocks are skipped.
        if ((dirtyFlags & 0xa4L) != 0) {
                if (loaderController != null) {
                    // read loaderController.getVisibility()
                    loaderControllerVisibility = loaderController.getVisibility();
                }
            // Passing null here, when there is no controller, removes any earlier observation in
            // slot 2 rather than leaving it active.
            updateLiveDataRegistration(2, loaderControllerVisibility);


            // If the controller or its value is null, safeUnbox turns the null Boolean into false,
            // so the loader is hidden.
            if (loaderControllerVisibility != null) {
                // read loaderController.getVisibility().getValue()
                loaderControllerVisibilityGetValue = loaderControllerVisibility.getValue();
            }


                // read androidx.databinding.ViewDataBinding.safeUnbox(loaderController.getVisibility().getValue())
                loaderControllerVisibilityGetValue1 = androidx.databinding.ViewDataBinding.safeUnbox(loaderControllerVisibilityGetValue);
        }

        // Runs on a full rebind (0x80), a new details view model (0x40) or an emission of its
        // information flow (0x1).
        if ((dirtyFlags & 0xc1L) != 0) {




                if (documentDetailsViewModel != null) {
                    // read documentDetailsViewModel.getDocumentDetailsInformation()
                    documentDetailsViewModelDocumentDetailsInformation = documentDetailsViewModel.getDocumentDetailsInformation();
                }
            // Observing the flow in slot 0 means each new emission calls onFieldChange with local
            // field 0 and sets bit 0x1.
            androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 0, documentDetailsViewModelDocumentDetailsInformation);


            if (documentDetailsViewModelDocumentDetailsInformation != null) {
                // read documentDetailsViewModel.getDocumentDetailsInformation().getValue()
                documentDetailsInformation = documentDetailsViewModelDocumentDetailsInformation.getValue();
            }


            // With no information, the row list stays null and isMsoExpired stays false, so the
            // expired frame is hidden.
            if (documentDetailsInformation != null) {
                // read documentDetailsViewModel.getDocumentDetailsInformation().getValue().getRowFields()
                documentDetailsViewModelDocumentDetailsInformationRowFields = documentDetailsInformation.getRowFields();
                // read documentDetailsViewModel.getDocumentDetailsInformation().getValue().isMsoExpired()
                documentDetailsViewModelDocumentDetailsInformationIsMsoExpired = documentDetailsInformation.isMsoExpired();
            }
        }

        // Same pattern as the information block, using slot 1 and bit 0x2 for the share button
        // visibility flow.
        if ((dirtyFlags & 0xc2L) != 0) {




                if (documentDetailsViewModel != null) {
                    // read documentDetailsViewModel.getShareIdButtonVisibility()
                    documentDetailsViewModelShareIdButtonVisibility = documentDetailsViewModel.getShareIdButtonVisibility();
                }
            androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 1, documentDetailsViewModelShareIdButtonVisibility);


            if (documentDetailsViewModelShareIdButtonVisibility != null) {
                // read documentDetailsViewModel.getShareIdButtonVisibility().getValue()
                documentDetailsViewModelShareIdButtonVisibilityGetValue = documentDetailsViewModelShareIdButtonVisibility.getValue();
            }


                // read androidx.databinding.ViewDataBinding.safeUnbox(documentDetailsViewModel.getShareIdButtonVisibility().getValue())
                documentDetailsViewModelShareIdButtonVisibilityGetValue1 = androidx.databinding.ViewDataBinding.safeUnbox(documentDetailsViewModelShareIdButtonVisibilityGetValue);
        }
        // batch finished
        if ((dirtyFlags & 0x80L) != 0) {

            // Accessibility actions, click listeners and the content description are written only
            // on a full rebind, since none of them depends on a variable.
            com.dramevik.mobileid.bindingadapters.ViewAdaptersKt.setAccessibilityAction(this.certifyButton, certifyButton.getResources().getString(com.dramevik.mobileid.R.string.mid_wl_share_id_certify_action));
            this.goToFullSize.setOnClickListener(mCallback34);
            com.dramevik.mobileid.bindingadapters.ViewAdaptersKt.setAccessibilityAction(this.goToFullSize, goToFullSize.getResources().getString(com.dramevik.mobileid.commonui.R.string.mid_wl_options_action));
            this.shareButton.setOnClickListener(mCallback35);
            // A build SDK check that guards setting the content description.
            if (getBuildSdkInt() >= 4) {
                this.goToFullSize.setContentDescription(goToFullSize.getResources().getString(com.dramevik.mobileid.R.string.mid_wl_share_id_full_screen));
            }
        }
        // Views are written only after every value has been computed above, reusing the same masks
        // so each view is updated only when its inputs changed.
        if ((dirtyFlags & 0xa4L) != 0) {

            com.dramevik.mobileid.common.ui.binding.BindingAdaptersKt.booleanToVisibilityBindingAdapter(this.documentDetailsLoader, loaderControllerVisibilityGetValue1);
        }
        // Mask 0x90 covers a full rebind or a new document view model; null is passed on as is.
        if ((dirtyFlags & 0x90L) != 0) {

            this.documentsHeaderView.setViewModel(documentViewModel);
        }
        if ((dirtyFlags & 0xc1L) != 0) {

            // The row list may be null when no information has been emitted yet.
            com.dramevik.mobileid.common.ui.binding.BindingAdaptersKt.setRecyclerViewProperties(this.dynamicItems, documentDetailsViewModelDocumentDetailsInformationRowFields);
            // The mboundView1 frame is shown only while the emitted information reports
            // isMsoExpired as true.
            com.dramevik.mobileid.common.ui.binding.BindingAdaptersKt.booleanToVisibilityBindingAdapter(mboundView1, documentDetailsViewModelDocumentDetailsInformationIsMsoExpired);
        }
        if ((dirtyFlags & 0xc2L) != 0) {

            com.dramevik.mobileid.common.ui.binding.BindingAdaptersKt.booleanToVisibilityBindingAdapter(this.shareButton, documentDetailsViewModelShareIdButtonVisibilityGetValue1);
        }
        // Runs after setViewModel above, so the header executes with the view model just assigned.
        executeBindingsOn(documentsHeaderView);
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Source id 1 comes from goToFullSize and source id 2 from shareButton.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // documentViewModel
                com.dramevik.mobileid.ui.main.credentials.details.renderpage.DocumentViewModel documentViewModel = mDocumentViewModel;
                // documentViewModel != null
                boolean documentViewModelJavaLangObjectNull = false;



                // The field is read once into a local, so the null check and the call below use
                // the same reference even if a setter runs at the same time.
                documentViewModelJavaLangObjectNull = (documentViewModel) != (null);
                if (documentViewModelJavaLangObjectNull) {




                    documentViewModel.toFullSizeDocument();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // documentDetailsViewModel != null
                boolean documentDetailsViewModelJavaLangObjectNull = false;
                // documentDetailsViewModel
                com.dramevik.mobileid.ui.main.credentials.details.DocumentDetailsViewModel documentDetailsViewModel = mDocumentDetailsViewModel;



                documentDetailsViewModelJavaLangObjectNull = (documentDetailsViewModel) != (null);
                if (documentDetailsViewModelJavaLangObjectNull) {




                    // When no details view model is set, the share click does nothing.
                    documentDetailsViewModel.navigateToIso();
                }
                break;
            }
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
