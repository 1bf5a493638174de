/*
 * Binds the attributes-consent layout to two optional view models. The response view model's
 * LiveData list feeds the RecyclerView, and the consent view model's icon LiveData feeds the
 * header image. Both buttons forward clicks to the consent view model. Setters and LiveData
 * callbacks only set bits in mDirtyFlags and request a rebind. executeBindings then takes and
 * clears those bits under the object lock and updates only the views whose mask matches. Click
 * callbacks are attached on the full-invalidate bit 0x10, which the constructor sets through
 * invalidateAll.
 */
package com.dortavan.eid.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dortavan.eid.R;
import com.dortavan.eid.generated.callback.OnClickListener;

public class FragmentIsoAttributesConsentBindingImpl extends FragmentIsoAttributesConsentBinding implements OnClickListener.Listener {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views without a binding tag are found by id and stored at the given slot: message_text
        // at 5 and bottom_text at 6.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.message_text, 5);
        sViewsWithIds.put(R.id.bottom_text, 6);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Click wrapper with source id 2, attached to dontAskButton; _internalCallbackOnClick routes
     * id 2 to handleDontAsk.
     */
    @Nullable
    public final android.view.View.OnClickListener mCallback49;
    /**
     * Click wrapper with source id 1, attached to alwaysAskButton and routed to handleAlwaysAsk.
     */
    @Nullable
    public final android.view.View.OnClickListener mCallback48;

    public FragmentIsoAttributesConsentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 is the number of view slots mapBindings fills, indices 0 through 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public FragmentIsoAttributesConsentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the count of observed slots used by updateLiveDataRegistration: slot 0 for the
        // attributes list and slot 1 for the icon.
        super(bindingComponent, root, 2
            , (android.widget.Button) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (android.widget.Button) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (android.widget.TextView) bindings[5]
            );
        this.alwaysAskButton.setTag(null);
        this.attributesResponse.setTag(null);
        this.dontAskButton.setTag(null);
        this.headerIcon.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback49 = new OnClickListener(this, 2);
        mCallback48 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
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
        if (22 == variableId) {
            setResponseViewModel((com.dramevik.mobileid.shareid.attributeconsent.response.AttributesResponseViewModel) variable);
        }
        else if (5 == variableId) {
            setConsentViewModel((com.dramevik.mobileid.shareid.iso.ui.attributesConsent.AttributesConsentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setResponseViewModel(@Nullable com.dramevik.mobileid.shareid.attributeconsent.response.AttributesResponseViewModel ResponseViewModel) {
        this.mResponseViewModel = ResponseViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(22);
        super.requestRebind();
    }
    @Override
    public void setConsentViewModel(@Nullable com.dramevik.mobileid.shareid.iso.ui.attributesConsent.AttributesConsentViewModel ConsentViewModel) {
        this.mConsentViewModel = ConsentViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeResponseViewModelAttributesResponse((androidx.lifecycle.LiveData<java.util.List<com.dramevik.mobileid.shareid.attributeconsent.response.AttributeResponse>>) object, fieldId);
            case 1 :
                return onChangeConsentViewModelIcon((androidx.lifecycle.LiveData<android.graphics.drawable.Drawable>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeResponseViewModelAttributesResponse(androidx.lifecycle.LiveData<java.util.List<com.dramevik.mobileid.shareid.attributeconsent.response.AttributeResponse>> ResponseViewModelAttributesResponse, int fieldId) {
        // Only fieldId 0, a new LiveData value, marks bit 0x1; any other id returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeConsentViewModelIcon(androidx.lifecycle.LiveData<android.graphics.drawable.Drawable> ConsentViewModelIcon, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and zeroed in one locked step. A change that arrives while views are
        // updating therefore sets fresh bits and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dramevik.mobileid.shareid.attributeconsent.response.AttributesResponseViewModel responseViewModel = mResponseViewModel;
        java.util.List<com.dramevik.mobileid.shareid.attributeconsent.response.AttributeResponse> responseViewModelAttributesResponseGetValue = null;
        androidx.lifecycle.LiveData<android.graphics.drawable.Drawable> consentViewModelIcon = null;
        com.dramevik.mobileid.shareid.iso.ui.attributesConsent.AttributesConsentViewModel consentViewModel = mConsentViewModel;
        android.graphics.drawable.Drawable consentViewModelIconGetValue = null;
        androidx.lifecycle.LiveData<java.util.List<com.dramevik.mobileid.shareid.attributeconsent.response.AttributeResponse>> responseViewModelAttributesResponse = null;

        // 0x15 covers bits 0x1, 0x4 and 0x10. Example: after setResponseViewModel, 0x4 & 0x15 is
        // 0x4 while 0x4 & 0x1a is 0, so only this branch and the RecyclerView update run.
        if ((dirtyFlags & 0x15L) != 0) {


                if (responseViewModel != null) {
                    // read ResponseViewModel.attributesResponse
                    responseViewModelAttributesResponse = responseViewModel.getAttributesResponse();
                }
                // Re-points slot 0 at the current LiveData, which is null without a response view
                // model, so a replaced view model's list stops driving rebinds.
                updateLiveDataRegistration(0, responseViewModelAttributesResponse);


                if (responseViewModelAttributesResponse != null) {
                    // read ResponseViewModel.attributesResponse.getValue()
                    responseViewModelAttributesResponseGetValue = responseViewModelAttributesResponse.getValue();
                }
        }
        // 0x1a covers bits 0x2, 0x8 and 0x10: the icon changed, the consent view model was
        // replaced, or everything was invalidated.
        if ((dirtyFlags & 0x1aL) != 0) {


                if (consentViewModel != null) {
                    // read ConsentViewModel.icon
                    consentViewModelIcon = consentViewModel.getIcon();
                }
                updateLiveDataRegistration(1, consentViewModelIcon);


                if (consentViewModelIcon != null) {
                    // read ConsentViewModel.icon.getValue()
                    consentViewModelIconGetValue = consentViewModelIcon.getValue();
                }
        }
        if ((dirtyFlags & 0x10L) != 0) {

            this.alwaysAskButton.setOnClickListener(mCallback48);
            this.dontAskButton.setOnClickListener(mCallback49);
        }
        if ((dirtyFlags & 0x15L) != 0) {

            // Receives null when the view model, its LiveData or the LiveData's value is missing.
            com.dramevik.mobileid.common.ui.binding.BindingAdaptersKt.setRecyclerViewProperties(this.attributesResponse, responseViewModelAttributesResponseGetValue);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.headerIcon, consentViewModelIconGetValue);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // A click with no consent view model does nothing.
        switch(sourceId) {
            case 2: {
                // localize variables for thread safety
                // consentViewModel != null
                boolean consentViewModelJavaLangObjectNull = false;
                // consentViewModel
                com.dramevik.mobileid.shareid.iso.ui.attributesConsent.AttributesConsentViewModel consentViewModel = mConsentViewModel;


                consentViewModelJavaLangObjectNull = (consentViewModel) != (null);
                if (consentViewModelJavaLangObjectNull) {



                    consentViewModel.handleDontAsk();
                }
                break;
            }
            case 1: {
                // localize variables for thread safety
                // consentViewModel != null
                boolean consentViewModelJavaLangObjectNull = false;
                // consentViewModel
                com.dramevik.mobileid.shareid.iso.ui.attributesConsent.AttributesConsentViewModel consentViewModel = mConsentViewModel;


                consentViewModelJavaLangObjectNull = (consentViewModel) != (null);
                if (consentViewModelJavaLangObjectNull) {



                    consentViewModel.handleAlwaysAsk();
                }
                break;
            }
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): ResponseViewModel.attributesResponse
        flag 1 (0x2L): ConsentViewModel.icon
        flag 2 (0x4L): ResponseViewModel
        flag 3 (0x8L): ConsentViewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
