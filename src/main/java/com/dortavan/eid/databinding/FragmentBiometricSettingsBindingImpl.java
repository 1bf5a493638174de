/*
 * Binds the biometric settings view model to a header, a subtitle and the primary button's label.
 * Clicks on the primary and secondary buttons go back to the view model. setViewModel and
 * invalidateAll queue changes as bits in mDirtyFlags, and executeBindings applies them after
 * taking and clearing the bits under the object lock. Both buttons share one dispatch method,
 * _internalCallbackOnClick, which tells them apart by the ID each OnClickListener was built with.
 */
package com.dortavan.eid.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dortavan.eid.R;

public class FragmentBiometricSettingsBindingImpl extends FragmentBiometricSettingsBinding implements com.dortavan.eid.generated.callback.OnClickListener.Listener {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Views with IDs but no expressions take the last slots, 5 and 6, after the root at 0 and
        // the four bound views at 1 to 4.
        sViewsWithIds.put(R.id.biometricIcons, 5);
        sViewsWithIds.put(R.id.fingerprintImage, 6);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // variables
    @Nullable
    public final android.view.View.OnClickListener mCallback25;
    @Nullable
    public final android.view.View.OnClickListener mCallback26;

    public FragmentBiometricSettingsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots cover indices 0 to 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public FragmentBiometricSettingsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[1]
            , (android.widget.Button) bindings[3]
            , (android.widget.Button) bindings[4]
            , (android.widget.TextView) bindings[2]
            );
        this.header.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.primaryButton.setTag(null);
        this.secondaryButton.setTag(null);
        this.subtitle.setTag(null);
        setRootTag(root);
        // listeners
        mCallback25 = new com.dortavan.eid.generated.callback.OnClickListener(this, 1);
        // IDs 1 and 2 are the values _internalCallbackOnClick switches on; swapping them would
        // swap which view-model action each button triggers.
        mCallback26 = new com.dortavan.eid.generated.callback.OnClickListener(this, 2);
        // Called last so the first rebind finds both callbacks assigned; it overwrites the
        // all-ones initial flags with the single full-refresh bit 0x2.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 lies inside both masks that executeBindings tests, so replacing the flags
                // instead of OR-ing drops no pending work.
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
        // Only variable ID 27 is accepted; any other ID returns false and changes nothing.
        if (27 == variableId) {
            setViewModel((com.dramevik.mobileid.ui.biometric.settings.BiometricSettingsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.dramevik.mobileid.ui.biometric.settings.BiometricSettingsViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Setting only bit 0x1 makes the next pass update the three texts while leaving both
            // click listeners as they are, since they read mViewModel when clicked.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(27);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered here, so no change report marks anything dirty.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing the flags in one locked step keeps a concurrent setViewModel
            // from being lost; its bit lands in the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelSubtitle = null;
        java.lang.String viewModelButtonLabel = null;
        java.lang.String viewModelHeader = null;
        com.dramevik.mobileid.ui.biometric.settings.BiometricSettingsViewModel viewModel = mViewModel;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null view model leaves all three strings null, and they are written to the
                // views as null.
                if (viewModel != null) {
                    // read viewModel.subtitle
                    viewModelSubtitle = viewModel.getSubtitle();
                    // read viewModel.buttonLabel
                    viewModelButtonLabel = viewModel.getButtonLabel();
                    // read viewModel.header
                    viewModelHeader = viewModel.getHeader();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.header, viewModelHeader);
            // The primary button takes its label from the view model, while its click goes through
            // mCallback25.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.primaryButton, viewModelButtonLabel);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitle, viewModelSubtitle);
        }
        // Example: after setViewModel the snapshot is 0x1, and 0x1 & 0x2 is zero, so the listeners
        // are not reattached; only invalidateAll's full refresh reaches this block.
        if ((dirtyFlags & 0x2L) != 0) {

            this.primaryButton.setOnClickListener(mCallback25);
            this.secondaryButton.setOnClickListener(mCallback26);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        switch(sourceId) {
            // Each case copies mViewModel into a local before the null check, so the check and the
            // call use the same reference; a click with no view model does nothing.
            case 1: {
                // viewModel
                com.dramevik.mobileid.ui.biometric.settings.BiometricSettingsViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.primaryButtonAction();
                }
                break;
            }
            case 2: {
                // viewModel
                com.dramevik.mobileid.ui.biometric.settings.BiometricSettingsViewModel viewModel1 = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull1 = false;



                viewModelJavaLangObjectNull1 = (viewModel1) != (null);
                if (viewModelJavaLangObjectNull1) {




                    viewModel1.secondaryButtonAction();
                }
                break;
            }
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
