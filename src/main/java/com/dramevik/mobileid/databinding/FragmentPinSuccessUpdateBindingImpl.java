/*
 * Binds the PIN-update success screen. On the first pass it fills a text view with a formatted
 * success string and connects the primary button's click to the view model's navigate(). No
 * LiveData is observed, so mDirtyFlags only gets bit 0 from setViewModel and bit 1 from
 * invalidateAll. executeBindings acts only on bit 1. Clicks go through the OnClickListener
 * callback, which calls _internalCallbackOnClick on this binding.
 */
package com.dramevik.mobileid.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dramevik.mobileid.R;
import com.dramevik.mobileid.core.navigation.NavigationViewModel;

/**
 * Implementing Listener lets the click callback created in the constructor route clicks back to
 * this binding.
 */
public class FragmentPinSuccessUpdateBindingImpl extends FragmentPinSuccessUpdateBinding implements com.dramevik.mobileid.commonui.generated.callback.OnClickListener.Listener {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The toolbar is the only view with no binding expression. Slots 0 to 2 (root, text,
        // button) are read by the constructor.
        sViewsWithIds.put(R.id.pinUpdatedViewToolbar, 3);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    public final com.google.android.material.textview.MaterialTextView mboundView1;
    // listeners
    @Nullable
    public final android.view.View.OnClickListener mCallback22;

    public FragmentPinSuccessUpdateBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 slots cover indices 0 through 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public FragmentPinSuccessUpdateBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed local fields, which is why onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (com.google.android.material.button.MaterialButton) bindings[2]
            , (com.google.android.material.appbar.MaterialToolbar) bindings[3]
            );
        this.infoPrimaryButton.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.google.android.material.textview.MaterialTextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // listeners
        mCallback22 = new com.dramevik.mobileid.commonui.generated.callback.OnClickListener(this, 1);
        // Runs after the click callback is created, so the first pass can attach it to the button.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 1 is the only bit executeBindings tests.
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
        // 16: id of the viewModel variable
        if (16 == variableId) {
            setViewModel((NavigationViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable NavigationViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // executeBindings never tests bit 0, so a new view model causes no view writes. Clicks
            // still reach it because the handler reads mViewModel at click time.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No local fields exist, so no change is ever handled here.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dramevik.mobileid.core.navigation.NavigationViewModel viewModel = mViewModel;
        java.lang.String stringFormatViewModelMboundView1AndroidResourcesGetStringRIdMidWlPinUpdateSuccessUpdate = null;

        // The text depends only on resources, not on the view model, so it is built only on the
        // invalidate-all pass. app_name fills the first format argument of
        // mid_wl_pin_update_success_update.
        if ((dirtyFlags & 0x2L) != 0) {

                // success message with the app name filled in
                stringFormatViewModelMboundView1AndroidResourcesGetStringRIdMidWlPinUpdateSuccessUpdate = java.lang.String.format(mboundView1.getResources().getString(R.string.mid_wl_pin_update_success_update), mboundView1.getResources().getString(R.string.app_name));
        }
        if ((dirtyFlags & 0x2L) != 0) {

            // The listener is attached once and never replaced, even when the view model changes.
            this.infoPrimaryButton.setOnClickListener(mCallback22);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, stringFormatViewModelMboundView1AndroidResourcesGetStringRIdMidWlPinUpdateSuccessUpdate);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.dramevik.mobileid.core.navigation.NavigationViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;

        // A click while no view model is set is ignored instead of throwing.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {

            // sourceId is not checked because this binding creates only one callback, with id 1.
            viewModel.navigate();
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): invalidate all
    flag mapping end*/
}
