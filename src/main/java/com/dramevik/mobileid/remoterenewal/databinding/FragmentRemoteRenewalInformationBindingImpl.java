/*
 * Connects the information screen's two buttons to the view model: ready calls readyToRenew and
 * help calls needHelp. Both click listeners are created once in the constructor and attached by
 * the first executeBindings, which runs with invalidateAll's bit 0x2 set. setViewModel only sets
 * bit 0x1, which executeBindings does not test. Clicks read the current mViewModel when they
 * happen, so replacing the view model needs no rewiring of listeners. No field is observed, so
 * onFieldChange reports no change.
 */
package com.dramevik.mobileid.remoterenewal.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dramevik.mobileid.remoterenewal.BR;
import com.dramevik.mobileid.remoterenewal.R;

public class FragmentRemoteRenewalInformationBindingImpl extends FragmentRemoteRenewalInformationBinding implements com.dramevik.mobileid.commonui.generated.callback.OnClickListener.Listener {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have an id but no binding expression are found by id and placed after the
        // tagged views: header_text at 3, message_text at 4, image_view at 5.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.header_text, 3);
        sViewsWithIds.put(R.id.message_text, 4);
        sViewsWithIds.put(R.id.image_view, 5);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    @Nullable
    public final android.view.View.OnClickListener mCallback10;
    @Nullable
    public final android.view.View.OnClickListener mCallback9;

    public FragmentRemoteRenewalInformationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: 0 is the root, 1 and 2 are the tagged buttons, and 3 to 5 are the id-only
        // views from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public FragmentRemoteRenewalInformationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 2 becomes buttonHelp and slot 1 becomes buttonReady; zero observed fields are
        // reserved.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[2]
            , (android.widget.Button) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[4]
            );
        // Clears the binding tags the layout put on the bound views once they are mapped.
        this.buttonHelp.setTag(null);
        this.buttonReady.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback10 = new com.dramevik.mobileid.commonui.generated.callback.OnClickListener(this, 2);
        mCallback9 = new com.dramevik.mobileid.commonui.generated.callback.OnClickListener(this, 1);
        // Runs after both listeners exist, because the rebind it requests attaches them to the
        // buttons.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 is the only bit executeBindings tests, so this is what causes the click
                // listeners to be attached.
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
        // Only BR.viewModel is accepted; any other id returns false and leaves the binding
        // unchanged.
        if (BR.viewModel == variableId) {
            setViewModel((com.dramevik.mobileid.remoterenewal.ui.informationscreen.RemoteRenewalInformationViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.dramevik.mobileid.remoterenewal.ui.informationscreen.RemoteRenewalInformationViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No LiveData or observable field is registered, so there is nothing to mark dirty.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dramevik.mobileid.remoterenewal.ui.informationscreen.RemoteRenewalInformationViewModel viewModel = mViewModel;
        // For example, flags of 0x1 from setViewModel give 0x1 & 0x2 = 0, so listeners are
        // attached only on a pass that follows invalidateAll.
        if ((dirtyFlags & 0x2L) != 0) {

            this.buttonHelp.setOnClickListener(mCallback10);
            this.buttonReady.setOnClickListener(mCallback9);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.dramevik.mobileid.remoterenewal.ui.informationscreen.RemoteRenewalInformationViewModel viewModel = mViewModel;



                // Reading mViewModel once into a local keeps the null check and the call on the
                // same object even if setViewModel runs meanwhile; a click with no view model does
                // nothing.
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.readyToRenew();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // viewModel
                com.dramevik.mobileid.remoterenewal.ui.informationscreen.RemoteRenewalInformationViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                // Same single read and null guard as the ready case, ending in needHelp.
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.needHelp();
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
