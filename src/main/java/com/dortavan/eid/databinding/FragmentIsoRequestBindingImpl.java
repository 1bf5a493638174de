/*
 * Binds a request-consent screen to two view models. An IsoRequestViewModel supplies a request
 * time, its format resource and a flag that shows the information-sharing container. An
 * AttributesResponseViewModel supplies the verifier name for headerText and the attribute list for
 * the RecyclerView. Setters and LiveData callbacks only set bits in mDirtyFlags under the instance
 * lock and call requestRebind; executeBindings later takes and clears those bits and refreshes
 * just the views the bits feed. Both buttons send clicks through callback source ids 1 and 2 into
 * _internalCallbackOnClick, which forwards them to the request view model.
 */
package com.dortavan.eid.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dortavan.eid.R;

/**
 * Acting as the click listener target lets one object serve both button callbacks, told apart by
 * the source id each callback carries.
 */
public class FragmentIsoRequestBindingImpl extends FragmentIsoRequestBinding implements com.dortavan.eid.generated.callback.OnClickListener.Listener {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have an id but no bound value are located by id into slots 7 to 12 of the
        // bindings array; slots 0 to 6 hold the root and the six views that receive values or
        // listeners.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.informationSharingIcon, 7);
        sViewsWithIds.put(R.id.aamvaInformationSharingTitle, 8);
        sViewsWithIds.put(R.id.aamvaInformationSharingSubtitle, 9);
        sViewsWithIds.put(R.id.txt_state, 10);
        sViewsWithIds.put(R.id.shieldIcon, 11);
        sViewsWithIds.put(R.id.subtitle_text, 12);
    }
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    public final android.view.View.OnClickListener mCallback50;
    public final android.view.View.OnClickListener mCallback51;

    public FragmentIsoRequestBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 is the array size, one slot for each index 0 to 12, so it must grow if another view
        // is added to sViewsWithIds or to the bound views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    public FragmentIsoRequestBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observable local fields, matching LiveData slots 0 to 2 used by
        // updateLiveDataRegistration and onFieldChange; each array slot is cast to its widget
        // type, so a mismatched index fails with ClassCastException here.
        super(bindingComponent, root, 3
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.widget.Button) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (android.widget.Button) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[10]
            );
        // The tags of the bound views are cleared, and then the root tag is set, which leaves this
        // binding retrievable from the root view.
        this.aamvaInformationSharingContainer.setTag(null);
        this.actionButton.setTag(null);
        this.attributes.setTag(null);
        this.declineButton.setTag(null);
        this.headerText.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.timerText.setTag(null);
        setRootTag(root);
        // listeners
        mCallback50 = new com.dortavan.eid.generated.callback.OnClickListener(this, 1);
        // Source ids 1 and 2 come back as sourceId in _internalCallbackOnClick, where 1 accepts
        // and 2 declines; the listeners are attached to the buttons only later, in
        // executeBindings.
        mCallback51 = new com.dortavan.eid.generated.callback.OnClickListener(this, 2);
        // Marking everything dirty here makes the first binding pass attach the listeners and fill
        // every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x20 alone triggers a full refresh because every guard in
                // executeBindings (0x2c, 0x28, 0x33, 0x31, 0x32, 0x20) contains that bit; any
                // pending bits it overwrites are covered by that refresh.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Nonzero flags mean a change has been recorded that executeBindings has not yet
            // applied.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 15 selects the request view model and 2 the attributes view model; any other
        // id is left alone and reported as false, and a value of the wrong type fails the cast.
        if (15 == variableId) {
            setIsoRequestViewModel((com.dramevik.mobileid.shareid.iso.ui.request.IsoRequestViewModel) variable);
        }
        else if (2 == variableId) {
            setAttributesViewModel((com.dramevik.mobileid.shareid.attributeconsent.response.AttributesResponseViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIsoRequestViewModel(@Nullable com.dramevik.mobileid.shareid.iso.ui.request.IsoRequestViewModel IsoRequestViewModel) {
        // Bit 0x8 falls inside guards 0x2c and 0x28, so the next pass rereads requestTime,
        // requestTimeResId and shouldExplainMapping and moves the LiveData registration to the new
        // model.
        this.mIsoRequestViewModel = IsoRequestViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        // Property id 15 matches the id accepted in setVariable, so observers of this binding
        // learn which variable changed before the rebind is requested.
        notifyPropertyChanged(15);
        super.requestRebind();
    }
    @Override
    public void setAttributesViewModel(@Nullable com.dramevik.mobileid.shareid.attributeconsent.response.AttributesResponseViewModel AttributesViewModel) {
        // Bit 0x10 sits in both 0x31 and 0x32, so a new attributes view model refreshes the header
        // text and the list together.
        this.mAttributesViewModel = AttributesViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration: 0 for the verifier name, 1
        // for the attribute list, 2 for the request time; any other slot returns false, so nothing
        // is rebound.
        switch (localFieldId) {
            case 0 :
                return onChangeAttributesViewModelVerifierInfoName((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeAttributesViewModelAttributesResponse((androidx.lifecycle.LiveData<java.util.List<com.dramevik.mobileid.shareid.attributeconsent.response.AttributeResponse>>) object, fieldId);
            case 2 :
                return onChangeIsoRequestViewModelRequestTime((androidx.lifecycle.LiveData<java.lang.Long>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeAttributesViewModelVerifierInfoName(androidx.lifecycle.LiveData<java.lang.String> AttributesViewModelVerifierInfoName, int fieldId) {
        // Only a whole-value change (BR._all) counts; bit 0x1 is read only by guard 0x31, so a new
        // verifier name refreshes headerText and leaves the list and timer alone.
        if (fieldId == com.dortavan.eid.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAttributesViewModelAttributesResponse(androidx.lifecycle.LiveData<java.util.List<com.dramevik.mobileid.shareid.attributeconsent.response.AttributeResponse>> AttributesViewModelAttributesResponse, int fieldId) {
        // Bit 0x2 is read only by guard 0x32, so a new list value reaches only the attributes
        // RecyclerView.
        if (fieldId == com.dortavan.eid.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIsoRequestViewModelRequestTime(androidx.lifecycle.LiveData<java.lang.Long> IsoRequestViewModelRequestTime, int fieldId) {
        // Bit 0x4 is part of 0x2c but not 0x28; for example, dirtyFlags 0x4 reruns the timer block
        // and re-registers the time LiveData but skips the visibility update.
        if (fieldId == com.dortavan.eid.BR._all) {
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
        // Copying and zeroing the flags in one locked step means a change that arrives while views
        // are being updated sets a fresh bit for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Every local starts as null, 0 or false, so a missing view model or LiveData value
        // reaches the views as an empty value rather than an exception.
        java.lang.Long isoRequestViewModelRequestTimeGetValue = null;
        long androidxDatabindingViewDataBindingSafeUnboxIsoRequestViewModelRequestTimeGetValue = 0;
        com.dramevik.mobileid.shareid.iso.ui.request.IsoRequestViewModel isoRequestViewModel = mIsoRequestViewModel;
        androidx.lifecycle.LiveData<java.lang.String> attributesViewModelVerifierInfoName = null;
        java.util.List<com.dramevik.mobileid.shareid.attributeconsent.response.AttributeResponse> attributesViewModelAttributesResponseGetValue = null;
        int isoRequestViewModelRequestTimeResId = 0;
        java.lang.String attributesViewModelVerifierInfoNameGetValue = null;
        com.dramevik.mobileid.shareid.attributeconsent.response.AttributesResponseViewModel attributesViewModel = mAttributesViewModel;
        androidx.lifecycle.LiveData<java.util.List<com.dramevik.mobileid.shareid.attributeconsent.response.AttributeResponse>> attributesViewModelAttributesResponse = null;
        androidx.lifecycle.LiveData<java.lang.Long> isoRequestViewModelRequestTime = null;
        boolean isoRequestViewModelShouldExplainMapping = false;

        // 0x2c joins request time (0x4), request view model (0x8) and full refresh (0x20).
        if ((dirtyFlags & 0x2cL) != 0) {

                if (isoRequestViewModel != null) {
                    // read isoRequestViewModel.requestTime
                    isoRequestViewModelRequestTime = isoRequestViewModel.getRequestTime();
                    // read isoRequestViewModel.requestTimeResId
                    isoRequestViewModelRequestTimeResId = isoRequestViewModel.getRequestTimeResId();
                }
                // Re-registering slot 2 on each pass moves the observer to the current LiveData,
                // and a null argument drops the old registration, so a replaced view model no
                // longer triggers updates.
                updateLiveDataRegistration(2, isoRequestViewModelRequestTime);


                // With no LiveData or no value yet, the Long stays null and safeUnbox turns it
                // into 0 for the timer.
                if (isoRequestViewModelRequestTime != null) {
                    // read isoRequestViewModel.requestTime.getValue()
                    isoRequestViewModelRequestTimeGetValue = isoRequestViewModelRequestTime.getValue();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(isoRequestViewModel.requestTime.getValue())
                androidxDatabindingViewDataBindingSafeUnboxIsoRequestViewModelRequestTimeGetValue = androidx.databinding.ViewDataBinding.safeUnbox(isoRequestViewModelRequestTimeGetValue);
        // This nested guard leaves out 0x4 because shouldExplainMapping is read straight from the
        // view model and does not depend on the time LiveData.
        if ((dirtyFlags & 0x28L) != 0) {

                if (isoRequestViewModel != null) {
                    // read isoRequestViewModel.shouldExplainMapping
                    isoRequestViewModelShouldExplainMapping = isoRequestViewModel.getShouldExplainMapping();
                }
        }
        }
        // 0x33 joins both attribute LiveData bits, the attributes view model bit and full refresh;
        // the inner guards split it so a name change does not reread the list and a list change
        // does not reread the name.
        if ((dirtyFlags & 0x33L) != 0) {
            if ((dirtyFlags & 0x31L) != 0) {

                if (attributesViewModel != null) {
                    // read attributesViewModel.verifierInfoName
                    attributesViewModelVerifierInfoName = attributesViewModel.getVerifierInfoName();
                }
                // Slot 0 is rebound to the current verifier-name LiveData, or cleared when there
                // is none; slot 1 below follows the same rule for the list.
                updateLiveDataRegistration(0, attributesViewModelVerifierInfoName);


                if (attributesViewModelVerifierInfoName != null) {
                    // read attributesViewModel.verifierInfoName.getValue()
                    attributesViewModelVerifierInfoNameGetValue = attributesViewModelVerifierInfoName.getValue();
                }
            }
            if ((dirtyFlags & 0x32L) != 0) {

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
        }
        // With no request view model the flag stays false, and that false is what
        // booleanToVisibilityBindingAdapter receives for the container.
        if ((dirtyFlags & 0x28L) != 0) {

            com.dramevik.mobileid.common.ui.binding.BindingAdaptersKt.booleanToVisibilityBindingAdapter(this.aamvaInformationSharingContainer, isoRequestViewModelShouldExplainMapping);
        }
        // Only the full-refresh bit reattaches the listeners; they need no update when a view
        // model changes, because each click reads mIsoRequestViewModel at that moment.
        if ((dirtyFlags & 0x20L) != 0) {

            this.actionButton.setOnClickListener(mCallback50);
            this.declineButton.setOnClickListener(mCallback51);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            // A null list, whether from a missing view model or an unset LiveData, is passed to
            // setRecyclerViewProperties unchanged.
            com.dramevik.mobileid.common.ui.binding.BindingAdaptersKt.setRecyclerViewProperties(this.attributes, attributesViewModelAttributesResponseGetValue);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            // A null verifier name is handed to setText as it is.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.headerText, attributesViewModelVerifierInfoNameGetValue);
        }
        if ((dirtyFlags & 0x2cL) != 0) {

            // The formatter gets the unboxed time, which is 0 when absent, and the resource id,
            // which is 0 when no request view model is set.
            com.dramevik.mobileid.shareid.iso.ui.adapters.TextViewBindingAdaptersKt.textTimeFormatBindingAdapter(this.timerText, androidxDatabindingViewDataBindingSafeUnboxIsoRequestViewModelRequestTimeGetValue, isoRequestViewModelRequestTimeResId);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // The view model is copied to a local before the null check, so the check and the call use
        // the same reference; a click with no view model is dropped, and a source id other than 1
        // or 2 does nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // isoRequestViewModel != null
                boolean isoRequestViewModelJavaLangObjectNull = false;
                // isoRequestViewModel
                com.dramevik.mobileid.shareid.iso.ui.request.IsoRequestViewModel isoRequestViewModel = mIsoRequestViewModel;



                isoRequestViewModelJavaLangObjectNull = (isoRequestViewModel) != (null);
                if (isoRequestViewModelJavaLangObjectNull) {



                    isoRequestViewModel.onAcceptButtonClick();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // isoRequestViewModel != null
                boolean isoRequestViewModelJavaLangObjectNull = false;
                // isoRequestViewModel
                com.dramevik.mobileid.shareid.iso.ui.request.IsoRequestViewModel isoRequestViewModel = mIsoRequestViewModel;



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
        flag 3 (0x8L): isoRequestViewModel
        flag 4 (0x10L): attributesViewModel
        flag 5 (0x20L): null
    flag mapping end*/
}
