/*
 * Keeps a loader overlay and an inner loader view on the enrollment screen in step with the view
 * model's loaderVisible LiveData. The constructor maps the layout's 15 views into an array and
 * hands most of them to the parent binding. It then calls invalidateAll so that the first
 * executeBindings pass runs. setViewModel and the LiveData change callback each set a bit in
 * mDirtyFlags under the object lock and request a rebind. executeBindings takes and clears those
 * bits, registers an observer on the current LiveData, and applies its boolean to both loader
 * views.
 */
package com.dramevik.mobileid.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dramevik.mobileid.R;
import com.dramevik.mobileid.ui.nuipauth.enrollment.viewmodel.NuipEnrollViewModel;

public class FragmentNuipEnrollBindingImpl extends FragmentNuipEnrollBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps the ids of views that carry no binding expression to their slots in the bindings array.
     * Slots 0, 1 and 2 are not listed here; the constructor reads those slots from the array and
     * clears their tags.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_activation_title, 3);
        sViewsWithIds.put(R.id.tv_nuip_label, 4);
        sViewsWithIds.put(R.id.til_fi_nuip_number, 5);
        sViewsWithIds.put(R.id.nuipData, 6);
        sViewsWithIds.put(R.id.tv_confirm_nuip_label, 7);
        sViewsWithIds.put(R.id.til_fi_confirm_nuip_number, 8);
        sViewsWithIds.put(R.id.confirmNuipData, 9);
        sViewsWithIds.put(R.id.tv_confirm_nuip_validate_label, 10);
        sViewsWithIds.put(R.id.webViewHCaptcha, 11);
        sViewsWithIds.put(R.id.loader_hcaptcha, 12);
        sViewsWithIds.put(R.id.btn_fi_continue, 13);
        sViewsWithIds.put(R.id.btn_fi_cancel, 14);
    }
    // views
    @NonNull
    public final com.dramevik.mobileid.ui.LoaderView mboundView2;

    public FragmentNuipEnrollBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 is the size of the bindings array, one more than the highest slot used, 14.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    public FragmentNuipEnrollBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 passed up is the count of observed local fields. Only loaderVisible, local field
        // 0, is observed.
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[14]
            , (android.widget.Button) bindings[13]
            , (com.google.android.material.textfield.TextInputEditText) bindings[9]
            , (com.dramevik.mobileid.ui.LoaderView) bindings[12]
            , (android.widget.FrameLayout) bindings[1]
            , (com.google.android.material.textfield.TextInputEditText) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.google.android.material.textfield.TextInputLayout) bindings[8]
            , (com.google.android.material.textfield.TextInputLayout) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[4]
            , (android.webkit.WebView) bindings[11]
            );
        // The bound views get their tags reset to null once mapped. setRootTag then stores this
        // binding on the root view.
        this.loaderOverlay.setTag(null);
        this.mboundView2 = (com.dramevik.mobileid.ui.LoaderView) bindings[2];
        this.mboundView2.setTag(null);
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first pass runs even if setViewModel is never called; the
        // loaders then get false.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning instead of OR-ing drops earlier bits. Bit 2 alone still passes the 0x7
                // mask in executeBindings, so everything is recomputed.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the all-ones starting value of mDirtyFlags.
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
            setViewModel((NuipEnrollViewModel) variable);
        }
        else {
            // Any id other than 16 is refused with false and changes nothing.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable NuipEnrollViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 1 marks the view model itself as replaced. The next pass then rereads
            // loaderVisible and moves the observer to the new LiveData.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the LiveData registered by updateLiveDataRegistration(0, ...)
                // in executeBindings. Other ids are not observed and return false.
                return onChangeViewModelLoaderVisible((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelLoaderVisible(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelLoaderVisible, int fieldId) {
        // 0: change of the whole object
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            // True tells the caller a rebind is needed. Any other fieldId sets no bit and returns
            // false.
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing the flags under the lock means a change that arrives during this
        // pass sets fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelLoaderVisible = null;
        boolean viewModelLoaderVisibleGetValue = false;
        com.dramevik.mobileid.ui.nuipauth.enrollment.viewmodel.NuipEnrollViewModel viewModel = mViewModel;

        // 0x7 covers all three bits. For example, a LiveData update sets only 0x1, and 0x1 & 0x7 =
        // 1 is nonzero, so the value is read again.
        if ((dirtyFlags & 0x7L) != 0) {


                // With no view model the LiveData stays null. Registering null drops any earlier
                // observer, and the value stays false.
                if (viewModel != null) {
                    // read viewModel.loaderVisible
                    viewModelLoaderVisible = viewModel.getLoaderVisible();
                }
                updateLiveDataRegistration(0, viewModelLoaderVisible);


                // safeUnbox turns a null Boolean into false, so a LiveData with no value hides
                // both loaders.
                if (viewModelLoaderVisible != null) {
                    // read viewModel.loaderVisible.getValue()
                    viewModelLoaderVisibleGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelLoaderVisible.getValue());
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Both loader views always receive the same boolean, so they show and hide together.
            com.dramevik.mobileid.common.ui.binding.BindingAdaptersKt.booleanToVisibilityBindingAdapter(this.loaderOverlay, viewModelLoaderVisibleGetValue);
            com.dramevik.mobileid.common.ui.binding.BindingAdaptersKt.booleanToVisibilityBindingAdapter(this.mboundView2, viewModelLoaderVisibleGetValue);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.loaderVisible
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): invalidate all
    flag mapping end*/
}
