/*
 * Shows or hides one loader view from the view model's loaderVisible LiveData. Bits in mDirtyFlags
 * record what changed: 0x1 the LiveData value, 0x2 a new view model, 0x4 a full refresh.
 * setViewModel, onFieldChange and invalidateAll set bits and request a rebind. executeBindings
 * then reads them once, re-registers the LiveData as local field 0 and applies the visibility.
 */
package com.dramevik.mobileid.databinding;

import android.view.View;

public class FragmentDocumentsLoadersBindingImpl extends FragmentDocumentsLoadersBinding  {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No view is found by id alone; both slots are located through binding tags.
        sViewsWithIds = null;
    }
    // views
    public final android.widget.FrameLayout mboundView0;
    public final com.dramevik.mobileid.ui.LoaderView mboundView1;

    public FragmentDocumentsLoadersBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Two slots: the root FrameLayout at 0 and the loader at 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    public FragmentDocumentsLoadersBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable local field, id 0, for loaderVisible.
        super(bindingComponent, root, 1);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.dramevik.mobileid.ui.LoaderView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Sets 0x4 so the first pass applies the visibility.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only variable id 16 is applied; any other id returns false.
        if (16 == variableId) {
            setViewModel((com.dramevik.mobileid.ui.main.credentials.selectcredentials.DocumentsLoaderViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(com.dramevik.mobileid.ui.main.credentials.selectcredentials.DocumentsLoaderViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x2 falls inside executeBindings' 0x7 mask, so a new view model re-reads
            // loaderVisible and moves the observer onto it.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(16);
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
        // Only fieldId 0 sets the bit and asks for a rebind.
        if (fieldId == 0) {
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
        synchronized(this) {
            // Taking and clearing under the lock lets a change during binding trigger another
            // pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dramevik.mobileid.ui.main.credentials.selectcredentials.DocumentsLoaderViewModel viewModel = mViewModel;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelLoaderVisible = null;
        boolean viewModelLoaderVisibleGetValue = false;

        // Mask 0x7 covers all three bits, so any rebind re-reads and re-registers; a null view
        // model or null value unboxes to false, hiding the loader.
        if ((dirtyFlags & 0x7L) != 0) {

                if (viewModel != null) {
                    // read viewModel.loaderVisible
                    viewModelLoaderVisible = viewModel.getLoaderVisible();
                }
                updateLiveDataRegistration(0, viewModelLoaderVisible);


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.loaderVisible.getValue())
                viewModelLoaderVisibleGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelLoaderVisible != null ? viewModelLoaderVisible.getValue() : null);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            com.dramevik.mobileid.common.ui.binding.BindingAdaptersKt.booleanToVisibilityBindingAdapter(this.mboundView1, viewModelLoaderVisibleGetValue);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
