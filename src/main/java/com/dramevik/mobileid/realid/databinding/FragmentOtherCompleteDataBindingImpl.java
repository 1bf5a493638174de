/*
 * Binds a fragment layout to a RealIDOtherCompleteDataViewModel by tracking what has changed in a
 * bitmask, mDirtyFlags, with one bit per observed LiveData plus bits for the view model and for
 * first-time listener setup. LiveData changes come in through onFieldChange, and a new view model
 * comes in through setViewModel; both set bits and request a rebind. executeBindings then takes
 * and clears the mask, re-reads only the values whose bits are set and pushes them into the views.
 * Text typed into the document-name field flows back to the view model through an inverse
 * listener, and three button clicks reach the view model through _internalCallbackOnClick by
 * source id. mDirtyFlags is read and written only while synchronized on this.
 */
package com.dramevik.mobileid.realid.databinding;

import android.graphics.Bitmap;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dramevik.mobileid.realid.BR;
import com.dramevik.mobileid.realid.R;

public class FragmentOtherCompleteDataBindingImpl extends FragmentOtherCompleteDataBinding implements com.dramevik.mobileid.realid.generated.callback.OnClickListener.Listener {

    /**
     * No included layouts, so mapBindings has only plain views to collect.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The buttons container has no binding expression, so it is found by id and placed in slot
        // 9, which the constructor casts to LinearLayout.
        sViewsWithIds.put(R.id.buttons, 9);
    }
    // views
    @NonNull
    public final android.widget.FrameLayout mboundView0;
    /**
     * Loader overlay in slot 8, shown or hidden from getLoaderVisible.
     */
    @NonNull
    public final com.dramevik.mobileid.ui.LoaderView mboundView8;
    // variables
    @Nullable
    public final android.view.View.OnClickListener mCallback4;
    /**
     * The three click listeners carry source ids that pick the case in _internalCallbackOnClick:
     * mCallback2 is id 1 (recapture), mCallback3 is id 2 (primary) and mCallback4 is id 3
     * (secondary).
     */
    @Nullable
    public final android.view.View.OnClickListener mCallback2;
    @Nullable
    public final android.view.View.OnClickListener mCallback3;
    // Inverse Binding Event Handlers
    public androidx.databinding.InverseBindingListener documentNameandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs on every text change in documentName and copies the text into
        // viewModel.documentName. The edit is dropped when either the view model or its LiveData
        // is null. The setValue call fires this binding's own observer and sets bit 0x8, so the
        // next pass writes the same text back; TextViewBindingAdapter.setText leaves the view
        // alone when the text is unchanged.
        @Override
        public void onChange() {
            // Inverse of viewModel.documentName.value
            //         is viewModel.documentName.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(documentName);
            // viewModel
            com.dramevik.mobileid.realid.ui.flow.other.RealIDOtherCompleteDataViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.documentName
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelDocumentName = null;
            // viewModel.documentName != null
            boolean viewModelDocumentNameJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelDocumentName = viewModel.getDocumentName();

                viewModelDocumentNameJavaLangObjectNull = (viewModelDocumentName) != (null);
                if (viewModelDocumentNameJavaLangObjectNull) {




                    viewModelDocumentName.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    // Structure for variable expressions representing the viewModel.isPrimaryButtonEnabled().
    private static final int INDEX_VIEWMODELISPRIMARYBUTTONENABLED = 0;
    // Structure for variable expressions representing the viewModel.getLoaderVisible().
    private static final int INDEX_VIEWMODELGETLOADERVISIBLE = 1;
    // Structure for variable expressions representing the viewModel.getPhoto().
    private static final int INDEX_VIEWMODELGETPHOTO = 2;
    // Structure for variable expressions representing the viewModel.getDocumentName().
    private static final int INDEX_VIEWMODELGETDOCUMENTNAME = 3;

    // Structure for all the variable expressions.
    private static final int NUM_LIVE_DATA_EXPRESSIONS = 4;


    /**
     * mapBindings walks the root view tree and fills a 10-slot array (indices 0 to 9) from the
     * views' binding tags and from sViewsWithIds.
     */
    public FragmentOtherCompleteDataBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    /**
     * Hands slots 1 to 7 and 9 to the superclass fields and keeps slots 0 and 8 here. The order of
     * the arguments must match the superclass constructor's parameter order.
     */
    public FragmentOtherCompleteDataBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, NUM_LIVE_DATA_EXPRESSIONS
            , (android.widget.LinearLayout) bindings[9]
            , (com.google.android.material.textfield.TextInputEditText) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.Button) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.Button) bindings[6]
            , (android.widget.Button) bindings[7]
            );
        // Clears the tags that mapBindings used to find each view, so they no longer hold binding
        // markers.
        this.documentName.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView8 = (com.dramevik.mobileid.ui.LoaderView) bindings[8];
        this.mboundView8.setTag(null);
        this.otherCompleteDataDocumentPreview.setTag(null);
        this.otherCompleteDataRecaptureButton.setTag(null);
        this.otherCompleteDataSubtitle.setTag(null);
        this.otherCompleteDataTitle.setTag(null);
        this.primaryButton.setTag(null);
        this.secondaryButton.setTag(null);
        // Tags the root view with this binding, so a later bind on the same root can find this
        // instance.
        setRootTag(root);
        // listeners
        mCallback4 = new com.dramevik.mobileid.realid.generated.callback.OnClickListener(this, 3);
        mCallback2 = new com.dramevik.mobileid.realid.generated.callback.OnClickListener(this, 1);
        mCallback3 = new com.dramevik.mobileid.realid.generated.callback.OnClickListener(this, 2);
        // Called last because the first executeBindings attaches the listeners created just above,
        // under bit 0x20.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only 0x20, yet this still refreshes everything: each section mask in
                // executeBindings (0x31, 0x32, 0x34, 0x30, 0x38) includes 0x20.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True for any set bit, including the all-ones value the field starts with, before the
            // constructor's invalidateAll replaces it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts only BR.viewModel and returns false for any other id, leaving all state
        // unchanged.
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.dramevik.mobileid.realid.ui.flow.other.RealIDOtherCompleteDataViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.dramevik.mobileid.realid.ui.flow.other.RealIDOtherCompleteDataViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x10 is in every section mask, so a new view model re-reads every value and
            // moves each LiveData observer onto the new view model's LiveData.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot index used in updateLiveDataRegistration, which names the
        // LiveData that changed. An unknown slot returns false, so no rebind is requested.
        switch (localFieldId) {
            case INDEX_VIEWMODELISPRIMARYBUTTONENABLED :
                return onChangeViewModelIsPrimaryButtonEnabled((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case INDEX_VIEWMODELGETLOADERVISIBLE :
                return onChangeViewModelLoaderVisible((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case INDEX_VIEWMODELGETPHOTO :
                return onChangeViewModelPhoto((androidx.lifecycle.LiveData<android.graphics.Bitmap>) object, fieldId);
            case INDEX_VIEWMODELGETDOCUMENTNAME :
                return onChangeViewModelDocumentName((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsPrimaryButtonEnabled(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelIsPrimaryButtonEnabled, int fieldId) {
        // Only a BR._all change marks the bit and returns true, asking the base class for a
        // rebind. Any other fieldId is ignored.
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
    private boolean onChangeViewModelPhoto(androidx.lifecycle.LiveData<android.graphics.Bitmap> ViewModelPhoto, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDocumentName(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelDocumentName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // The mask is copied and zeroed under the lock. A change that arrives during this pass
        // sets fresh bits and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelGetTitle = null;
        java.lang.String viewModelDocumentNameGetValue = null;
        boolean viewModelIsPrimaryButtonEnabledGetValue = false;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsPrimaryButtonEnabled = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelDocumentName = null;
        java.lang.Boolean viewModelIsPrimaryButtonEnabledGetValueJavaLangObjectNull = null;
        java.lang.String viewModelGetPrimaryButtonText = null;
        java.lang.Boolean viewModelLoaderVisibleGetValueJavaLangObjectNull = null;
        androidx.lifecycle.LiveData<Bitmap> viewModelPhoto = null;
        java.lang.String viewModelGetSubtitle = null;
        boolean viewModelLoaderVisibleGetValue = false;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelLoaderVisible = null;
        boolean viewModelIsAfterScan = false;
        com.dramevik.mobileid.realid.ui.flow.other.RealIDOtherCompleteDataViewModel viewModel = mViewModel;
        android.graphics.Bitmap viewModelPhotoGetValue = null;

        // 0x3f covers all six bits, so nothing is read unless some bit is set.
        if ((dirtyFlags & 0x3fL) != 0) {


            // Example: if only isPrimaryButtonEnabled changed, the mask is 0x1. Then 0x1 & 0x31 is
            // nonzero, while the 0x32, 0x34, 0x30 and 0x38 checks are all zero, so only this read
            // and the setEnabled call at the end run.
            if ((dirtyFlags & 0x31L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isPrimaryButtonEnabled()
                        viewModelIsPrimaryButtonEnabled = viewModel.isPrimaryButtonEnabled();
                    }
                    // Runs even when viewModel is null. The registration then follows the current
                    // LiveData, or is cleared when that LiveData is null.
                    updateLiveDataRegistration(INDEX_VIEWMODELISPRIMARYBUTTONENABLED, viewModelIsPrimaryButtonEnabled);


                    if (viewModelIsPrimaryButtonEnabled != null) {
                        // read viewModel.isPrimaryButtonEnabled().getValue()
                        viewModelIsPrimaryButtonEnabledGetValueJavaLangObjectNull = viewModelIsPrimaryButtonEnabled.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isPrimaryButtonEnabled().getValue())
                    viewModelIsPrimaryButtonEnabledGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsPrimaryButtonEnabledGetValueJavaLangObjectNull);
            }
            if ((dirtyFlags & 0x32L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getLoaderVisible()
                        viewModelLoaderVisible = viewModel.getLoaderVisible();
                    }
                    updateLiveDataRegistration(INDEX_VIEWMODELGETLOADERVISIBLE, viewModelLoaderVisible);


                    if (viewModelLoaderVisible != null) {
                        // read viewModel.getLoaderVisible().getValue()
                        viewModelLoaderVisibleGetValueJavaLangObjectNull = viewModelLoaderVisible.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.getLoaderVisible().getValue())
                    viewModelLoaderVisibleGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelLoaderVisibleGetValueJavaLangObjectNull);
            }
            if ((dirtyFlags & 0x34L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getPhoto()
                        viewModelPhoto = viewModel.getPhoto();
                    }
                    updateLiveDataRegistration(INDEX_VIEWMODELGETPHOTO, viewModelPhoto);


                    if (viewModelPhoto != null) {
                        // read viewModel.getPhoto().getValue()
                        viewModelPhotoGetValue = viewModelPhoto.getValue();
                    }
            }
            // Title, subtitle, button text and isAfterScan are plain getters, not observed. They
            // refresh only when bit 0x10 or 0x20 is set, that is, on a new view model or on
            // invalidateAll.
            if ((dirtyFlags & 0x30L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getTitle()
                        viewModelGetTitle = viewModel.getTitle();
                        // read viewModel.getPrimaryButtonText()
                        viewModelGetPrimaryButtonText = viewModel.getPrimaryButtonText();
                        // read viewModel.getSubtitle()
                        viewModelGetSubtitle = viewModel.getSubtitle();
                        // read viewModel.isAfterScan()
                        viewModelIsAfterScan = viewModel.isAfterScan();
                    }
            }
            if ((dirtyFlags & 0x38L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getDocumentName()
                        viewModelDocumentName = viewModel.getDocumentName();
                    }
                    // The document-name LiveData is observed, so edits pushed back by the inverse
                    // listener also set bit 0x8 here.
                    updateLiveDataRegistration(INDEX_VIEWMODELGETDOCUMENTNAME, viewModelDocumentName);


                    if (viewModelDocumentName != null) {
                        // read viewModel.getDocumentName().getValue()
                        viewModelDocumentNameGetValue = viewModelDocumentName.getValue();
                    }
            }
        }
        if ((dirtyFlags & 0x38L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.documentName, viewModelDocumentNameGetValue);
        }
        // Bit 0x20 is set only by invalidateAll, so the watcher and click listeners are attached
        // once and not again for a new view model. The callbacks read mViewModel at click time, so
        // they still reach the current view model.
        if ((dirtyFlags & 0x20L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.documentName, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, documentNameandroidTextAttrChanged);
            this.otherCompleteDataRecaptureButton.setOnClickListener(mCallback2);
            this.primaryButton.setOnClickListener(mCallback3);
            this.secondaryButton.setOnClickListener(mCallback4);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            com.dramevik.mobileid.common.ui.binding.BindingAdaptersKt.booleanToVisibilityBindingAdapter(this.mboundView8, viewModelLoaderVisibleGetValue);
        }
        if ((dirtyFlags & 0x30L) != 0) {

            // A single isAfterScan value drives the visibility of the preview, the recapture
            // button and the secondary button together.
            com.dramevik.mobileid.common.ui.binding.BindingAdaptersKt.booleanToVisibilityBindingAdapter(this.otherCompleteDataDocumentPreview, viewModelIsAfterScan);
            com.dramevik.mobileid.common.ui.binding.BindingAdaptersKt.booleanToVisibilityBindingAdapter(this.otherCompleteDataRecaptureButton, viewModelIsAfterScan);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.otherCompleteDataSubtitle, viewModelGetSubtitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.otherCompleteDataTitle, viewModelGetTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.primaryButton, viewModelGetPrimaryButtonText);
            com.dramevik.mobileid.common.ui.binding.BindingAdaptersKt.booleanToVisibilityBindingAdapter(this.secondaryButton, viewModelIsAfterScan);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            // The bitmap may be null when the view model, its photo LiveData or the LiveData's
            // value is null.
            com.dramevik.mobileid.bindingadapters.ImageViewBindingAdaptersKt.bindBitmap(this.otherCompleteDataDocumentPreview, viewModelPhotoGetValue);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            // Because of the safeUnbox step, the button is disabled whenever the enabled state is
            // unknown.
            this.primaryButton.setEnabled(viewModelIsPrimaryButtonEnabledGetValue);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // viewModel
        com.dramevik.mobileid.realid.ui.flow.other.RealIDOtherCompleteDataViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // sourceId is the id given to each OnClickListener in the constructor. A click with a null
        // view model or an unknown id does nothing.
        switch(sourceId) {
            case 1: {

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onRecapturePhotoClick();
                }
                break;
            }
            case 2: {

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onClick();
                }
                break;
            }
            case 3: {

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onCancelClick();
                }
                break;
            }
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.isPrimaryButtonEnabled()
        flag 1 (0x2L): viewModel.getLoaderVisible()
        flag 2 (0x4L): viewModel.getPhoto()
        flag 3 (0x8L): viewModel.getDocumentName()
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
    flag mapping end*/
}
