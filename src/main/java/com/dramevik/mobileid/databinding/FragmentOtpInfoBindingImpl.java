/*
 * Drives three parts of the OTP screen from OtpActivationViewModel. loaderVisible shows or hides a
 * loader overlay and an inner loader view. intentsVisibility sets the visibility of one text view,
 * and errorIntents sets that same view's text. Each LiveData is a local field (0, 1, 2) with its
 * own dirty bit; the view model uses bit 3 and invalidateAll uses bit 4. Change callbacks and
 * setViewModel only set bits under the object lock and request a rebind. executeBindings then
 * rereads and writes only the groups whose bit, or the view-model or invalidate bit, is set, so an
 * update to one LiveData touches only its own views.
 */
package com.dramevik.mobileid.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dramevik.mobileid.R;
import com.dramevik.mobileid.ui.nuipauth.enrollment.viewmodel.OtpActivationViewModel;

public class FragmentOtpInfoBindingImpl extends FragmentOtpInfoBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Lists only the views with no binding expression. Slots 0 to 3 (root, intents text view,
     * overlay, inner loader) are not listed; the constructor reads them and clears their tags.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_activation_title, 4);
        sViewsWithIds.put(R.id.tv_otp_subtitle, 5);
        sViewsWithIds.put(R.id.tiet_fvde_digit_one, 6);
        sViewsWithIds.put(R.id.tiet_fvde_digit_two, 7);
        sViewsWithIds.put(R.id.tiet_fvde_digit_three, 8);
        sViewsWithIds.put(R.id.tiet_fvde_digit_four, 9);
        sViewsWithIds.put(R.id.tiet_fvde_digit_five, 10);
        sViewsWithIds.put(R.id.tiet_fvde_digit_six, 11);
        sViewsWithIds.put(R.id.tv_time_info, 12);
        sViewsWithIds.put(R.id.tv_attempts_warning, 13);
        sViewsWithIds.put(R.id.btn_fi_resend_code, 14);
    }
    // views
    @NonNull
    public final com.dramevik.mobileid.ui.LoaderView mboundView3;

    public FragmentOtpInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 array slots cover indices 0 through 14.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    public FragmentOtpInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 observed local fields: loaderVisible as 0, intentsVisibility as 1 and errorIntents as
        // 2.
        super(bindingComponent, root, 3
            , (android.widget.Button) bindings[14]
            , (android.widget.FrameLayout) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.google.android.material.textfield.TextInputEditText) bindings[10]
            , (com.google.android.material.textfield.TextInputEditText) bindings[9]
            , (com.google.android.material.textfield.TextInputEditText) bindings[6]
            , (com.google.android.material.textfield.TextInputEditText) bindings[11]
            , (com.google.android.material.textfield.TextInputEditText) bindings[8]
            , (com.google.android.material.textfield.TextInputEditText) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[12]
            );
        this.loaderOverlay.setTag(null);
        // The inner loader has no field in the parent class and is kept here only so its
        // visibility can be bound.
        this.mboundView3 = (com.dramevik.mobileid.ui.LoaderView) bindings[3];
        this.mboundView3.setTag(null);
        this.rootLayout.setTag(null);
        // The intents text view's tag is cleared because both its visibility and its text are
        // bound.
        this.tvConfirmOtpValidateIntents.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is bit 4. Every group mask in executeBindings (0x19, 0x1a, 0x1c) includes
                // it, so all three groups rerun.
                mDirtyFlags = 0x10L;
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
            setViewModel((OtpActivationViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable OtpActivationViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 3 is also in every group mask, so a new view model rereads all three LiveData
            // and moves each observer to them.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The case numbers match the local field ids passed to updateLiveDataRegistration in
        // executeBindings.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelLoaderVisible((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelIntentsVisibility((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 2 :
                return onChangeViewModelErrorIntents((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelLoaderVisible(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelLoaderVisible, int fieldId) {
        // 0: change of the whole object
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIntentsVisibility(androidx.lifecycle.LiveData<java.lang.Integer> ViewModelIntentsVisibility, int fieldId) {
        // As with the loader, only a whole-object change (fieldId 0) sets the bit; any other
        // fieldId is ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelErrorIntents(androidx.lifecycle.LiveData<java.lang.String> ViewModelErrorIntents, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the bits under the lock means bits set during the pass schedule
        // another pass rather than being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelLoaderVisible = null;
        java.lang.Integer viewModelIntentsVisibilityGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelIntentsVisibility = null;
        boolean viewModelLoaderVisibleGetValue = false;
        androidx.lifecycle.LiveData<java.lang.String> viewModelErrorIntents = null;
        com.dramevik.mobileid.ui.nuipauth.enrollment.viewmodel.OtpActivationViewModel viewModel = mViewModel;
        int androidxDatabindingViewDataBindingSafeUnboxViewModelIntentsVisibilityGetValue = 0;
        java.lang.String viewModelErrorIntents1 = null;

        // 0x1f is all five bits. Each inner mask picks one LiveData. For example, a lone
        // intentsVisibility update sets 0x2: 0x2 & 0x19 is 0, 0x2 & 0x1a is 0x2 and 0x2 & 0x1c is
        // 0, so only the visibility is reread.
        if ((dirtyFlags & 0x1fL) != 0) {


                // 0x19 is bits 0, 3 and 4: the loaderVisible change, a new view model, or
                // invalidate all.
                if ((dirtyFlags & 0x19L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.loaderVisible
                            viewModelLoaderVisible = viewModel.getLoaderVisible();
                        }
                        // A null LiveData, when there is no view model, drops any observer on
                        // local field 0. The value then stays false and hides the loaders.
                        updateLiveDataRegistration(0, viewModelLoaderVisible);


                        if (viewModelLoaderVisible != null) {
                            // read viewModel.loaderVisible.getValue()
                            viewModelLoaderVisibleGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelLoaderVisible.getValue());
                        }
                }
                // 0x1a is bits 1, 3 and 4.
                if ((dirtyFlags & 0x1aL) != 0) {

                        if (viewModel != null) {
                            // read viewModel.intentsVisibility
                            viewModelIntentsVisibility = viewModel.getIntentsVisibility();
                        }
                        updateLiveDataRegistration(1, viewModelIntentsVisibility);


                        // A null Integer stays null here and safeUnbox below turns it into 0. 0 is
                        // View.VISIBLE, so a missing value shows the text view.
                        if (viewModelIntentsVisibility != null) {
                            // read viewModel.intentsVisibility.getValue()
                            viewModelIntentsVisibilityGetValue = viewModelIntentsVisibility.getValue();
                        }


                        // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.intentsVisibility.getValue())
                        androidxDatabindingViewDataBindingSafeUnboxViewModelIntentsVisibilityGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIntentsVisibilityGetValue);
                }
                // 0x1c is bits 2, 3 and 4. A null LiveData or value leaves the text null.
                if ((dirtyFlags & 0x1cL) != 0) {

                        if (viewModel != null) {
                            // read viewModel.errorIntents
                            viewModelErrorIntents = viewModel.getErrorIntents();
                        }
                        updateLiveDataRegistration(2, viewModelErrorIntents);


                        if (viewModelErrorIntents != null) {
                            // read viewModel.errorIntents.getValue()
                            viewModelErrorIntents1 = viewModelErrorIntents.getValue();
                        }
                }
        }
        // The write masks match the read masks exactly. A wider mask would push the false, 0 or
        // null defaults onto views whose value was not reread.
        if ((dirtyFlags & 0x19L) != 0) {

            com.dramevik.mobileid.common.ui.binding.BindingAdaptersKt.booleanToVisibilityBindingAdapter(this.loaderOverlay, viewModelLoaderVisibleGetValue);
            com.dramevik.mobileid.common.ui.binding.BindingAdaptersKt.booleanToVisibilityBindingAdapter(this.mboundView3, viewModelLoaderVisibleGetValue);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            // The integer is used directly as a View visibility value, where 0, 4 and 8 mean
            // VISIBLE, INVISIBLE and GONE.
            this.tvConfirmOtpValidateIntents.setVisibility(androidxDatabindingViewDataBindingSafeUnboxViewModelIntentsVisibilityGetValue);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            // A null errorIntents value leaves the text view with no text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvConfirmOtpValidateIntents, viewModelErrorIntents1);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.loaderVisible
        flag 1 (0x2L): viewModel.intentsVisibility
        flag 2 (0x4L): viewModel.errorIntents
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): invalidate all
    flag mapping end*/
}
