/*
 * Connects the biometric enrollment layout to a BiometricEnrollViewModel by finding the layout's
 * views once, clearing their binding tags and sending clicks on the two buttons to the view model.
 * Pending work is kept as bits in mDirtyFlags: invalidateAll and setViewModel set them under the
 * object's lock, and executeBindings copies and clears them. The only change this class ever makes
 * to a view is attaching the two click listeners, which happens when bit 0x2 is pending. Each
 * listener carries a source id, and _internalCallbackOnClick reads mViewModel when the click
 * arrives, so a new view model takes effect without rebuilding any listener.
 */
package com.dramevik.mobileid.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dramevik.mobileid.R;
import com.dortavan.eid.databinding.FragmentBiometricEnrollBinding;

public class FragmentBiometricEnrollBindingImpl extends FragmentBiometricEnrollBinding implements com.dramevik.mobileid.commonui.generated.callback.OnClickListener.Listener {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only views with no binding expression are listed here, in slots 3 to 6; slots 0 to 2
        // hold the root and the two buttons, which mapBindings finds through their binding tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.header, 3);
        sViewsWithIds.put(R.id.subtitle, 4);
        sViewsWithIds.put(R.id.biometricIcons, 5);
        sViewsWithIds.put(R.id.fingerprintImage, 6);
    }
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    public final android.view.View.OnClickListener mCallback25;
    public final android.view.View.OnClickListener mCallback24;

    public FragmentBiometricEnrollBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 7 must cover every slot the other constructor reads, indices 0 to 6; a smaller
        // array would throw ArrayIndexOutOfBoundsException there.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public FragmentBiometricEnrollBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order: biometricIcons is slot
        // 5, fingerprintImage 6, header 3 and subtitle 4, with the two buttons in slots 1 and 2.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.Button) bindings[1]
            , (android.widget.Button) bindings[2]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clearing these tags removes the markers mapBindings used to locate the root and the
        // buttons.
        this.mboundView0.setTag(null);
        this.primaryButton.setTag(null);
        this.secondaryButton.setTag(null);
        // Links this binding to the root view so the binding can later be looked up from that
        // view.
        setRootTag(root);
        // listeners
        mCallback25 = new com.dramevik.mobileid.commonui.generated.callback.OnClickListener(this, 2);
        mCallback24 = new com.dramevik.mobileid.commonui.generated.callback.OnClickListener(this, 1);
        // Sets bit 0x2 and schedules the first pass, which attaches both listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces every pending bit, including the all-ones starting value, with 0x2.
                mDirtyFlags = 0x2L;
        }
        // Queues an executeBindings pass for later rather than running it now.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True right after construction and after setViewModel, until the next pass clears the
            // flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other id returns false; a value of the wrong type makes the cast throw
        // ClassCastException, while null is accepted and clears the model.
        if (16 == variableId) {
            setViewModel((com.dramevik.mobileid.ui.biometric.enrollment.BiometricEnrollViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.dramevik.mobileid.ui.biometric.enrollment.BiometricEnrollViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // With only bit 0x1 set, the next pass clears the flags and touches no view, because
            // the click handlers read mViewModel at click time.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The constructor registers zero observed fields, so this never asks for a rebind.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing under the lock keeps bits set by another thread during the pass for
        // the next pass instead of losing them.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dramevik.mobileid.ui.biometric.enrollment.BiometricEnrollViewModel viewModel = mViewModel;
        // Only invalidateAll sets bit 0x2, so listeners are attached on the first pass and on
        // later full invalidations, never because of setViewModel alone.
        if ((dirtyFlags & 0x2L) != 0) {

            this.primaryButton.setOnClickListener(mCallback24);
            this.secondaryButton.setOnClickListener(mCallback25);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.dramevik.mobileid.ui.biometric.enrollment.BiometricEnrollViewModel viewModel = mViewModel;



        // The source id was fixed when each listener was built: 2 calls secondaryButtonAction, 1
        // calls primaryButtonAction, and any other id does nothing.
        switch(sourceId) {
            case 2: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull1 = false;
                // viewModel
                com.dramevik.mobileid.ui.biometric.enrollment.BiometricEnrollViewModel viewModel1 = mViewModel;



                // Reading mViewModel once into a local keeps the null check and the call on the
                // same object even if setViewModel runs meanwhile; a click with no model set is
                // dropped.
                viewModelJavaLangObjectNull1 = (viewModel1) != (null);
                if (viewModelJavaLangObjectNull1) {




                    viewModel1.secondaryButtonAction();
                }
                break;
            }
            case 1: {
                // A click on the primary button while no view model is set does nothing.
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.primaryButtonAction();
                }
                break;
            }
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
