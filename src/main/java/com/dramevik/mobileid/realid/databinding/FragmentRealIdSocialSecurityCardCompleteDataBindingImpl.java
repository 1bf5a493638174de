/*
 * Binds the views of the social security card completion screen to a
 * RealIDSocialSecurityCardCompleteDataViewModel. When a LiveData value changes or the view model
 * is swapped, a bit is set in mDirtyFlags and requestRebind schedules executeBindings.
 * executeBindings then re-reads only the values whose bits are set and pushes them into the views.
 * Edits travel the other way through two InverseBindingListener fields, which write the name field
 * and the SSN view back into the view model's MutableLiveData. Clicks on the three buttons pass
 * through numbered callbacks to _internalCallbackOnClick, which forwards them to the view model.
 * mDirtyFlags is read and changed inside synchronized(this) blocks.
 */
package com.dramevik.mobileid.realid.databinding;

import android.graphics.Bitmap;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.dramevik.mobileid.bindingadapters.ImageViewBindingAdaptersKt;
import com.dramevik.mobileid.common.ui.binding.BindingAdaptersKt;
import com.dramevik.mobileid.realid.BR;
import com.dramevik.mobileid.realid.R;
import com.dramevik.mobileid.realid.ui.flow.proofofsocialsecuritynumber.socialsecuritycard.RealIDSocialSecurityCardCompleteDataViewModel;
import com.dramevik.mobileid.realid.ui.flow.proofofsocialsecuritynumber.ssninput.SSNInputBinderKt;

/**
 * Implements the callback Listener so that the three OnClickListener objects built in the
 * constructor can route clicks back here by source id.
 */
