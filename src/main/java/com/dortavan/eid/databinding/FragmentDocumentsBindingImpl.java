/*
 * Binds the documents screen to a DocumentsViewModel and a BannersViewModel. The view model's
 * loader and documents LiveData drive the age icon, the name text, the credentials list and the
 * loader visibility, and three buttons send clicks back to the view model. Setters and LiveData
 * observers only set bits in mDirtyFlags and request a rebind. executeBindings later copies and
 * clears those bits and refreshes only the views whose bits are set. The banner layout is included
 * as a child binding, so invalidation, pending checks, the lifecycle owner and binding execution
 * are all passed on to it.
 */
package com.dortavan.eid.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dortavan.eid.R;

@SuppressWarnings("unchecked")
public class FragmentDocumentsBindingImpl extends FragmentDocumentsBinding implements com.dortavan.eid.generated.callback.OnClickListener.Listener {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are thirteen view slots in all. Slot 1, the LinearLayout, holds an included
        // view_banner layout whose root lands in slot 9, which the constructor casts to
        // ViewBannerBinding.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(13);
        sIncludes.setIncludes(1, 
            new String[] {"view_banner"},
            new int[] {9},
            new int[] {com.dortavan.eid.R.layout.view_banner});
        // Views with no binding expression are found by id instead. Their indices 10, 11 and 12
        // match the casts passed to the super constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.animatedFrame, 10);
        sViewsWithIds.put(R.id.documentsTitle, 11);
        sViewsWithIds.put(R.id.certifySeal, 12);
    }
    // views
    @Nullable
    public final android.widget.FrameLayout mboundView0;
    @Nullable
    public final android.widget.LinearLayout mboundView1;
    @Nullable
    public final com.dortavan.eid.databinding.ViewBannerBinding mboundView11;
    @NonNull
    public final com.dramevik.mobileid.ui.LoaderView mboundView8;
    // listeners
    public final android.view.View.OnClickListener mCallback59;
    /**
     * All three listeners share one dispatcher and differ only by the source id given in the
     * constructor: mCallback57 carries 1, mCallback58 carries 2 and mCallback59 carries 3.
     */
    public final android.view.View.OnClickListener mCallback57;
    public final android.view.View.OnClickListener mCallback58;
    // dirty flag
    public long mDirtyFlags = -1L;

    public FragmentDocumentsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and fills a 13-element array indexed by the slot
        // numbers above. The second constructor then casts each slot to its view type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    public FragmentDocumentsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed LiveData fields. Slot 0 is viewModel.loader and slot 1
        // is viewModel.documentsData, matching updateLiveDataRegistration and onFieldChange.
        super(bindingComponent, root, 2
            , (com.dortavan.eid.ui.profile.AgeImageView) bindings[2]
            , (androidx.compose.ui.platform.ComposeView) bindings[10]
            , (android.widget.ImageView) bindings[7]
            , (com.dramevik.mobileid.miduiextension.SealAnimationView) bindings[12]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (android.widget.TextView) bindings[11]
            , (com.google.android.material.button.MaterialButton) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (com.google.android.material.button.MaterialButton) bindings[6]
            );
        // Clears the lookup tags on each bound view once mapBindings has found it.
        this.ageImageView.setTag(null);
        this.certifyButton.setTag(null);
        this.credentials.setTag(null);
        this.manageButton.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView11 = (com.dortavan.eid.databinding.ViewBannerBinding) bindings[9];
        // Registers the included banner binding as a child of this binding.
        setContainedBinding(this.mboundView11);
        this.mboundView8 = (com.dramevik.mobileid.ui.LoaderView) bindings[8];
        this.mboundView8.setTag(null);
        this.nameComposite.setTag(null);
        this.shareButton.setTag(null);
        setRootTag(root);
        // listeners
        mCallback59 = new com.dortavan.eid.generated.callback.OnClickListener(this, 3);
        mCallback57 = new com.dortavan.eid.generated.callback.OnClickListener(this, 1);
        mCallback58 = new com.dortavan.eid.generated.callback.OnClickListener(this, 2);
        // Marks everything dirty, so the first executeBindings wires the listeners and reads both
        // view models. This also overwrites the -1 start value of mDirtyFlags.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is the full-refresh bit. Assigning it instead of OR-ing it is enough,
                // because every mask tested in executeBindings includes 0x10.
                mDirtyFlags = 0x10L;
        }
        // The banner binding keeps its own dirty flags, so it must be invalidated separately.
        mboundView11.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Work is pending if this binding has dirty bits or the included banner binding still
            // has work of its own.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView11.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 4 and 27 are the ids this binding uses for bannerViewModel and viewModel, the same ids
        // passed to notifyPropertyChanged. Any other id returns false, so callers can tell the
        // variable is not part of this layout.
        if (4 == variableId) {
            setBannerViewModel((com.dramevik.mobileid.ui.main.mainactivity.banner.BannersViewModel) variable);
        }
        else if (27 == variableId) {
            setViewModel((com.dramevik.mobileid.ui.main.credentials.selectcredentials.DocumentsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBannerViewModel(@Nullable com.dramevik.mobileid.ui.main.mainactivity.banner.BannersViewModel BannerViewModel) {
        this.mBannerViewModel = BannerViewModel;
        synchronized(this) {
            // Bit 0x4 only makes executeBindings hand the banner view model to the included
            // binding.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.dramevik.mobileid.ui.main.credentials.selectcredentials.DocumentsViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x8 forces both LiveData reads in executeBindings, so the observers move to the
            // new view model's LiveData.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(27);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so that the included banner binding observes its LiveData under the same
        // lifecycle owner.
        mboundView11.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration. Unknown slots report no
        // change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelLoader((com.dramevik.mobileid.common.lifecycle.LoaderLiveData) object, fieldId);
            case 1 :
                return onChangeViewModelDocumentsData((androidx.lifecycle.LiveData<com.dramevik.mobileid.ui.main.credentials.selectcredentials.DocumentsData>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelLoader(com.dramevik.mobileid.common.lifecycle.LoaderLiveData ViewModelLoader, int fieldId) {
        // Only whole-value notifications, with field id 0, mark the loader dirty. Returning true
        // tells the base class to schedule a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDocumentsData(androidx.lifecycle.LiveData<com.dramevik.mobileid.ui.main.credentials.selectcredentials.DocumentsData> ViewModelDocumentsData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * The dirty bits are 0x1 loader value, 0x2 documents value, 0x4 banner view model, 0x8 view
     * model and 0x10 full refresh. The flags are copied and cleared under the lock first, so a
     * change that arrives while the views are updated sets fresh bits for the next pass and is not
     * lost.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dramevik.mobileid.ui.main.mainactivity.banner.BannersViewModel bannerViewModel = mBannerViewModel;
        com.dramevik.mobileid.ui.main.credentials.selectcredentials.DocumentsViewModel viewModel = mViewModel;
        java.util.List<com.dramevik.mobileid.ui.main.credentials.selectcredentials.CredentialViewModel> viewModelDocumentsDataCredentials = null;
        int viewModelDocumentsDataAgeIcon = 0;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelLoaderGetValue = false;
        com.dramevik.mobileid.ui.main.credentials.providers.PrivacyAttribute.RowPrivacyAttribute viewModelDocumentsDataNameComposite = null;
        com.dramevik.mobileid.common.lifecycle.LoaderLiveData viewModelLoader = null;
        androidx.lifecycle.LiveData<com.dramevik.mobileid.ui.main.credentials.selectcredentials.DocumentsData> viewModelDocumentsData = null;
        com.dramevik.mobileid.ui.main.credentials.selectcredentials.DocumentsData viewModelDocumentsDataGetValue = null;
        java.lang.Boolean androidxDatabindingViewDataBindingSafeUnboxViewModelLoaderGetValue1 = null;
        java.lang.String viewModelDocumentsDataNameCompositeGetValue = null;

        // 0x19 = 0x10 | 0x8 | 0x1. The loader is re-read on a full refresh, a new view model or a
        // loader change, but not when only the documents or the banner changed.
        if (((dirtyFlags & 0x19L) != 0)) {


                if (viewModel != null) {
                    // read viewModel.loader
                    viewModelLoader = viewModel.getLoader();
                }
                // Called even when viewModelLoader is null, so that slot 0 tracks the current view
                // model's loader and not an earlier one's.
                updateLiveDataRegistration(0, viewModelLoader);


                // A null view model, a null loader or a null value all leave the Boolean null, and
                // safeUnbox turns null into false.
                if (viewModelLoader != null) {
                    // read viewModel.loader.value
                    androidxDatabindingViewDataBindingSafeUnboxViewModelLoaderGetValue1 = viewModelLoader.getValue();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.loader.value)
                androidxDatabindingViewDataBindingSafeUnboxViewModelLoaderGetValue = androidx.databinding.ViewDataBinding.safeUnbox(androidxDatabindingViewDataBindingSafeUnboxViewModelLoaderGetValue1);
        }
        // 0x1a = 0x10 | 0x8 | 0x2. The documents data is re-read on a full refresh, a new view
        // model or a documents change.
        if (((dirtyFlags & 0x1aL) != 0)) {



                if (viewModel != null) {
                    // read viewModel.documentsData
                    viewModelDocumentsData = viewModel.getDocumentsData();
                }
                updateLiveDataRegistration(1, viewModelDocumentsData);


                if (viewModelDocumentsData != null) {
                    // read viewModel.documentsData.value
                    viewModelDocumentsDataGetValue = viewModelDocumentsData.getValue();
                }


                // With no documents value the icon stays 0 and the list and the name stay null,
                // and these defaults are still pushed to the views below.
                if (viewModelDocumentsDataGetValue != null) {
                    // read viewModel.documentsData.value.nameComposite
                    viewModelDocumentsDataNameComposite = viewModelDocumentsDataGetValue.getNameComposite();
                    // read viewModel.documentsData.value.ageIcon
                    viewModelDocumentsDataAgeIcon = viewModelDocumentsDataGetValue.getAgeIcon();
                    // read viewModel.documentsData.value.credentials
                    viewModelDocumentsDataCredentials = viewModelDocumentsDataGetValue.getCredentials();
                }


                // nameComposite is read through getValue() but is not registered as an observed
                // slot, so a change to it alone does not trigger a rebind.
                if (viewModelDocumentsDataNameComposite != null) {
                    // read viewModel.documentsData.value.nameComposite.value
                    viewModelDocumentsDataNameCompositeGetValue = viewModelDocumentsDataNameComposite.getValue();
                }
        }

        if ((dirtyFlags & 0x1aL) != 0) {

            com.dortavan.eid.common.ui.binding.adapters.ImageViewBindingAdaptersKt.setImageResourceBindingAdapter(this.ageImageView, viewModelDocumentsDataAgeIcon);
            com.dramevik.mobileid.common.ui.binding.BindingAdaptersKt.setRecyclerViewProperties(this.credentials, viewModelDocumentsDataCredentials);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameComposite, viewModelDocumentsDataNameCompositeGetValue);
        }
        // Listeners are set only on a full refresh. They need no resetting when the view model
        // changes, because each handler reads mViewModel at click time.
        if ((dirtyFlags & 0x10L) != 0) {

            this.certifyButton.setOnClickListener(mCallback59);
            this.manageButton.setOnClickListener(mCallback57);
            this.shareButton.setOnClickListener(mCallback58);
        }
        // 0x14 = 0x10 | 0x4: a full refresh or a new banner view model.
        if ((dirtyFlags & 0x14L) != 0) {

            this.mboundView11.setBannerViewModel(bannerViewModel);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            com.dramevik.mobileid.common.ui.binding.BindingAdaptersKt.booleanToVisibilityBindingAdapter(this.mboundView8, androidxDatabindingViewDataBindingSafeUnboxViewModelLoaderGetValue);
        }
        // Runs the banner binding's own pending work after this binding has handed it the current
        // banner view model.
        executeBindingsOn(mboundView11);
    }
    /**
     * When no view model is set, the click does nothing.
     */
    private void onManageButtonClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        com.dramevik.mobileid.ui.main.credentials.selectcredentials.DocumentsViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            viewModel.toManageCredentials();
        }
    }
    /**
     * Follows the same pattern as the manage handler, but calls navigateToIso.
     */
    private void onShareButtonClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        com.dramevik.mobileid.ui.main.credentials.selectcredentials.DocumentsViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            viewModel.navigateToIso();
        }
    }
    /**
     * Follows the same pattern as the manage handler, but calls startSeal.
     */
    private void onCertifyButtonClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        com.dramevik.mobileid.ui.main.credentials.selectcredentials.DocumentsViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            viewModel.startSeal();
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // The source ids come from the listeners built in the constructor: 1 is manage, 2 is share
        // and 3 is certify. Any other id is ignored.
        switch(sourceId) {
            case 1: {
                this.onManageButtonClick(sourceId, callbackArg_0);
                break;
            }
            case 2: {
                this.onShareButtonClick(sourceId, callbackArg_0);
                break;
            }
            case 3: {
                this.onCertifyButtonClick(sourceId, callbackArg_0);
                break;
            }
        }
    }
}
