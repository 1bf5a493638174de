/*
 * Keeps the LoaderView's visibility in step with the view model's loaderVisible LiveData. Setting
 * the view model, or an emission from that LiveData, ORs a bit into mDirtyFlags and asks for a
 * rebind. executeBindings then takes and clears the bits under the object lock, re-registers the
 * observer on the current LiveData and pushes its Boolean value through
 * booleanToVisibilityBindingAdapter. The three bits are named in the flag mapping at the end of
 * the class.
 */
package com.dramevik.mobileid.remoterenewal.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dramevik.mobileid.remoterenewal.BR;
import com.dramevik.mobileid.ui.LoaderView;

public class FragmentRemoteRenewalDataTransferBindingImpl extends FragmentRemoteRenewalDataTransferBinding  {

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
    public final LoaderView mboundView1;

    public FragmentRemoteRenewalDataTransferBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Expects two tagged views, with index 0 the root LinearLayout and index 1 the LoaderView;
        // sViewsWithIds is null, so no view is looked up by id alone.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    public FragmentRemoteRenewalDataTransferBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Reserves one observed-field slot, index 0, which executeBindings uses for the
        // loaderVisible LiveData.
        super(bindingComponent, root, 1
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (LoaderView) bindings[1];
        this.mboundView1.setTag(null);
        // Stores this binding on the root view so that a later bind on that view can find it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags rather than ORing them, leaving only bit 0x4; that bit falls
                // inside the 0x7 mask, so the next executeBindings rereads everything.
                mDirtyFlags = 0x4L;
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
        if (BR.viewModel == variableId) {
            setViewModel((com.dramevik.mobileid.remoterenewal.ui.transfer.RemoteRenewalDataTransferViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.dramevik.mobileid.remoterenewal.ui.transfer.RemoteRenewalDataTransferViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 marks a new view model; the rebind that follows re-reads loaderVisible from
            // it and moves the observer to its LiveData.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelLoaderVisible((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelLoaderVisible(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelLoaderVisible, int fieldId) {
        // Only a whole-value change of the LiveData counts; returning true makes the base class
        // schedule a rebind, while other field ids are ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copying and then clearing under the lock means a change that arrives during binding sets
        // fresh bits and gets its own pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelLoaderVisible = null;
        com.dramevik.mobileid.remoterenewal.ui.transfer.RemoteRenewalDataTransferViewModel viewModel = mViewModel;
        java.lang.Boolean viewModelLoaderVisibleGetValue = null;
        boolean viewModelLoaderVisibleBoolean = false;

        // The 0x7 mask covers all three bits, so any change redoes the read; for example, after
        // only setViewModel the flags are 0x2, and 0x2 & 0x7 = 0x2 passes.
        if ((dirtyFlags & 0x7L) != 0) {


                if (viewModel != null) {
                    // read viewModel.loaderVisible
                    viewModelLoaderVisible = viewModel.getLoaderVisible();
                }
                // Called even when the LiveData is null, so switching to a null view model drops
                // the observer held on the previous LiveData in slot 0.
                updateLiveDataRegistration(0, viewModelLoaderVisible);


                // A null view model, a null LiveData and a value not yet set all end as false
                // after safeUnbox, so the adapter receives false in those cases.
                if (viewModelLoaderVisible != null) {
                    // read viewModel.loaderVisible.getValue()
                    viewModelLoaderVisibleGetValue = viewModelLoaderVisible.getValue();
                }


                // read safeUnbox(viewModel.loaderVisible.getValue())
                viewModelLoaderVisibleBoolean = androidx.databinding.ViewDataBinding.safeUnbox(viewModelLoaderVisibleGetValue);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            com.dramevik.mobileid.common.ui.binding.BindingAdaptersKt.booleanToVisibilityBindingAdapter(this.mboundView1, viewModelLoaderVisibleBoolean);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.loaderVisible
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
