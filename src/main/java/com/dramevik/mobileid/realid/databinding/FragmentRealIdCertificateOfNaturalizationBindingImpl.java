/*
 * Keeps a certificate-of-naturalization form layout in step with its view model: text fields, a
 * gender drop-down, a document preview image, a loader and three buttons. Setting the view model
 * or the gender adapter, or a change in any of eight observed LiveData values, sets a bit in
 * mDirtyFlags and requests a rebind. executeBindings then reads only the values whose bits are set
 * and pushes them into the views. Typing in the alien number, certificate number, gender and last
 * name fields flows back through the inverse listeners, which write the view text into the
 * matching MutableLiveData. Button clicks reach _internalCallbackOnClick by source id and are
 * forwarded to the view model.
 */
package com.dramevik.mobileid.realid.databinding;

import android.view.View;

import androidx.databinding.InverseBindingListener;

import com.dramevik.mobileid.realid.BR;
import com.dramevik.mobileid.realid.R;

/**
 * Implements the click Listener interface so that each of the three OnClickListener instances
 * created in the constructor can call back into _internalCallbackOnClick with its own source id.
 */
public class FragmentRealIdCertificateOfNaturalizationBindingImpl extends FragmentRealIdCertificateOfNaturalizationBinding implements com.dramevik.mobileid.realid.generated.callback.OnClickListener.Listener {

