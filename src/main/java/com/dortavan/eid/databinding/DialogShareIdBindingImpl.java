/*
 * Binds a dialog layout made of a root LinearLayout and one Button to a ShareIdDialogViewModel, so
 * that a click on the button calls the model's close(). The constructor maps both views, creates
 * one click callback with source id 1 and marks everything dirty. executeBindings reads and clears
 * mDirtyFlags under the lock and attaches the callback only on a full rebind. The view model is
 * read at click time, not at bind time.
 */
package com.dortavan.eid.databinding;

import android.annotation.SuppressLint;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dortavan.eid.generated.callback.OnClickListener;

public class DialogShareIdBindingImpl extends DialogShareIdBinding implements com.dortavan.eid.generated.callback.OnClickListener.Listener {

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
    public final android.widget.Button mboundView1;
    // listeners
    @Nullable
    public final android.view.View.OnClickListener mCallback66;

    public DialogShareIdBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 2 is the size of the bindings array: slot 0 holds the root LinearLayout and slot 1 the
        // Button.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    @SuppressLint("RestrictedApi")
    public DialogShareIdBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No fields are observed, which is why onFieldChange has no cases.
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.Button) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // listeners
        mCallback66 = new OnClickListener(this, 1);
        // Must follow the callback's creation, since the first executeBindings attaches
        // mCallback66 to the button.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment, not OR, so any pending 0x1 bit is dropped in favour of the
                // full-rebind bit.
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
        // Only id 27, the same id reported by setViewModel, is accepted; any other id returns
        // false.
        if (27 == variableId) {
            setViewModel((com.dramevik.mobileid.shareid.ui.informationdialog.ShareIdDialogViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.dramevik.mobileid.shareid.ui.informationdialog.ShareIdDialogViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // executeBindings acts only on bit 0x2, so this bit changes no view; the new model is
            // simply read on the next click.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(27);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a change flagged during the pass is kept
            // for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dramevik.mobileid.shareid.ui.informationdialog.ShareIdDialogViewModel viewModel = mViewModel;
        // After invalidateAll the flags are 0x2, so the listener is set; after only setViewModel
        // they are 0x1, and 0x1 & 0x2 is 0, so nothing happens.
        if ((dirtyFlags & 0x2L) != 0) {

            this.mboundView1.setOnClickListener(mCallback66);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.dramevik.mobileid.shareid.ui.informationdialog.ShareIdDialogViewModel viewModel = mViewModel;



                // With no view model set, a click does nothing.
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.close();
                }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