public class FragmentRealIdSocialSecurityCardCompleteDataBindingImpl extends FragmentRealIdSocialSecurityCardCompleteDataBinding implements com.dramevik.mobileid.realid.generated.callback.OnClickListener.Listener {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Lists views that have an id but no binding expression. The buttons container sits at
        // index 10 of the bindings array, which the constructor passes to the superclass.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.buttons, 10);
    }
    @NonNull
    public final android.widget.FrameLayout mboundView0;
    @NonNull
    public final com.dramevik.mobileid.ui.LoaderView mboundView9;
    /**
     * The click handlers keep fixed source ids: mCallback19 is 1, mCallback20 is 2 and mCallback21
     * is 3. _internalCallbackOnClick switches on these numbers.
     */
    @NonNull
    public final android.view.View.OnClickListener mCallback21;
    @NonNull
    public final android.view.View.OnClickListener mCallback19;
    @NonNull
    public final android.view.View.OnClickListener mCallback20;
    // Pushes the edited last name back into the view model
    public InverseBindingListener lastNameandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String androidLastNameGetTextString = TextViewBindingAdapter.getTextString(lastName);
            // The listener reads the text and looks up mViewModel at the moment of the change, so
            // a listener attached once keeps working after setViewModel swaps the model. With no
            // model, or no name LiveData, the edit is dropped.
            RealIDSocialSecurityCardCompleteDataViewModel viewModel = mViewModel;

            if (viewModel != null) {
                MutableLiveData<String> name = viewModel.getName();

                if (name != null) {
                    name.setValue(androidLastNameGetTextString);
                }
            }
        }
    };
    // Pushes the entered SSN back into the view model
    public InverseBindingListener ssnInputViewssnTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String saveSSN = SSNInputBinderKt.getSSN(ssnInputView);
            // The SSN takes the same path as the name: the view's value goes to
            // getSocialSecurityNumber(), and nothing is written while the model or its LiveData is
            // null.
            RealIDSocialSecurityCardCompleteDataViewModel viewModel = mViewModel;

            if (viewModel != null) {
                MutableLiveData<String> socialSecurityNumber = viewModel.getSocialSecurityNumber();

                if (socialSecurityNumber != null) {
                    socialSecurityNumber.setValue(saveSSN);
                }
            }
        }
    };
    /**
     * Starts with every bit set so that hasPendingBindings answers true at once. The constructor's
     * invalidateAll then narrows it to 0x40.
     */
    public long mDirtyFlags = -1L;
    public FragmentRealIdSocialSecurityCardCompleteDataBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the layout into an 11-slot array, with index 0 the root FrameLayout
        // and index 10 the buttons container. The next constructor picks views from that array by
        // index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    public FragmentRealIdSocialSecurityCardCompleteDataBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 is the number of LiveData slots this binding can observe. It matches local field
        // ids 0 to 4, used in onFieldChange and executeBindings.
        super(bindingComponent, root, 5
            , (android.widget.LinearLayout) bindings[10]
            , (com.google.android.material.textfield.TextInputEditText) bindings[3]
            , (android.widget.Button) bindings[7]
            , (android.widget.Button) bindings[8]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.Button) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (com.dramevik.mobileid.realid.ui.flow.proofofsocialsecuritynumber.ssninput.SSNInputView) bindings[4]
            );
        // Clears the tags that mapBindings used to locate each bound view.
        this.lastName.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView9 = (com.dramevik.mobileid.ui.LoaderView) bindings[9];
        this.mboundView9.setTag(null);
        this.primaryButton.setTag(null);
        this.secondaryButton.setTag(null);
        this.socialSecurityCardCompleteDataDocumentPhoto.setTag(null);
        this.socialSecurityCardCompleteDataRecapturePhotoButton.setTag(null);
        this.socialSecurityCardCompleteDataSubtitle.setTag(null);
        this.socialSecurityCardCompleteDataTitle.setTag(null);
        this.ssnInputView.setTag(null);
        setRootTag(root);
        mCallback21 = new com.dramevik.mobileid.realid.generated.callback.OnClickListener(this, 3);
        mCallback19 = new com.dramevik.mobileid.realid.generated.callback.OnClickListener(this, 1);
        mCallback20 = new com.dramevik.mobileid.realid.generated.callback.OnClickListener(this, 2);
        // Runs last, after the callbacks exist, because the full rebind it schedules attaches
        // mCallback19 to mCallback21 to the buttons.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Only 0x40 is set, but every mask tested in executeBindings contains 0x40. One pass
            // therefore refreshes every value and also wires the listeners.
            mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means executeBindings still has work to do. This layout has no included
            // bindings that would also need asking.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the viewModel variable is known here. For any other id the method returns false and
        // leaves the binding untouched.
        if (BR.viewModel == variableId) {
            setViewModel((com.dramevik.mobileid.realid.ui.flow.proofofsocialsecuritynumber.socialsecuritycard.RealIDSocialSecurityCardCompleteDataViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.dramevik.mobileid.realid.ui.flow.proofofsocialsecuritynumber.socialsecuritycard.RealIDSocialSecurityCardCompleteDataViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x20 is part of every value mask (0x61 to 0x70) but not of 0x40. A new model
            // therefore makes executeBindings re-read and re-register all its LiveData without
            // reattaching the listeners.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateLiveDataRegistration: 0 is button enabled, 1
        // loader, 2 SSN, 3 photo and 4 name. Each handler raises its own bit, from 0x1 up to 0x10.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsPrimaryButtonEnabled((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelLoaderVisible((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelSocialSecurityNumber((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelPhoto((androidx.lifecycle.LiveData<android.graphics.Bitmap>) object, fieldId);
            case 4 :
                return onChangeViewModelName((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsPrimaryButtonEnabled(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelIsPrimaryButtonEnabled, int fieldId) {
            // Only a whole-value change (BR._all) counts. Returning true tells the base class to
            // schedule a rebind.
            if (fieldId == BR._all) {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        return false;
    }
    private boolean onChangeViewModelLoaderVisible(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelLoaderVisible, int fieldId) {
            if (fieldId == BR._all) {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        return false;
    }
    private boolean onChangeViewModelSocialSecurityNumber(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelSocialSecurityNumber, int fieldId) {
            if (fieldId == BR._all) {
                synchronized(this) {
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
        return false;
    }
    private boolean onChangeViewModelPhoto(androidx.lifecycle.LiveData<android.graphics.Bitmap> ViewModelPhoto, int fieldId) {
            if (fieldId == BR._all) {
                synchronized(this) {
                        mDirtyFlags |= 0x8L;
                }
                return true;
            }
        return false;
    }
    private boolean onChangeViewModelName(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelName, int fieldId) {
            if (fieldId == BR._all) {
                synchronized(this) {
                        mDirtyFlags |= 0x10L;
                }
                return true;
            }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes and clears the flags in one locked step. A change that arrives during binding
            // then sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String viewModelTitle = null;
        String viewModelNameValue = null;
        boolean viewModelIsPrimaryButtonEnabledValue = false;
        boolean viewModelLoaderVisibleValue = false;
        String viewModelSocialSecurityNumberValue = null;
        Bitmap viewModelPhotoValue = null;
        String viewModelPrimaryButtonText = null;
        String viewModelSubtitle = null;
        boolean viewModelAfterScan = false;
        RealIDSocialSecurityCardCompleteDataViewModel viewModel = mViewModel;

        // Bits 0x1-0x10 mark the view model's LiveData fields, 0x20 the view model, 0x40 a full rebind
        if ((dirtyFlags & 0x7fL) != 0) {
            // Example: a change in the enabled LiveData sets 0x1. That bit matches 0x61 here and
            // at the setEnabled step below but no other mask, so only primaryButton is touched.
            if ((dirtyFlags & 0x61L) != 0) {
                LiveData<Boolean> viewModelIsPrimaryButtonEnabled = null;
                if (viewModel != null) {
                    viewModelIsPrimaryButtonEnabled = viewModel.isPrimaryButtonEnabled();
                }
                // Re-registering with the current LiveData moves the observer from any previous
                // model's LiveData to this one. A null argument drops the observation for slot 0.
                updateLiveDataRegistration(0, viewModelIsPrimaryButtonEnabled);

                // safeUnbox turns a null Boolean into false. A missing model or an unset value
                // therefore leaves the button disabled, and the loader likewise receives false.
                viewModelIsPrimaryButtonEnabledValue = ViewDataBinding.safeUnbox(viewModelIsPrimaryButtonEnabled != null ? viewModelIsPrimaryButtonEnabled.getValue() : null);
            }
            if ((dirtyFlags & 0x62L) != 0) {
                LiveData<Boolean> viewModelLoaderVisible = null;
                if (viewModel != null) {
                    viewModelLoaderVisible = viewModel.getLoaderVisible();
                }
                updateLiveDataRegistration(1, viewModelLoaderVisible);

                viewModelLoaderVisibleValue = ViewDataBinding.safeUnbox(viewModelLoaderVisible != null ? viewModelLoaderVisible.getValue() : null);
            }
            if ((dirtyFlags & 0x64L) != 0) {
                MutableLiveData<String> viewModelSocialSecurityNumber = null;
                if (viewModel != null) {
                    viewModelSocialSecurityNumber = viewModel.getSocialSecurityNumber();
                }
                updateLiveDataRegistration(2, viewModelSocialSecurityNumber);

                if (viewModelSocialSecurityNumber != null) {
                    viewModelSocialSecurityNumberValue = viewModelSocialSecurityNumber.getValue();
                }
            }
            if ((dirtyFlags & 0x68L) != 0) {
                LiveData<Bitmap> viewModelPhoto = null;
                if (viewModel != null) {
                    viewModelPhoto = viewModel.getPhoto();
                }
                updateLiveDataRegistration(3, viewModelPhoto);

                if (viewModelPhoto != null) {
                    viewModelPhotoValue = viewModelPhoto.getValue();
                }
            }
            // Title, subtitle, button text and isAfterScan come from plain getters, not LiveData.
            // They change on screen only when the model is set or everything is invalidated.
            if ((dirtyFlags & 0x60L) != 0) {
                if (viewModel != null) {
                    viewModelTitle = viewModel.getTitle();
                    viewModelPrimaryButtonText = viewModel.getPrimaryButtonText();
                    viewModelSubtitle = viewModel.getSubtitle();
                    viewModelAfterScan = viewModel.isAfterScan();
                }
            }
            if ((dirtyFlags & 0x70L) != 0) {
                MutableLiveData<String> viewModelName = null;
                if (viewModel != null) {
                    viewModelName = viewModel.getName();
                }
                updateLiveDataRegistration(4, viewModelName);

                if (viewModelName != null) {
                    viewModelNameValue = viewModelName.getValue();
                }
            }
        }
        if ((dirtyFlags & 0x70L) != 0) {
            TextViewBindingAdapter.setText(this.lastName, viewModelNameValue);
        }
        // The text watcher, the click listeners and the SSN listeners do not depend on the model,
        // so they are attached only on a full rebind. They look up mViewModel when they fire.
        if ((dirtyFlags & 0x40L) != 0) {
            TextViewBindingAdapter.setTextWatcher(this.lastName, null, null, null, lastNameandroidTextAttrChanged);
            this.primaryButton.setOnClickListener(mCallback20);
            this.secondaryButton.setOnClickListener(mCallback21);
            this.socialSecurityCardCompleteDataRecapturePhotoButton.setOnClickListener(mCallback19);
            SSNInputBinderKt.setListeners(this.ssnInputView, ssnInputViewssnTextAttrChanged);
        }
        if ((dirtyFlags & 0x62L) != 0) {
            BindingAdaptersKt.booleanToVisibilityBindingAdapter(this.mboundView9, viewModelLoaderVisibleValue);
        }
        if ((dirtyFlags & 0x61L) != 0) {
            this.primaryButton.setEnabled(viewModelIsPrimaryButtonEnabledValue);
        }
        if ((dirtyFlags & 0x60L) != 0) {
            TextViewBindingAdapter.setText(this.primaryButton, viewModelPrimaryButtonText);
            // One value, isAfterScan, controls the visibility of the secondary button, the
            // document photo and the recapture button together.
            BindingAdaptersKt.booleanToVisibilityBindingAdapter(this.secondaryButton, viewModelAfterScan);
            BindingAdaptersKt.booleanToVisibilityBindingAdapter(this.socialSecurityCardCompleteDataDocumentPhoto, viewModelAfterScan);
            BindingAdaptersKt.booleanToVisibilityBindingAdapter(this.socialSecurityCardCompleteDataRecapturePhotoButton, viewModelAfterScan);
            TextViewBindingAdapter.setText(this.socialSecurityCardCompleteDataSubtitle, viewModelSubtitle);
            TextViewBindingAdapter.setText(this.socialSecurityCardCompleteDataTitle, viewModelTitle);
        }
        if ((dirtyFlags & 0x68L) != 0) {
            ImageViewBindingAdaptersKt.bindBitmap(this.socialSecurityCardCompleteDataDocumentPhoto, viewModelPhotoValue);
        }
        if ((dirtyFlags & 0x64L) != 0) {
            SSNInputBinderKt.setSSN(this.ssnInputView, viewModelSocialSecurityNumberValue);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the id given to each OnClickListener in the constructor: 1 is recapture
        // photo, 2 the primary button and 3 the secondary button. A click while no model is set
        // does nothing.
        switch(sourceId) {
            case 1: {
                RealIDSocialSecurityCardCompleteDataViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.onRecapturePhotoClick();
                }
                break;
            }
            case 2: {
                RealIDSocialSecurityCardCompleteDataViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.onClick();
                }
                break;
            }
            case 3: {
                RealIDSocialSecurityCardCompleteDataViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.onCancelClick();
                }
                break;
            }
        }
    }
}
