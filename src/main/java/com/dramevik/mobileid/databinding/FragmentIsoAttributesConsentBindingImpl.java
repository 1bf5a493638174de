/*
 * Fills the attribute list from the response model and the header image from the consent model,
 * and wires the two buttons to the consent model. State lives in a five-bit dirty mask. Setters
 * and LiveData change callbacks set bits and request a rebind. executeBindings takes and clears
 * the mask, re-reads only the affected sources, and re-registers the LiveData observers in slots 0
 * and 1. Clicks arrive through two OnClickListener objects, which call back into
 * _internalCallbackOnClick with their source number.
 */
package com.dramevik.mobileid.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dramevik.mobileid.R;

public class FragmentIsoAttributesConsentBindingImpl extends FragmentIsoAttributesConsentBinding implements com.dramevik.mobileid.commonui.generated.callback.OnClickListener.Listener {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The message and bottom texts are never written by this class, so mapBindings places them
        // by view id into slots 5 and 6.
        sViewsWithIds.put(R.id.message_text, 5);
        sViewsWithIds.put(R.id.bottom_text, 6);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    public final View.OnClickListener mCallback5;
    public final View.OnClickListener mCallback6;

    public FragmentIsoAttributesConsentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots are used: 0 root, 1 header image, 2 list, 3 always-ask button, 4 don't-ask
        // button, 5 message text and 6 bottom text. These match the casts in the next constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public FragmentIsoAttributesConsentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 2 reserves the two observer slots used by
        // updateLiveDataRegistration and onFieldChange.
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
        mCallback5 = new com.dramevik.mobileid.commonui.generated.callback.OnClickListener(this, 1);
        mCallback6 = new com.dramevik.mobileid.commonui.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x10 is set. It falls inside both recompute masks, 0x15 and 0x1a, and
                // the listener check, so the next bind refreshes everything.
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
        // 13 and 3 are the ids the two setters pass to notifyPropertyChanged. Any other id returns
        // false.
        if (13 == variableId) {
            setResponseViewModel((com.dramevik.mobileid.shareid.attributeconsent.response.AttributesResponseViewModel) variable);
        }
        else if (3 == variableId) {
            setConsentViewModel((com.dramevik.mobileid.shareid.iso.ui.attributesConsent.AttributesConsentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setResponseViewModel(@Nullable com.dramevik.mobileid.shareid.attributeconsent.response.AttributesResponseViewModel ResponseViewModel) {
        this.mResponseViewModel = ResponseViewModel;
        synchronized(this) {
            // Bit 0x4 marks the response model, which is read again under mask 0x15.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }
    public void setConsentViewModel(@Nullable com.dramevik.mobileid.shareid.iso.ui.attributesConsent.AttributesConsentViewModel ConsentViewModel) {
        this.mConsentViewModel = ConsentViewModel;
        synchronized(this) {
            // Bit 0x8 marks the consent model. For example, flags of 0x8 give 0x8 & 0x15 = 0 and
            // 0x8 & 0x1a = 0x8, so only the header icon is refreshed.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration: 0 for the attribute list
        // LiveData and 1 for the icon LiveData.
        switch (localFieldId) {
            case 0 :
                return onChangeResponseViewModelAttributesResponse((androidx.lifecycle.LiveData<java.util.List<com.dramevik.mobileid.shareid.attributeconsent.response.AttributeResponse>>) object, fieldId);
            case 1 :
                return onChangeConsentViewModelIcon((androidx.lifecycle.LiveData<android.graphics.drawable.Drawable>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeResponseViewModelAttributesResponse(androidx.lifecycle.LiveData<java.util.List<com.dramevik.mobileid.shareid.attributeconsent.response.AttributeResponse>> ResponseViewModelAttributesResponse, int fieldId) {
        // Only fieldId 0 sets bit 0x1 and returns true, telling the caller that a rebind is
        // needed. Any other fieldId is ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeConsentViewModelIcon(androidx.lifecycle.LiveData<android.graphics.drawable.Drawable> ConsentViewModelIcon, int fieldId) {
        // Applies the same rule to the icon LiveData, setting bit 0x2 instead.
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dramevik.mobileid.shareid.attributeconsent.response.AttributesResponseViewModel responseViewModel = mResponseViewModel;
        com.dramevik.mobileid.shareid.iso.ui.attributesConsent.AttributesConsentViewModel consentViewModel = mConsentViewModel;
        androidx.lifecycle.LiveData<java.util.List<com.dramevik.mobileid.shareid.attributeconsent.response.AttributeResponse>> responseViewModelAttributesResponse = null;
        java.util.List<com.dramevik.mobileid.shareid.attributeconsent.response.AttributeResponse> responseViewModelAttributesResponseGetValue = null;
        androidx.lifecycle.LiveData<android.graphics.drawable.Drawable> consentViewModelIcon = null;
        android.graphics.drawable.Drawable consentViewModelIconGetValue = null;

        // 0x15 combines the list-value bit 0x1, the response-model bit 0x4 and the invalidate bit
        // 0x10.
        if ((dirtyFlags & 0x15L) != 0) {

                if (responseViewModel != null) {
                    // read responseViewModel.attributesResponse
                    responseViewModelAttributesResponse = responseViewModel.getAttributesResponse();
                }
                // Called even when the LiveData is null, so clearing or replacing the model drops
                // the observer held in slot 0.
                updateLiveDataRegistration(0, responseViewModelAttributesResponse);

                // With no model or no LiveData, the list value stays null and null is what the
                // list receives.
                if (responseViewModelAttributesResponse != null) {
                    // read responseViewModel.attributesResponse.getValue()
                    responseViewModelAttributesResponseGetValue = responseViewModelAttributesResponse.getValue();
                }
        }
        // 0x1a combines the icon-value bit 0x2, the consent-model bit 0x8 and the invalidate bit
        // 0x10.
        if ((dirtyFlags & 0x1aL) != 0) {

                if (consentViewModel != null) {
                    // read consentViewModel.icon
                    consentViewModelIcon = consentViewModel.getIcon();
                }
                // Re-registers slot 1, so later icon updates come back through case 1 of
                // onFieldChange.
                updateLiveDataRegistration(1, consentViewModelIcon);

                if (consentViewModelIcon != null) {
                    // read consentViewModel.icon.getValue()
                    consentViewModelIconGetValue = consentViewModelIcon.getValue();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x10L) != 0) {

            // Listeners are attached only on the first bind or after invalidateAll. A new consent
            // model needs no reattachment because clicks read mConsentViewModel at click time.
            this.alwaysAskButton.setOnClickListener(mCallback5);
            this.dontAskButton.setOnClickListener(mCallback6);
        }
        if ((dirtyFlags & 0x15L) != 0) {

            // Hands the list value, possibly null, to setRecyclerViewProperties in
            // BindingAdaptersKt.
            com.dramevik.mobileid.common.ui.binding.BindingAdaptersKt.setRecyclerViewProperties(this.attributesResponse, responseViewModelAttributesResponseGetValue);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            // When the consent model or its icon is absent, a null drawable is passed on as is.
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.headerIcon, consentViewModelIconGetValue);
        }
    }
    // Listener Stub Implementations
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            // Source 1 comes from mCallback5 on the always-ask button, and source 2 from
            // mCallback6 on the don't-ask button.
            case 1: {
                // localize variables for thread safety
                // consentViewModel
                com.dramevik.mobileid.shareid.iso.ui.attributesConsent.AttributesConsentViewModel consentViewModel = mConsentViewModel;
                // consentViewModel != null
                boolean consentViewModelJavaLangObjectNull = false;



                // With no consent model set, the click does nothing.
                consentViewModelJavaLangObjectNull = (consentViewModel) != (null);
                if (consentViewModelJavaLangObjectNull) {
                    consentViewModel.handleAlwaysAsk();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // consentViewModel
                com.dramevik.mobileid.shareid.iso.ui.attributesConsent.AttributesConsentViewModel consentViewModel = mConsentViewModel;
                // consentViewModel != null
                boolean consentViewModelJavaLangObjectNull = false;



                // Same null guard as source 1, but this branch calls handleDontAsk.
                consentViewModelJavaLangObjectNull = (consentViewModel) != (null);
                if (consentViewModelJavaLangObjectNull) {
                    consentViewModel.handleDontAsk();
                }
                break;
            }
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): responseViewModel.attributesResponse
        flag 1 (0x2L): consentViewModel.icon
        flag 2 (0x4L): responseViewModel
        flag 3 (0x8L): consentViewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
