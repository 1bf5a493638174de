/*
 * Implements the enrollment-success binding by tracking what changed in a bit set and applying
 * only those changes in executeBindings. Bits 0x1, 0x2 and 0x4 mark the button, message and loader
 * LiveData, 0x8 marks a new view model and 0x10 a full invalidation. onFieldChange sets the
 * LiveData bits when an observed value changes, and setViewModel sets 0x8. Both paths lead to
 * executeBindings, which reads the model, refreshes its LiveData observers and writes the texts,
 * the loader visibility and the click listener. Clicks come back through _internalCallbackOnClick
 * into the model's navigate method.
 */
package com.dramevik.mobileid.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dramevik.mobileid.R;

public class ActivityEnrollmentSuccessBindingImpl extends ActivityEnrollmentSuccessBinding implements com.dramevik.mobileid.commonui.generated.callback.OnClickListener.Listener {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only header_text is looked up by id, and it goes into slot 4. The other four bound views
        // fill slots 0 to 3 without an id entry, giving five slots in all.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.header_text, 4);
    }
    public long mDirtyFlags = -1L;
    // views
    @NonNull
    public final android.widget.FrameLayout mboundView0;
    @NonNull
    public final com.dramevik.mobileid.ui.LoaderView mboundView1;
    // listeners
    @Nullable
    public final android.view.View.OnClickListener mCallback20;

    public ActivityEnrollmentSuccessBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public ActivityEnrollmentSuccessBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The field count of three matches the LiveData slots 0, 1 and 2 used by onFieldChange and
        // updateLiveDataRegistration. Slot 4 holds headerText, slot 2 holds messageText and slot 3
        // holds primaryButton.
        super(bindingComponent, root, 3
            , (com.google.android.material.textview.MaterialTextView) bindings[4]
            , (com.google.android.material.textview.MaterialTextView) bindings[2]
            , (com.dramevik.mobileid.view.InfoButtonView) bindings[3]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.dramevik.mobileid.ui.LoaderView) bindings[1];
        this.mboundView1.setTag(null);
        this.messageText.setTag(null);
        this.primaryButton.setTag(null);
        setRootTag(root);
        // listeners
        mCallback20 = new com.dramevik.mobileid.commonui.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, but 0x10 alone is enough. It is contained in every
                // mask in executeBindings (0x19, 0x1a, 0x1c and 0x10), so all views and the click
                // listener are rebound.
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
        // Any other id returns false and is not stored. Id 16 is also the one that setViewModel
        // announces.
        if (16 == variableId) {
            setViewModel((com.dramevik.mobileid.enrollment.ui.enrollmentsuccess.EnrollmentSuccessViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.dramevik.mobileid.enrollment.ui.enrollmentsuccess.EnrollmentSuccessViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x8 is part of masks 0x19, 0x1a and 0x1c but not 0x10. A new model therefore
            // re-reads all three LiveData values without resetting the click listener.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // The casts rely on each slot holding the type registered in executeBindings: 0 is
                // the button, 1 the message and 2 the loader.
                return onChangeViewModelButton((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelMessage((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelLoader((com.dramevik.mobileid.common.lifecycle.LoaderLiveData) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelButton(androidx.lifecycle.LiveData<java.lang.String> ViewModelButton, int fieldId) {
        // Only fieldId 0 marks the field dirty; any other id is ignored and reported as no change.
        // The two handlers below follow the same rule.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMessage(androidx.lifecycle.LiveData<java.lang.String> ViewModelMessage, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLoader(com.dramevik.mobileid.common.lifecycle.LoaderLiveData ViewModelLoader, int fieldId) {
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
        // Flags are copied and cleared under the lock. A change that arrives while the views are
        // being updated sets a fresh bit and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelButtonGetValue = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelMessage = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelButton = null;
        com.dramevik.mobileid.common.lifecycle.LoaderLiveData viewModelLoader = null;
        boolean viewModelLoaderGetValue = false;
        java.lang.String viewModelMessageGetValue = null;
        com.dramevik.mobileid.enrollment.ui.enrollmentsuccess.EnrollmentSuccessViewModel viewModel = mViewModel;
        java.lang.Boolean viewModelLoaderValue = null;

        if ((dirtyFlags & 0x1fL) != 0) {


            // Example: after a message change only 0x2 is set. 0x2 & 0x19 and 0x2 & 0x1c are both
            // 0, while 0x2 & 0x1a is 0x2, so only the message LiveData is read and only
            // messageText is written.
            if ((dirtyFlags & 0x19L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.button
                        viewModelButton = viewModel.getButton();
                    }
                    // Registration runs even when the model or its LiveData is null. This replaces
                    // or drops any observer on a previous model's LiveData instead of leaving it
                    // attached.
                    updateLiveDataRegistration(0, viewModelButton);


                    if (viewModelButton != null) {
                        // read viewModel.button.getValue()
                        viewModelButtonGetValue = viewModelButton.getValue();
                    }
            }
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.message
                        viewModelMessage = viewModel.getMessage();
                    }
                    updateLiveDataRegistration(1, viewModelMessage);


                    if (viewModelMessage != null) {
                        // read viewModel.message.getValue()
                        viewModelMessageGetValue = viewModelMessage.getValue();
                    }
            }
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.loader
                        viewModelLoader = viewModel.getLoader();
                    }
                    updateLiveDataRegistration(2, viewModelLoader);


                    // If the loader or its value is null, viewModelLoaderValue stays null, and
                    // safeUnbox turns that into false.
                    if (viewModelLoader != null) {
                        // read viewModel.loader.getValue()
                        viewModelLoaderValue = viewModelLoader.getValue();
                    }


                    // read ViewModel.loader.getValue() == true
                    viewModelLoaderGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelLoaderValue);
            }
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            com.dramevik.mobileid.common.ui.binding.BindingAdaptersKt.booleanToVisibilityBindingAdapter(this.mboundView1, viewModelLoaderGetValue);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.messageText, viewModelMessageGetValue);
        }
        // The listener is set only on a full invalidation, because mCallback20 never changes.
        if ((dirtyFlags & 0x10L) != 0) {

            this.primaryButton.setOnClickListener(mCallback20);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.primaryButton, viewModelButtonGetValue);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        com.dramevik.mobileid.enrollment.ui.enrollmentsuccess.EnrollmentSuccessViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // mViewModel is read once into a local, so the null check and the navigate call see the
        // same model even if setViewModel runs in between. With no model, the click does nothing.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {



            viewModel.navigate();
        }
    }
}
