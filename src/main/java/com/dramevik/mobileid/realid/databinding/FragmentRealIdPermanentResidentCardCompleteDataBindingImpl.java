/*
 * Binds a permanent-resident-card data form to its view model. It pushes seven LiveData values
 * into the views: last name, gender, alien number, date of birth, photo, loader visibility and
 * whether the primary button is enabled. It writes edited text for three fields back into the view
 * model's MutableLiveData and sends three button clicks to view model methods. Pending work is
 * kept in the bit mask mDirtyFlags: setters and LiveData change callbacks set bits, and
 * executeBindings takes and clears the mask under the object lock, then re-reads and updates only
 * the groups whose bits are set. Bits 0x1–0x40 stand for local field ids 0–6, 0x80 for the
 * adapter, 0x100 for the view model and 0x200 for a full bind.
 */
package com.dramevik.mobileid.realid.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dramevik.mobileid.realid.BR;
import com.dramevik.mobileid.realid.R;

/**
 * Implements the callback Listener so that each of the three OnClickListener instances built in
 * the constructor calls back into _internalCallbackOnClick with its own source id.
 */
public class FragmentRealIdPermanentResidentCardCompleteDataBindingImpl extends FragmentRealIdPermanentResidentCardCompleteDataBinding implements com.dramevik.mobileid.realid.generated.callback.OnClickListener.Listener {

    /**
     * Null because the layout includes no other layouts.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps views that have ids but no bound expressions to their slots in the bindings array,
     * after the bound views in slots 0–9.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.permanentResidentCardCompleteDataTitle, 10);
        sViewsWithIds.put(R.id.permanentResidentCardCompleteDataSubtitle, 11);
        sViewsWithIds.put(R.id.buttons, 12);
    }
    // views
    @NonNull
    public final android.widget.FrameLayout mboundView0;
    /**
     * Loader overlay in slot 9; its visibility follows viewModel.loaderVisible.
     */
    @NonNull
    public final com.dramevik.mobileid.ui.LoaderView mboundView9;
    // dirty flags
    public long mDirtyFlags = -1L;

