/*
 * Implements the pin success binding by tracking changes in five dirty bits and updating only the
 * affected views when executeBindings runs. Setting the view model, or a new value in one of its
 * three LiveData (button text, message text, loader flag), sets a bit and requests a rebind.
 * executeBindings then takes and clears the bits, re-registers observers on the current LiveData
 * objects and pushes values into the views. A click on the primary button goes through a shared
 * callback object to the view model's navigate method.
 */
package com.dortavan.eid.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dortavan.eid.R;

public class ActivityPinFlowSuccessBindingImpl extends ActivityPinFlowSuccessBinding implements com.dortavan.eid.generated.callback.OnClickListener.Listener {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.header_text, 4);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    public final com.dramevik.mobileid.ui.LoaderView mboundView1;
    @NonNull
    public final android.view.View.OnClickListener mCallback9;

    public ActivityPinFlowSuccessBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public ActivityPinFlowSuccessBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of observed fields, matching local field ids 0, 1 and 2 in onFieldChange
        // and updateLiveDataRegistration; slot 1 is the loader view, 2 the message and 3 the
        // button.
        super(bindingComponent, root, 3
            , (com.google.android.material.textview.MaterialTextView) bindings[4]
            , (com.google.android.material.textview.MaterialTextView) bindings[2]
            , (com.dramevik.mobileid.view.InfoButtonView) bindings[3]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.dramevik.mobileid.ui.LoaderView) bindings[1];
        this.mboundView1.setTag(null);
        this.messageText.setTag(null);
        this.primaryButton.setTag(null);
        setRootTag(root);
        // listeners
        mCallback9 = new com.dortavan.eid.generated.callback.OnClickListener(this, 1);
        // Replaces the all-ones start value of mDirtyFlags with bit 4 alone, which every mask in
        // executeBindings includes, so the first pass reads all values and attaches the click
        // listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // 27 is the binding id of the viewModel variable
        if (27 == variableId) {
            setViewModel((com.dramevik.mobileid.pinmanagement.pinsuccess.PinFlowSuccessViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.dramevik.mobileid.pinmanagement.pinsuccess.PinFlowSuccessViewModel ViewModel) {
        this.mViewModel = ViewModel;
        // Bit 3 is part of all three value masks, so a new view model makes the button, message
        // and loader values be re-read and their observers move to the new model's LiveData.
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(27);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        // Called when an observed LiveData emits; the slot number picks the bit to set, and true
        // tells the framework a rebind is needed.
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
        // Only fieldId 0 counts as a change; any other id returns false and leaves the flags
        // alone, and the message and loader handlers below follow the same rule.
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
        // Taking and zeroing the flags under the lock means a change that arrives while views are
        // being updated sets fresh bits for another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<java.lang.String> viewModelButton = null;
        com.dramevik.mobileid.pinmanagement.pinsuccess.PinFlowSuccessViewModel viewModel = mViewModel;
        androidx.lifecycle.LiveData<java.lang.String> viewModelMessage = null;
        com.dramevik.mobileid.common.lifecycle.LoaderLiveData viewModelLoader = null;
        java.lang.String viewModelButtonGetValue = null;
        java.lang.String viewModelMessageGetValue = null;
        java.lang.Boolean viewModelLoaderGetValue = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelLoaderGetValue = false;

        // Each mask combines a value's own bit with bits 3 and 4: 0x19 for the button, 0x1a for
        // the message and 0x1c for the loader. A message change alone sets 0x2, which matches only
        // 0x1a, so only the message text is re-read and set.
        if ((dirtyFlags & 0x1fL) != 0) {


            if ((dirtyFlags & 0x19L) != 0) {

                if (viewModel != null) {
                    // read viewModel.button
                    viewModelButton = viewModel.getButton();
                }
                // Runs even with a null view model, passing null so that slot 0 no longer observes
                // an earlier button LiveData.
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


                if (viewModelLoader != null) {
                    // read viewModel.loader.getValue()
                    viewModelLoaderGetValue = viewModelLoader.getValue();
                }

                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.loader.getValue())
                androidxDatabindingViewDataBindingSafeUnboxViewModelLoaderGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelLoaderGetValue);
            }
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            com.dramevik.mobileid.common.ui.binding.BindingAdaptersKt.booleanToVisibilityBindingAdapter(this.mboundView1, androidxDatabindingViewDataBindingSafeUnboxViewModelLoaderGetValue);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.messageText, viewModelMessageGetValue);
        }
        // No path other than invalidateAll sets bit 4, so setting a view model alone does not
        // reattach the listener.
        if ((dirtyFlags & 0x10L) != 0) {

            this.primaryButton.setOnClickListener(mCallback9);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.primaryButton, viewModelButtonGetValue);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.dramevik.mobileid.pinmanagement.pinsuccess.PinFlowSuccessViewModel viewModel = mViewModel;



        // The field is read once into a local, so the null check and the call see the same object;
        // clicks with no view model do nothing, and sourceId is not consulted.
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
