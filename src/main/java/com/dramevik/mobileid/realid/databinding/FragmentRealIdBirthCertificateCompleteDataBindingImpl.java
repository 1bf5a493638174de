/*
 * Keeps the views of a birth-certificate data screen in step with a
 * RealIDBirthCertificateCompleteDataViewModel, in both directions. executeBindings pushes the view
 * model's title, subtitle, button text, photo, loader and button state and the selected gender and
 * state into the views. Two inverse listeners copy text typed into the gender and state
 * AutoCompleteTextViews back into the view model's MutableLiveData. One long bitmask, mDirtyFlags,
 * is shared by the setters, the LiveData change handlers and executeBindings. Writers OR bits into
 * it under the object's lock, and executeBindings takes and clears it, then refreshes only the
 * views whose bits are set. Button clicks go through three OnClickListener instances into
 * _internalCallbackOnClick, which calls the matching view-model handler.
 */
package com.dramevik.mobileid.realid.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dramevik.mobileid.realid.BR;
import com.dramevik.mobileid.realid.R;
import com.dramevik.mobileid.realid.generated.callback.OnClickListener;

/**
 * Implements OnClickListener.Listener so that the three click listeners built in the constructor
 * can call back into _internalCallbackOnClick with their source id.
 */
public class FragmentRealIdBirthCertificateCompleteDataBindingImpl extends FragmentRealIdBirthCertificateCompleteDataBinding implements com.dramevik.mobileid.realid.generated.callback.OnClickListener.Listener {

    /**
     * Stays null because the layout includes no other layouts.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots in the bindings array for views that are found by id rather than by
     * binding tag.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Puts the LinearLayout with id buttons into slot 10, which is the bindings[10] the second
        // constructor passes to the superclass as the buttons view.
        sViewsWithIds.put(R.id.buttons, 10);
    }
    // views
    @NonNull
    public final android.widget.FrameLayout mboundView0;
    /**
     * The LoaderView from bindings[9]; its visibility follows viewModel.loaderVisible through flag
     * 0x4.
     */
    @NonNull
    public final com.dramevik.mobileid.ui.LoaderView mboundView9;
    // listeners
    public final android.view.View.OnClickListener mCallback29;
    public final android.view.View.OnClickListener mCallback30;
    public final android.view.View.OnClickListener mCallback31;
    // Inverse Binding Event Handlers
    public androidx.databinding.InverseBindingListener genderSpinnerandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.selectedGender.getValue()
            //         is viewModel.selectedGender.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(genderSpinner);
            // localize variables for thread safety
            // viewModel
            com.dramevik.mobileid.realid.ui.flow.proofofidentity.birthcertificate.completedata.RealIDBirthCertificateCompleteDataViewModel viewModel = mViewModel;
            // viewModel.selectedGender
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelSelectedGender = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.selectedGender != null
            boolean viewModelSelectedGenderJavaLangObjectNull = false;



            // mViewModel was read once into a local, so a concurrent setViewModel cannot swap it
            // between this null check and its use; with no view model, or no selectedGender
            // LiveData, the typed text is dropped.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {



                viewModelSelectedGender = viewModel.getSelectedGender();

