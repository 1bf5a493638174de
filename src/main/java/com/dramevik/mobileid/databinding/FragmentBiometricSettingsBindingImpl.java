/*
 * Fills the biometric settings screen from a BiometricSettingsViewModel: header, subtitle and the
 * primary button's label come from the model's getters, and a click on that button calls
 * primaryButtonAction. setViewModel sets bit 0x1 and invalidateAll sets bit 0x2 in mDirtyFlags
 * under the object's lock. executeBindings copies and clears the bits, rewrites all three texts if
 * either bit is set, and attaches the click listener only for 0x2. The single listener reads
 * mViewModel at click time, so a new model needs only a text refresh.
 */
package com.dramevik.mobileid.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dramevik.mobileid.R;

public class FragmentBiometricSettingsBindingImpl extends FragmentBiometricSettingsBinding implements com.dramevik.mobileid.commonui.generated.callback.OnClickListener.Listener {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Views with no binding expression take slots 4 to 6; the root, header, subtitle and
        // button occupy slots 0 to 3 through their binding tags.
        sViewsWithIds.put(R.id.biometricIcons, 4);
        sViewsWithIds.put(R.id.fingerprintImage, 5);
        sViewsWithIds.put(R.id.faceImage, 6);
    }
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    public final android.view.View.OnClickListener mCallback36;

    public FragmentBiometricSettingsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public FragmentBiometricSettingsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Superclass parameter order differs from slot order: faceImage is slot 6,
        // fingerprintImage 5, header 1, subtitle 2 and primaryButton 3.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[1]
            , (android.widget.Button) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        // Removes the binding tags from the four tagged views once they have been found.
        this.header.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.primaryButton.setTag(null);
        this.subtitle.setTag(null);
        setRootTag(root);
        // listeners
        mCallback36 = new com.dramevik.mobileid.commonui.generated.callback.OnClickListener(this, 1);
        // Bit 0x2 makes the first pass set the texts and attach the listener.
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
        // Returns false for other ids; a non-null value of another type makes the cast throw
        // ClassCastException.
        if (16 == variableId) {
            setViewModel((com.dramevik.mobileid.ui.biometric.settings.BiometricSettingsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.dramevik.mobileid.ui.biometric.settings.BiometricSettingsViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x1 causes a text refresh on the next pass but leaves the listener as it is.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields, nothing here schedules a rebind.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Clearing under the lock keeps any bit set during the pass for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelButtonLabel = null;
        java.lang.String viewModelSubtitle = null;
        java.lang.String viewModelHeader = null;
        com.dramevik.mobileid.ui.biometric.settings.BiometricSettingsViewModel viewModel = mViewModel;

        // Either bit passes the 0x3 mask; for example flags 0x1 re-read the three strings, and so
        // do 0x2.
        if ((dirtyFlags & 0x3L) != 0) {



                // Without a model the three strings stay null, so header, button label and
                // subtitle are all set from null.
                if (viewModel != null) {
                    // read viewModel.buttonLabel
                    viewModelButtonLabel = viewModel.getButtonLabel();
                    // read viewModel.subtitle
                    viewModelSubtitle = viewModel.getSubtitle();
                    // read viewModel.header
                    viewModelHeader = viewModel.getHeader();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.header, viewModelHeader);
            // The button's label is a text binding too, so a new model can change what the button
            // says.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.primaryButton, viewModelButtonLabel);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitle, viewModelSubtitle);
        }
        // Reached on the first pass and after invalidateAll, not after setViewModel alone.
        if ((dirtyFlags & 0x2L) != 0) {

            this.primaryButton.setOnClickListener(mCallback36);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.dramevik.mobileid.ui.biometric.settings.BiometricSettingsViewModel viewModel = mViewModel;



        // A click is ignored while no view model is set.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {



            viewModel.primaryButtonAction();
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
