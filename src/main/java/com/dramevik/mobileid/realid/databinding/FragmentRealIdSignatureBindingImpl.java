/*
 * Binds the signature screen's views to a RealIDSignatureViewModel and keeps them in sync. The
 * constructor looks up six views, creates two click callbacks and marks every binding dirty.
 * Setting the view model, or a change in either of its two observed LiveData fields, ORs a bit
 * into mDirtyFlags under the object lock and requests a rebind. executeBindings then copies and
 * clears those bits, reads only the view-model values the bits call for, and writes them to the
 * views. In the other direction, button clicks are routed by source id to clearSignature or
 * saveSignature, and signatureViewsignatureAttrChanged copies the drawn signature back into
 * viewModel.signature.
 */
package com.dramevik.mobileid.realid.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dramevik.mobileid.realid.BR;
import com.dramevik.mobileid.realid.R;

public class FragmentRealIdSignatureBindingImpl extends FragmentRealIdSignatureBinding implements com.dramevik.mobileid.realid.generated.callback.OnClickListener.Listener {

    /**
     * No other layouts are included, so mapBindings gets a null include table.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The title and message views have ids but no binding expressions, so they sit at fixed
        // slots 4 and 5 of the six-slot bindings array, after the root (0) and the three bound
        // views (1 to 3).
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title, 4);
        sViewsWithIds.put(R.id.message, 5);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // variables
    @Nullable
    public final android.view.View.OnClickListener mCallback14;
    /**
     * Created once per binding with source id 1 and handed to the clear button; mCallback14 uses
     * id 2 for the accept button.
     */
    @Nullable
    public final android.view.View.OnClickListener mCallback13;

    public FragmentRealIdSignatureBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The view count of 6 sizes the bindings array that the other constructor unpacks by
        // index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public FragmentRealIdSignatureBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of LiveData slots this binding observes: slot 0 for isSignatureEmpty
        // and slot 1 for signature, matching onFieldChange.
        super(bindingComponent, root, 2
            , (android.widget.Button) bindings[3]
            , (android.widget.Button) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (com.dramevik.mobileid.realid.ui.flow.signature.SignatureView) bindings[1]
            , (android.widget.TextView) bindings[4]
            );
        // Clears each bound view's tag once mapBindings has matched it to its slot.
        this.acceptButton.setTag(null);
        this.clearButton.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.signatureView.setTag(null);
        // Tags the root so that a later bind call on the same view can find this binding instead
        // of building a new one.
        setRootTag(root);
        // listeners
        mCallback14 = new com.dramevik.mobileid.realid.generated.callback.OnClickListener(this, 2);
        mCallback13 = new com.dramevik.mobileid.realid.generated.callback.OnClickListener(this, 1);
        // Must come after the callbacks exist, because the first executeBindings attaches them to
        // the buttons.
        invalidateAll();
    }

    /**
     * Setting only bit 0x8 still makes every block in executeBindings run, because both 0xd and
     * 0xe include 0x8.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 8L;
        }
        requestRebind();
    }

    /**
     * Any set bit counts as pending, including the initial 0x8 until the first executeBindings
     * clears it.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns false for any variable id other than viewModel, so the caller knows this layout does
     * not declare that variable.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.dramevik.mobileid.realid.ui.flow.signature.RealIDSignatureViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x4 is part of both 0xd and 0xe, so a new view model re-reads both LiveData fields but
     * does not re-attach the listeners, which only 0x8 triggers.
     */
    @Override
    public void setViewModel(@Nullable com.dramevik.mobileid.realid.ui.flow.signature.RealIDSignatureViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * localFieldId is the slot passed to updateLiveDataRegistration; the return value reports
     * whether the change dirtied this binding.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsSignatureEmpty((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelSignature((androidx.lifecycle.MutableLiveData<com.dramevik.mobileid.realid.ui.flow.signature.Signature>) object, fieldId);
        }
        return false;
    }
    /**
     * Only a whole-object change (BR._all), which is what a LiveData update reports, sets bit 0x1;
     * any other field id is ignored and returns false.
     */
    private boolean onChangeViewModelIsSignatureEmpty(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelIsSignatureEmpty, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSignature(androidx.lifecycle.MutableLiveData<com.dramevik.mobileid.realid.ui.flow.signature.Signature> ViewModelSignature, int fieldId) {
        if (fieldId == BR._all) {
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
        // The flags are copied and reset under the lock, so a change that arrives during binding
        // sets fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsSignatureEmpty = null;
        androidx.lifecycle.MutableLiveData<com.dramevik.mobileid.realid.ui.flow.signature.Signature> viewModelSignature = null;
        java.lang.Boolean viewModelIsSignatureEmptyGetValue = null;
        boolean viewModelIsSignatureEmptyBoolean = false;
        com.dramevik.mobileid.realid.ui.flow.signature.RealIDSignatureViewModel viewModel = mViewModel;
        com.dramevik.mobileid.realid.ui.flow.signature.Signature viewModelSignatureGetValue = null;

        // 0xd is 0x1 | 0x4 | 0x8: for example, an isSignatureEmpty update (0x1) runs this block
        // but skips the signature block, whose mask 0xe lacks bit 0x1.
        if ((dirtyFlags & 0xdL) != 0) {



                if (viewModel != null) {
                    // read viewModel.isSignatureEmpty()
                    viewModelIsSignatureEmpty = viewModel.isSignatureEmpty();
                }
                // Re-registering on every pass moves the observer from an old LiveData to the new
                // one, or drops it when the view model is null.
                updateLiveDataRegistration(0, viewModelIsSignatureEmpty);


                if (viewModelIsSignatureEmpty != null) {
                    // read viewModel.isSignatureEmpty().getValue()
                    viewModelIsSignatureEmptyGetValue = viewModelIsSignatureEmpty.getValue();
                }


                // read safeUnbox(viewModel.isSignatureEmpty().getValue())
                viewModelIsSignatureEmptyBoolean = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsSignatureEmptyGetValue);
        }
        // 0xe is 0x2 | 0x4 | 0x8, so this block runs on a signature change, a new view model, or
        // the initial full pass.
        if ((dirtyFlags & 0xeL) != 0) {



                if (viewModel != null) {
                    // read viewModel.getSignature()
                    viewModelSignature = viewModel.getSignature();
                }
                updateLiveDataRegistration(1, viewModelSignature);


                if (viewModelSignature != null) {
                    // read viewModel.getSignature().getValue()
                    viewModelSignatureGetValue = viewModelSignature.getValue();
                }
        }
        // Listeners are attached only on the initial full pass; later rebinds leave them in place.
        if ((dirtyFlags & 0x8L) != 0) {

            this.acceptButton.setOnClickListener(mCallback14);
            this.clearButton.setOnClickListener(mCallback13);
            com.dramevik.mobileid.realid.ui.flow.signature.SignatureBindingAdaptersKt.setListeners(this.signatureView, signatureViewsignatureAttrChanged);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // The enabled state comes from the unboxed isSignatureEmpty value; a null view model,
            // LiveData or value unboxes to false and disables the button.
            this.acceptButton.setEnabled(viewModelIsSignatureEmptyBoolean);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // Receives null when the view model, its signature LiveData or that LiveData's value
            // is null.
            com.dramevik.mobileid.realid.ui.flow.signature.SignatureBindingAdaptersKt.setSignature(this.signatureView, viewModelSignatureGetValue);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View view) {
        // Source ids match those given to the callbacks in the constructor: 1 for the clear button
        // and 2 for the accept button.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // viewModel
                com.dramevik.mobileid.realid.ui.flow.signature.RealIDSignatureViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                // Reading mViewModel into a local once means a concurrent setViewModel cannot swap
                // it between the null check and the call.
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.clearSignature();
                }
                break;
            }
            // Accept button: asks the current view model, if any, to save the signature.
            case 2: {
                // localize variables for thread safety
                // viewModel
                com.dramevik.mobileid.realid.ui.flow.signature.RealIDSignatureViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.saveSignature();
                }
                break;
            }
        }
    }
    /**
     * Called by the signature view's change listener, which setListeners installs on the initial
     * pass; it writes the view's current signature into viewModel.signature.
     */
    public androidx.databinding.InverseBindingListener signatureViewsignatureAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.signature.value
            com.dramevik.mobileid.realid.ui.flow.signature.Signature signatureGet = com.dramevik.mobileid.realid.ui.flow.signature.SignatureBindingAdaptersKt.getSignature(signatureView);
            // viewModel
            com.dramevik.mobileid.realid.ui.flow.signature.RealIDSignatureViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.signature
            androidx.lifecycle.MutableLiveData<com.dramevik.mobileid.realid.ui.flow.signature.Signature> viewModelSignature = null;



            // With no view model, or no signature LiveData, the drawn signature is simply not
            // stored.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelSignature = viewModel.getSignature();

                // setValue requires the main thread, so this listener must fire there.
                if (viewModelSignature != null) {
                    // read viewModel.signature.value = signatureGet
                    viewModelSignature.setValue(((com.dramevik.mobileid.realid.ui.flow.signature.Signature) signatureGet));
                }
            }
        }
    };
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.isSignatureEmpty()
        flag 1 (0x2L): viewModel.signature
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
