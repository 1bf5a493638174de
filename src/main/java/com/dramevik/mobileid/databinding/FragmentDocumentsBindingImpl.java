/*
 * Keeps the documents screen's views in step with a DocumentsViewModel. setViewModel, or a change
 * in one of three watched sources, sets a bit in mDirtyFlags and asks for a rebind.
 * executeBindings later reads those bits, pulls fresh values from the view model and pushes only
 * the affected ones to the views. The watched sources are local fields 0 to 2: the share-button
 * StateFlow, the loader LiveData and the documents LiveData. Clicks on the manage, share and
 * certify buttons all arrive in one callback method keyed by source id and are passed on to the
 * view model when one is set.
 */
package com.dramevik.mobileid.databinding;

import android.view.View;

import com.dramevik.mobileid.R;

/**
 * Concrete binding for the documents layout; it also acts as the Listener that the three click
 * callbacks report back to.
 */
public class FragmentDocumentsBindingImpl extends FragmentDocumentsBinding implements com.dramevik.mobileid.commonui.generated.callback.OnClickListener.Listener {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots in the bindings array for views that have an id but no binding
     * expression, here slots 8 to 10; the other slots are located through the layout's binding
     * tags.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No included layouts, so mapBindings resolves only this layout's own views.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.animatedFrame, 8);
        sViewsWithIds.put(R.id.documentsTitle, 9);
        sViewsWithIds.put(R.id.certifySeal, 10);
    }
    // views
    public final android.widget.FrameLayout mboundView0;
    /**
     * Loader view at slot 7, held here instead of in the base class; its visibility follows
     * viewModel.loader.
     */
    public final com.dramevik.mobileid.ui.LoaderView mboundView7;
    // listeners
    public final android.view.View.OnClickListener mCallback17;
    /**
     * mCallback15, mCallback16 and mCallback17 carry source ids 1, 2 and 3, which
     * _internalCallbackOnClick maps to manage, share and certify.
     */
    public final android.view.View.OnClickListener mCallback15;
    public final android.view.View.OnClickListener mCallback16;

    public FragmentDocumentsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Eleven slots, indices 0 to 10, enough for the highest slot used (certifySeal at 10).
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    public FragmentDocumentsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the count of observable local fields, ids 0 to 2 as used by onFieldChange; the
        // views follow, cast from their slots.
        super(bindingComponent, root, 3
            , (com.dortavan.eid.ui.profile.AgeImageView) bindings[1]
            , (androidx.compose.ui.platform.ComposeView) bindings[8]
            , (android.widget.ImageView) bindings[6]
            , (com.dramevik.mobileid.miduiextension.SealAnimationView) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (android.widget.TextView) bindings[9]
            , (com.google.android.material.button.MaterialButton) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (com.google.android.material.button.MaterialButton) bindings[5]
            );
        // Clears the binding tags that mapBindings used to find the views that carry expressions.
        this.ageImageView.setTag(null);
        this.certifyButton.setTag(null);
        this.credentials.setTag(null);
        this.manageButton.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView7 = (com.dramevik.mobileid.ui.LoaderView) bindings[7];
        this.mboundView7.setTag(null);
        this.nameComposite.setTag(null);
        this.shareButton.setTag(null);
        // Stores this binding on the root view so later lookups from that root return this
        // instance.
        setRootTag(root);
        // listeners
        mCallback17 = new com.dramevik.mobileid.commonui.generated.callback.OnClickListener(this, 3);
        mCallback15 = new com.dramevik.mobileid.commonui.generated.callback.OnClickListener(this, 1);
        mCallback16 = new com.dramevik.mobileid.commonui.generated.callback.OnClickListener(this, 2);
        // Must run last: it sets 0x10 so the first executeBindings pass runs every block,
        // including the one that attaches the listeners created above.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs; 0x10 is in every block's mask, so it alone forces a
                // full refresh and also replaces the all-ones starting value.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any set bit means executeBindings still has work; the read takes the same lock the
        // writers use.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (16 == variableId) {
            setViewModel((com.dramevik.mobileid.ui.main.credentials.selectcredentials.DocumentsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(com.dramevik.mobileid.ui.main.credentials.selectcredentials.DocumentsViewModel ViewModel) {
        this.mViewModel = ViewModel;
        // Bit 0x8 is in every mask except the listener block's, so a new view model re-reads all
        // values and moves every observer onto its sources.
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelShareIdButtonVisibility((kotlinx.coroutines.flow.StateFlow<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelLoader((com.dramevik.mobileid.common.lifecycle.LoaderLiveData) object, fieldId);
            case 2 :
                return onChangeViewModelDocumentsData((androidx.lifecycle.LiveData<com.dramevik.mobileid.ui.main.credentials.selectcredentials.DocumentsData>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelShareIdButtonVisibility(kotlinx.coroutines.flow.StateFlow<java.lang.Boolean> ViewModelShareIdButtonVisibility, int fieldId) {
        // Only fieldId 0 marks the bit (0x1, the share button); any other field id is ignored and
        // no rebind is asked for.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLoader(com.dramevik.mobileid.common.lifecycle.LoaderLiveData ViewModelLoader, int fieldId) {
        // Bit 0x2 feeds the 0x1a mask, so only the loader view is rebound.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDocumentsData(androidx.lifecycle.LiveData<com.dramevik.mobileid.ui.main.credentials.selectcredentials.DocumentsData> ViewModelDocumentsData, int fieldId) {
        // Bit 0x4 feeds the 0x1c mask: age icon, credentials list and name text.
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dramevik.mobileid.ui.main.credentials.selectcredentials.DocumentsViewModel viewModel = mViewModel;
        int viewModelAgeIcon = 0;
        com.dramevik.mobileid.ui.main.credentials.providers.PrivacyAttribute.RowPrivacyAttribute viewModelNameComposite = null;
        androidx.lifecycle.LiveData<com.dramevik.mobileid.ui.main.credentials.selectcredentials.DocumentsData> viewModelDocumentsData = null;
        kotlinx.coroutines.flow.StateFlow<java.lang.Boolean> viewModelShareIdButtonVisibility = null;
        boolean viewModelShareIdButtonVisibilityGetValue = false;
        com.dramevik.mobileid.common.lifecycle.LoaderLiveData viewModelLoader = null;
        com.dramevik.mobileid.ui.main.credentials.selectcredentials.DocumentsData viewModelDocumentsDataGetValue = null;
        boolean viewModelLoaderGetValue = false;
        boolean rotatingEmblemVisibility = false;
        java.lang.String viewModelNameCompositeGetValue = null;
        java.util.List<com.dramevik.mobileid.ui.main.credentials.selectcredentials.CredentialViewModel> viewModelDocumentsDataCredentials = null;

        // Mask 0x1c is documents data (0x4), view model (0x8) or full refresh (0x10); with no view
        // model or no current value the icon stays 0 and credentials and name stay null.
        if ((dirtyFlags & 0x1cL) != 0) {

                if (viewModel != null) {
                    // read viewModel.documentsData
                    viewModelDocumentsData = viewModel.getDocumentsData();
                }
                // Moves observation in slot 2 to the current documentsData instance, so replacing
                // the view model stops updates from the old one.
                updateLiveDataRegistration(2, viewModelDocumentsData);


                // read viewModel.documentsData.getValue()
                viewModelDocumentsDataGetValue = viewModelDocumentsData != null ? viewModelDocumentsData.getValue() : null;

                if((dirtyFlags & 0x1cL) != 0) {
                    if(viewModelDocumentsDataGetValue != null) {
                        // read viewModel.documentsData.getValue().nameComposite
                        viewModelNameComposite = viewModelDocumentsDataGetValue.getNameComposite();
                        // read viewModel.documentsData.getValue().ageIcon
                        viewModelAgeIcon = viewModelDocumentsDataGetValue.getAgeIcon();
                        // read viewModel.documentsData.getValue().credentials
                        viewModelDocumentsDataCredentials = viewModelDocumentsDataGetValue.getCredentials();
                    }
                }


                // read viewModel.documentsData.getValue().nameComposite.value
                viewModelNameCompositeGetValue = viewModelNameComposite != null ? viewModelNameComposite.getValue() : null;
        }
        // Mask 0x18: rotatingEmblemVisibility is a plain getter, not watched, so it is re-read
        // only when the view model changes or everything is invalidated.
        if ((dirtyFlags & 0x18L) != 0) {

                if (viewModel != null) {
                    // read viewModel.rotatingEmblemVisibility
                    rotatingEmblemVisibility = viewModel.getRotatingEmblemVisibility();
                }
        }
        // Mask 0x1a covers the loader LiveData (0x2); safeUnbox turns a null value into false, so
        // a missing view model or an unset LiveData hides the loader.
        if ((dirtyFlags & 0x1aL) != 0) {

                if (viewModel != null) {
                    // read viewModel.loader
                    viewModelLoader = viewModel.getLoader();
                }
                updateLiveDataRegistration(1, viewModelLoader);


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.loader.getValue())
                viewModelLoaderGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelLoader != null ? viewModelLoader.getValue() : null);
        }
        // Mask 0x19 covers the share-button StateFlow (0x1), registered in slot 0 through the
        // StateFlow helper; a null value unboxes to false and hides the button.
        if ((dirtyFlags & 0x19L) != 0) {

                if (viewModel != null) {
                    // read viewModel.shareIdButtonVisibility
                    viewModelShareIdButtonVisibility = viewModel.getShareIdButtonVisibility();
                }
                androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 0, viewModelShareIdButtonVisibility);


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.shareIdButtonVisibility.getValue())
                viewModelShareIdButtonVisibilityGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelShareIdButtonVisibility != null ? viewModelShareIdButtonVisibility.getValue() : null);
        }
        // Example: a documents update sets only 0x4, so dirtyFlags is 0x4; only the 0x1c reads and
        // this block run, and buttons and loader are left as they are.
        if ((dirtyFlags & 0x1cL) != 0) {

            com.dortavan.eid.common.ui.binding.adapters.ImageViewBindingAdaptersKt.setImageResourceBindingAdapter(this.ageImageView, viewModelAgeIcon);
            com.dramevik.mobileid.common.ui.binding.BindingAdaptersKt.setRecyclerViewProperties(this.credentials, viewModelDocumentsDataCredentials);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameComposite, viewModelNameCompositeGetValue);
        }
        // Runs only on a full refresh; the listeners read mViewModel when clicked, so they need no
        // re-attaching when the view model changes.
        if ((dirtyFlags & 0x10L) != 0) {

            this.certifyButton.setOnClickListener(mCallback17);
            this.manageButton.setOnClickListener(mCallback15);
            this.shareButton.setOnClickListener(mCallback16);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            // The certify button's visibility follows rotatingEmblemVisibility.
            com.dramevik.mobileid.common.ui.binding.BindingAdaptersKt.booleanToVisibilityBindingAdapter(this.certifyButton, rotatingEmblemVisibility);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            com.dramevik.mobileid.common.ui.binding.BindingAdaptersKt.booleanToVisibilityBindingAdapter(this.mboundView7, viewModelLoaderGetValue);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            com.dramevik.mobileid.common.ui.binding.BindingAdaptersKt.booleanToVisibilityBindingAdapter(this.shareButton, viewModelShareIdButtonVisibilityGetValue);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Each case copies mViewModel into a local before the null check, so the check and the
        // call use the same instance; a click before any view model is set does nothing.
        switch(sourceId) {
            case 3: {
                // localize variables for thread safety
                // loaderViewModel != null
                boolean booleanLoaderViewModelJavaLangObjectNull = false;
                // loaderViewModel
                com.dramevik.mobileid.ui.main.credentials.selectcredentials.DocumentsViewModel loaderViewModel = mViewModel;



                booleanLoaderViewModelJavaLangObjectNull = (loaderViewModel) != (null);
                if (booleanLoaderViewModelJavaLangObjectNull) {




                    // Source id 3, from the certify button.
                    loaderViewModel.startSeal();
                }
                break;
            }
            case 1: {
                // localize variables for thread safety
                // viewModelToManageCredentials != null
                boolean booleanViewModelToManageCredentialsJavaLangObjectNull = false;
                com.dramevik.mobileid.ui.main.credentials.selectcredentials.DocumentsViewModel viewModelToManageCredentials = mViewModel;



                booleanViewModelToManageCredentialsJavaLangObjectNull = (viewModelToManageCredentials) != (null);
                if (booleanViewModelToManageCredentialsJavaLangObjectNull) {




                    // Source id 1, from the manage button.
                    viewModelToManageCredentials.toManageCredentials();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // viewModel
                com.dramevik.mobileid.ui.main.credentials.selectcredentials.DocumentsViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    // Source id 2, from the share button.
                    viewModel.navigateToIso();
                }
                break;
            }
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
