/*
 * Concrete binding for activity_enrollment_success that keeps the message text, button label and
 * loader visibility in step with three LiveData fields of an EnrollmentSuccessViewModel, and
 * routes button clicks to its navigate method. Shared state is the bit set mDirtyFlags, guarded by
 * synchronized(this): setViewModel, invalidateAll and the onChange handlers set bits, and
 * executeBindings takes and clears them, re-reads only the LiveData whose bits are set and
 * re-registers each in its observer slot. Slot numbers 0, 1 and 2 passed to
 * updateLiveDataRegistration must match the cases in onFieldChange.
 */
package com.dortavan.eid.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.dortavan.eid.R;

public class ActivityEnrollmentSuccessBindingImpl extends ActivityEnrollmentSuccessBinding implements com.dortavan.eid.generated.callback.OnClickListener.Listener {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only the header text is looked up by id; its entry 4 puts it at bindings[4], after the
        // root, loader, message and button in slots 0 to 3.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.header_text, 4);
    }
    // views
    @NonNull
    public final android.widget.FrameLayout mboundView0;
    @NonNull
    public final com.dramevik.mobileid.ui.LoaderView mboundView1;
    // listeners
    @Nullable
    public final android.view.View.OnClickListener mCallback15;

    public ActivityEnrollmentSuccessBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots are requested: 0 root FrameLayout, 1 LoaderView, 2 messageText, 3
        // primaryButton and 4 headerText, matching the casts in the next constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public ActivityEnrollmentSuccessBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 3 provides the three LiveData observer slots used for button, message
        // and loader.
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
        mCallback15 = new com.dortavan.eid.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only flag 4 (0x10), which passes every mask in executeBindings (0x19, 0x1a,
                // 0x1c and 0x10), so a full invalidate re-reads all three LiveData values and
                // reattaches the click listener.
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
        // 27: binding id of the viewModel variable
        if (27 == variableId) {
            setViewModel((com.dramevik.mobileid.enrollment.ui.enrollmentsuccess.EnrollmentSuccessViewModel) variable);
        }
        else {
            // Any other id is reported as unhandled by returning false.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.dramevik.mobileid.enrollment.ui.enrollmentsuccess.EnrollmentSuccessViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Flag 3 (0x8) lies inside the button, message and loader masks, so a new model
            // re-reads all three LiveData fields but does not reattach the click listener, which
            // needs flag 4.
            mDirtyFlags |= 0x8L;
        }
        // Notifies listeners of this binding's viewModel property before the rebind is scheduled.
        notifyPropertyChanged(27);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // These cases match the slot numbers passed to updateLiveDataRegistration in
        // executeBindings; a registered slot without a case here returns false and triggers no
        // refresh.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelButton((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelMessage((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelLoader((com.dramevik.mobileid.common.lifecycle.LoaderLiveData) object, fieldId);
        }
        return false;
    }
    /**
     * Handles slot 0: fieldId 0 means the LiveData value changed, so only flag 0 is set and the
     * next pass refreshes just the button text.
     */
    private boolean onChangeViewModelButton(androidx.lifecycle.LiveData<java.lang.String> ViewModelButton, int fieldId) {
        // 0: change of the whole object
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Flags are copied and cleared in one locked step, so a change arriving while views
            // are being updated sets a fresh bit for another pass instead of being lost.
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<java.lang.String> viewModelButton = null;
        java.lang.String viewModelButtonGetValue = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelMessage = null;
        java.lang.String viewModelMessageGetValue = null;
        boolean viewModelLoaderGetValueBoolean1 = false;
        com.dramevik.mobileid.common.lifecycle.LoaderLiveData viewModelLoader = null;
        com.dramevik.mobileid.enrollment.ui.enrollmentsuccess.EnrollmentSuccessViewModel viewModel = mViewModel;
        java.lang.Boolean viewModelLoaderGetValue = null;

        // Example: a message update sets 0x2; 0x2 & 0x19 and 0x2 & 0x1c are both 0, so only the
        // message block runs and only messageText is written.
        if ((dirtyFlags & 0x1fL) != 0) {


            if ((dirtyFlags & 0x19L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.button
                        viewModelButton = viewModel.getButton();
                    }
                    // Points slot 0 at the current button LiveData, or null when there is no view
                    // model, so later changes reach onFieldChange case 0.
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


                    // safeUnbox below turns a null Boolean into false, so with no view model or no
                    // loader value the visibility adapter receives false.
                    if (viewModelLoader != null) {
                        // read viewModel.loader.getValue()
                        viewModelLoaderGetValue = viewModelLoader.getValue();
                    }


                    // read safeUnbox(viewModel.loader.getValue())
                    viewModelLoaderGetValueBoolean1 = androidx.databinding.ViewDataBinding.safeUnbox(viewModelLoaderGetValue);
            }
        }

        if ((dirtyFlags & 0x1cL) != 0) {

            com.dramevik.mobileid.common.ui.binding.BindingAdaptersKt.booleanToVisibilityBindingAdapter(this.mboundView1, viewModelLoaderGetValueBoolean1);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.messageText, viewModelMessageGetValue);
        }
        // Flag 4 comes only from invalidateAll or the all-ones start value, so the listener is
        // attached on the first pass and after full invalidations, not on every model change.
        if ((dirtyFlags & 0x10L) != 0) {

            this.primaryButton.setOnClickListener(mCallback15);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.primaryButton, viewModelButtonGetValue);
        }
    }
    // callback functions
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.dramevik.mobileid.enrollment.ui.enrollmentsuccess.EnrollmentSuccessViewModel viewModel = mViewModel;



        // mViewModel is read at click time, so the listener made in the constructor follows later
        // setViewModel calls; a click with no model does nothing, and sourceId is not checked.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {



            viewModel.navigate();
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.button
        flag 1 (0x2L): viewModel.message
        flag 2 (0x4L): viewModel.loader
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