    /**
     * mapBindings scans the inflated tree into an array of 13 slots, indices 0–12, matching the
     * highest slot 12 used in sViewsWithIds.
     */
    public FragmentRealIdPermanentResidentCardCompleteDataBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    public FragmentRealIdPermanentResidentCardCompleteDataBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 7 is the number of observed local fields, LiveData ids 0–6. The remaining arguments
        // are views taken from their bindings slots in the order the superclass constructor
        // expects.
        super(bindingComponent, root, 7
            , (com.google.android.material.textfield.TextInputEditText) bindings[4]
            , (android.widget.LinearLayout) bindings[12]
            , (com.google.android.material.textfield.TextInputEditText) bindings[2]
            , (android.widget.AutoCompleteTextView) bindings[3]
            , (com.google.android.material.textfield.TextInputEditText) bindings[1]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.Button) bindings[6]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[10]
            , (android.widget.Button) bindings[7]
            , (android.widget.Button) bindings[8]
            );
        // The tags were needed only to find the views in mapBindings, so they are cleared once the
        // views are held in fields.
        this.alienNumber.setTag(null);
        this.dateOfBirth.setTag(null);
        this.genderSpinner.setTag(null);
        this.lastName.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView9 = (com.dramevik.mobileid.ui.LoaderView) bindings[9];
        this.mboundView9.setTag(null);
        this.permanentResidentCardCompleteDataDocumentPreview.setTag(null);
        this.permanentResidentCardCompleteDataRecaptureButton.setTag(null);
        this.primaryButton.setTag(null);
        this.secondaryButton.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // listeners
        mCallback11 = new com.dramevik.mobileid.realid.generated.callback.OnClickListener(this, 2);
        // Source ids 1, 2 and 3 choose the recapture, primary and cancel branches in
        // _internalCallbackOnClick.
        mCallback12 = new com.dramevik.mobileid.realid.generated.callback.OnClickListener(this, 3);
        mCallback10 = new com.dramevik.mobileid.realid.generated.callback.OnClickListener(this, 1);
        // Runs after the listener fields are assigned because the first full bind (bit 0x200)
        // attaches those listeners to the buttons.
        invalidateAll();
    }

    /**
     * Replaces the mask with 0x200 alone. Every mask tested in executeBindings includes 0x200, so
     * the next pass re-reads every value and also attaches the watchers and click listeners.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x200L;
        }
        requestRebind();
    }

    /**
     * Reports true while any dirty bit is still unprocessed. No included bindings need to be
     * checked.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns false for any variable id this layout does not declare, so the caller can tell that
     * the value was not taken.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.genderSpinnerAdapter == variableId) {
            setGenderSpinnerAdapter((android.widget.ArrayAdapter) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.dramevik.mobileid.realid.ui.flow.proofoflegalpresence.completedata.RealIDPermanentResidentCardCompleteDataViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets only bit 0x80, so the next pass reruns just the 0x280 adapter step and reads no
     * LiveData.
     */
    @Override
    public void setGenderSpinnerAdapter(@Nullable android.widget.ArrayAdapter GenderSpinnerAdapter) {
        this.mGenderSpinnerAdapter = GenderSpinnerAdapter;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.genderSpinnerAdapter);
        super.requestRebind();
    }
    /**
     * Bit 0x100 is part of all seven LiveData masks (0x301–0x340). Swapping the model therefore
     * re-reads and re-registers every LiveData from the new model, but it leaves the adapter step
     * alone.
     */
    @Override
    public void setViewModel(@Nullable com.dramevik.mobileid.realid.ui.flow.proofoflegalpresence.completedata.RealIDPermanentResidentCardCompleteDataViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * localFieldId is the index that was passed to updateLiveDataRegistration in executeBindings,
     * using the id table at the end of the class. A true result tells the base class to schedule a
     * rebind. An unknown id returns false.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsPrimaryButtonEnabled((androidx.lifecycle.MediatorLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelLastName((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelLoaderVisible((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeViewModelGender((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelPhoto((androidx.lifecycle.LiveData<android.graphics.Bitmap>) object, fieldId);
            case 5 :
                return onChangeViewModelAlienNumber((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeViewModelDateOfBirth((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * LiveData changes arrive with BR._all, which sets bit 1 << localFieldId. The six methods
     * below follow the same pattern with their own bits, 0x2 through 0x40.
     */
    private boolean onChangeViewModelIsPrimaryButtonEnabled(androidx.lifecycle.MediatorLiveData<java.lang.Boolean> ViewModelIsPrimaryButtonEnabled, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLastName(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelLastName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLoaderVisible(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelLoaderVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelGender(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelGender, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPhoto(androidx.lifecycle.LiveData<android.graphics.Bitmap> ViewModelPhoto, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAlienNumber(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelAlienNumber, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDateOfBirth(androidx.lifecycle.LiveData<java.lang.String> ViewModelDateOfBirth, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    /**
     * The mask is copied and zeroed inside the lock, so a change that arrives during this pass
     * sets fresh bits for the next pass instead of being lost.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Model and adapter are read once into locals, so a setter running mid-pass cannot mix old
        // and new objects.
        android.widget.ArrayAdapter genderSpinnerAdapter = mGenderSpinnerAdapter;
        boolean viewModelIsPrimaryButtonEnabledGetValue = false;
        java.lang.String viewModelLastNameGetValue = null;
        com.dramevik.mobileid.realid.ui.flow.proofoflegalpresence.completedata.RealIDPermanentResidentCardCompleteDataViewModel viewModel = mViewModel;
        androidx.lifecycle.MediatorLiveData<java.lang.Boolean> viewModelIsPrimaryButtonEnabled = null;
        boolean viewModelLoaderVisibleGetValue = false;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelLastName = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelGender = null;
        androidx.lifecycle.LiveData<android.graphics.Bitmap> viewModelPhoto = null;
        java.lang.String viewModelGenderGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelLoaderVisible = null;
        java.lang.String viewModelAlienNumberGetValue = null;
        android.graphics.Bitmap viewModelPhotoGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelAlienNumber = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelDateOfBirth = null;
        java.lang.String viewModelDateOfBirthGetValue = null;

        // 0x37f covers bits 0x1–0x40 plus 0x100 and 0x200, meaning every group that needs a read
        // from the view model. The adapter bit 0x80 is left out because the adapter is already
        // held in a local.
        if ((dirtyFlags & 0x37fL) != 0) {


                if ((dirtyFlags & 0x301L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.isPrimaryButtonEnabled
                            viewModelIsPrimaryButtonEnabled = viewModel.isPrimaryButtonEnabled();
                        }
                        // Registration happens even when the model is null. Passing null drops the
                        // observer on the previous LiveData, and passing a new object starts
                        // observing it.
                        updateLiveDataRegistration(0, viewModelIsPrimaryButtonEnabled);

                        // read viewModel.isPrimaryButtonEnabled.getValue()
                        viewModelIsPrimaryButtonEnabledGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsPrimaryButtonEnabled != null ? viewModelIsPrimaryButtonEnabled.getValue() : null);
                }


                if ((dirtyFlags & 0x302L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.lastName
                            viewModelLastName = viewModel.getLastName();
                        }
                        // After setViewModel (mask 0x100), 0x100 & 0x302 is nonzero, so this
                        // branch runs. The same holds for all seven branches.
                        updateLiveDataRegistration(1, viewModelLastName);

                        if (viewModelLastName != null) {
                            // read viewModel.lastName.getValue()
                            viewModelLastNameGetValue = viewModelLastName.getValue();
                        }
                }


                if ((dirtyFlags & 0x304L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.loaderVisible
                            viewModelLoaderVisible = viewModel.getLoaderVisible();
                        }
                        // As with the button flag, a null value unboxes to false, which hides the
                        // loader.
                        updateLiveDataRegistration(2, viewModelLoaderVisible);

                        // read viewModel.loaderVisible.getValue()
                        viewModelLoaderVisibleGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelLoaderVisible != null ? viewModelLoaderVisible.getValue() : null);
                }


                if ((dirtyFlags & 0x308L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.gender
                            viewModelGender = viewModel.getGender();
                        }
                        updateLiveDataRegistration(3, viewModelGender);

                        if (viewModelGender != null) {
                            // read viewModel.gender.getValue()
                            viewModelGenderGetValue = viewModelGender.getValue();
                        }
                }


                // The photo is read even when null. bindBitmap then receives null, and what it
                // does with null is decided inside that adapter.
                if ((dirtyFlags & 0x310L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.photo
                            viewModelPhoto = viewModel.getPhoto();
                        }
                        updateLiveDataRegistration(4, viewModelPhoto);

                        if (viewModelPhoto != null) {
                            // read viewModel.photo.getValue()
                            viewModelPhotoGetValue = viewModelPhoto.getValue();
                        }
                }


                if ((dirtyFlags & 0x320L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.alienNumber
                            viewModelAlienNumber = viewModel.getAlienNumber();
                        }
                        updateLiveDataRegistration(5, viewModelAlienNumber);

                        if (viewModelAlienNumber != null) {
                            // read viewModel.alienNumber.getValue()
                            viewModelAlienNumberGetValue = viewModelAlienNumber.getValue();
                        }
                }


                if ((dirtyFlags & 0x340L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.dateOfBirth
                            viewModelDateOfBirth = viewModel.getDateOfBirth();
                        }
                        updateLiveDataRegistration(6, viewModelDateOfBirth);

                        if (viewModelDateOfBirth != null) {
                            // read viewModel.dateOfBirth.getValue()
                            viewModelDateOfBirthGetValue = viewModelDateOfBirth.getValue();
                        }
                }
        }
        // Example: if only lastName changes, the mask is 0x2. Of the update steps below, only the
        // 0x302 step matches, and just the last-name field is rewritten.
        if ((dirtyFlags & 0x320L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.alienNumber, viewModelAlienNumberGetValue);
        }
        // Bit 0x200 is set only by invalidateAll, so watchers and click listeners are attached
        // once per full bind and are not added again on ordinary updates.
        if ((dirtyFlags & 0x200L) != 0) {

            // The watcher fires alienNumberandroidTextAttrChanged on each edit, which copies the
            // text back into viewModel.alienNumber. The framework's setText skips text that
            // already matches, which stops the two-way update from looping.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.alienNumber, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, alienNumberandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.genderSpinner, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, genderSpinnerandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.lastName, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, lastNameandroidTextAttrChanged);
            this.permanentResidentCardCompleteDataRecaptureButton.setOnClickListener(mCallback10);
            this.primaryButton.setOnClickListener(mCallback11);
            this.secondaryButton.setOnClickListener(mCallback12);
        }
        // Date of birth is one-way only: no watcher is attached, so text typed into this field
        // never reaches the view model.
        if ((dirtyFlags & 0x340L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dateOfBirth, viewModelDateOfBirthGetValue);
        }
        // genderSpinner is an AutoCompleteTextView, so gender is bound as text in both directions
        // like the text inputs.
        if ((dirtyFlags & 0x308L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.genderSpinner, viewModelGenderGetValue);
        }
        // 0x280 runs when the adapter changes or on a full bind, independent of any view model
        // state.
        if ((dirtyFlags & 0x280L) != 0) {

            com.dramevik.mobileid.bindingadapters.AutoCompleteTextViewAdaptersKt.setupAdapter(this.genderSpinner, genderSpinnerAdapter);
        }
        if ((dirtyFlags & 0x302L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.lastName, viewModelLastNameGetValue);
        }
        if ((dirtyFlags & 0x304L) != 0) {

            // A false or null loaderVisible value hides the loader through the project's
            // visibility adapter.
            com.dramevik.mobileid.common.ui.binding.BindingAdaptersKt.booleanToVisibilityBindingAdapter(this.mboundView9, viewModelLoaderVisibleGetValue);
        }
        if ((dirtyFlags & 0x310L) != 0) {

            com.dramevik.mobileid.bindingadapters.ImageViewBindingAdaptersKt.bindBitmap(this.permanentResidentCardCompleteDataDocumentPreview, viewModelPhotoGetValue);
        }
        if ((dirtyFlags & 0x301L) != 0) {

            this.primaryButton.setEnabled(viewModelIsPrimaryButtonEnabledGetValue);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId, View view) {
        switch (sourceId) {
            case 1: {
                // localize variables for thread safety
                com.dramevik.mobileid.realid.ui.flow.proofoflegalpresence.completedata.RealIDPermanentResidentCardCompleteDataViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.onRecapturePhotoClick();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                com.dramevik.mobileid.realid.ui.flow.proofoflegalpresence.completedata.RealIDPermanentResidentCardCompleteDataViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.onClick();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                com.dramevik.mobileid.realid.ui.flow.proofoflegalpresence.completedata.RealIDPermanentResidentCardCompleteDataViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.onCancelClick();
                }
                break;
            }
        }
    }
    /**
     * Assigned once in the constructor and attached to buttons on the full bind. Ids 2, 3 and 1 in
     * that order.
     */
    public final View.OnClickListener mCallback11;
    public final View.OnClickListener mCallback12;
    public final View.OnClickListener mCallback10;
    // inverse binding event handlers
    public androidx.databinding.InverseBindingListener alienNumberandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.alienNumber.getValue()
            //         is viewModel.alienNumber.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(alienNumber);
            // localize variables for thread safety
            // viewModel
            com.dramevik.mobileid.realid.ui.flow.proofoflegalpresence.completedata.RealIDPermanentResidentCardCompleteDataViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.alienNumber
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelAlienNumber = null;
            // viewModel.alienNumber != null
            boolean viewModelAlienNumberJavaLangObjectNull = false;



            // Both null checks guard the write. Without a model, or with a null alienNumber
            // LiveData, nothing is stored.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelAlienNumber = viewModel.getAlienNumber();

                viewModelAlienNumberJavaLangObjectNull = (viewModelAlienNumber) != (null);
                if (viewModelAlienNumberJavaLangObjectNull) {




                    viewModelAlienNumber.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same round trip as the alien number listener, writing to viewModel.gender and triggering bit
     * 0x8.
     */
    public androidx.databinding.InverseBindingListener genderSpinnerandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.gender.getValue()
            //         is viewModel.gender.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(genderSpinner);
            // localize variables for thread safety
            // viewModel.gender
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelGender = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.gender != null
            boolean viewModelGenderJavaLangObjectNull = false;
            // viewModel
            com.dramevik.mobileid.realid.ui.flow.proofoflegalpresence.completedata.RealIDPermanentResidentCardCompleteDataViewModel viewModel = mViewModel;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelGender = viewModel.getGender();

                viewModelGenderJavaLangObjectNull = (viewModelGender) != (null);
                if (viewModelGenderJavaLangObjectNull) {




                    // Typed text that matches no adapter entry is still stored as it is, because
                    // no check limits the value to the adapter's items.
                    viewModelGender.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same round trip for viewModel.lastName, which triggers bit 0x2 on the rebind it causes.
     */
    public androidx.databinding.InverseBindingListener lastNameandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.lastName.getValue()
            //         is viewModel.lastName.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(lastName);
            // localize variables for thread safety
            // viewModel.lastName != null
            boolean viewModelLastNameJavaLangObjectNull = false;
            // viewModel
            com.dramevik.mobileid.realid.ui.flow.proofoflegalpresence.completedata.RealIDPermanentResidentCardCompleteDataViewModel viewModel = mViewModel;
            // viewModel.lastName
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelLastName = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelLastName = viewModel.getLastName();

                viewModelLastNameJavaLangObjectNull = (viewModelLastName) != (null);
                if (viewModelLastNameJavaLangObjectNull) {




                    viewModelLastName.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    // 6 = viewModel.dateOfBirth
    // 5 = viewModel.alienNumber
    // 4 = viewModel.photo
    // 3 = viewModel.gender
    // 2 = viewModel.loaderVisible
    // 1 = viewModel.lastName
    // 0 = viewModel.isPrimaryButtonEnabled

}
