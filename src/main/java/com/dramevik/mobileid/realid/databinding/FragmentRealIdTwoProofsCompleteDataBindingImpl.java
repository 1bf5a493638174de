/*
 * Keeps the views of a proof-of-address form in step with a RealIDTwoProofsCompleteDataViewModel
 * and a states adapter, in both directions. Setters and LiveData change callbacks only set bits in
 * mDirtyFlags and request a rebind. executeBindings later takes and clears those bits, then
 * re-reads and re-applies only the values whose bits are set. The address, city, state and zip
 * code fields also flow back: text watchers copy each edit into the matching MutableLiveData, and
 * that change then returns as a field change. Clicks on three views go through numbered
 * OnClickListener instances to _internalCallbackOnClick, which forwards them to the view model
 * when one is set.
 */
package com.dramevik.mobileid.realid.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dramevik.mobileid.realid.BR;
import com.dramevik.mobileid.realid.R;
import com.dramevik.mobileid.realid.ui.flow.twoproofs.completedata.RealIDTwoProofsCompleteDataViewModel;

/**
 * Each observed LiveData has a local field id from 0 to 7. The same id is used in
 * updateLiveDataRegistration, in the onFieldChange switch and as the bit position in mDirtyFlags.
 * All three must stay matched when a field is added or moved.
 */
public class FragmentRealIdTwoProofsCompleteDataBindingImpl extends FragmentRealIdTwoProofsCompleteDataBinding implements com.dramevik.mobileid.realid.generated.callback.OnClickListener.Listener {

