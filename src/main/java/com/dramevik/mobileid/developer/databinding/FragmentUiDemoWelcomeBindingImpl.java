/*
 * Connects the welcome layout's three buttons to the view model. The constructor collects the root
 * ScrollView and buttons from the view tree, creates three click listeners numbered 1 to 3, and
 * calls invalidateAll so the first executeBindings attaches them. A click arrives in
 * _internalCallbackOnClick with its number and calls a navigation method on whatever view model is
 * set at that moment. mDirtyFlags, guarded by synchronized(this), records which rebinding work is
 * pending between the setters and executeBindings.
 */
package com.dramevik.mobileid.developer.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dramevik.mobileid.developer.BR;

public class FragmentUiDemoWelcomeBindingImpl extends FragmentUiDemoWelcomeBinding implements com.dramevik.mobileid.commonui.generated.callback.OnClickListener.Listener {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Both null: the layout has no included layouts and no extra views collected by id, so
        // mapBindings gathers only the tagged views.
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    public final android.widget.ScrollView mboundView0;
    @NonNull
    public final com.google.android.material.button.MaterialButton mboundView1;
    @NonNull
    public final com.google.android.material.button.MaterialButton mboundView2;
    @NonNull
    public final com.google.android.material.button.MaterialButton mboundView3;
    @Nullable
    public final android.view.View.OnClickListener mCallback8;
    @Nullable
    public final android.view.View.OnClickListener mCallback10;
    @Nullable
    public final android.view.View.OnClickListener mCallback9;

    public FragmentUiDemoWelcomeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 is the number of slots mapBindings fills, one for the root and one for each button,
        // matching bindings[0] to bindings[3] below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public FragmentUiDemoWelcomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        // Clearing each tag removes the marker mapBindings used to find the view; setRootTag then
        // stores this binding on the root.
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.google.android.material.button.MaterialButton) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (com.google.android.material.button.MaterialButton) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (com.google.android.material.button.MaterialButton) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // The numbers 1, 2 and 3 are the sourceId values _internalCallbackOnClick switches on:
        // mCallback8 gets 1, mCallback9 gets 2, mCallback10 gets 3.
        mCallback8 = new com.dramevik.mobileid.commonui.generated.callback.OnClickListener(this, 1);
        mCallback10 = new com.dramevik.mobileid.commonui.generated.callback.OnClickListener(this, 3);
        mCallback9 = new com.dramevik.mobileid.commonui.generated.callback.OnClickListener(this, 2);
        // Without this the buttons would never get listeners, since executeBindings sets them only
        // while 0x2 is dirty.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so a pending 0x1 is dropped; executeBindings never
                // reads 0x1, so no work is lost.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the all-ones starting value before
            // invalidateAll runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other id returns false so the caller can tell the variable does not belong to this
        // layout.
        if (BR.viewModel == variableId) {
            setViewModel((com.dramevik.mobileid.developer.uidemo.welcome.UiDemoWelcomeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.dramevik.mobileid.developer.uidemo.welcome.UiDemoWelcomeViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Only 0x1 is raised and executeBindings acts on 0x2 alone, so a new view model does
            // not reattach listeners; clicks still reach it because each click reads mViewModel
            // afresh.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because the binding was built with zero local fields, so no observed value
        // can trigger a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a setter running during this pass sets
            // fresh bits for the next pass instead of having them wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dramevik.mobileid.developer.uidemo.welcome.UiDemoWelcomeViewModel viewModel = mViewModel;
        if ((dirtyFlags & 0x2L) != 0) {

            this.mboundView1.setOnClickListener(mCallback8);
            this.mboundView2.setOnClickListener(mCallback9);
            this.mboundView3.setOnClickListener(mCallback10);
        }
    }
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // Reading the field at click time means a null view model makes the click do
                // nothing, and a later setViewModel takes effect without a rebind.
                com.dramevik.mobileid.developer.uidemo.welcome.UiDemoWelcomeViewModel viewModel = mViewModel;
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.toButtonsDemo();
                }
                break;
            }
            case 2: {
                com.dramevik.mobileid.developer.uidemo.welcome.UiDemoWelcomeViewModel viewModel = mViewModel;
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.toTextsDemo();
                }
                break;
            }
            case 3: {
                com.dramevik.mobileid.developer.uidemo.welcome.UiDemoWelcomeViewModel viewModel = mViewModel;
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.toTextsDemo();
                }
                break;
            }
        }
    }

    // dirty flag: 0x1L set when the view model changes, 0x2L rebinds the click listeners
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
