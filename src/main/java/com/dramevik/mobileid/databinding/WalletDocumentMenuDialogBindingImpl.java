/*
 * Shows a document menu of seven tappable rows inside a root layout and keeps them in step with a
 * DocumentMenuDialogViewModel. Each row's visibility argument comes from one Boolean LiveData on
 * the view model. Each tap calls one view model handler through _internalCallbackOnClick. The only
 * shared state is mDirtyFlags. setViewModel, invalidateAll and the LiveData change callbacks set
 * bits in it under the instance lock and ask for a rebind. executeBindings later takes and clears
 * those bits and touches only the rows whose bits are set. Click listeners exist from the
 * constructor on, but they are set on the rows only during a full rebind.
 */
package com.dramevik.mobileid.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Implementing the Listener interface lets each click listener built in the constructor hand its
 * source id back to this object, and _internalCallbackOnClick switches on that id.
 */
public class WalletDocumentMenuDialogBindingImpl extends WalletDocumentMenuDialogBinding implements com.dramevik.mobileid.commonui.generated.callback.OnClickListener.Listener {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Both tables are null, so mapBindings is given no included layouts and no extra view id
        // map and collects just the eight bound views.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;
    @NonNull
    public final android.widget.LinearLayout mboundView1;
    @NonNull
    public final android.widget.LinearLayout mboundView2;
    @NonNull
    public final android.widget.LinearLayout mboundView3;
    @NonNull
    public final android.widget.LinearLayout mboundView4;
    @NonNull
    public final android.widget.LinearLayout mboundView5;
    @NonNull
    public final android.widget.LinearLayout mboundView6;
    @NonNull
    public final android.widget.LinearLayout mboundView7;
    // listeners
    public final android.view.View.OnClickListener mCallback39;
    /**
     * The number in each field name does not match its source id: mCallback37 carries id 1 and
     * mCallback43 carries id 7, and each is set on the row whose index equals its id.
     */
    public final android.view.View.OnClickListener mCallback37;
    public final android.view.View.OnClickListener mCallback43;
    public final android.view.View.OnClickListener mCallback42;
    public final android.view.View.OnClickListener mCallback40;
    public final android.view.View.OnClickListener mCallback38;
    public final android.view.View.OnClickListener mCallback41;

    public WalletDocumentMenuDialogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 8 is the size of the bindings array, one slot for each of mboundView0 to
        // mboundView7 in the same index order.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    public WalletDocumentMenuDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 reserves the observed-field slots 0 to 4 that executeBindings fills with the five
        // LiveData and that onFieldChange dispatches on.
        super(bindingComponent, root, 5
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The tag is cleared once the view has been mapped, so the view carries no tag of its own
        // afterwards.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.LinearLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.LinearLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.LinearLayout) bindings[7];
        this.mboundView7.setTag(null);
        setRootTag(root);
        // listeners
        mCallback39 = new com.dramevik.mobileid.commonui.generated.callback.OnClickListener(this, 3);
        mCallback37 = new com.dramevik.mobileid.commonui.generated.callback.OnClickListener(this, 1);
        mCallback43 = new com.dramevik.mobileid.commonui.generated.callback.OnClickListener(this, 7);
        mCallback42 = new com.dramevik.mobileid.commonui.generated.callback.OnClickListener(this, 6);
        mCallback40 = new com.dramevik.mobileid.commonui.generated.callback.OnClickListener(this, 4);
        mCallback38 = new com.dramevik.mobileid.commonui.generated.callback.OnClickListener(this, 2);
        mCallback41 = new com.dramevik.mobileid.commonui.generated.callback.OnClickListener(this, 5);
        // Invalidation runs last, after all seven listeners exist, because the first
        // executeBindings pass is the one that sets them on the rows.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting only 0x40 is enough to redo everything, because every section mask in
                // executeBindings includes it, e.g. 0x40 & 0x61 = 0x40, which is non-zero.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a pass is still pending; there are no child bindings to ask as
            // well.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 16 is the variable id of viewModel for this layout; for any other id nothing is stored,
        // and false tells the caller the variable does not belong here.
        if (16 == variableId) {
            setViewModel((com.dramevik.mobileid.ui.main.DocumentMenuDialogViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable com.dramevik.mobileid.ui.main.DocumentMenuDialogViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x20 is part of every section mask (0x61, 0x62, 0x64, 0x68, 0x70), so a new view
            // model makes all five LiveData be read again and re-registered from it.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(16);
        // Only a rebind is requested here; the views change later, when executeBindings runs.
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateLiveDataRegistration in executeBindings, so
        // each slot number must name the same LiveData in both places; slot 4 is cast to
        // MutableLiveData because that getter returns one.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsExtendedDataSetAvailable((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelIsSimpleDataGroupAvailable((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelIsRemoveIdAvailable((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeViewModelIsFullInformationAvailable((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeViewModelAttributeConsentSettingsAvailable((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsExtendedDataSetAvailable(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelIsExtendedDataSetAvailable, int fieldId) {
        // Only a change reported with field id 0 marks bit 0x1 and returns true; any other id is
        // ignored and returns false, so no rebind follows.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsSimpleDataGroupAvailable(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelIsSimpleDataGroupAvailable, int fieldId) {
        // Field id 0 sets bit 0x2, so the next pass redoes rows 2 and 6.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsRemoveIdAvailable(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelIsRemoveIdAvailable, int fieldId) {
        // Field id 0 sets bit 0x4, so the next pass redoes rows 4 and 5 together.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsFullInformationAvailable(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelIsFullInformationAvailable, int fieldId) {
        // Field id 0 sets bit 0x8, so the next pass redoes row 1.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAttributeConsentSettingsAvailable(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelAttributeConsentSettingsAvailable, int fieldId) {
        // Field id 0 sets bit 0x10, so the next pass redoes row 3.
        if (fieldId == 0) {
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
            // Copying and clearing the flags under the lock means a change that arrives while the
            // views are being updated sets new bits and triggers another pass, instead of being
            // wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean viewModelIsExtendedDataSetAvailableGetValue = null;
        boolean viewModelIsExtendedDataSetAvailableGetValueUnboxed = false;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelAttributeConsentSettingsAvailableGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsFullInformationAvailable = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsRemoveIdAvailable = null;
        boolean viewModelIsRemoveIdAvailableGetValueUnboxed = false;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsSimpleDataGroupAvailable = null;
        boolean viewModelAttributeConsentSettingsAvailableGetValueUnboxed = false;
        boolean viewModelIsFullInformationAvailableGetValueUnboxed = false;
        boolean viewModelIsSimpleDataGroupAvailableGetValueUnboxed = false;
        com.dramevik.mobileid.ui.main.DocumentMenuDialogViewModel viewModel = mViewModel;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsExtendedDataSetAvailable = null;
        java.lang.Boolean viewModelIsSimpleDataGroupAvailableGetValue = null;
        java.lang.Boolean viewModelAttributeConsentSettingsAvailableGetValue1 = null;
        boolean viewModelIsRemoveIdAvailableX = false;
        java.lang.Boolean viewModelIsFullInformationAvailableGetValue = null;
        java.lang.Boolean viewModelIsRemoveIdAvailableGetValue = null;

        // 0x7f covers all seven bits; with none set, no LiveData is read.
        if ((dirtyFlags & 0x7fL) != 0) {
            // 0x61 joins the extended data set bit 0x1 with the view model bit 0x20 and the full
            // rebind bit 0x40; 0x62, 0x64, 0x68 and 0x70 below follow the same pattern for their
            // own bit.
            if ((dirtyFlags & 0x61L) != 0) {


                if (viewModel != null) {
                    // read viewModel.isExtendedDataSetAvailable
                    viewModelIsExtendedDataSetAvailable = viewModel.isExtendedDataSetAvailable();
                }
                // With a null view model the LiveData stays null and slot 0 is registered with
                // null, so no LiveData is observed there.
                updateLiveDataRegistration(0, viewModelIsExtendedDataSetAvailable);


                // A null LiveData or a null value leaves the Boolean null, which safeUnbox turns
                // into false, so row 7 is given false until a true value arrives.
                if (viewModelIsExtendedDataSetAvailable != null) {
                    // read viewModel.isExtendedDataSetAvailable.getValue()
                    viewModelIsExtendedDataSetAvailableGetValue = viewModelIsExtendedDataSetAvailable.getValue();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isExtendedDataSetAvailable.getValue())
                viewModelIsExtendedDataSetAvailableGetValueUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsExtendedDataSetAvailableGetValue);
            }
            if ((dirtyFlags & 0x62L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.isSimpleDataGroupAvailable
                        viewModelIsSimpleDataGroupAvailable = viewModel.isSimpleDataGroupAvailable();
                    }
                    // Registering in slot 1 is what routes later changes of this LiveData to
                    // onChangeViewModelIsSimpleDataGroupAvailable through onFieldChange.
                    updateLiveDataRegistration(1, viewModelIsSimpleDataGroupAvailable);


                    if (viewModelIsSimpleDataGroupAvailable != null) {
                        // read viewModel.isSimpleDataGroupAvailable.getValue()
                        viewModelIsSimpleDataGroupAvailableGetValue = viewModelIsSimpleDataGroupAvailable.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isSimpleDataGroupAvailable.getValue())
                    viewModelIsSimpleDataGroupAvailableGetValueUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsSimpleDataGroupAvailableGetValue);

                }
            if ((dirtyFlags & 0x64L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.isRemoveIdAvailable
                        viewModelIsRemoveIdAvailable = viewModel.isRemoveIdAvailable();
                    }
                    updateLiveDataRegistration(2, viewModelIsRemoveIdAvailable);


                    // Row 5 later gets this value and row 4 its negation, so the two always
                    // receive opposite arguments; a null value counts as false, giving row 5 false
                    // and row 4 true.
                    if (viewModelIsRemoveIdAvailable != null) {
                        // read viewModel.isRemoveIdAvailable.getValue()
                        viewModelIsRemoveIdAvailableGetValue = viewModelIsRemoveIdAvailable.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isRemoveIdAvailable.getValue())
                    viewModelIsRemoveIdAvailableGetValueUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsRemoveIdAvailableGetValue);


                    // read !(androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isRemoveIdAvailable.getValue()))
                    viewModelIsRemoveIdAvailableX = !(viewModelIsRemoveIdAvailableGetValueUnboxed);

            }
            if ((dirtyFlags & 0x68L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.isFullInformationAvailable
                        viewModelIsFullInformationAvailable = viewModel.isFullInformationAvailable();
                    }
                    updateLiveDataRegistration(3, viewModelIsFullInformationAvailable);


                    if (viewModelIsFullInformationAvailable != null) {
                        // read viewModel.isFullInformationAvailable.getValue()
                        viewModelIsFullInformationAvailableGetValue = viewModelIsFullInformationAvailable.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isFullInformationAvailable.getValue())
                    viewModelIsFullInformationAvailableGetValueUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsFullInformationAvailableGetValue);

            }
            if ((dirtyFlags & 0x70L) != 0) {


                    // The getter returns the MutableLiveData itself, held in the variable ending
                    // GetValue; its current Boolean goes into the one ending GetValue1.
                    if (viewModel != null) {
                        // read viewModel.attributeConsentSettingsAvailable
                        viewModelAttributeConsentSettingsAvailableGetValue = viewModel.getAttributeConsentSettingsAvailable();
                    }
                    updateLiveDataRegistration(4, viewModelAttributeConsentSettingsAvailableGetValue);


                    if (viewModelAttributeConsentSettingsAvailableGetValue != null) {
                        // read viewModel.attributeConsentSettingsAvailable.getValue()
                        viewModelAttributeConsentSettingsAvailableGetValue1 = viewModelAttributeConsentSettingsAvailableGetValue.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.attributeConsentSettingsAvailable.getValue())
                    viewModelAttributeConsentSettingsAvailableGetValueUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(viewModelAttributeConsentSettingsAvailableGetValue1);

            }
        }
        // batch finished
        if ((dirtyFlags & 0x40L) != 0) {

            // Listeners are set only when bit 0x40 is set, that is after invalidateAll; a later
            // setViewModel does not set them again, and taps still reach the new model because
            // each tap reads mViewModel when it happens.
            this.mboundView1.setOnClickListener(mCallback37);
            this.mboundView2.setOnClickListener(mCallback38);
            this.mboundView3.setOnClickListener(mCallback39);
            this.mboundView4.setOnClickListener(mCallback40);
            this.mboundView5.setOnClickListener(mCallback41);
            this.mboundView6.setOnClickListener(mCallback42);
            this.mboundView7.setOnClickListener(mCallback43);
        }
        // 0x68 is the full information bit 0x8 plus 0x20 and 0x40, so only a change in that
        // LiveData, a new view model or a full rebind touches row 1.
        if ((dirtyFlags & 0x68L) != 0) {

            com.dramevik.mobileid.common.ui.binding.BindingAdaptersKt.booleanToVisibilityBindingAdapter(this.mboundView1, viewModelIsFullInformationAvailableGetValueUnboxed);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            // Rows 2 and 6 are given the same value, so their visibility arguments never differ.
            com.dramevik.mobileid.common.ui.binding.BindingAdaptersKt.booleanToVisibilityBindingAdapter(this.mboundView2, viewModelIsSimpleDataGroupAvailableGetValueUnboxed);
            com.dramevik.mobileid.common.ui.binding.BindingAdaptersKt.booleanToVisibilityBindingAdapter(this.mboundView6, viewModelIsSimpleDataGroupAvailableGetValueUnboxed);
        }
        if ((dirtyFlags & 0x70L) != 0) {

            // Row 3 is touched for bit 0x10, the only source read from a MutableLiveData.
            com.dramevik.mobileid.common.ui.binding.BindingAdaptersKt.booleanToVisibilityBindingAdapter(this.mboundView3, viewModelAttributeConsentSettingsAvailableGetValueUnboxed);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            // Both rows depend on bit 0x4, so they are always updated in the same pass and never
            // disagree.
            com.dramevik.mobileid.common.ui.binding.BindingAdaptersKt.booleanToVisibilityBindingAdapter(this.mboundView4, viewModelIsRemoveIdAvailableX);
            com.dramevik.mobileid.common.ui.binding.BindingAdaptersKt.booleanToVisibilityBindingAdapter(this.mboundView5, viewModelIsRemoveIdAvailableGetValueUnboxed);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            // Row 7 uses the extended data set value worked out under mask 0x61 above.
            com.dramevik.mobileid.common.ui.binding.BindingAdaptersKt.booleanToVisibilityBindingAdapter(this.mboundView7, viewModelIsExtendedDataSetAvailableGetValueUnboxed);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Source ids match the row indexes set in the constructor: 1 onFullInformationClicked, 2
        // onShareIdClicked, 3 onAttributeConsentSettingsClick, 4 onUnenrollClicked, 5
        // onRemoveIdClicked, 6 onMsoInformationClicked, 7 onExtendedDataSetClick; an unknown id
        // does nothing.
        switch(sourceId) {
            case 3: {
                // localize variables for thread safety
                com.dramevik.mobileid.ui.main.DocumentMenuDialogViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                // When no view model has been set the tap does nothing; the check and the call use
                // the same local reference, so a setViewModel in between cannot swap the object.
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.onAttributeConsentSettingsClick();
                }
                break;
            }
            case 1: {
                // localize variables for thread safety
                com.dramevik.mobileid.ui.main.DocumentMenuDialogViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onFullInformationClicked();
                }
                break;
            }
            case 7: {
                // localize variables for thread safety
                com.dramevik.mobileid.ui.main.DocumentMenuDialogViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.onExtendedDataSetClick();
                }
                break;
            }
            case 6: {
                // localize variables for thread safety
                com.dramevik.mobileid.ui.main.DocumentMenuDialogViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.onMsoInformationClicked();
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                com.dramevik.mobileid.ui.main.DocumentMenuDialogViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.onUnenrollClicked();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                com.dramevik.mobileid.ui.main.DocumentMenuDialogViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.onShareIdClicked();
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                com.dramevik.mobileid.ui.main.DocumentMenuDialogViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.onRemoveIdClicked();
                }
                break;
            }
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.isExtendedDataSetAvailable
        flag 1 (0x2L): viewModel.isSimpleDataGroupAvailable
        flag 2 (0x4L): viewModel.isRemoveIdAvailable
        flag 3 (0x8L): viewModel.isFullInformationAvailable
        flag 4 (0x10L): viewModel.attributeConsentSettingsAvailable
        flag 5 (0x20L): viewModel
        flag 6 (0x40L): null
    flag mapping end*/
}
