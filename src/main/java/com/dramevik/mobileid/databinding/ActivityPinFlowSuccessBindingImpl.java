/*
 * Connects a PinFlowSuccessViewModel to the success screen. Three LiveData from the view model
 * drive the primary button text, the message text and the loader view's visibility, and a click on
 * the primary button calls navigate. Each change is recorded as a bit in mDirtyFlags under a lock
 * on this. executeBindings later reads and applies only the parts whose bits are set. The observed
 * LiveData occupy local field slots 0 to 2, and onFieldChange maps a change in each slot to its
 * bit.
 */
package com.dramevik.mobileid.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dramevik.mobileid.R;

public class ActivityPinFlowSuccessBindingImpl extends ActivityPinFlowSuccessBinding implements com.dramevik.mobileid.commonui.generated.callback.OnClickListener.Listener {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps header_text to slot 4 of the bindings array, which is where the constructor reads
        // headerText from.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.header_text, 4);
    }
    /**
     * Starts with every bit set, and the constructor's invalidateAll narrows it to 0x10. The bits
     * are: 0x1 button LiveData, 0x2 message LiveData, 0x4 loader LiveData, 0x8 view model
     * replaced, 0x10 full rebind.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    public final com.dramevik.mobileid.ui.LoaderView mboundView1;
    /**
     * Created once with source id 1, which routes clicks to _internalCallbackOnClick. It is set on
     * primaryButton only during a full rebind.
     */
    @NonNull
    public final android.view.View.OnClickListener mCallback4;

    public ActivityPinFlowSuccessBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: 0 root, 1 loader view, 2 message text, 3 primary button, 4 header text.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public ActivityPinFlowSuccessBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the count of observed local fields, matching cases 0 to 2 in onFieldChange.
        super(bindingComponent, root, 3
            , (com.google.android.material.textview.MaterialTextView) bindings[4]
            , (com.google.android.material.textview.MaterialTextView) bindings[2]
            , (com.dramevik.mobileid.view.InfoButtonView) bindings[3]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag each view carried for mapping, once it has been mapped.
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.dramevik.mobileid.ui.LoaderView) bindings[1];
        this.mboundView1.setTag(null);
        this.messageText.setTag(null);
        this.primaryButton.setTag(null);
        setRootTag(root);
        // listeners
        mCallback4 = new com.dramevik.mobileid.commonui.generated.callback.OnClickListener(this, 1);
        // Marks a full rebind so the first executeBindings writes every view and attaches the
        // click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x10 is in every mask executeBindings tests, so
                // a full rebind already covers all other bits.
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
        // Only id 16 is handled. Any other id leaves the binding unchanged and returns false.
        if (16 == variableId) {
            setViewModel((com.dramevik.mobileid.pinmanagement.pinsuccess.PinFlowSuccessViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.dramevik.mobileid.pinmanagement.pinsuccess.PinFlowSuccessViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x8 is in all three data masks, so a new view model re-reads button, message and
            // loader and moves their LiveData registrations.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(16);
        // View updates are left to executeBindings rather than applied here.
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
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
    private boolean onChangeViewModelButton(androidx.lifecycle.LiveData<java.lang.String> ViewModelButton, int fieldId) {
        // Only fieldId 0 counts as a change; returning true tells the caller that a rebind is
        // needed.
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
            // Copies and clears the flags under the lock, so a change that arrives while binding
            // sets fresh bits for another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelButtonGetValue = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelButton = null;
        com.dramevik.mobileid.pinmanagement.pinsuccess.PinFlowSuccessViewModel viewModel = mViewModel;
        java.lang.String viewModelMessageGetValue = null;
        java.lang.Boolean viewModelLoaderGetValue = null;
        boolean viewModelLoaderGetValueBoolean = false;
        androidx.lifecycle.LiveData<java.lang.String> viewModelMessage = null;
        com.dramevik.mobileid.common.lifecycle.LoaderLiveData viewModelLoader = null;

        // 0x19 is 0x10 | 0x8 | 0x1: a full rebind, a new view model or a button change. For
        // example, a message change alone sets 0x2, and 0x2 & 0x19 is 0, so the button is skipped.
        if ((dirtyFlags & 0x19L) != 0) {



                if (viewModel != null) {
                    // read viewModel.button
                    viewModelButton = viewModel.getButton();
                }
                // Runs even when viewModelButton is null, so clearing or replacing the view model
                // drops the observer on the old LiveData in slot 0.
                updateLiveDataRegistration(0, viewModelButton);


                if (viewModelButton != null) {
                    // read viewModel.button.getValue()
                    viewModelButtonGetValue = viewModelButton.getValue();
                }
        }
        // 0x1a is 0x10 | 0x8 | 0x2, covering message changes plus full and view model rebinds.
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
        // 0x1c covers loader changes plus full and view model rebinds. A null view model or a null
        // loader value becomes false through safeUnbox, so the loader view gets false instead of a
        // failure.
        if ((dirtyFlags & 0x1cL) != 0) {



                if (viewModel != null) {
                    // read viewModel.loader
                    viewModelLoader = viewModel.getLoader();
                }
                updateLiveDataRegistration(2, viewModelLoader);


                if (viewModelLoader != null) {
                    // read viewModel.loader.getValue()
                    viewModelLoaderGetValue = viewModelLoader.getValue();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.loader.getValue())
                viewModelLoaderGetValueBoolean = androidx.databinding.ViewDataBinding.safeUnbox(viewModelLoaderGetValue);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            com.dramevik.mobileid.common.ui.binding.BindingAdaptersKt.booleanToVisibilityBindingAdapter(this.mboundView1, viewModelLoaderGetValueBoolean);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.messageText, viewModelMessageGetValue);
        }
        // The listener is attached only on a full rebind. It reads mViewModel at click time, so a
        // later setViewModel needs no new listener.
        if ((dirtyFlags & 0x10L) != 0) {

            this.primaryButton.setOnClickListener(mCallback4);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // Button text is written in the same pass that may have re-registered the button
            // LiveData, so the view shows that LiveData's current value.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.primaryButton, viewModelButtonGetValue);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // viewModel
        com.dramevik.mobileid.pinmanagement.pinsuccess.PinFlowSuccessViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // With no view model set, a click does nothing. sourceId is not checked because 1 is the
        // only callback id used here.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {



            viewModel.navigate();
        }
    }

}
