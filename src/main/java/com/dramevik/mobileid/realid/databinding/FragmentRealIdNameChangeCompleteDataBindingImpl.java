/*
 * Binds the views of the name-change completion screen to a RealIDNameChangeCompleteDataViewModel
 * and keeps them in step with it. Four LiveData values of the view model are observed under local
 * ids 0 to 3. A change to any of them, a new view model, or a full invalidation each sets its own
 * bit in mDirtyFlags and asks for a rebind. executeBindings then takes and clears those bits and
 * refreshes only the views whose masks overlap them. Input also flows back: edits in the lastName
 * field are written into the view model's newName, and clicks on the three buttons reach
 * view-model handlers through _internalCallbackOnClick.
 */
package com.dramevik.mobileid.realid.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import com.dramevik.mobileid.realid.BR;
import com.dramevik.mobileid.realid.R;

/**
 * Implements the click Listener interface so the three listeners built in the constructor can
 * report clicks here with a numeric source id.
 */
public class FragmentRealIdNameChangeCompleteDataBindingImpl extends FragmentRealIdNameChangeCompleteDataBinding implements com.dramevik.mobileid.realid.generated.callback.OnClickListener.Listener {

    /**
     * Null because the layout has no included layouts for mapBindings to resolve.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps R.id.buttons to slot 9 of the bindings array, which the constructor casts to
        // LinearLayout; it is the only view id listed here.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.buttons, 9);
    }
    // views
    @NonNull
    public final android.widget.FrameLayout mboundView0;
    /**
     * Comes from slot 8 of the bindings array; its visibility follows the view model's
     * loaderVisible value.
     */
    @NonNull
    public final com.dramevik.mobileid.ui.LoaderView mboundView8;
    // listeners
    public final View.OnClickListener mCallback47;
    /**
     * mCallback45, mCallback46 and mCallback47 carry source ids 1, 2 and 3. They are attached to
     * the recapture, primary and secondary buttons in the full-refresh branch of executeBindings.
     */
    public final View.OnClickListener mCallback45;
    public final View.OnClickListener mCallback46;

    public FragmentRealIdNameChangeCompleteDataBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 is the size of the bindings array, covering slots 0 to 9 that the other constructor
        // reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    public FragmentRealIdNameChangeCompleteDataBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 is the number of locally observed fields, matching ids 0 to 3 used by
        // updateLiveDataRegistration and onFieldChange.
        super(bindingComponent, root, 4
            , (android.widget.LinearLayout) bindings[9]
            , (com.google.android.material.textfield.TextInputEditText) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.Button) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.Button) bindings[6]
            , (android.widget.Button) bindings[7]
            );
        // Resets the tag of each bound view to null, including the two views held only by this
        // class.
        this.lastName.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView8 = (com.dramevik.mobileid.ui.LoaderView) bindings[8];
        this.mboundView8.setTag(null);
        this.nameChangeCompleteDataDocumentPreview.setTag(null);
        this.nameChangeCompleteDataRecaptureButton.setTag(null);
        this.nameChangeCompleteDataSubtitle.setTag(null);
        this.nameChangeCompleteDataTitle.setTag(null);
        this.primaryButton.setTag(null);
        this.secondaryButton.setTag(null);
        // Attaches this binding to the root view so that a later lookup from that root returns
        // this instance.
        setRootTag(root);
        // listeners
        mCallback47 = new com.dramevik.mobileid.realid.generated.callback.OnClickListener(this, 3);
        // The numbers given here are the sourceId values switched on in _internalCallbackOnClick:
        // 1 is recapture, 2 is the primary action and 3 is cancel.
        mCallback45 = new com.dramevik.mobileid.realid.generated.callback.OnClickListener(this, 1);
        mCallback46 = new com.dramevik.mobileid.realid.generated.callback.OnClickListener(this, 2);
        // Comes after the listeners are built, so the first binding pass, whose full-refresh
        // branch attaches them, finds them assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is the full-refresh bit. Every mask tested in executeBindings (0x31, 0x32,
                // 0x34, 0x38, 0x30, 0x20) contains it, so the next pass re-reads all values and
                // reattaches the listeners. Plain assignment is enough because 0x20 already covers
                // every other bit.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from any change until executeBindings clears the bits.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the viewModel variable belongs to this layout; any other id changes nothing and
        // returns false.
        if (BR.viewModel == variableId) {
            setViewModel((com.dramevik.mobileid.realid.ui.flow.proofofnamechange.completedata.RealIDNameChangeCompleteDataViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.dramevik.mobileid.realid.ui.flow.proofofnamechange.completedata.RealIDNameChangeCompleteDataViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x10 appears in every data mask but not in the 0x20-only listener branch. A new
            // view model therefore causes all values to be re-read and re-observed, while the
            // click listeners stay attached, since they read mViewModel at click time.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id passed to updateLiveDataRegistration: 0 isPrimaryButtonEnabled, 1
        // newName, 2 loaderVisible, 3 photo; any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsPrimaryButtonEnabled((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelNewName((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelLoaderVisible((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeViewModelPhoto((androidx.lifecycle.LiveData<android.graphics.Bitmap>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsPrimaryButtonEnabled(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelIsPrimaryButtonEnabled, int fieldId) {
        // Only a whole-object change (BR._all) sets the bit and returns true to request a rebind;
        // any other fieldId is ignored. The three handlers below follow the same rule with bits
        // 0x2, 0x4 and 0x8.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelNewName(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelNewName, int fieldId) {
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
    private boolean onChangeViewModelPhoto(androidx.lifecycle.LiveData<android.graphics.Bitmap> ViewModelPhoto, int fieldId) {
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
        long dirtyFlags = 0;
        // Copies and clears the bits under the lock, so a change that arrives during this pass
        // sets fresh bits for the next pass instead of being wiped when this one ends.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults are what the views receive when the view model or one of its values is
        // null: false for the booleans and null for the text and bitmap.
        boolean viewModelIsPrimaryButtonEnabledGetValue = false;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelNewName = null;
        com.dramevik.mobileid.realid.ui.flow.proofofnamechange.completedata.RealIDNameChangeCompleteDataViewModel viewModel = mViewModel;
        java.lang.String viewModelNewNameValue = null;
        java.lang.String viewModelTitle = null;
        android.graphics.Bitmap viewModelPhotoValue = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsPrimaryButtonEnabled = null;
        boolean viewModelAfterScan = false;
        java.lang.String viewModelPrimaryButtonText = null;
        androidx.lifecycle.LiveData<android.graphics.Bitmap> viewModelPhoto = null;
        java.lang.String viewModelSubtitle = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelLoaderVisible = null;
        boolean viewModelLoaderVisibleGetValue = false;

        // 0x3f is the union of all six bits. Example: typing a new name sets only 0x2; then 0x2 &
        // 0x32 is nonzero while 0x31, 0x34, 0x38 and 0x30 give zero, so only newName is re-read
        // and only lastName's text is rewritten.
        if ((dirtyFlags & 0x3fL) != 0) {


            // 0x31 matches a full refresh, a new view model, or a change to
            // isPrimaryButtonEnabled.
            if ((dirtyFlags & 0x31L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isPrimaryButtonEnabled
                        viewModelIsPrimaryButtonEnabled = viewModel.isPrimaryButtonEnabled();
                    }
                    // Observes the current LiveData under id 0 so its changes come back as case 0
                    // of onFieldChange. safeUnbox below turns a null LiveData or null value into
                    // false, which leaves the primary button disabled.
                    updateLiveDataRegistration(0, viewModelIsPrimaryButtonEnabled);


                    // read viewModel.isPrimaryButtonEnabled.getValue()
                    viewModelIsPrimaryButtonEnabledGetValue = ViewDataBinding.safeUnbox(viewModelIsPrimaryButtonEnabled != null ? viewModelIsPrimaryButtonEnabled.getValue() : null);
            }
            if ((dirtyFlags & 0x32L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getNewName()
                        viewModelNewName = viewModel.getNewName();
                    }
                    // Id 1 ties newName both to this read and to the text that
                    // lastNameandroidTextAttrChanged writes back.
                    updateLiveDataRegistration(1, viewModelNewName);


                    if (viewModelNewName != null) {
                        // read viewModel.getNewName().getValue()
                        viewModelNewNameValue = viewModelNewName.getValue();
                    }
            }
            // A null loaderVisible LiveData or value yields false for the loader adapter.
            if ((dirtyFlags & 0x34L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getLoaderVisible()
                        viewModelLoaderVisible = viewModel.getLoaderVisible();
                    }
                    updateLiveDataRegistration(2, viewModelLoaderVisible);


                    // read viewModel.getLoaderVisible().getValue()
                    viewModelLoaderVisibleGetValue = ViewDataBinding.safeUnbox(viewModelLoaderVisible != null ? viewModelLoaderVisible.getValue() : null);
            }
            // The photo value stays null when the view model, the LiveData or its value is null,
            // and bindBitmap receives that null.
            if ((dirtyFlags & 0x38L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getPhoto()
                        viewModelPhoto = viewModel.getPhoto();
                    }
                    updateLiveDataRegistration(3, viewModelPhoto);


                    if (viewModelPhoto != null) {
                        // read viewModel.getPhoto().getValue()
                        viewModelPhotoValue = viewModelPhoto.getValue();
                    }
            }
            // Title, subtitle, button text and afterScan come from plain getters that are not
            // observed, so changes to them show only after a new view model or invalidateAll.
            if ((dirtyFlags & 0x30L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getTitle()
                        viewModelTitle = viewModel.getTitle();
                        // read viewModel.getPrimaryButtonText()
                        viewModelPrimaryButtonText = viewModel.getPrimaryButtonText();
                        // read viewModel.getSubtitle()
                        viewModelSubtitle = viewModel.getSubtitle();
                        // read viewModel.isAfterScan()
                        viewModelAfterScan = viewModel.isAfterScan();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x32L) != 0) {

            // Also runs after the user's own edit, because that edit sets newName and therefore
            // bit 0x2.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.lastName, viewModelNewNameValue);
        }
        // Runs only on the 0x20 bit, so the text watcher and the three click listeners are
        // attached once per invalidateAll, not on every data change.
        if ((dirtyFlags & 0x20L) != 0) {

            // Only the after-change hook is supplied: lastNameandroidTextAttrChanged, which pushes
            // the field's text into newName.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.lastName, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, lastNameandroidTextAttrChanged);
            this.nameChangeCompleteDataRecaptureButton.setOnClickListener(mCallback45);
            this.primaryButton.setOnClickListener(mCallback46);
            this.secondaryButton.setOnClickListener(mCallback47);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            com.dramevik.mobileid.common.ui.binding.BindingAdaptersKt.booleanToVisibilityBindingAdapter(this.mboundView8, viewModelLoaderVisibleGetValue);
        }
        if ((dirtyFlags & 0x30L) != 0) {

            // afterScan alone decides the visibility of the document preview, the recapture button
            // and the secondary button.
            com.dramevik.mobileid.common.ui.binding.BindingAdaptersKt.booleanToVisibilityBindingAdapter(this.nameChangeCompleteDataDocumentPreview, viewModelAfterScan);
            com.dramevik.mobileid.common.ui.binding.BindingAdaptersKt.booleanToVisibilityBindingAdapter(this.nameChangeCompleteDataRecaptureButton, viewModelAfterScan);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameChangeCompleteDataSubtitle, viewModelSubtitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameChangeCompleteDataTitle, viewModelTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.primaryButton, viewModelPrimaryButtonText);
            com.dramevik.mobileid.common.ui.binding.BindingAdaptersKt.booleanToVisibilityBindingAdapter(this.secondaryButton, viewModelAfterScan);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            com.dramevik.mobileid.bindingadapters.ImageViewBindingAdaptersKt.bindBitmap(this.nameChangeCompleteDataDocumentPreview, viewModelPhotoValue);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            // The button is disabled when the LiveData or its value is null, because safeUnbox
            // gave false.
            this.primaryButton.setEnabled(viewModelIsPrimaryButtonEnabledGetValue);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View view) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.dramevik.mobileid.realid.ui.flow.proofofnamechange.completedata.RealIDNameChangeCompleteDataViewModel viewModel = mViewModel;



        // mViewModel is read once into a local, so the null check and the call use the same object
        // even if setViewModel runs in between. Case 3 is the secondary button, case 1 is
        // recapture and case 2 is the primary button.
        switch(sourceId) {
            case 3: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                // With no view model, the click is dropped without effect.
                if (viewModelJavaLangObjectNull) {




                    viewModel.onCancelClick();
                }
                break;
            }
            case 1: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onRecapturePhotoClick();
                }
                break;
            }
            case 2: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onClick();
                }
                break;
            }
        }
    }
    // Listeners
    public InverseBindingListener lastNameandroidTextAttrChanged = new InverseBindingListener() {
        // Runs when lastName's text changes. It reads the text as a string and stores it in the
        // view model's newName.
        @Override
        public void onChange() {
            // Inverse of viewModel.newName
            java.lang.String text = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(lastName);
            // localize variables for thread safety
            // viewModel.newName
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelNewName = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.dramevik.mobileid.realid.ui.flow.proofofnamechange.completedata.RealIDNameChangeCompleteDataViewModel viewModel = mViewModel;
            // viewModel.newName != null
            boolean viewModelNewNameJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            // If the view model or its newName is null, the typed text stays only in the field.
            if (viewModelJavaLangObjectNull) {


                viewModelNewName = viewModel.getNewName();

                viewModelNewNameJavaLangObjectNull = (viewModelNewName) != (null);
                if (viewModelNewNameJavaLangObjectNull) {




                    // Setting the value marks bit 0x2 through onFieldChange case 1, and the next
                    // pass writes the same text back into lastName.
                    viewModelNewName.setValue(((java.lang.String) (text)));
                }
            }
        }
    };
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
