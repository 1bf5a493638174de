/*
 * Fills the failure screen from a BiometricFailureViewModel: the header and subtitle texts come
 * from the model's getters, and clicks on the primary button call onButtonClick. Changes are
 * recorded as bits in mDirtyFlags under the object's lock, 0x1 from setViewModel and 0x2 from
 * invalidateAll. A later executeBindings pass copies and clears the bits, refreshes both texts for
 * either bit and attaches the click listener only for 0x2. The listener is built once in the
 * constructor and reads mViewModel when the click happens, so replacing the model never requires a
 * new listener.
 */
package com.dramevik.mobileid.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dramevik.mobileid.R;

public class FragmentBiometricFailureBindingImpl extends FragmentBiometricFailureBinding implements com.dramevik.mobileid.commonui.generated.callback.OnClickListener.Listener {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only views without binding expressions are listed, in slots 4 to 6; the root, header,
        // subtitle and button fill slots 0 to 3 through their binding tags.
        sViewsWithIds.put(R.id.biometricIcons, 4);
        sViewsWithIds.put(R.id.fingerprintImage, 5);
        sViewsWithIds.put(R.id.faceImage, 6);
    }
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    public final android.view.View.OnClickListener mCallback3;

    public FragmentBiometricFailureBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public FragmentBiometricFailureBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots map to the superclass parameters out of order: faceImage is slot 6 and
        // fingerprintImage slot 5, matching sViewsWithIds, while header is 1, subtitle 2 and
        // primaryButton 3.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[1]
            , (android.widget.Button) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        // Clears the binding tags on header, root, button and subtitle, the views mapBindings
        // found by tag.
        this.header.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.primaryButton.setTag(null);
        this.subtitle.setTag(null);
        setRootTag(root);
        // listeners
        mCallback3 = new com.dramevik.mobileid.commonui.generated.callback.OnClickListener(this, 1);
        // Starts with bit 0x2, so the first pass both fills the texts and attaches the listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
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
        // Other ids return false; a value that is not a BiometricFailureViewModel makes the cast
        // throw ClassCastException.
        if (16 == variableId) {
            setViewModel((com.dramevik.mobileid.ui.biometric.BiometricFailureViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.dramevik.mobileid.ui.biometric.BiometricFailureViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x1 alone is enough to refresh header and subtitle, because executeBindings
            // tests the mask 0x3.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Zero observed fields are registered, so no field change triggers a rebind.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Bits set by another thread while this pass runs survive for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelSubtitle = null;
        java.lang.String viewModelHeader = null;
        com.dramevik.mobileid.ui.biometric.BiometricFailureViewModel viewModel = mViewModel;

        // Mask 0x3 matches either bit: with flags 0x1 after setViewModel, or 0x2 after
        // invalidateAll, the texts are read again.
        if ((dirtyFlags & 0x3L) != 0) {



                // With no model set, both strings stay null and both text views are set from null.
                if (viewModel != null) {
                    // read viewModel.subtitle
                    viewModelSubtitle = viewModel.getSubtitle();
                    // read viewModel.header
                    viewModelHeader = viewModel.getHeader();
                }
        }
        // For flags 0x1 this block runs and the next is skipped; for 0x2 both run.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.header, viewModelHeader);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitle, viewModelSubtitle);
        }
        if ((dirtyFlags & 0x2L) != 0) {

            // Reattached only on full invalidation; the same listener object is reused each time.
            this.primaryButton.setOnClickListener(mCallback3);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.dramevik.mobileid.ui.biometric.BiometricFailureViewModel viewModel = mViewModel;



        // A click while no view model is set is dropped.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {



            viewModel.onButtonClick();
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
