/*
 * Binds an ExpiryWalletItem's title and value into two TextViews and wires a MaterialButton so
 * that a click calls the model's navigate(). The click listener mCallback60 is built once in the
 * constructor around this binding. A click returns through _internalCallbackOnClick, which reads
 * mViewModel at click time. Setters set dirty bits and request a rebind, and executeBindings
 * writes the text when either bit is set but attaches the listener only when bit 0x2 from
 * invalidateAll is set.
 */
package com.dortavan.eid.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class WalletItemExpiryRenewBindingImpl extends WalletItemExpiryRenewBinding implements com.dortavan.eid.generated.callback.OnClickListener.Listener {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;
    @NonNull
    public final android.widget.TextView mboundView1;
    @NonNull
    public final com.google.android.material.button.MaterialButton mboundView2;
    @NonNull
    public final android.widget.TextView mboundView3;
    // listeners
    public final android.view.View.OnClickListener mCallback60;

    public WalletItemExpiryRenewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots are used: the root in slot 0, the title in slot 1, the button in slot 2 and
        // the value TextView in slot 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public WalletItemExpiryRenewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
        );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (com.google.android.material.button.MaterialButton) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // listeners
        mCallback60 = new com.dortavan.eid.generated.callback.OnClickListener(this, 1);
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
        // Only id 27 is handled, and its value is cast to ExpiryWalletItem. Other ids return
        // false.
        if (27 == variableId) {
            setViewModel((com.dramevik.mobileid.ui.main.credentials.details.WalletItem.ExpiryWalletItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.dramevik.mobileid.ui.main.credentials.details.WalletItem.ExpiryWalletItem ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // OR keeps a pending 0x2, so a model set right after construction still lets the
            // listener be attached.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(27);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The bits are taken and cleared under the lock, so setters that run during this pass
            // are picked up on the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        java.lang.String viewModelValue = null;
        java.lang.String viewModelTitle = null;
        com.dramevik.mobileid.ui.main.credentials.details.WalletItem.ExpiryWalletItem viewModel = mViewModel;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null model leaves title and value null, and both TextViews get null text.
                if (viewModel != null) {
                    // read viewModel.getValue()
                    viewModelValue = viewModel.getValue();
                    // read viewModel.getTitle()
                    viewModelTitle = viewModel.getTitle();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewModelTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewModelValue);
        }
        // Only bit 0x2, set by invalidateAll, reattaches the listener. For example, setViewModel
        // alone gives flags 0x1, and 0x1 & 0x2 = 0, so the existing listener stays in place.
        if ((dirtyFlags & 0x2L) != 0) {

            this.mboundView2.setOnClickListener(mCallback60);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        com.dramevik.mobileid.ui.main.credentials.details.WalletItem.ExpiryWalletItem viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;


        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {



            viewModel.navigate();
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