    /**
     * No included layouts are bound, so mapBindings is given null for them.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views that have an id but no bound expression, each mapped to its slot in the bindings
     * array. They take slots 13 to 18, after the bound views in slots 0 to 12. That is why the
     * constructor reads the containers and the buttons row from those indices.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.statementDateContainer, 13);
        sViewsWithIds.put(R.id.addressContainer, 14);
        sViewsWithIds.put(R.id.cityContainer, 15);
        sViewsWithIds.put(R.id.stateContainer, 16);
        sViewsWithIds.put(R.id.zipCodeContainer, 17);
        sViewsWithIds.put(R.id.buttons, 18);
    }
    // views
    @NonNull
    public final android.widget.FrameLayout mboundView0;
    /**
     * The root and the slot-12 loader view are held in this class. Only the loader's visibility is
     * bound, from viewModel.loaderVisible.
     */
    @NonNull
    public final com.dramevik.mobileid.ui.LoaderView mboundView12;
    // Inverse Binding Event Handlers
    @NonNull
    public androidx.databinding.InverseBindingListener addressandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs when the address text changes, through the text watcher attached in
        // executeBindings. It copies the text into viewModel.address and does nothing when the
        // view model or its address LiveData is null. Setting the LiveData raises onFieldChange
        // case 3 and a rebind that writes the same text back. TextViewBindingAdapter.setText skips
        // a view whose text already matches, so the edit does not loop.
        @Override
        public void onChange() {
            // Inverse of viewModel.address.value
            String address = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(FragmentRealIdTwoProofsCompleteDataBindingImpl.this.address);
            // viewModel
            RealIDTwoProofsCompleteDataViewModel viewModel = FragmentRealIdTwoProofsCompleteDataBindingImpl.this.mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.address
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelAddress = null;
            // viewModel.address.setValue(((java.lang.String) address))
            boolean viewModelAddressJavaLangObjectNull = false;
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {



                viewModelAddress = viewModel.getAddress();

                viewModelAddressJavaLangObjectNull = (viewModelAddress) != (null);
                if (viewModelAddressJavaLangObjectNull) {




                    // LiveData.setValue must run on the main thread; text watchers fire there, so
                    // the call is direct.
                    viewModelAddress.setValue(((java.lang.String) (address)));
                }
            }
        }
    };
    /**
     * Same copy-back as for address, from the city field into viewModel.city; the resulting change
     * arrives as onFieldChange case 7.
     */
    @NonNull
    public androidx.databinding.InverseBindingListener cityandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.city.value
            String city = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(FragmentRealIdTwoProofsCompleteDataBindingImpl.this.city);
            // viewModel
            RealIDTwoProofsCompleteDataViewModel viewModel = FragmentRealIdTwoProofsCompleteDataBindingImpl.this.mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.city
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelCity = null;
            // viewModel.city.setValue(((java.lang.String) city))
            boolean viewModelCityJavaLangObjectNull = false;
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {



                viewModelCity = viewModel.getCity();

                viewModelCityJavaLangObjectNull = (viewModelCity) != (null);
                if (viewModelCityJavaLangObjectNull) {




                    viewModelCity.setValue(((java.lang.String) (city)));
                }
            }
        }
    };
    /**
     * Same copy-back for the state AutoCompleteTextView into viewModel.state, whether the text was
     * typed or picked from the adapter's list; the change arrives as case 2.
     */
    @NonNull
    public androidx.databinding.InverseBindingListener stateandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.state.value
            String state = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(FragmentRealIdTwoProofsCompleteDataBindingImpl.this.state);
            // viewModel
            RealIDTwoProofsCompleteDataViewModel viewModel = FragmentRealIdTwoProofsCompleteDataBindingImpl.this.mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.state
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelState = null;
            // viewModel.state.setValue(((java.lang.String) state))
            boolean viewModelStateJavaLangObjectNull = false;
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {



                viewModelState = viewModel.getState();

                viewModelStateJavaLangObjectNull = (viewModelState) != (null);
                if (viewModelStateJavaLangObjectNull) {




                    viewModelState.setValue(((java.lang.String) (state)));
                }
            }
        }
    };
    /**
     * Same copy-back for the zip code field into viewModel.zipCode; the change arrives as case 4.
     */
    @NonNull
    public androidx.databinding.InverseBindingListener zipCodeandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.zipCode.value
            String zipCode = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(FragmentRealIdTwoProofsCompleteDataBindingImpl.this.zipCode);
            // viewModel
            RealIDTwoProofsCompleteDataViewModel viewModel = FragmentRealIdTwoProofsCompleteDataBindingImpl.this.mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.zipCode
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelZipCode = null;
            // viewModel.zipCode.setValue(((java.lang.String) zipCode))
            boolean viewModelZipCodeJavaLangObjectNull = false;
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {



                viewModelZipCode = viewModel.getZipCode();

                viewModelZipCodeJavaLangObjectNull = (viewModelZipCode) != (null);
                if (viewModelZipCodeJavaLangObjectNull) {




                    viewModelZipCode.setValue(((java.lang.String) (zipCode)));
                }
            }
        }
    };
    /**
     * The number passed to each OnClickListener is handed back to _internalCallbackOnClick as
     * sourceId to pick the view model method. mCallback50 (id 3) is attached to secondaryButton
     * and leads to onCancelClick.
     */
    @NonNull
    public final android.view.View.OnClickListener mCallback50;
    /**
     * mCallback48 (id 1) is attached to twoProofsCompleteDataRecapturePhoto and leads to
     * onRecapturePhotoClick.
     */
    @NonNull
    public final android.view.View.OnClickListener mCallback48;
    /**
     * mCallback49 (id 2) is attached to primaryButton and leads to onClick.
     */
    @NonNull
    public final android.view.View.OnClickListener mCallback49;

    /**
     * Inflation entry point. mapBindings walks the root for 19 views, the 13 bound slots plus the
     * 6 id-only views of sViewsWithIds, and hands the array to the other constructor.
     */
    public FragmentRealIdTwoProofsCompleteDataBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    public FragmentRealIdTwoProofsCompleteDataBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 8 is the number of observed local fields, ids 0 to 7 in onFieldChange. Each cast takes a
        // superclass view from its slot, so the slot numbers must match the ones mapBindings
        // filled.
        super(bindingComponent, root, 8
            , (com.google.android.material.textfield.TextInputEditText) bindings[4]
            , (com.google.android.material.textfield.TextInputLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[18]
            , (com.google.android.material.textfield.TextInputEditText) bindings[5]
            , (com.google.android.material.textfield.TextInputLayout) bindings[15]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.TextView) bindings[1]
            , (android.widget.Button) bindings[10]
            , (android.widget.Button) bindings[11]
            , (android.widget.AutoCompleteTextView) bindings[6]
            , (com.google.android.material.textfield.TextInputLayout) bindings[16]
            , (com.google.android.material.textfield.TextInputEditText) bindings[3]
            , (com.google.android.material.textfield.TextInputLayout) bindings[13]
            , (android.widget.TextView) bindings[2]
            , (android.widget.Button) bindings[9]
            , (com.google.android.material.textfield.TextInputEditText) bindings[7]
            , (com.google.android.material.textfield.TextInputLayout) bindings[17]
            );
        // mapBindings has already located each bound view, so its tag is reset to null here.
        this.address.setTag(null);
        this.city.setTag(null);
        this.documentScan.setTag(null);
        this.header.setTag(null);
        // Slot 0 holds the root FrameLayout.
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView12 = (com.dramevik.mobileid.ui.LoaderView) bindings[12];
        this.mboundView12.setTag(null);
        this.primaryButton.setTag(null);
        this.secondaryButton.setTag(null);
        this.state.setTag(null);
        this.statementDate.setTag(null);
        this.subtitle.setTag(null);
        this.twoProofsCompleteDataRecapturePhoto.setTag(null);
        this.zipCode.setTag(null);
        // setRootTag links the root view back to this binding instance.
        setRootTag(root);
        // listeners
        mCallback50 = new com.dramevik.mobileid.realid.generated.callback.OnClickListener(this, 3);
        mCallback48 = new com.dramevik.mobileid.realid.generated.callback.OnClickListener(this, 1);
        mCallback49 = new com.dramevik.mobileid.realid.generated.callback.OnClickListener(this, 2);
        // Replaces the all-ones starting value of mDirtyFlags with the single invalidate-all bit.
        // It also schedules the first executeBindings, which binds every value and attaches the
        // watchers and listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x400 is part of every mask tested in executeBindings. One pass after this
                // therefore re-reads every value and also runs the 0x400-only block that attaches
                // the text watchers and click listeners. Assigning instead of OR-ing drops any
                // other pending bits, since 0x400 covers them all.
                mDirtyFlags = 0x400L;
        }
        requestRebind();
    }

    /**
     * Returns true while any dirty bit is set, which means an executeBindings pass still has to
     * apply it. The check takes the same lock the setters use.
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
     * Routes a variable by its BR id to the typed setter. Any other id returns false and leaves
     * state unchanged. A wrong object type fails at the cast with ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.statesSpinnerAdapter == variableId) {
            setStatesSpinnerAdapter((android.widget.ArrayAdapter) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.dramevik.mobileid.realid.ui.flow.twoproofs.completedata.RealIDTwoProofsCompleteDataViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the adapter, then marks bit 0x100. Only the 0x500 block of executeBindings depends on
     * that bit, so a new adapter re-runs setupAdapter on the state view and nothing else.
     */
    @Override
    public void setStatesSpinnerAdapter(@Nullable android.widget.ArrayAdapter StatesSpinnerAdapter) {
        this.mStatesSpinnerAdapter = StatesSpinnerAdapter;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(BR.statesSpinnerAdapter);
        super.requestRebind();
    }
    /**
     * Marks bit 0x200, which is in every view-model mask. A new view model therefore makes the
     * next pass re-read all its values and move each LiveData observer to the new instance's
     * LiveData. With null, every bound text becomes null and every flag unboxes to false.
     */
    @Override
    public void setViewModel(@Nullable com.dramevik.mobileid.realid.ui.flow.twoproofs.completedata.RealIDTwoProofsCompleteDataViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * Called when an observed LiveData reports a change; localFieldId is the id given to
     * updateLiveDataRegistration. Each handler sets bit 1 << id (case 5 sets 0x20, for example)
     * and returns true, which makes the base class request a rebind. Unknown ids return false.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsPrimaryButtonEnabled((androidx.lifecycle.MediatorLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelStatementDate((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelState((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelAddress((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelZipCode((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelLoaderVisible((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 6 :
                return onChangeViewModelPhoto((androidx.lifecycle.LiveData<android.graphics.Bitmap>) object, fieldId);
            case 7 :
                return onChangeViewModelCity((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Only a whole-value change, reported as BR._all, marks the field dirty. Any other fieldId
     * returns false and causes no rebind; the handlers below follow the same rule.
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
    /**
     * Bit 0x2 feeds the statementDate text through the 0x602 block.
     */
    private boolean onChangeViewModelStatementDate(androidx.lifecycle.LiveData<java.lang.String> ViewModelStatementDate, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelState(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelState, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAddress(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelAddress, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelZipCode(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelZipCode, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLoaderVisible(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelLoaderVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPhoto(androidx.lifecycle.LiveData<android.graphics.Bitmap> ViewModelPhoto, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCity(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelCity, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    /**
     * Works in two phases. First it reads each value whose mask hits a dirty bit, re-registering
     * the LiveData it came from. Then it writes those values into the views under the same masks.
     * Because reads and writes share masks, a write never uses a local that was left at its null
     * or false default by a skipped read.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock. A change raised while this pass runs
        // therefore sets fresh bits and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.widget.ArrayAdapter statesSpinnerAdapter = mStatesSpinnerAdapter;
        java.lang.String viewModelAddressGetValue = null;
        com.dramevik.mobileid.realid.ui.flow.twoproofs.completedata.RealIDTwoProofsCompleteDataViewModel viewModel = mViewModel;
        java.lang.String viewModelSubtitle = null;
        java.lang.String viewModelStatementDateGetValue = null;
        androidx.lifecycle.MediatorLiveData<java.lang.Boolean> viewModelIsPrimaryButtonEnabled = null;
        java.lang.String viewModelStateGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelAddress = null;
        java.lang.String viewModelTitle = null;
        java.lang.String viewModelZipCodeGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelState = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelStatementDate = null;
        java.lang.String viewModelCityGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelZipCode = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelCity = null;
        androidx.lifecycle.LiveData<android.graphics.Bitmap> viewModelPhoto = null;
        java.lang.Boolean viewModelLoaderVisibleGetValue = null;
        java.lang.String viewModelPrimaryButtonText = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelLoaderVisible = null;
        android.graphics.Bitmap viewModelPhotoGetValue = null;
        boolean viewModelIsPrimaryButtonEnabledGetValue = false;
        boolean viewModelAfterScan = false;
        boolean booleanUnboxViewModelLoaderVisibleViewModelIsAfterScan = false;

        // Mask 0x601 combines LiveData bit 0x1 with view model bit 0x200 and invalidate-all bit
        // 0x400; every LiveData block below follows this pattern with its own bit. For example,
        // when only the address changes, dirtyFlags is 0x8. Then 0x8 & 0x608 is the only nonzero
        // test, so only the address text is rewritten.
        if ((dirtyFlags & 0x601L) != 0) {


                if (viewModel != null) {
                    // read viewModel.isPrimaryButtonEnabled
                    viewModelIsPrimaryButtonEnabled = viewModel.isPrimaryButtonEnabled();
                }
            // Observes this LiveData under local id 0, so its later changes reach onFieldChange
            // case 0. A null LiveData leaves nothing observed under that id. safeUnbox then turns
            // a null Boolean into false, so the primary button stays disabled until a true value
            // arrives.
            updateLiveDataRegistration(0, viewModelIsPrimaryButtonEnabled);


            // read viewModel.isPrimaryButtonEnabled.getValue()
            viewModelIsPrimaryButtonEnabledGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsPrimaryButtonEnabled != null ? viewModelIsPrimaryButtonEnabled.getValue() : null);
        }
        // Unlike address, city, state and zip code, statementDate gets no text watcher, so it only
        // flows from the view model to the view.
        if ((dirtyFlags & 0x602L) != 0) {


                if (viewModel != null) {
                    // read viewModel.statementDate
                    viewModelStatementDate = viewModel.getStatementDate();
                }
            updateLiveDataRegistration(1, viewModelStatementDate);


                if (viewModelStatementDate != null) {
                    // read viewModel.statementDate.getValue()
                    viewModelStatementDateGetValue = viewModelStatementDate.getValue();
                }
        }
        if ((dirtyFlags & 0x604L) != 0) {


                if (viewModel != null) {
                    // read viewModel.state
                    viewModelState = viewModel.getState();
                }
            updateLiveDataRegistration(2, viewModelState);


                if (viewModelState != null) {
                    // read viewModel.state.getValue()
                    viewModelStateGetValue = viewModelState.getValue();
                }
        }
        // title, primaryButtonText, afterScan and subtitle come from plain getters, not LiveData,
        // so nothing observes them. They are re-read only when the view model is replaced or
        // everything is invalidated, not when their values change.
        if ((dirtyFlags & 0x600L) != 0) {


                if (viewModel != null) {
                    // read viewModel.title
                    viewModelTitle = viewModel.getTitle();
                    // read viewModel.primaryButtonText
                    viewModelPrimaryButtonText = viewModel.getPrimaryButtonText();
                    // read viewModel.afterScan
                    viewModelAfterScan = viewModel.isAfterScan();
                    // read viewModel.subtitle
                    viewModelSubtitle = viewModel.getSubtitle();
                }
        }
        if ((dirtyFlags & 0x608L) != 0) {


                if (viewModel != null) {
                    // read viewModel.address
                    viewModelAddress = viewModel.getAddress();
                }
            updateLiveDataRegistration(3, viewModelAddress);


                if (viewModelAddress != null) {
                    // read viewModel.address.getValue()
                    viewModelAddressGetValue = viewModelAddress.getValue();
                }
        }
        if ((dirtyFlags & 0x610L) != 0) {


                if (viewModel != null) {
                    // read viewModel.zipCode
                    viewModelZipCode = viewModel.getZipCode();
                }
            updateLiveDataRegistration(4, viewModelZipCode);


                if (viewModelZipCode != null) {
                    // read viewModel.zipCode.getValue()
                    viewModelZipCodeGetValue = viewModelZipCode.getValue();
                }
        }
        // booleanUnboxViewModelLoaderVisibleViewModelIsAfterScan holds only the unboxed
        // loaderVisible value; afterScan is not read in this block, and null counts as false.
        if ((dirtyFlags & 0x620L) != 0) {


                if (viewModel != null) {
                    // read viewModel.loaderVisible
                    viewModelLoaderVisible = viewModel.getLoaderVisible();
                }
            updateLiveDataRegistration(5, viewModelLoaderVisible);


                if (viewModelLoaderVisible != null) {
                    // read viewModel.loaderVisible.getValue()
                    viewModelLoaderVisibleGetValue = viewModelLoaderVisible.getValue();
                }


            // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.loaderVisible.getValue())
            booleanUnboxViewModelLoaderVisibleViewModelIsAfterScan = androidx.databinding.ViewDataBinding.safeUnbox(viewModelLoaderVisibleGetValue);
        }
        // The bitmap stays null when the view model, the LiveData or its value is missing, and is
        // passed to bindBitmap as it is.
        if ((dirtyFlags & 0x640L) != 0) {


                if (viewModel != null) {
                    // read viewModel.photo
                    viewModelPhoto = viewModel.getPhoto();
                }
            updateLiveDataRegistration(6, viewModelPhoto);


                if (viewModelPhoto != null) {
                    // read viewModel.photo.getValue()
                    viewModelPhotoGetValue = viewModelPhoto.getValue();
                }
        }
        // City is observed under local id 7, the highest id, which is why the superclass was told
        // of 8 fields.
        if ((dirtyFlags & 0x680L) != 0) {


                if (viewModel != null) {
                    // read viewModel.city
                    viewModelCity = viewModel.getCity();
                }
            updateLiveDataRegistration(7, viewModelCity);


                if (viewModelCity != null) {
                    // read viewModel.city.getValue()
                    viewModelCityGetValue = viewModelCity.getValue();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x608L) != 0) {

            // Runs when the address LiveData or the view model changed, or on invalidate-all; a
            // pending copy-back from the watcher lands here.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.address, viewModelAddressGetValue);
        }
        // Bit 0x400 alone gates this block. The four text watchers and three click listeners are
        // attached on the first pass and after each invalidateAll, not on data changes. The
        // listeners read mViewModel when they fire, so a later setViewModel needs no re-attach.
        if ((dirtyFlags & 0x400L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.address, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, addressandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.city, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, cityandroidTextAttrChanged);
            this.primaryButton.setOnClickListener(mCallback49);
            this.secondaryButton.setOnClickListener(mCallback50);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.state, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, stateandroidTextAttrChanged);
            this.twoProofsCompleteDataRecapturePhoto.setOnClickListener(mCallback48);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.zipCode, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, zipCodeandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x680L) != 0) {

            // Writes the city text under the same mask as its read, 0x680.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.city, viewModelCityGetValue);
        }
        if ((dirtyFlags & 0x600L) != 0) {

            // afterScan drives the visibility of the scanned document image, the secondary button
            // and the recapture-photo view together.
            com.dramevik.mobileid.common.ui.binding.BindingAdaptersKt.booleanToVisibilityBindingAdapter(this.documentScan, viewModelAfterScan);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.header, viewModelTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.primaryButton, viewModelPrimaryButtonText);
            com.dramevik.mobileid.common.ui.binding.BindingAdaptersKt.booleanToVisibilityBindingAdapter(this.secondaryButton, viewModelAfterScan);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitle, viewModelSubtitle);
            com.dramevik.mobileid.common.ui.binding.BindingAdaptersKt.booleanToVisibilityBindingAdapter(this.twoProofsCompleteDataRecapturePhoto, viewModelAfterScan);
        }
        if ((dirtyFlags & 0x640L) != 0) {

            // documentScan gets its image and its visibility from different masks, so a new photo
            // alone updates only the image.
            com.dramevik.mobileid.bindingadapters.ImageViewBindingAdaptersKt.bindBitmap(this.documentScan, viewModelPhotoGetValue);
        }
        if ((dirtyFlags & 0x620L) != 0) {

            // Loader visibility depends only on viewModel.loaderVisible.
            com.dramevik.mobileid.common.ui.binding.BindingAdaptersKt.booleanToVisibilityBindingAdapter(this.mboundView12, booleanUnboxViewModelLoaderVisibleViewModelIsAfterScan);
        }
        if ((dirtyFlags & 0x601L) != 0) {

            // The enabled state comes from the unboxed isPrimaryButtonEnabled, which is false when
            // null.
            this.primaryButton.setEnabled(viewModelIsPrimaryButtonEnabledGetValue);
        }
        if ((dirtyFlags & 0x604L) != 0) {

            // On a pass that also sets the adapter, the state text is written here before
            // setupAdapter attaches the list below.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.state, viewModelStateGetValue);
        }
        if ((dirtyFlags & 0x500L) != 0) {

            // Mask 0x500 is the adapter bit 0x100 plus invalidate-all. It has no view model bit,
            // so replacing the view model leaves the adapter in place.
            com.dramevik.mobileid.bindingadapters.AutoCompleteTextViewAdaptersKt.setupAdapter(this.state, statesSpinnerAdapter);
        }
        if ((dirtyFlags & 0x602L) != 0) {

            // Shows statementDate, and null when the view model or its value is missing.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.statementDate, viewModelStatementDateGetValue);
        }
        if ((dirtyFlags & 0x610L) != 0) {

            // Writes the zip code under mask 0x610, matching its read above.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.zipCode, viewModelZipCodeGetValue);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the number each OnClickListener was built with: 1 for the recapture-photo
        // view, 2 for primaryButton and 3 for secondaryButton. A click while mViewModel is null is
        // dropped, and the clicked view is not passed on.
        switch(sourceId) {
            case 1: {
                // viewModel
                com.dramevik.mobileid.realid.ui.flow.twoproofs.completedata.RealIDTwoProofsCompleteDataViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    // Reached from the recapture-photo view, which is shown only when afterScan
                    // was true at the last read.
                    viewModel.onRecapturePhotoClick();
                }
                break;
            }
            case 2: {
                // viewModel
                com.dramevik.mobileid.realid.ui.flow.twoproofs.completedata.RealIDTwoProofsCompleteDataViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    // Reached from primaryButton, which the user can click only while
                    // isPrimaryButtonEnabled last unboxed to true.
                    viewModel.onClick();
                }
                break;
            }
            case 3: {
                // viewModel
                com.dramevik.mobileid.realid.ui.flow.twoproofs.completedata.RealIDTwoProofsCompleteDataViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                // mViewModel is read when the click happens, so the call goes to whichever view
                // model is set at that moment.
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    // Reached from secondaryButton, which shares its visibility rule with the
                    // recapture-photo view.
                    viewModel.onCancelClick();
                }
                break;
            }
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.isPrimaryButtonEnabled
        flag 1 (0x2L): viewModel.statementDate
        flag 2 (0x4L): viewModel.state
        flag 3 (0x8L): viewModel.address
        flag 4 (0x10L): viewModel.zipCode
        flag 5 (0x20L): viewModel.loaderVisible
        flag 6 (0x40L): viewModel.photo
        flag 7 (0x80L): viewModel.city
        flag 8 (0x100L): statesSpinnerAdapter
        flag 9 (0x200L): viewModel
        flag 10 (0x400L): invalidate all
    flag mapping end*/
}