    /**
     * No included layouts are used, so mapBindings gets null here.
     */
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Lists views that carry an id but no binding expression, so that mapBindings still places
        // them in the bindings array.
        sViewsWithIds = new android.util.SparseIntArray();
        // The buttons container goes to slot 13, the last of the 14 slots, which the constructor
        // casts to a LinearLayout.
        sViewsWithIds.put(R.id.buttons, 13);
    }
    // views
    public final android.widget.FrameLayout mboundView0;
    /**
     * Slot 12 of the bindings array; its visibility follows viewModel.loaderVisible.
     */
    public final com.dramevik.mobileid.ui.LoaderView mboundView12;
    // listeners
    public final android.view.View.OnClickListener mCallback24;
    /**
     * Each callback wraps this binding with a fixed source id (24 is id 1, 25 is id 2, 26 is id
     * 3), which the switch in _internalCallbackOnClick maps to a view model method.
     */
    public final android.view.View.OnClickListener mCallback25;
    public final android.view.View.OnClickListener mCallback26;
    // General
    public long mDirtyFlags = -1L;

    /**
     * Finds the 14 views of the layout (indices 0 to 13) and hands them to the main constructor.
     */
    public FragmentRealIdCertificateOfNaturalizationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    public FragmentRealIdCertificateOfNaturalizationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 8 is the number of LiveData slots this binding can observe, matching the
        // localFieldId values 0 to 7 handled in onFieldChange.
        super(bindingComponent, root, 8
            , (com.google.android.material.textfield.TextInputEditText) bindings[6]
            , (android.widget.LinearLayout) bindings[13]
            , (com.google.android.material.textfield.TextInputEditText) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.Button) bindings[9]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (com.google.android.material.textfield.TextInputEditText) bindings[4]
            , (android.widget.AutoCompleteTextView) bindings[5]
            , (com.google.android.material.textfield.TextInputEditText) bindings[3]
            , (android.widget.Button) bindings[10]
            , (android.widget.Button) bindings[11]
            );
        // Clears the view tags that mapBindings used to find each view, so they don't stay on the
        // views after binding.
        this.alienNumber.setTag(null);
        this.certificateNumber.setTag(null);
        this.certificateOfNaturalizationCompleteDataDocumentPreview.setTag(null);
        this.certificateOfNaturalizationCompleteDataRecaptureButton.setTag(null);
        this.certificateOfNaturalizationCompleteDataSubtitle.setTag(null);
        this.certificateOfNaturalizationCompleteDataTitle.setTag(null);
        this.dateOfBirth.setTag(null);
        this.genderSpinner.setTag(null);
        this.lastName.setTag(null);
        // The root FrameLayout and the loader are not declared in the superclass, so they are kept
        // in this class's own fields.
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView12 = (com.dramevik.mobileid.ui.LoaderView) bindings[12];
        this.mboundView12.setTag(null);
        this.primaryButton.setTag(null);
        this.secondaryButton.setTag(null);
        setRootTag(root);
        // listeners
        mCallback24 = new com.dramevik.mobileid.realid.generated.callback.OnClickListener(this, 1);
        mCallback25 = new com.dramevik.mobileid.realid.generated.callback.OnClickListener(this, 2);
        mCallback26 = new com.dramevik.mobileid.realid.generated.callback.OnClickListener(this, 3);
        // Runs last so that every field it could touch is already assigned; it schedules a first
        // pass that binds everything.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting only 0x400 is enough for a full pass, because every mask tested in
                // executeBindings includes 0x400.
                mDirtyFlags = 0x400L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, whether from a setter, a LiveData change or invalidateAll, counts as
            // pending until executeBindings clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Returns true only for the two variables this layout declares; any other id leaves the
        // binding untouched and returns false.
        if (BR.genderSpinnerAdapter == variableId) {
            setGenderSpinnerAdapter((android.widget.ArrayAdapter) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.dramevik.mobileid.realid.ui.flow.proofoflegalpresence.naturalization.RealIDCertificateOfNaturalizationViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setGenderSpinnerAdapter(android.widget.ArrayAdapter GenderSpinnerAdapter) {
        this.mGenderSpinnerAdapter = GenderSpinnerAdapter;
        synchronized(this) {
            // Only the 0x500 block in executeBindings tests this bit, so a new adapter re-runs
            // setupAdapter alone and reads no view model values.
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(BR.genderSpinnerAdapter);
        super.requestRebind();
    }
    @Override
    public void setViewModel(com.dramevik.mobileid.realid.ui.flow.proofoflegalpresence.naturalization.RealIDCertificateOfNaturalizationViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Every 0x6xx mask includes 0x200, so a new view model re-reads every property and
            // re-registers every LiveData slot. For example, setViewModel(vm) with no other bits
            // set gives dirtyFlags 0x200, which matches all of 0x600 through 0x680.
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number passed to updateLiveDataRegistration in executeBindings.
        // Each handler sets the dirty bit 1 << slot; a true return makes the base class schedule a
        // rebind. Unknown slots return false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsPrimaryButtonEnabled((androidx.lifecycle.MediatorLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelGender((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelCertificateNumberFieldContent((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelLastName((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelLoaderVisible((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onChangeViewModelPhoto((androidx.lifecycle.LiveData<android.graphics.Bitmap>) object, fieldId);
            case 6 :
                return onChangeViewModelAlienNumber((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeViewModelDateOfBirth((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsPrimaryButtonEnabled(androidx.lifecycle.MediatorLiveData<java.lang.Boolean> ViewModelIsPrimaryButtonEnabled, int fieldId) {
        // A LiveData change is reported with fieldId BR._all; any other fieldId is ignored and no
        // rebind is requested.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelGender(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelGender, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Slot 1 (gender) maps to bit 0x2, which the 0x602 blocks in executeBindings
                    // test.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCertificateNumberFieldContent(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelCertificateNumberFieldContent, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLastName(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelLastName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLoaderVisible(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelLoaderVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPhoto(androidx.lifecycle.LiveData<android.graphics.Bitmap> ViewModelPhoto, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAlienNumber(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelAlienNumber, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDateOfBirth(androidx.lifecycle.LiveData<java.lang.String> ViewModelDateOfBirth, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // The flags are copied and cleared under the same lock the setters use, so a change that
        // arrives during this pass sets a fresh bit and triggers a later pass instead of being
        // lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The fields are read once into locals, so a setter running mid-pass cannot mix values
        // from two different view models.
        android.widget.ArrayAdapter genderSpinnerAdapter = mGenderSpinnerAdapter;
        androidx.lifecycle.MediatorLiveData<java.lang.Boolean> viewModelIsPrimaryButtonEnabled = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelGender = null;
        com.dramevik.mobileid.realid.validation.ValidableField viewModelCertificateNumber = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelCertificateNumberFieldContent = null;
        com.dramevik.mobileid.realid.ui.flow.proofoflegalpresence.naturalization.RealIDCertificateOfNaturalizationViewModel viewModel = mViewModel;
        // Defaults are used when the view model or a LiveData is null: 0 for resource ids, false
        // for booleans and null for text and bitmap.
        int viewModelSubtitle = 0;
        boolean viewModelIsPrimaryButtonEnabledGetValue = false;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelLastName = null;
        int viewModelTitle = 0;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelLoaderVisible = null;
        boolean viewModelLoaderVisibleGetValue = false;
        boolean viewModelIsAfterScan = false;
        android.graphics.Bitmap viewModelPhotoGetValue = null;
        java.lang.String viewModelDateOfBirthGetValue = null;
        androidx.lifecycle.LiveData<android.graphics.Bitmap> viewModelPhoto = null;
        java.lang.String viewModelLastNameGetValue = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelDateOfBirth = null;
        int viewModelPrimaryButtonName = 0;
        java.lang.String viewModelAlienNumberGetValue = null;
        java.lang.String viewModelGenderGetValue = null;
        java.lang.String viewModelCertificateNumberFieldContentGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelAlienNumber = null;

        // Title, subtitle, button name and isAfterScan are plain getters that nobody observes, so
        // they are re-read only when the view model changes or on a full pass.
        if ((dirtyFlags & 0x600L) != 0) {



                if (viewModel != null) {
                    // read viewModel.title
                    viewModelTitle = viewModel.getTitle();
                    // read viewModel.primaryButtonName
                    viewModelPrimaryButtonName = viewModel.getPrimaryButtonName();
                    // read viewModel.isAfterScan
                    viewModelIsAfterScan = viewModel.isAfterScan();
                    // read viewModel.subtitle
                    viewModelSubtitle = viewModel.getSubtitle();
                }
        }
        // Runs on a view model change or when slot 0 fires. For example, dirtyFlags 0x1 matches
        // 0x601 but no other mask except 0x601 itself, so only the enabled state of the primary
        // button is refreshed.
        if ((dirtyFlags & 0x601L) != 0) {



                if (viewModel != null) {
                    // read viewModel.isPrimaryButtonEnabled
                    viewModelIsPrimaryButtonEnabled = viewModel.isPrimaryButtonEnabled();
                }
                // Moves the slot 0 observer to the current LiveData, dropping the one from any
                // previous view model; passing null just leaves the slot unobserved.
                updateLiveDataRegistration(0, viewModelIsPrimaryButtonEnabled);


                // read viewModel.isPrimaryButtonEnabled.getValue()
                viewModelIsPrimaryButtonEnabledGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsPrimaryButtonEnabled != null ? viewModelIsPrimaryButtonEnabled.getValue() : null);
        }
        if ((dirtyFlags & 0x604L) != 0) {



                if (viewModel != null) {
                    // read viewModel.certificateNumber
                    viewModelCertificateNumber = viewModel.getCertificateNumber();
                }


                // The certificate number LiveData sits one level deeper, inside a ValidableField,
                // so both the field and its content may be null and each is checked.
                if (viewModelCertificateNumber != null) {
                    // read viewModel.certificateNumber.fieldContent
                    viewModelCertificateNumberFieldContent = viewModelCertificateNumber.getFieldContent();
                }
                // Slot 2 observes fieldContent itself, not the ValidableField, so replacing the
                // ValidableField object is only picked up on a view model change or a full pass.
                updateLiveDataRegistration(2, viewModelCertificateNumberFieldContent);


                if (viewModelCertificateNumberFieldContent != null) {
                    // read viewModel.certificateNumber.fieldContent.getValue()
                    viewModelCertificateNumberFieldContentGetValue = viewModelCertificateNumberFieldContent.getValue();
                }
        }
        if ((dirtyFlags & 0x602L) != 0) {



                if (viewModel != null) {
                    // read viewModel.gender
                    viewModelGender = viewModel.getGender();
                }
                // Slot 1 keeps the gender drop-down text tied to viewModel.gender; the same
                // LiveData is written by genderSpinnerandroidTextAttrChanged.
                updateLiveDataRegistration(1, viewModelGender);


                if (viewModelGender != null) {
                    // read viewModel.gender.getValue()
                    viewModelGenderGetValue = viewModelGender.getValue();
                }
        }
        if ((dirtyFlags & 0x608L) != 0) {



                if (viewModel != null) {
                    // read viewModel.lastName
                    viewModelLastName = viewModel.getLastName();
                }
                updateLiveDataRegistration(3, viewModelLastName);


                if (viewModelLastName != null) {
                    // read viewModel.lastName.getValue()
                    viewModelLastNameGetValue = viewModelLastName.getValue();
                }
        }
        if ((dirtyFlags & 0x610L) != 0) {



                if (viewModel != null) {
                    // read viewModel.loaderVisible
                    viewModelLoaderVisible = viewModel.getLoaderVisible();
                }
                updateLiveDataRegistration(4, viewModelLoaderVisible);


                // read viewModel.loaderVisible.getValue()
                viewModelLoaderVisibleGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelLoaderVisible != null ? viewModelLoaderVisible.getValue() : null);
        }
        if ((dirtyFlags & 0x620L) != 0) {



                if (viewModel != null) {
                    // read viewModel.photo
                    viewModelPhoto = viewModel.getPhoto();
                }
                // The bitmap is observed, so a new photo updates the preview without rebinding the
                // whole view model.
                updateLiveDataRegistration(5, viewModelPhoto);


                if (viewModelPhoto != null) {
                    // read viewModel.photo.getValue()
                    viewModelPhotoGetValue = viewModelPhoto.getValue();
                }
        }
        if ((dirtyFlags & 0x640L) != 0) {



                if (viewModel != null) {
                    // read viewModel.alienNumber
                    viewModelAlienNumber = viewModel.getAlienNumber();
                }
                updateLiveDataRegistration(6, viewModelAlienNumber);


                if (viewModelAlienNumber != null) {
                    // read viewModel.alienNumber.getValue()
                    viewModelAlienNumberGetValue = viewModelAlienNumber.getValue();
                }
        }
        if ((dirtyFlags & 0x680L) != 0) {



                if (viewModel != null) {
                    // read viewModel.dateOfBirth
                    viewModelDateOfBirth = viewModel.getDateOfBirth();
                }
                // dateOfBirth is read as plain LiveData and gets no text watcher in the 0x400
                // block, so edits to the date field are not written back.
                updateLiveDataRegistration(7, viewModelDateOfBirth);


                if (viewModelDateOfBirth != null) {
                    // read viewModel.dateOfBirth.getValue()
                    viewModelDateOfBirthGetValue = viewModelDateOfBirth.getValue();
                }
        }
        if ((dirtyFlags & 0x640L) != 0) {

            // TextViewBindingAdapter.setText leaves the view alone when the text is unchanged,
            // which stops the echo from a user edit (view to LiveData to view) from resetting the
            // cursor or looping.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.alienNumber, viewModelAlienNumberGetValue);
        }
        // Watchers and click listeners are attached only on a full pass (0x400), which happens
        // through invalidateAll. They read mViewModel when they fire, so they don't need
        // re-attaching when the view model changes.
        if ((dirtyFlags & 0x400L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.alienNumber, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, alienNumberandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.certificateNumber, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, certificateNumberandroidTextAttrChanged);
            this.certificateOfNaturalizationCompleteDataRecaptureButton.setOnClickListener(mCallback24);
            // genderSpinner is an AutoCompleteTextView, so a chosen item changes its text and
            // reaches viewModel.gender through the same text watcher path as typing.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.genderSpinner, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, genderSpinnerandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.lastName, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, lastNameandroidTextAttrChanged);
            this.primaryButton.setOnClickListener(mCallback25);
            this.secondaryButton.setOnClickListener(mCallback26);
        }
        if ((dirtyFlags & 0x604L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.certificateNumber, viewModelCertificateNumberFieldContentGetValue);
        }
        // isAfterScan drives three views together: the document preview, the recapture button and
        // the secondary button are shown or hidden as a group.
        if ((dirtyFlags & 0x600L) != 0) {

            com.dramevik.mobileid.common.ui.binding.BindingAdaptersKt.booleanToVisibilityBindingAdapter(this.certificateOfNaturalizationCompleteDataDocumentPreview, viewModelIsAfterScan);
            com.dramevik.mobileid.common.ui.binding.BindingAdaptersKt.booleanToVisibilityBindingAdapter(this.certificateOfNaturalizationCompleteDataRecaptureButton, viewModelIsAfterScan);
            // These setText calls take string resource ids from the view model, not text.
            this.certificateOfNaturalizationCompleteDataSubtitle.setText(viewModelSubtitle);
            this.certificateOfNaturalizationCompleteDataTitle.setText(viewModelTitle);
            this.primaryButton.setText(viewModelPrimaryButtonName);
            com.dramevik.mobileid.common.ui.binding.BindingAdaptersKt.booleanToVisibilityBindingAdapter(this.secondaryButton, viewModelIsAfterScan);
        }
        if ((dirtyFlags & 0x620L) != 0) {

            // Runs only for slot 5 changes, a view model change or a full pass. Visibility of the
            // same image view is set separately in the 0x600 block.
            com.dramevik.mobileid.bindingadapters.ImageViewBindingAdaptersKt.bindBitmap(this.certificateOfNaturalizationCompleteDataDocumentPreview, viewModelPhotoGetValue);
        }
        if ((dirtyFlags & 0x680L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dateOfBirth, viewModelDateOfBirthGetValue);
        }
        if ((dirtyFlags & 0x602L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.genderSpinner, viewModelGenderGetValue);
        }
        // 0x500 is the adapter bit plus the full-pass bit. A view model change alone (0x200) does
        // not re-run setupAdapter.
        if ((dirtyFlags & 0x500L) != 0) {

            com.dramevik.mobileid.bindingadapters.AutoCompleteTextViewAdaptersKt.setupAdapter(this.genderSpinner, genderSpinnerAdapter);
        }
        if ((dirtyFlags & 0x608L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.lastName, viewModelLastNameGetValue);
        }
        if ((dirtyFlags & 0x610L) != 0) {

            // mboundView12 is the LoaderView taken from slot 12 of the bindings array.
            com.dramevik.mobileid.common.ui.binding.BindingAdaptersKt.booleanToVisibilityBindingAdapter(this.mboundView12, viewModelLoaderVisibleGetValue);
        }
        if ((dirtyFlags & 0x601L) != 0) {

            // Done last, after the button's text and visibility have been set in earlier blocks;
            // the value is false whenever isPrimaryButtonEnabled is null or empty.
            this.primaryButton.setEnabled(viewModelIsPrimaryButtonEnabledGetValue);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.dramevik.mobileid.realid.ui.flow.proofoflegalpresence.naturalization.RealIDCertificateOfNaturalizationViewModel viewModel = mViewModel;



        // sourceId comes from the OnClickListener built in the constructor. If no view model is
        // set, each click is ignored rather than failing.
        switch(sourceId) {
            case 3: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    // Source 3 is mCallback26 on the secondary button.
                    viewModel.onCancelClick();
                }
                break;
            }
            case 2: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    // Source 2 is mCallback25 on the primary button.
                    viewModel.onClick();
                }
                break;
            }
            case 1: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    // Source 1 is mCallback24 on the recapture button, which is only visible after
                    // a scan.
                    viewModel.onRecapturePhotoClick();
                }
                break;
            }
        }
    }
    // Listeners
    public InverseBindingListener alienNumberandroidTextAttrChanged = new InverseBindingListener() {
        // Called by the text watcher on alienNumber after each edit. The text is read first, then
        // written into viewModel.alienNumber if both the view model and the LiveData exist;
        // otherwise the edit stays only in the view.
        @Override
        public void onChange() {
            // Inverse of viewModel.alienNumber.value
            //         is viewModel.alienNumber.setValue(((java.lang.String) callbackArg_0))
            java.lang.String callbackArg0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(alienNumber);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.alienNumber != null
            boolean viewModelAlienNumberJavaLangObjectNull = false;
            // viewModel
            com.dramevik.mobileid.realid.ui.flow.proofoflegalpresence.naturalization.RealIDCertificateOfNaturalizationViewModel viewModel = mViewModel;
            // viewModel.alienNumber
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelAlienNumber = null;



            // viewModel != null
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {



                viewModelAlienNumber = viewModel.getAlienNumber();
                // viewModel.alienNumber != null
                viewModelAlienNumberJavaLangObjectNull = (viewModelAlienNumber) != (null);
                if (viewModelAlienNumberJavaLangObjectNull) {



                    // setValue makes slot 6 fire, which sets bit 0x40 and schedules a pass that
                    // writes the same text back. setText skips that write because the text is
                    // equal.
                    viewModelAlienNumber.setValue(((java.lang.String) callbackArg0));
                }
            }
        }
    };
    /**
     * Writes certificate number edits into viewModel.certificateNumber.fieldContent. All three
     * levels (view model, ValidableField and its LiveData) must be non-null for the text to be
     * stored.
     */
    public InverseBindingListener certificateNumberandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.certificateNumber.fieldContent.value
            //         is viewModel.certificateNumber.fieldContent.setValue(((java.lang.String) callbackArg_0))
            java.lang.String callbackArg0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(certificateNumber);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.certificateNumber != null
            boolean viewModelCertificateNumberJavaLangObjectNull = false;
            // viewModel.certificateNumber
            com.dramevik.mobileid.realid.validation.ValidableField viewModelCertificateNumber = null;
            // viewModel.certificateNumber.fieldContent != null
            boolean viewModelCertificateNumberFieldContentJavaLangObjectNull = false;
            // viewModel.certificateNumber.fieldContent
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelCertificateNumberFieldContent = null;
            // viewModel
            com.dramevik.mobileid.realid.ui.flow.proofoflegalpresence.naturalization.RealIDCertificateOfNaturalizationViewModel viewModel = mViewModel;



            // viewModel != null
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {



                viewModelCertificateNumber = viewModel.getCertificateNumber();
                // viewModel.certificateNumber != null
                viewModelCertificateNumberJavaLangObjectNull = (viewModelCertificateNumber) != (null);
                if (viewModelCertificateNumberJavaLangObjectNull) {




                    viewModelCertificateNumberFieldContent = viewModelCertificateNumber.getFieldContent();
                    // viewModel.certificateNumber.fieldContent != null
                    viewModelCertificateNumberFieldContentJavaLangObjectNull = (viewModelCertificateNumberFieldContent) != (null);
                    if (viewModelCertificateNumberFieldContentJavaLangObjectNull) {




                        // This updates the content LiveData of the ValidableField; slot 2 then
                        // marks 0x4 and the next pass re-applies the same text.
                        viewModelCertificateNumberFieldContent.setValue(((java.lang.String) callbackArg0));
                    }
                }
            }
        }
    };
    /**
     * Same write-back pattern for the gender drop-down: whatever text the view shows, typed or
     * picked from the adapter, becomes viewModel.gender.
     */
    public InverseBindingListener genderSpinnerandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.gender.value
            //         is viewModel.gender.setValue(((java.lang.String) callbackArg_0))
            java.lang.String callbackArg0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(genderSpinner);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.dramevik.mobileid.realid.ui.flow.proofoflegalpresence.naturalization.RealIDCertificateOfNaturalizationViewModel viewModel = mViewModel;
            // viewModel.gender != null
            boolean viewModelGenderJavaLangObjectNull = false;
            // viewModel.gender
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelGender = null;



            // viewModel != null
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {



                viewModelGender = viewModel.getGender();
                // viewModel.gender != null
                viewModelGenderJavaLangObjectNull = (viewModelGender) != (null);
                if (viewModelGenderJavaLangObjectNull) {



                    // setValue is the main-thread setter of MutableLiveData, and the text watcher
                    // runs on the UI thread, so the value is stored at once.
                    viewModelGender.setValue(((java.lang.String) callbackArg0));
                }
            }
        }
    };
    /**
     * Writes last name edits into viewModel.lastName, skipping the write when either the view
     * model or the LiveData is null.
     */
    public InverseBindingListener lastNameandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.lastName.value
            //         is viewModel.lastName.setValue(((java.lang.String) callbackArg_0))
            java.lang.String callbackArg0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(lastName);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.dramevik.mobileid.realid.ui.flow.proofoflegalpresence.naturalization.RealIDCertificateOfNaturalizationViewModel viewModel = mViewModel;
            // viewModel.lastName != null
            boolean viewModelLastNameJavaLangObjectNull = false;
            // viewModel.lastName
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelLastName = null;



            // viewModel != null
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {



                viewModelLastName = viewModel.getLastName();
                // viewModel.lastName != null
                viewModelLastNameJavaLangObjectNull = (viewModelLastName) != (null);
                if (viewModelLastNameJavaLangObjectNull) {



                    // Slot 3 then marks bit 0x8, so the next pass runs only the 0x608 blocks and
                    // re-applies the same text to lastName.
                    viewModelLastName.setValue(((java.lang.String) callbackArg0));
                }
            }
        }
    };
}
