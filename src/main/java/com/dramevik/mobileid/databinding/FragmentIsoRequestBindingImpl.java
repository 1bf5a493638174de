/*
 * Binds an IsoRequestViewModel and an AttributesResponseViewModel to the request screen. The
 * attributes model fills the header with the verifier name and the RecyclerView with attribute
 * responses. The request model drives the timer text, the loader, the visibility of the
 * explanation container and the accept and decline clicks. Four observed fields are tracked: two
 * attribute LiveData values (ids 0 and 1), a requestTime LiveData (2) and a loaderVisible
 * StateFlow (3). Bits 4 and 5 of mDirtyFlags mark a replaced model and bit 6 marks a full refresh.
 * Clicks reach _internalCallbackOnClick with source ids 1 and 2, and the request model is looked
 * up only at the moment of the click.
 */
package com.dramevik.mobileid.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dramevik.mobileid.R;

/**
 * The Listener interface lets the OnClickListener objects created in the constructor call back
 * into _internalCallbackOnClick with their source id.
 */
public class FragmentIsoRequestBindingImpl extends FragmentIsoRequestBinding implements com.dramevik.mobileid.commonui.generated.callback.OnClickListener.Listener {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 8 to 12 hold views that have only an id; these numbers must match the casts passed
        // to super in the three-argument constructor.
        sViewsWithIds.put(R.id.informationSharingIcon, 8);
        sViewsWithIds.put(R.id.aamvaInformationSharingTitle, 9);
        sViewsWithIds.put(R.id.aamvaInformationSharingSubtitle, 10);
        sViewsWithIds.put(R.id.shieldIcon, 11);
        sViewsWithIds.put(R.id.subtitle_text, 12);
    }
    // views
    @NonNull
    public final android.widget.FrameLayout mboundView0;
    /**
     * Carries source id 2, so it routes to onDeclineButtonClick and is attached to declineButton.
     */
    @NonNull
    public final android.view.View.OnClickListener mCallback10;
    /**
     * Carries source id 1, so it routes to onAcceptButtonClick and is attached to actionButton.
     */
    @NonNull
    public final android.view.View.OnClickListener mCallback9;

    public FragmentIsoRequestBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 slots cover indices 0 to 12, the highest being subtitle_text at 12.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    public FragmentIsoRequestBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of observed fields: verifierInfoName, attributesResponse,
        // requestTime and loaderVisible.
        super(bindingComponent, root, 4
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (android.widget.Button) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (android.widget.Button) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[8]
            , (com.dramevik.mobileid.ui.LoaderView) bindings[7]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[4]
            );
        this.aamvaInformationSharingContainer.setTag(null);
        this.actionButton.setTag(null);
        this.attributes.setTag(null);
        this.declineButton.setTag(null);
        this.headerText.setTag(null);
        this.loaderView.setTag(null);
        // Slot 0 is the root FrameLayout, which is kept here because the base class exposes no
        // field for it.
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.timerText.setTag(null);
        setRootTag(root);
        // listeners
        mCallback10 = new com.dramevik.mobileid.commonui.generated.callback.OnClickListener(this, 2);
        mCallback9 = new com.dramevik.mobileid.commonui.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 is flag 6, which every mask in executeBindings contains, so the next pass
                // re-reads all values and also attaches the click listeners.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 8 selects the request model and id 1 the attributes model; any other id returns
        // false.
        if (8 == variableId) {
            setIsoRequestViewModel((com.dramevik.mobileid.shareid.iso.ui.request.IsoRequestViewModel) variable);
        }
        else if (1 == variableId) {
            setAttributesViewModel((com.dramevik.mobileid.shareid.attributeconsent.response.AttributesResponseViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIsoRequestViewModel(@Nullable com.dramevik.mobileid.shareid.iso.ui.request.IsoRequestViewModel IsoRequestViewModel) {
        this.mIsoRequestViewModel = IsoRequestViewModel;
        synchronized(this) {
            // 0x10 lies in masks 0x5c, 0x54, 0x58 and 0x50, so only the timer, loader and
            // explanation container refresh; the attribute views are left alone.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }
    @Override
    public void setAttributesViewModel(@Nullable com.dramevik.mobileid.shareid.attributeconsent.response.AttributesResponseViewModel AttributesViewModel) {
        this.mAttributesViewModel = AttributesViewModel;
        synchronized(this) {
            // 0x20 lies only in masks 0x61 and 0x62, so just the header text and the attribute
            // list refresh.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Case 3 is cast to a StateFlow rather than a LiveData because loaderVisible is registered
        // as a StateFlow; only fieldId 0 marks a field dirty.
        switch (localFieldId) {
            case 0 :
                return onChangeAttributesViewModelVerifierInfoName((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeAttributesViewModelAttributesResponse((androidx.lifecycle.LiveData<java.util.List<com.dramevik.mobileid.shareid.attributeconsent.response.AttributeResponse>>) object, fieldId);
            case 2 :
                return onChangeIsoRequestViewModelRequestTime((androidx.lifecycle.LiveData<java.lang.Long>) object, fieldId);
            case 3 :
                return onChangeIsoRequestViewModelLoaderVisible((kotlinx.coroutines.flow.StateFlow<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * Bit 0x1 is covered only by mask 0x61, so a new verifier name updates just the header.
     */
    private boolean onChangeAttributesViewModelVerifierInfoName(androidx.lifecycle.LiveData<java.lang.String> AttributesViewModelVerifierInfoName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 is covered only by mask 0x62, so a new response list updates just the RecyclerView.
     */
    private boolean onChangeAttributesViewModelAttributesResponse(androidx.lifecycle.LiveData<java.util.List<com.dramevik.mobileid.shareid.attributeconsent.response.AttributeResponse>> AttributesViewModelAttributesResponse, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 is covered by masks 0x54 and 0x5c, so each tick of requestTime reformats only the
     * timer text.
     */
    private boolean onChangeIsoRequestViewModelRequestTime(androidx.lifecycle.LiveData<java.lang.Long> IsoRequestViewModelRequestTime, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8 is covered by masks 0x58 and 0x5c, so only the loader's visibility is recomputed.
     */
    private boolean onChangeIsoRequestViewModelLoaderVisible(kotlinx.coroutines.flow.StateFlow<java.lang.Boolean> IsoRequestViewModelLoaderVisible, int fieldId) {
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
        long dirtyFlags = 0;
        // Copying and clearing the flags under the lock makes changes that arrive mid-pass
        // schedule a fresh pass instead of being erased.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<java.lang.Long> isoRequestViewModelRequestTime = null;
        com.dramevik.mobileid.shareid.iso.ui.request.IsoRequestViewModel isoRequestViewModel = mIsoRequestViewModel;
        long isoRequestViewModelRequestTimeGetValueLong = 0;
        boolean androidxDatabindingViewDataBindingSafeUnboxIsoRequestViewModelLoaderVisibleGetValue = false;
        java.lang.String attributesViewModelVerifierInfoNameGetValue = null;
        com.dramevik.mobileid.shareid.attributeconsent.response.AttributesResponseViewModel attributesViewModel = mAttributesViewModel;
        androidx.lifecycle.LiveData<java.lang.String> attributesViewModelVerifierInfoName = null;
        int isoRequestViewModelRequestTimeResId = 0;
        androidx.lifecycle.LiveData<java.util.List<com.dramevik.mobileid.shareid.attributeconsent.response.AttributeResponse>> attributesViewModelAttributesResponse = null;
        kotlinx.coroutines.flow.StateFlow<java.lang.Boolean> isoRequestViewModelLoaderVisible = null;
        boolean isoRequestViewModelShouldExplainMapping = false;
        java.lang.Boolean isoRequestViewModelLoaderVisibleGetValue = null;
        java.lang.Long isoRequestViewModelRequestTimeGetValue = null;
        java.util.List<com.dramevik.mobileid.shareid.attributeconsent.response.AttributeResponse> attributesViewModelAttributesResponseGetValue = null;

        // 0x5c is 0x40 | 0x10 | 0x8 | 0x4, meaning any change that touches values read from the
        // request model.
        if ((dirtyFlags & 0x5cL) != 0) {



            // requestTimeResId is read in the same block as requestTime, so it is refreshed only
            // when requestTime changes, the model is replaced, or a full refresh runs.
            if ((dirtyFlags & 0x54L) != 0) {

                    if (isoRequestViewModel != null) {
                        // read isoRequestViewModel.requestTime
                        isoRequestViewModelRequestTime = isoRequestViewModel.getRequestTime();
                        // read isoRequestViewModel.requestTimeResId
                        isoRequestViewModelRequestTimeResId = isoRequestViewModel.getRequestTimeResId();
                    }
                    // Registering a null LiveData removes the observer of the previous one, for
                    // example after the model is cleared.
                    updateLiveDataRegistration(2, isoRequestViewModelRequestTime);


                    // A null value is unboxed to 0 below, so the timer is formatted from 0 when no
                    // time is available.
                    if (isoRequestViewModelRequestTime != null) {
                        // read isoRequestViewModel.requestTime.getValue()
                        isoRequestViewModelRequestTimeGetValue = isoRequestViewModelRequestTime.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(isoRequestViewModel.requestTime.getValue())
                    isoRequestViewModelRequestTimeGetValueLong = androidx.databinding.ViewDataBinding.safeUnbox(isoRequestViewModelRequestTimeGetValue);
            }
            // 0x58 is 0x40 | 0x10 | 0x8; safeUnbox below turns a null Boolean into false, which
            // hides the loader.
            if ((dirtyFlags & 0x58L) != 0) {

                    if (isoRequestViewModel != null) {
                        // read isoRequestViewModel.loaderVisible
                        isoRequestViewModelLoaderVisible = isoRequestViewModel.getLoaderVisible();
                    }
                    // The StateFlow uses its own registration helper at local field 3 instead of
                    // updateLiveDataRegistration.
                    androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 3, isoRequestViewModelLoaderVisible);


                    if (isoRequestViewModelLoaderVisible != null) {
                        // read isoRequestViewModel.loaderVisible.getValue()
                        isoRequestViewModelLoaderVisibleGetValue = isoRequestViewModelLoaderVisible.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(isoRequestViewModel.loaderVisible.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxIsoRequestViewModelLoaderVisibleGetValue = androidx.databinding.ViewDataBinding.safeUnbox(isoRequestViewModelLoaderVisibleGetValue);
            }
            // shouldExplainMapping is read as a plain value with no observer, so a change inside
            // the model shows only after the model is set again or a full refresh runs.
            if ((dirtyFlags & 0x50L) != 0) {

                    if (isoRequestViewModel != null) {
                        // read isoRequestViewModel.shouldExplainMapping
                        isoRequestViewModelShouldExplainMapping = isoRequestViewModel.getShouldExplainMapping();
                    }
            }
        }
        // 0x61 is 0x40 | 0x20 | 0x1: a full refresh, a new attributes model, or a new verifier
        // name.
        if ((dirtyFlags & 0x61L) != 0) {



                if (attributesViewModel != null) {
                    // read attributesViewModel.verifierInfoName
                    attributesViewModelVerifierInfoName = attributesViewModel.getVerifierInfoName();
                }
                updateLiveDataRegistration(0, attributesViewModelVerifierInfoName);


                if (attributesViewModelVerifierInfoName != null) {
                    // read attributesViewModel.verifierInfoName.getValue()
                    attributesViewModelVerifierInfoNameGetValue = attributesViewModelVerifierInfoName.getValue();
                }
        }
        // 0x62 is 0x40 | 0x20 | 0x2; the list value stays null when there is no model or no value
        // yet.
        if ((dirtyFlags & 0x62L) != 0) {



                if (attributesViewModel != null) {
                    // read attributesViewModel.attributesResponse
                    attributesViewModelAttributesResponse = attributesViewModel.getAttributesResponse();
                }
                updateLiveDataRegistration(1, attributesViewModelAttributesResponse);


                if (attributesViewModelAttributesResponse != null) {
                    // read attributesViewModel.attributesResponse.getValue()
                    attributesViewModelAttributesResponseGetValue = attributesViewModelAttributesResponse.getValue();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x50L) != 0) {

            // The same 0x50 mask as the read, so the value applied here was computed in this pass.
            com.dramevik.mobileid.common.ui.binding.BindingAdaptersKt.booleanToVisibilityBindingAdapter(this.aamvaInformationSharingContainer, isoRequestViewModelShouldExplainMapping);
        }
        // Listeners are attached only on a full refresh; because the callbacks read
        // mIsoRequestViewModel when clicked, replacing the model needs no re-attachment.
        if ((dirtyFlags & 0x40L) != 0) {

            this.actionButton.setOnClickListener(mCallback9);
            this.declineButton.setOnClickListener(mCallback10);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            // The adapter receives the list as-is, including null when nothing is available.
            com.dramevik.mobileid.common.ui.binding.BindingAdaptersKt.setRecyclerViewProperties(this.attributes, attributesViewModelAttributesResponseGetValue);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            // The header is set to null text when there is no attributes model or no name.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.headerText, attributesViewModelVerifierInfoNameGetValue);
        }
        if ((dirtyFlags & 0x58L) != 0) {

            com.dramevik.mobileid.common.ui.binding.BindingAdaptersKt.booleanToVisibilityBindingAdapter(this.loaderView, androidxDatabindingViewDataBindingSafeUnboxIsoRequestViewModelLoaderVisibleGetValue);
        }
        if ((dirtyFlags & 0x54L) != 0) {

            // The format adapter receives the unboxed time (0 when absent) and the resource id (0
            // when there is no model).
            com.dramevik.mobileid.shareid.iso.ui.adapters.TextViewBindingAdaptersKt.textTimeFormatBindingAdapter(this.timerText, isoRequestViewModelRequestTimeGetValueLong, isoRequestViewModelRequestTimeResId);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Source id 1 comes from mCallback9 on actionButton and id 2 from mCallback10 on
        // declineButton; any other id does nothing.
        switch(sourceId) {
            case 1: {
                com.dramevik.mobileid.shareid.iso.ui.request.IsoRequestViewModel isoRequestViewModel = mIsoRequestViewModel;
                // isoRequestViewModel != null
                boolean isoRequestViewModelJavaLangObjectNull = false;



                // A click that arrives before a request model is set is ignored rather than
                // dereferencing null.
                isoRequestViewModelJavaLangObjectNull = (isoRequestViewModel) != (null);
                if (isoRequestViewModelJavaLangObjectNull) {
                    isoRequestViewModel.onAcceptButtonClick();
                }
                break;
            }
            case 2: {
                com.dramevik.mobileid.shareid.iso.ui.request.IsoRequestViewModel isoRequestViewModel = mIsoRequestViewModel;
                // isoRequestViewModel != null
                boolean isoRequestViewModelJavaLangObjectNull = false;



                // The model is read fresh at click time, so the decline always goes to the
                // currently bound model.
                isoRequestViewModelJavaLangObjectNull = (isoRequestViewModel) != (null);
                if (isoRequestViewModelJavaLangObjectNull) {
                    isoRequestViewModel.onDeclineButtonClick();
                }
                break;
            }
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): attributesViewModel.verifierInfoName
        flag 1 (0x2L): attributesViewModel.attributesResponse
        flag 2 (0x4L): isoRequestViewModel.requestTime
        flag 3 (0x8L): isoRequestViewModel.loaderVisible
        flag 4 (0x10L): isoRequestViewModel
        flag 5 (0x20L): attributesViewModel
        flag 6 (0x40L): null
    flag mapping end*/
}
