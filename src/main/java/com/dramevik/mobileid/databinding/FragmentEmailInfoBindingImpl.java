/*
 * Drives the email-info screen's loader from the view model's loaderVisible LiveData, showing or
 * hiding the overlay FrameLayout and the LoaderView together. mDirtyFlags bits record what
 * changed: 0x1 the LiveData value, 0x2 a new view model, 0x4 a full refresh. setViewModel,
 * onFieldChange and invalidateAll set these bits before asking for a rebind. executeBindings takes
 * and clears the bits under the lock, re-registers the LiveData as local field 0 and applies the
 * value. The buttons and texts are only located here, not bound.
 */
package com.dramevik.mobileid.databinding;

import android.view.View;

import com.dramevik.mobileid.R;

public class FragmentEmailInfoBindingImpl extends FragmentEmailInfoBinding  {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Seven views are found by id alone, in slots 3 to 9; slots 0 to 2 (root, overlay, loader)
        // carry binding tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_activation_title, 3);
        sViewsWithIds.put(R.id.tv_nuip_subtitle, 4);
        sViewsWithIds.put(R.id.iv_fi_logo, 5);
        sViewsWithIds.put(R.id.tv_nuip_subtitle_2, 6);
        sViewsWithIds.put(R.id.tv_attempts_warning, 7);
        sViewsWithIds.put(R.id.btn_fi_continue, 8);
        sViewsWithIds.put(R.id.btn_fi_cancel, 9);
    }
    // views
    public final com.dramevik.mobileid.ui.LoaderView mboundView2;

    public FragmentEmailInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Ten slots, indices 0 to 9.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    public FragmentEmailInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable local field; views go in the base constructor's order, e.g. slot 9
        // becomes btnFiCancel and slot 8 btnFiContinue.
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[9]
            , (android.widget.Button) bindings[8]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.FrameLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            );
        // Only the three tagged views have binding tags to clear.
        this.loaderOverlay.setTag(null);
        this.mboundView2 = (com.dramevik.mobileid.ui.LoaderView) bindings[2];
        this.mboundView2.setTag(null);
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Sets 0x4 so the first pass applies the loader visibility.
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
            setViewModel((com.dramevik.mobileid.ui.nuipauth.enrollment.viewmodel.EmailInfoViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(com.dramevik.mobileid.ui.nuipauth.enrollment.viewmodel.EmailInfoViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x2 falls inside the 0x7 mask, so a new view model re-reads loaderVisible.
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
        com.dramevik.mobileid.ui.nuipauth.enrollment.viewmodel.EmailInfoViewModel viewModel = mViewModel;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelLoaderVisible = null;
        boolean viewModelLoaderVisibleGetValue = false;

        // Mask 0x7 covers all bits, so every rebind re-registers slot 0; a null view model or
        // value unboxes to false.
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

            // Overlay and loader get the same boolean, so they always show or hide together.
            com.dramevik.mobileid.common.ui.binding.BindingAdaptersKt.booleanToVisibilityBindingAdapter(this.loaderOverlay, viewModelLoaderVisibleGetValue);
            com.dramevik.mobileid.common.ui.binding.BindingAdaptersKt.booleanToVisibilityBindingAdapter(this.mboundView2, viewModelLoaderVisibleGetValue);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