                viewModelSelectedGenderJavaLangObjectNull = (viewModelSelectedGender) != (null);
                if (viewModelSelectedGenderJavaLangObjectNull) {




                    // Setting the value makes the observed LiveData call onFieldChange for slot 3,
                    // which sets bit 0x8 and schedules a rebind that writes the value back into
                    // genderSpinner.
                    viewModelSelectedGender.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same as the gender listener, but for statesSpinner and viewModel.selectedState, which is
     * LiveData slot 1 and bit 0x2.
     */
    public androidx.databinding.InverseBindingListener statesSpinnerandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.selectedState.getValue()
            //         is viewModel.selectedState.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(statesSpinner);
            // localize variables for thread safety
            // viewModel
            com.dramevik.mobileid.realid.ui.flow.proofofidentity.birthcertificate.completedata.RealIDBirthCertificateCompleteDataViewModel viewModel = mViewModel;
            // viewModel.selectedState
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelSelectedState = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.selectedState != null
            boolean viewModelSelectedStateJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {



                viewModelSelectedState = viewModel.getSelectedState();

                viewModelSelectedStateJavaLangObjectNull = (viewModelSelectedState) != (null);
                if (viewModelSelectedStateJavaLangObjectNull) {




                    viewModelSelectedState.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    // Dirty Flag
    public long mDirtyFlags = -1L;

    public FragmentRealIdBirthCertificateCompleteDataBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated view tree into an array of 11 slots (0 to 10), taking
        // tagged views and the ids listed in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    public FragmentRealIdBirthCertificateCompleteDataBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 is the number of observed LiveData slots (0 to 4) that updateLiveDataRegistration
        // and onFieldChange use; the bindings indices chosen here must match the layout's slot
        // numbering.
        super(bindingComponent, root, 5
            , (android.widget.ImageView) bindings[5]
            , (android.widget.Button) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.AutoCompleteTextView) bindings[4]
            , (android.widget.Button) bindings[7]
            , (android.widget.Button) bindings[8]
            , (android.widget.AutoCompleteTextView) bindings[3]
            );
        // Clears the tags used only to find the views, once they have been mapped into fields.
        this.birthCertificateCompleteDataDocumentPreview.setTag(null);
        this.birthCertificateCompleteDataRecaptureButton.setTag(null);
        this.birthCertificateCompleteDataSubtitle.setTag(null);
        this.birthCertificateCompleteDataTitle.setTag(null);
        this.genderSpinner.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView9 = (com.dramevik.mobileid.ui.LoaderView) bindings[9];
        this.mboundView9.setTag(null);
        this.primaryButton.setTag(null);
        this.secondaryButton.setTag(null);
        this.statesSpinner.setTag(null);
        setRootTag(root);
        // listeners
        mCallback29 = new OnClickListener(this, 1);
        mCallback30 = new OnClickListener(this, 2);
        mCallback31 = new OnClickListener(this, 3);
        // Marks everything dirty and schedules the first full bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 256 is 0x100, flag 8. Every mask in executeBindings includes it, so this one bit
                // forces every branch to run, including the 0x100-only branch that attaches
                // listeners and watchers. Assigning rather than ORing loses nothing, because 0x100
                // already covers every branch.
                mDirtyFlags = 256L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a change not yet applied; right after construction this is 0x100,
            // so the binding reports pending work until its first executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for a variable id this layout does not declare, so the caller can tell the
        // value was not taken.
        boolean variableSet = true;
        if (BR.genderSpinnerAdapter == variableId) {
            setGenderSpinnerAdapter((android.widget.ArrayAdapter) variable);
        }
        else if (BR.statesSpinnerAdapter == variableId) {
            setStatesSpinnerAdapter((android.widget.ArrayAdapter) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.dramevik.mobileid.realid.ui.flow.proofofidentity.birthcertificate.completedata.RealIDBirthCertificateCompleteDataViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setGenderSpinnerAdapter(@Nullable android.widget.ArrayAdapter GenderSpinnerAdapter) {
        this.mGenderSpinnerAdapter = GenderSpinnerAdapter;
        synchronized(this) {
            // Bit 0x20 only triggers setupAdapter on genderSpinner (mask 0x120); no view-model
            // value is re-read for it.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.genderSpinnerAdapter);
        super.requestRebind();
    }
    @Override
    public void setStatesSpinnerAdapter(@Nullable android.widget.ArrayAdapter StatesSpinnerAdapter) {
        this.mStatesSpinnerAdapter = StatesSpinnerAdapter;
        synchronized(this) {
            // Bit 0x40 only triggers setupAdapter on statesSpinner (mask 0x140).
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.statesSpinnerAdapter);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.dramevik.mobileid.realid.ui.flow.proofofidentity.birthcertificate.completedata.RealIDBirthCertificateCompleteDataViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x80 is part of every view-model mask (0x181 to 0x190 and 0x180), so a new view
            // model re-reads and re-registers all five LiveData values and refreshes the
            // plain-getter texts.
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration in executeBindings: 0
        // isPrimaryButtonEnabled, 1 selectedState, 2 loaderVisible, 3 selectedGender and 4 photo.
        // Unknown slots return false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsPrimaryButtonEnabled((androidx.lifecycle.MediatorLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelSelectedState((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelLoaderVisible((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeViewModelSelectedGender((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelPhoto((androidx.lifecycle.LiveData<android.graphics.Bitmap>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsPrimaryButtonEnabled(androidx.lifecycle.MediatorLiveData<java.lang.Boolean> ViewModelIsPrimaryButtonEnabled, int fieldId) {
        // Only a BR._all change marks the slot dirty and returns true; any other fieldId returns
        // false and leaves the flags as they are.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSelectedState(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelSelectedState, int fieldId) {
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
    private boolean onChangeViewModelSelectedGender(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelSelectedGender, int fieldId) {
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

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshotting and clearing under the lock means that a change arriving during this
            // pass sets fresh bits and causes another pass, so it is not wiped out by the clear.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelSubtitle = null;
        androidx.lifecycle.MediatorLiveData<java.lang.Boolean> viewModelIsPrimaryButtonEnabled = null;
        java.lang.Boolean viewModelIsPrimaryButtonEnabledGetValue = null;
        boolean viewModelIsPrimaryButtonEnabledUnboxed = false;
        android.widget.ArrayAdapter genderSpinnerAdapter = mGenderSpinnerAdapter;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelLoaderVisible = null;
        java.lang.Boolean viewModelLoaderVisibleGetValue = null;
        boolean viewModelLoaderVisibleUnboxed = false;
        java.lang.String viewModelTitle = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelSelectedState = null;
        java.lang.String viewModelSelectedStateGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelSelectedGender = null;
        java.lang.String viewModelSelectedGenderGetValue = null;
        java.lang.String viewModelPrimaryButtonText = null;
        android.widget.ArrayAdapter statesSpinnerAdapter = mStatesSpinnerAdapter;
        androidx.lifecycle.LiveData<android.graphics.Bitmap> viewModelPhoto = null;
        android.graphics.Bitmap viewModelPhotoGetValue = null;
        boolean viewModelIsAfterScan = false;
        com.dramevik.mobileid.realid.ui.flow.proofofidentity.birthcertificate.completedata.RealIDBirthCertificateCompleteDataViewModel viewModel = mViewModel;

        // 0x19f covers bits 0 to 4, 7 and 8. For example, when only setGenderSpinnerAdapter ran,
        // the flags are 0x20, and 0x20 & 0x19f is 0, so no view-model value is read and only the
        // 0x120 adapter branch below runs.
        if ((dirtyFlags & 0x19fL) != 0) {


            if ((dirtyFlags & 0x181L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isPrimaryButtonEnabled
                        viewModelIsPrimaryButtonEnabled = viewModel.isPrimaryButtonEnabled();
                    }
                    // Moves the observer for slot 0 to the current LiveData, or leaves the slot
                    // unobserved when it is null, so later changes come back through
                    // onFieldChange.
                    updateLiveDataRegistration(0, viewModelIsPrimaryButtonEnabled);


                    if (viewModelIsPrimaryButtonEnabled != null) {
                        // read viewModel.isPrimaryButtonEnabled.getValue()
                        viewModelIsPrimaryButtonEnabledGetValue = viewModelIsPrimaryButtonEnabled.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isPrimaryButtonEnabled.getValue())
                    viewModelIsPrimaryButtonEnabledUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsPrimaryButtonEnabledGetValue);
            }
            // 0x182 is bit 1 (selectedState) plus the view-model and full-rebind bits; each
            // sibling block below follows the same pattern for its own slot.
            if ((dirtyFlags & 0x182L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.selectedState
                        viewModelSelectedState = viewModel.getSelectedState();
                    }
                    updateLiveDataRegistration(1, viewModelSelectedState);


                    if (viewModelSelectedState != null) {
                        // read viewModel.selectedState.getValue()
                        viewModelSelectedStateGetValue = viewModelSelectedState.getValue();
                    }
            }
            if ((dirtyFlags & 0x184L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.loaderVisible
                        viewModelLoaderVisible = viewModel.getLoaderVisible();
                    }
                    // A null loaderVisible value unboxes to false, which hides the loader.
                    updateLiveDataRegistration(2, viewModelLoaderVisible);


                    if (viewModelLoaderVisible != null) {
                        // read viewModel.loaderVisible.getValue()
                        viewModelLoaderVisibleGetValue = viewModelLoaderVisible.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.loaderVisible.getValue())
                    viewModelLoaderVisibleUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(viewModelLoaderVisibleGetValue);
            }
            if ((dirtyFlags & 0x188L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.selectedGender
                        viewModelSelectedGender = viewModel.getSelectedGender();
                    }
                    updateLiveDataRegistration(3, viewModelSelectedGender);


                    if (viewModelSelectedGender != null) {
                        // read viewModel.selectedGender.getValue()
                        viewModelSelectedGenderGetValue = viewModelSelectedGender.getValue();
                    }
            }
            if ((dirtyFlags & 0x190L) != 0) {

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
            // Title, subtitle, primary-button text and isAfterScan are plain getters that are not
            // observed, so they are re-read only when the view model is replaced or on a full
            // rebind.
            if ((dirtyFlags & 0x180L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.subtitle
                        viewModelSubtitle = viewModel.getSubtitle();
                        // read viewModel.title
                        viewModelTitle = viewModel.getTitle();
                        // read viewModel.primaryButtonText
                        viewModelPrimaryButtonText = viewModel.getPrimaryButtonText();
                        // read viewModel.isAfterScan
                        viewModelIsAfterScan = viewModel.isAfterScan();
                    }
            }
        }
        if ((dirtyFlags & 0x180L) != 0) {

            // isAfterScan drives the visibility of the document preview, the recapture button and
            // the secondary button together.
            com.dramevik.mobileid.common.ui.binding.BindingAdaptersKt.booleanToVisibilityBindingAdapter(this.birthCertificateCompleteDataDocumentPreview, viewModelIsAfterScan);
            com.dramevik.mobileid.common.ui.binding.BindingAdaptersKt.booleanToVisibilityBindingAdapter(this.birthCertificateCompleteDataRecaptureButton, viewModelIsAfterScan);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.birthCertificateCompleteDataSubtitle, viewModelSubtitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.birthCertificateCompleteDataTitle, viewModelTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.primaryButton, viewModelPrimaryButtonText);
            com.dramevik.mobileid.common.ui.binding.BindingAdaptersKt.booleanToVisibilityBindingAdapter(this.secondaryButton, viewModelIsAfterScan);
        }
        if ((dirtyFlags & 0x190L) != 0) {

            // The bitmap may be null when the view model or its photo LiveData is missing or has
            // no value yet.
            com.dramevik.mobileid.bindingadapters.ImageViewBindingAdaptersKt.bindBitmap(this.birthCertificateCompleteDataDocumentPreview, viewModelPhotoGetValue);
        }
        // Runs only on a full rebind, so click listeners and text watchers are attached once, not
        // on every data change.
        if ((dirtyFlags & 0x100L) != 0) {

            this.birthCertificateCompleteDataRecaptureButton.setOnClickListener(mCallback29);
            // Only the after-change hook is passed, so each edit of genderSpinner runs
            // genderSpinnerandroidTextAttrChanged.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.genderSpinner, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, genderSpinnerandroidTextAttrChanged);
            this.primaryButton.setOnClickListener(mCallback30);
            this.secondaryButton.setOnClickListener(mCallback31);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.statesSpinner, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, statesSpinnerandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x188L) != 0) {

            // Writes selectedGender into the view when that LiveData or the view model changes; a
            // null value is passed through unchanged.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.genderSpinner, viewModelSelectedGenderGetValue);
        }
        if ((dirtyFlags & 0x120L) != 0) {

            // The adapter is read from the field snapshot taken at the start of this pass, so a
            // setter racing with it marks 0x20 again for the next pass.
            com.dramevik.mobileid.bindingadapters.AutoCompleteTextViewAdaptersKt.setupAdapter(this.genderSpinner, genderSpinnerAdapter);
        }
        if ((dirtyFlags & 0x184L) != 0) {

            com.dramevik.mobileid.common.ui.binding.BindingAdaptersKt.booleanToVisibilityBindingAdapter(this.mboundView9, viewModelLoaderVisibleUnboxed);
        }
        if ((dirtyFlags & 0x181L) != 0) {

            // Reached for bit 0x1, a new view model or a full rebind; see the unboxing note above
            // for the null case.
            this.primaryButton.setEnabled(viewModelIsPrimaryButtonEnabledUnboxed);
        }
        if ((dirtyFlags & 0x182L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.statesSpinner, viewModelSelectedStateGetValue);
        }
        if ((dirtyFlags & 0x140L) != 0) {

            com.dramevik.mobileid.bindingadapters.AutoCompleteTextViewAdaptersKt.setupAdapter(this.statesSpinner, statesSpinnerAdapter);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Source ids come from the constructor: 1 is the recapture button, 2 the primary button
        // and 3 the secondary button. Each case first checks for a view model, and a click is
        // ignored when none is set.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // viewModel
                com.dramevik.mobileid.realid.ui.flow.proofofidentity.birthcertificate.completedata.RealIDBirthCertificateCompleteDataViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onRecapturePhotoClick();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // viewModel
                com.dramevik.mobileid.realid.ui.flow.proofofidentity.birthcertificate.completedata.RealIDBirthCertificateCompleteDataViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    // The primary button calls onClick, and the secondary button below calls
                    // onCancelClick.
                    viewModel.onClick();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // viewModel
                com.dramevik.mobileid.realid.ui.flow.proofofidentity.birthcertificate.completedata.RealIDBirthCertificateCompleteDataViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onCancelClick();
                }
                break;
            }
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.isPrimaryButtonEnabled
        flag 1 (0x2L): viewModel.selectedState
        flag 2 (0x4L): viewModel.loaderVisible
        flag 3 (0x8L): viewModel.selectedGender
        flag 4 (0x10L): viewModel.photo
        flag 5 (0x20L): genderSpinnerAdapter
        flag 6 (0x40L): statesSpinnerAdapter
        flag 7 (0x80L): viewModel
        flag 8 (0x100L): null
    flag mapping end*/
}
