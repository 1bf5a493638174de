/*
 * Connects a passport data-completion screen to a view model held in mViewModel and to an
 * ArrayAdapter of gender choices, in both directions. Setters, and LiveData changes reported
 * through onFieldChange, set bits in the 16-bit mask mDirtyFlags while holding the instance lock
 * and then request a rebind. executeBindings takes and clears that mask, reads only the view-model
 * values whose bits are set, and pushes them into text, visibility, enabled state, bitmap, error
 * and country-picker views. Five InverseBindingListeners carry edited text back into
 * MutableLiveData, and three button clicks are routed through _internalCallbackOnClick to
 * view-model methods. The constructor ends with invalidateAll, so the first pass fills every view
 * and attaches every watcher and click listener.
 */
package com.dramevik.mobileid.realid.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;

import com.dramevik.mobileid.realid.BR;
import com.dramevik.mobileid.realid.R;

/**
 * Implements the callback OnClickListener.Listener interface so that each click wrapper created in
 * the constructor can call back into _internalCallbackOnClick with its own source id.
 */
public class FragmentRealIdPassportCompleteDataBindingImpl extends FragmentRealIdPassportCompleteDataBinding implements com.dramevik.mobileid.realid.generated.callback.OnClickListener.Listener {

    /**
     * Stays null because the layout has no included layouts for mapBindings to resolve.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Lists views that have an id but no expression. Each id maps to its slot in the bindings
        // array, so mapBindings can still place these views; slots 15 to 17 are handed to the
        // superclass constructor along with the bound views.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.passportCompleteDataContent, 15);
        sViewsWithIds.put(R.id.passportCompleteDataTitle, 16);
        sViewsWithIds.put(R.id.passportCompleteDataSubtitle, 17);
    }
    // views
    @NonNull
    public final android.widget.FrameLayout mboundView0;
    /**
     * The TextInputLayout in slot 8 is not passed to the superclass, so it is held here. It
     * receives the arrival-number error text and the foreign-passport visibility.
     */
    @NonNull
    public final com.google.android.material.textfield.TextInputLayout mboundView8;
    // Inverse Binding Event Handlers
    public InverseBindingListener arrivalNumberandroidTextAttrChanged = new InverseBindingListener() {
        // Runs after the arrivalNumber text changes. It reads the current text and writes it into
        // viewModel.arrivalNumber.fieldContent. The view model is read at event time, so a model
        // swapped in later through setViewModel is picked up without reattaching the watcher.
        @Override
        public void onChange() {
            // Inverse of viewModel.arrivalNumber.fieldContent.value
            //         is viewModel.arrivalNumber.fieldContent.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(arrivalNumber);
            // localize variables for thread safety
            // viewModel
            com.dramevik.mobileid.realid.ui.flow.proofofidentity.passport.completedata.RealIDPassportCompleteDataViewModel viewModel = mViewModel;
            // viewModel.arrivalNumber
            com.dramevik.mobileid.realid.validation.ValidableField viewModelArrivalNumber = null;
            // viewModel.arrivalNumber != null
            boolean viewModelArrivalNumberJavaLangObjectNull = false;
            // viewModel.arrivalNumber.fieldContent != null
            boolean viewModelArrivalNumberFieldContentJavaLangObjectNull = false;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.arrivalNumber.fieldContent
            androidx.lifecycle.MutableLiveData viewModelArrivalNumberFieldContent = null;



            // Each link of viewModel, arrivalNumber and fieldContent is checked in turn. If any
            // link is null, the typed text is dropped and the view and model stay out of step
            // until the next rebind.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelArrivalNumber = viewModel.getArrivalNumber();

                viewModelArrivalNumberJavaLangObjectNull = (viewModelArrivalNumber) != (null);
                if (viewModelArrivalNumberJavaLangObjectNull) {


                    viewModelArrivalNumberFieldContent = viewModelArrivalNumber.getFieldContent();

                    viewModelArrivalNumberFieldContentJavaLangObjectNull = (viewModelArrivalNumberFieldContent) != (null);
                    if (viewModelArrivalNumberFieldContentJavaLangObjectNull) {




                        // Setting the value notifies the LiveData registered at slot 8, which sets
                        // bit 0x100 and rebinds the same text into the view.
                        // TextViewBindingAdapter.setText leaves the view alone when the content
                        // has not changed, so the round trip does not loop.
                        viewModelArrivalNumberFieldContent.setValue(((java.lang.String) (callbackArg_0)));
                    }
                }
            }
        }
    };
    /**
     * Watches the firstName field and writes each edit into viewModel.firstName. That LiveData is
     * registered at slot 7, so the write comes back as a bit 0x80 rebind.
     */
    public InverseBindingListener firstNameandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.firstName.value
            //         is viewModel.firstName.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(firstName);
            // localize variables for thread safety
            // viewModel
            com.dramevik.mobileid.realid.ui.flow.proofofidentity.passport.completedata.RealIDPassportCompleteDataViewModel viewModel = mViewModel;
            // viewModel.firstName != null
            boolean viewModelFirstNameJavaLangObjectNull = false;
            // viewModel.firstName
            androidx.lifecycle.MutableLiveData viewModelFirstName = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;



            // With no view model bound, the edit is ignored rather than failing.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelFirstName = viewModel.getFirstName();

                viewModelFirstNameJavaLangObjectNull = (viewModelFirstName) != (null);
                if (viewModelFirstNameJavaLangObjectNull) {




                    // The cast only restates the String returned by getTextString. A null
                    // firstName LiveData skips the write, as checked just above.
                    viewModelFirstName.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * gender is an AutoCompleteTextView fed by genderSpinnerAdapter. Choosing an entry changes its
     * text, and this listener then copies that text into viewModel.gender, the LiveData observed
     * at slot 1.
     */
    public InverseBindingListener genderandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.gender.value
            //         is viewModel.gender.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(gender);
            // localize variables for thread safety
            // viewModel
            com.dramevik.mobileid.realid.ui.flow.proofofidentity.passport.completedata.RealIDPassportCompleteDataViewModel viewModel = mViewModel;
            // viewModel.gender != null
            boolean viewModelGenderJavaLangObjectNull = false;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.gender
            androidx.lifecycle.MutableLiveData viewModelGender = null;



            // Null view model or null gender LiveData both leave the model untouched.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelGender = viewModel.getGender();

                viewModelGenderJavaLangObjectNull = (viewModelGender) != (null);
                if (viewModelGenderJavaLangObjectNull) {




                    // Whatever text the view holds is stored, including text that matches no
                    // adapter entry. This method does not check it against the adapter.
                    viewModelGender.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Copies lastName edits into viewModel.lastName. Its change comes back through slot 5 as bit
     * 0x20.
     */
    public InverseBindingListener lastNameandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.lastName.value
            //         is viewModel.lastName.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(lastName);
            // localize variables for thread safety
            // viewModel.lastName
            androidx.lifecycle.MutableLiveData viewModelLastName = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.lastName != null
            boolean viewModelLastNameJavaLangObjectNull = false;
            // viewModel
            com.dramevik.mobileid.realid.ui.flow.proofofidentity.passport.completedata.RealIDPassportCompleteDataViewModel viewModel = mViewModel;



            // The same two-step null guard as the other inverse listeners: the view model first,
            // then its lastName LiveData.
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
    /**
     * Copies passportNumber edits into viewModel.passportNumber, which is observed at slot 3 and
     * comes back as bit 0x8. dateOfBirth and expirationDate get no such listener, so edits typed
     * into those two views never reach the model from here.
     */
    public InverseBindingListener passportNumberandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.passportNumber.value
            //         is viewModel.passportNumber.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(passportNumber);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.passportNumber
            androidx.lifecycle.MutableLiveData viewModelPassportNumber = null;
            // viewModel.passportNumber != null
            boolean viewModelPassportNumberJavaLangObjectNull = false;
            // viewModel
            com.dramevik.mobileid.realid.ui.flow.proofofidentity.passport.completedata.RealIDPassportCompleteDataViewModel viewModel = mViewModel;



            // A missing view model or passportNumber LiveData means the typed text is kept only in
            // the view.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelPassportNumber = viewModel.getPassportNumber();

                viewModelPassportNumberJavaLangObjectNull = (viewModelPassportNumber) != (null);
                if (viewModelPassportNumberJavaLangObjectNull) {




                    viewModelPassportNumber.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    /**
     * mapBindings walks the root view and fills an array of 18 slots, 0 to 17, from the layout
     * tags and sViewsWithIds. That array is then handed to the three-argument constructor.
     */
    public FragmentRealIdPassportCompleteDataBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    /**
     * Takes the slot array and casts each entry to its view type. The order of the casts must
     * match the superclass constructor's parameters, or a view would be assigned to the wrong
     * field.
     */
    public FragmentRealIdPassportCompleteDataBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 13 is the number of observed LiveData slots, 0 to 12, which matches the cases
        // handled in onFieldChange.
        super(bindingComponent, root, 13
            , (com.google.android.material.textfield.TextInputEditText) bindings[9]
            , (com.hbb20.CountryCodePicker) bindings[7]
            , (com.google.android.material.textfield.TextInputEditText) bindings[4]
            , (com.google.android.material.textfield.TextInputEditText) bindings[6]
            , (com.google.android.material.textfield.TextInputEditText) bindings[2]
            , (android.widget.AutoCompleteTextView) bindings[3]
            , (com.google.android.material.textfield.TextInputEditText) bindings[1]
            , (com.dramevik.mobileid.ui.LoaderView) bindings[14]
            , (android.widget.ScrollView) bindings[15]
            , (android.widget.Button) bindings[11]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[16]
            , (com.google.android.material.textfield.TextInputEditText) bindings[5]
            , (android.widget.Button) bindings[12]
            , (android.widget.Button) bindings[13]
            );
        // Once each bound view has been captured in a field, the layout tag that mapBindings used
        // to find it is cleared.
        this.arrivalNumber.setTag(null);
        this.countryPicker.setTag(null);
        this.dateOfBirth.setTag(null);
        this.expirationDate.setTag(null);
        this.firstName.setTag(null);
        this.gender.setTag(null);
        this.lastName.setTag(null);
        this.loaderView.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView8 = (com.google.android.material.textfield.TextInputLayout) bindings[8];
        this.mboundView8.setTag(null);
        this.passportCompleteDataRecaptureButton.setTag(null);
        this.passportCompleteDataScannedDocument.setTag(null);
        this.passportNumber.setTag(null);
        this.primaryButton.setTag(null);
        this.secondaryButton.setTag(null);
        // Stores this binding on the root view so that a lookup from the view returns it.
        setRootTag(root);
        // listeners
        mCallback42 = new com.dramevik.mobileid.realid.generated.callback.OnClickListener(this, 3);
        // The ids 1, 2 and 3 come back as sourceId in _internalCallbackOnClick: 1 is recapture, 2
        // is save and 3 is cancel. The wrappers must exist before invalidateAll, because the first
        // executeBindings attaches them.
        mCallback40 = new com.dramevik.mobileid.realid.generated.callback.OnClickListener(this, 1);
        mCallback41 = new com.dramevik.mobileid.realid.generated.callback.OnClickListener(this, 2);
        // Marks everything dirty, so the first pass runs every branch of executeBindings.
        invalidateAll();
    }

    /**
     * Every view-model branch in executeBindings tests a mask that includes 0x8000, and so does
     * the adapter branch (0xa000). That one bit therefore re-reads all values, re-registers all 13
     * LiveData slots, and reattaches the watchers and click listeners.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
            // The assignment replaces the mask rather than OR-ing into it. Pending bits are
            // dropped, which is fine because 0x8000 already covers them.
            mDirtyFlags = 0x8000L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any set bit counts as pending. The field starts as all ones, so a binding reports
        // pending work even before invalidateAll runs.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Dispatches on BR ids and accepts only genderSpinnerAdapter and viewModel. The cast fails
     * with ClassCastException if the object has the wrong type.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.genderSpinnerAdapter == variableId) {
            setGenderSpinnerAdapter((android.widget.ArrayAdapter) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.dramevik.mobileid.realid.ui.flow.proofofidentity.passport.completedata.RealIDPassportCompleteDataViewModel) variable);
        }
        else {
            // Returning false tells the caller that this layout has no variable with that id;
            // nothing is stored.
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets only bit 0x2000. For example, a mask of 0x2000 gives 0x2000 & 0xdfff = 0, so no
     * view-model value is read, while 0x2000 & 0xa000 is non-zero, so only setupAdapter runs on
     * gender.
     */
    @Override
    public void setGenderSpinnerAdapter(@Nullable android.widget.ArrayAdapter GenderSpinnerAdapter) {
        this.mGenderSpinnerAdapter = GenderSpinnerAdapter;
        synchronized(this) {
            mDirtyFlags |= 0x2000L;
        }
        notifyPropertyChanged(BR.genderSpinnerAdapter);
        super.requestRebind();
    }
    /**
     * Sets bit 0x4000, which is part of every 0xc... mask. A new model therefore has all its
     * values re-read and its LiveData re-registered at slots 0 to 12, replacing the observers on
     * the old model. The 0x8000 block does not run, so watchers and click listeners are not
     * reattached; they read mViewModel when they fire.
     */
    @Override
    public void setViewModel(@Nullable com.dramevik.mobileid.realid.ui.flow.proofofidentity.passport.completedata.RealIDPassportCompleteDataViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4000L;
        }
        // Tells anything observing this binding that its viewModel property changed, before the
        // rebind is scheduled.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * localFieldId is the slot given to updateLiveDataRegistration in executeBindings. Each
     * handler sets that slot's bit and returns true, and a true result is what makes the base
     * class request a rebind.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIssuanceCountryShortcut((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelGender((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelIsSaveEnabled((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeViewModelPassportNumber((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelExpirationDate((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelLastName((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeViewModelLoaderVisible((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 7 :
                return onChangeViewModelFirstName((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 8 :
                return onChangeViewModelArrivalNumberFieldContent((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 9 :
                return onChangeViewModelArrivalNumberError((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 10 :
                return onChangeViewModelPhoto((androidx.lifecycle.LiveData<android.graphics.Bitmap>) object, fieldId);
            case 11 :
                return onChangeViewModelIsForeignPassport((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 12 :
                return onChangeViewModelDateOfBirth((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
        }
        // An unknown slot is ignored: no bit is set, and false means no rebind is requested.
        return false;
    }
    /**
     * Bit 0x1 drives setDefaultCountry on countryPicker. Only a fieldId of BR._all counts; any
     * other fieldId returns false and leaves the mask unchanged.
     */
    private boolean onChangeViewModelIssuanceCountryShortcut(androidx.lifecycle.LiveData<java.lang.String> ViewModelIssuanceCountryShortcut, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 re-sets the gender view's text from the model.
     */
    private boolean onChangeViewModelGender(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelGender, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 feeds primaryButton's enabled state.
     */
    private boolean onChangeViewModelIsSaveEnabled(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelIsSaveEnabled, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8 refreshes the passportNumber text, including the echo of the view's own edits.
     */
    private boolean onChangeViewModelPassportNumber(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelPassportNumber, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10 updates expirationDate, which is bound one way only.
     */
    private boolean onChangeViewModelExpirationDate(androidx.lifecycle.LiveData<java.lang.String> ViewModelExpirationDate, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x20 refreshes the lastName text.
     */
    private boolean onChangeViewModelLastName(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelLastName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x40 drives loaderView's visibility.
     */
    private boolean onChangeViewModelLoaderVisible(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelLoaderVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x80 refreshes the firstName text.
     */
    private boolean onChangeViewModelFirstName(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelFirstName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x100 refreshes the arrivalNumber text. The ValidableField holding this LiveData is not
     * observed itself, so replacing that field object goes unnoticed until the view model or full
     * invalidation bit is set.
     */
    private boolean onChangeViewModelArrivalNumberFieldContent(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelArrivalNumberFieldContent, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x200 passes the arrival-number error to setupError on mboundView8.
     */
    private boolean onChangeViewModelArrivalNumberError(androidx.lifecycle.LiveData<java.lang.String> ViewModelArrivalNumberError, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x400 rebinds the scanned-document bitmap.
     */
    private boolean onChangeViewModelPhoto(androidx.lifecycle.LiveData<android.graphics.Bitmap> ViewModelPhoto, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x800 toggles the visibility of three views together: arrivalNumber, countryPicker and
     * mboundView8.
     */
    private boolean onChangeViewModelIsForeignPassport(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelIsForeignPassport, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x1000 updates dateOfBirth, which, like expirationDate, has no inverse listener.
     */
    private boolean onChangeViewModelDateOfBirth(androidx.lifecycle.LiveData<java.lang.String> ViewModelDateOfBirth, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Works in two phases: first it reads every dirty value into locals, then it writes the views.
     * Each write is gated by the same bit mask used for its read.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing the mask under the lock means a change reported while this pass runs
        // sets a fresh bit for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Both variables are read once into locals, so a setter running during the pass cannot
        // change them midway.
        android.widget.ArrayAdapter genderSpinnerAdapter = mGenderSpinnerAdapter;
        java.lang.String viewModelGenderValue = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelIssuanceCountryShortcut = null;
        com.dramevik.mobileid.realid.ui.flow.proofofidentity.passport.completedata.RealIDPassportCompleteDataViewModel viewModel = mViewModel;
        java.lang.String viewModelPassportNumberValue = null;
        java.lang.String viewModelExpirationDateValue = null;
        java.lang.String viewModelLastNameValue = null;
        java.lang.Boolean viewModelLoaderVisibleGetValue = null;
        java.lang.String viewModelFirstNameValue = null;
        java.lang.String viewModelArrivalNumberFieldContentValue = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsSaveEnabled = null;
        java.lang.String viewModelIssuanceCountryShortcutValue = null;
        java.lang.String viewModelArrivalNumberErrorValue = null;
        android.graphics.Bitmap viewModelPhotoValue = null;
        boolean viewModelLoaderVisibleValueBooleanValue = false;
        boolean viewModelIsForeignPassportValueBooleanValue = false;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelLoaderVisible = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelPassportNumber = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelDateOfBirth = null;
        java.lang.String viewModelDateOfBirthValue = null;
        com.dramevik.mobileid.realid.validation.ValidableField viewModelArrivalNumber = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelArrivalNumberError = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelLastName = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelArrivalNumberFieldContent = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsForeignPassport = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelFirstName = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelGender = null;
        java.lang.String viewModelPassportNumberGetValue = null;
        java.lang.Boolean viewModelIsSaveEnabledGetValue = null;
        java.lang.String viewModelGenderGetValue = null;
        androidx.lifecycle.LiveData<android.graphics.Bitmap> viewModelPhoto = null;
        boolean viewModelIsSaveEnabledValueBooleanValue = false;
        android.graphics.Bitmap viewModelPhotoGetValue = null;
        java.lang.Boolean viewModelIsForeignPassportValueBoolean = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelExpirationDate = null;

        // 0xdfff is every bit except 13. A change to the adapter alone skips all view-model reads.
        if ((dirtyFlags & 0xdfffL) != 0) {

            // 0xc001 combines bit 0 with the viewModel bit (0x4000) and the invalidate bit
            // (0x8000). Every read block below follows this pattern with its own bit.
            if ((dirtyFlags & 0xc001L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.issuanceCountryShortcut
                        viewModelIssuanceCountryShortcut = viewModel.getIssuanceCountryShortcut();
                    }
                    // Re-registering with a null LiveData, or with a new one, drops the observer
                    // on whatever slot 0 held before. Later changes then arrive at onFieldChange
                    // as localFieldId 0.
                    updateLiveDataRegistration(0, viewModelIssuanceCountryShortcut);


                    if (viewModelIssuanceCountryShortcut != null) {
                        // read viewModel.issuanceCountryShortcut.value
                        viewModelIssuanceCountryShortcutValue = viewModelIssuanceCountryShortcut.getValue();
                    }
            }
            // The gender value is read into one local and copied into a second; both hold the same
            // String passed to setText.
            if ((dirtyFlags & 0xc002L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.gender
                        viewModelGender = viewModel.getGender();
                    }
                    updateLiveDataRegistration(1, viewModelGender);


                    if (viewModelGender != null) {
                        // read viewModel.gender.value
                        viewModelGenderGetValue = viewModelGender.getValue();
                    }


                    // read viewModel.gender.value
                    viewModelGenderValue = viewModelGenderGetValue;
            }
            // Reading this block also registers slot 2, so later save-enabled changes set bit 0x4.
            if ((dirtyFlags & 0xc004L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isSaveEnabled
                        viewModelIsSaveEnabled = viewModel.isSaveEnabled();
                    }
                    updateLiveDataRegistration(2, viewModelIsSaveEnabled);


                    if (viewModelIsSaveEnabled != null) {
                        // read viewModel.isSaveEnabled.getValue()
                        viewModelIsSaveEnabledGetValue = viewModelIsSaveEnabled.getValue();
                    }


                    // read viewModel.isSaveEnabled.getValue()
                    viewModelIsSaveEnabledValueBooleanValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsSaveEnabledGetValue);
            }
            // A null passportNumber LiveData, or a null view model, leaves the value null for
            // setText below.
            if ((dirtyFlags & 0xc008L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.passportNumber
                        viewModelPassportNumber = viewModel.getPassportNumber();
                    }
                    updateLiveDataRegistration(3, viewModelPassportNumber);


                    if (viewModelPassportNumber != null) {
                        // read viewModel.passportNumber.value
                        viewModelPassportNumberGetValue = viewModelPassportNumber.getValue();
                    }


                    // read viewModel.passportNumber.value
                    viewModelPassportNumberValue = viewModelPassportNumberGetValue;
            }
            if ((dirtyFlags & 0xc010L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.expirationDate
                        viewModelExpirationDate = viewModel.getExpirationDate();
                    }
                    updateLiveDataRegistration(4, viewModelExpirationDate);


                    if (viewModelExpirationDate != null) {
                        // read viewModel.expirationDate.value
                        viewModelExpirationDateValue = viewModelExpirationDate.getValue();
                    }
            }
            if ((dirtyFlags & 0xc020L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.lastName
                        viewModelLastName = viewModel.getLastName();
                    }
                    updateLiveDataRegistration(5, viewModelLastName);


                    if (viewModelLastName != null) {
                        // read viewModel.lastName.value
                        viewModelLastNameValue = viewModelLastName.getValue();
                    }
            }
            // As with isSaveEnabled, a null loaderVisible value is unboxed to false before it
            // reaches the visibility adapter.
            if ((dirtyFlags & 0xc040L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.loaderVisible
                        viewModelLoaderVisible = viewModel.getLoaderVisible();
                    }
                    updateLiveDataRegistration(6, viewModelLoaderVisible);


                    if (viewModelLoaderVisible != null) {
                        // read viewModel.loaderVisible.getValue()
                        viewModelLoaderVisibleGetValue = viewModelLoaderVisible.getValue();
                    }


                    // read viewModel.loaderVisible.getValue()
                    viewModelLoaderVisibleValueBooleanValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelLoaderVisibleGetValue);
            }
            if ((dirtyFlags & 0xc080L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.firstName
                        viewModelFirstName = viewModel.getFirstName();
                    }
                    updateLiveDataRegistration(7, viewModelFirstName);


                    if (viewModelFirstName != null) {
                        // read viewModel.firstName.value
                        viewModelFirstNameValue = viewModelFirstName.getValue();
                    }
            }
            // 0xc300 covers both arrival-number bits, so getArrivalNumber is called once and
            // shared by the fieldContent and error blocks. Each of those is still gated by its own
            // bit.
            if ((dirtyFlags & 0xc300L) != 0) {

                // read viewModel.arrivalNumber
                viewModelArrivalNumber = viewModel != null ? viewModel.getArrivalNumber() : null;
                // Only bit 8, 14 or 15 reaches here; a change to the error alone skips the content
                // read.
                if ((dirtyFlags & 0xc100L) != 0) {

                    if (viewModelArrivalNumber != null) {
                        // read viewModel.arrivalNumber.fieldContent
                        viewModelArrivalNumberFieldContent = viewModelArrivalNumber.getFieldContent();
                    }
                    updateLiveDataRegistration(8, viewModelArrivalNumberFieldContent);


                    if (viewModelArrivalNumberFieldContent != null) {
                        // read viewModel.arrivalNumber.fieldContent.value
                        viewModelArrivalNumberFieldContentValue = viewModelArrivalNumberFieldContent.getValue();
                    }
                }
                // The error LiveData is registered at slot 9. When the field is null, slot 9 is
                // registered with null and the error passed on is null.
                if ((dirtyFlags & 0xc200L) != 0) {

                    if (viewModelArrivalNumber != null) {
                        // read viewModel.arrivalNumber.error
                        viewModelArrivalNumberError = viewModelArrivalNumber.getError();
                    }
                    updateLiveDataRegistration(9, viewModelArrivalNumberError);


                    if (viewModelArrivalNumberError != null) {
                        // read viewModel.arrivalNumber.error.value
                        viewModelArrivalNumberErrorValue = viewModelArrivalNumberError.getValue();
                    }
                }
            }
            // The Bitmap is handed over as read; a null LiveData or value passes null to
            // bindBitmap.
            if ((dirtyFlags & 0xc400L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.photo
                        viewModelPhoto = viewModel.getPhoto();
                    }
                    updateLiveDataRegistration(10, viewModelPhoto);


                    if (viewModelPhoto != null) {
                        // read viewModel.photo.value
                        viewModelPhotoGetValue = viewModelPhoto.getValue();
                    }


                    // read viewModel.photo.value
                    viewModelPhotoValue = viewModelPhotoGetValue;
            }
            // A null isForeignPassport value unboxes to false, and that same flag is applied to
            // three views below.
            if ((dirtyFlags & 0xc800L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isForeignPassport
                        viewModelIsForeignPassport = viewModel.isForeignPassport();
                    }
                    updateLiveDataRegistration(11, viewModelIsForeignPassport);


                    if (viewModelIsForeignPassport != null) {
                        // read viewModel.isForeignPassport.getValue()
                        viewModelIsForeignPassportValueBoolean = viewModelIsForeignPassport.getValue();
                    }


                    // read viewModel.isForeignPassport.getValue()
                    viewModelIsForeignPassportValueBooleanValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsForeignPassportValueBoolean);
            }
            // 0xd000 combines bit 12 with the viewModel and invalidate bits.
            if ((dirtyFlags & 0xd000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.dateOfBirth
                        viewModelDateOfBirth = viewModel.getDateOfBirth();
                    }
                    updateLiveDataRegistration(12, viewModelDateOfBirth);


                    if (viewModelDateOfBirth != null) {
                        // read viewModel.dateOfBirth.value
                        viewModelDateOfBirthValue = viewModelDateOfBirth.getValue();
                    }
            }
        }
        // The write phase starts here. One boolean sets the visibility of the arrival-number
        // field, its TextInputLayout and the country picker, so they always switch together.
        if ((dirtyFlags & 0xc800L) != 0) {

            com.dramevik.mobileid.common.ui.binding.BindingAdaptersKt.booleanToVisibilityBindingAdapter(this.arrivalNumber, viewModelIsForeignPassportValueBooleanValue);
            com.dramevik.mobileid.common.ui.binding.BindingAdaptersKt.booleanToVisibilityBindingAdapter(this.countryPicker, viewModelIsForeignPassportValueBooleanValue);
            com.dramevik.mobileid.common.ui.binding.BindingAdaptersKt.booleanToVisibilityBindingAdapter(this.mboundView8, viewModelIsForeignPassportValueBooleanValue);
        }
        // On the first pass this setText runs before the 0x8000 block attaches the arrivalNumber
        // watcher, so the initial value is not written back through the inverse listener.
        if ((dirtyFlags & 0xc100L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.arrivalNumber, viewModelArrivalNumberFieldContentValue);
        }
        // Runs only on full invalidation, normally once after construction. Watchers and click
        // listeners stay attached across setViewModel calls because each one reads mViewModel when
        // it fires.
        if ((dirtyFlags & 0x8000L) != 0) {

            // Only the last argument is set: the inverse listener, called on any text change. The
            // three null callbacks mean no other before, during or after hooks are installed.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.arrivalNumber, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, arrivalNumberandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.firstName, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, firstNameandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.gender, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, genderandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.lastName, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, lastNameandroidTextAttrChanged);
            // Recapture uses id 1, primary uses id 2 and secondary uses id 3, matching the cases
            // in _internalCallbackOnClick.
            this.passportCompleteDataRecaptureButton.setOnClickListener(mCallback40);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.passportNumber, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, passportNumberandroidTextAttrChanged);
            this.primaryButton.setOnClickListener(mCallback41);
            this.secondaryButton.setOnClickListener(mCallback42);
        }
        // Runs when the issuance country, the view model or the whole binding is dirty.
        if ((dirtyFlags & 0xc001L) != 0) {

            // The country value is passed even when null, for example when there is no view model.
            com.dramevik.mobileid.realid.ui.component.CountryCodePickerBindingAttributesKt.setDefaultCountry(this.countryPicker, viewModelIssuanceCountryShortcutValue);
        }
        if ((dirtyFlags & 0xd000L) != 0) {

            // One-way only: no text watcher is attached to dateOfBirth.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dateOfBirth, viewModelDateOfBirthValue);
        }
        if ((dirtyFlags & 0xc010L) != 0) {

            // Also one-way, so expirationDate shows the model value but does not feed edits back.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.expirationDate, viewModelExpirationDateValue);
        }
        if ((dirtyFlags & 0xc080L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.firstName, viewModelFirstNameValue);
        }
        if ((dirtyFlags & 0xc002L) != 0) {

            // Writing the gender text fires genderandroidTextAttrChanged whenever the watcher is
            // attached and the content differs.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.gender, viewModelGenderValue);
        }
        // 0xa000 is the adapter bit plus the invalidate bit. Swapping the view model does not
        // reinstall the adapter.
        if ((dirtyFlags & 0xa000L) != 0) {

            // The adapter reference may be null if setGenderSpinnerAdapter was never called; it is
            // passed through as is.
            com.dramevik.mobileid.bindingadapters.AutoCompleteTextViewAdaptersKt.setupAdapter(this.gender, genderSpinnerAdapter);
        }
        if ((dirtyFlags & 0xc020L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.lastName, viewModelLastNameValue);
        }
        if ((dirtyFlags & 0xc040L) != 0) {

            // loaderView visibility follows loaderVisible alone; nothing else in this class
            // changes it.
            com.dramevik.mobileid.common.ui.binding.BindingAdaptersKt.booleanToVisibilityBindingAdapter(this.loaderView, viewModelLoaderVisibleValueBooleanValue);
        }
        if ((dirtyFlags & 0xc200L) != 0) {

            // A null error value reaches setupError when the error LiveData, its value or the
            // arrival-number field is null.
            com.dramevik.mobileid.realid.validation.ValidatorBindingKt.setupError(this.mboundView8, viewModelArrivalNumberErrorValue);
        }
        if ((dirtyFlags & 0xc400L) != 0) {

            // The ImageView receives the bitmap on every photo change, the view model swap or full
            // invalidation.
            com.dramevik.mobileid.bindingadapters.ImageViewBindingAdaptersKt.bindBitmap(this.passportCompleteDataScannedDocument, viewModelPhotoValue);
        }
        if ((dirtyFlags & 0xc008L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.passportNumber, viewModelPassportNumberValue);
        }
        if ((dirtyFlags & 0xc004L) != 0) {

            // Only the primary button's enabled state is bound; recapture and secondary buttons
            // are always left enabled by this class.
            this.primaryButton.setEnabled(viewModelIsSaveEnabledValueBooleanValue);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the id given to each OnClickListener in the constructor; an id outside 1 to
        // 3 does nothing.
        switch(sourceId) {
            // Recapture button. mViewModel is read at click time, so the current model receives
            // the call.
            case 1: {
                // localize variables for thread safety
                // viewModel
                com.dramevik.mobileid.realid.ui.flow.proofofidentity.passport.completedata.RealIDPassportCompleteDataViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    // Skipped when no view model is bound, so the click has no effect.
                    viewModel.onRecapturePhotoButtonClicked();
                }
                break;
            }
            // Primary button. It can only be clicked while isSaveEnabled was true at the last
            // rebind, because that value sets its enabled state.
            case 2: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.dramevik.mobileid.realid.ui.flow.proofofidentity.passport.completedata.RealIDPassportCompleteDataViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    // Called with no arguments; the model is expected to use its own LiveData
                    // values, which the inverse listeners keep up to date for the four watched
                    // name, gender and passport fields and the arrival number.
                    viewModel.onSaveButtonClicked();
                }
                break;
            }
            // Secondary button, with the same null guard as the other two cases.
            case 3: {
                // localize variables for thread safety
                // viewModel
                com.dramevik.mobileid.realid.ui.flow.proofofidentity.passport.completedata.RealIDPassportCompleteDataViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    // As with the other clicks, nothing happens when mViewModel is null.
                    viewModel.onCancelButtonClicked();
                }
                break;
            }
        }
    }
    // Listeners
    // callback mapping
    public final android.view.View.OnClickListener mCallback42; // viewModel::onCancelButtonClicked
    /**
     * Each wrapper holds this binding and a fixed id. It is created once in the constructor and
     * attached during the 0x8000 pass.
     */
    public final android.view.View.OnClickListener mCallback40; // viewModel::onRecapturePhotoButtonClicked
    /**
     * Bound to primaryButton, whose enabled flag comes from isSaveEnabled.
     */
    public final android.view.View.OnClickListener mCallback41; // viewModel::onSaveButtonClicked
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.issuanceCountryShortcut
        flag 1 (0x2L): viewModel.gender
        flag 2 (0x4L): viewModel.isSaveEnabled
        flag 3 (0x8L): viewModel.passportNumber
        flag 4 (0x10L): viewModel.expirationDate
        flag 5 (0x20L): viewModel.lastName
        flag 6 (0x40L): viewModel.loaderVisible
        flag 7 (0x80L): viewModel.firstName
        flag 8 (0x100L): viewModel.arrivalNumber.fieldContent
        flag 9 (0x200L): viewModel.arrivalNumber.error
        flag 10 (0x400L): viewModel.photo
        flag 11 (0x800L): viewModel.isForeignPassport
        flag 12 (0x1000L): viewModel.dateOfBirth
        flag 13 (0x2000L): genderSpinnerAdapter
        flag 14 (0x4000L): viewModel
        flag 15 (0x8000L): null
    flag mapping end*/
}
