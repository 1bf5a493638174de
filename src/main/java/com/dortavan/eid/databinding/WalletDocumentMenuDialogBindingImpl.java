/*
 * Binds a DocumentMenuDialogViewModel to a menu of eleven LinearLayout views. Ten rows send clicks
 * to view-model handler methods, and eight rows have their visibility driven by view-model
 * booleans, five of which come from LiveData that the binding observes. Changes build up as bits
 * in mDirtyFlags. setViewModel, invalidateAll and the LiveData change handlers set these bits
 * under the instance lock. executeBindings later takes and clears the bits, re-reads only the
 * values whose bits are set, re-registers the LiveData observers and pushes the results to the
 * views. Clicks arrive through shared callback objects, each tagged with a source id, and
 * _internalCallbackOnClick dispatches them.
 */
package com.dortavan.eid.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dramevik.mobileid.common.ui.binding.BindingAdaptersKt;

public class WalletDocumentMenuDialogBindingImpl extends WalletDocumentMenuDialogBinding implements com.dortavan.eid.generated.callback.OnClickListener.Listener {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Both stay null, so mapBindings is given no included layouts and no extra id lookups. It
        // only fills the bound views.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;
    @NonNull
    public final android.widget.LinearLayout mboundView1;
    @NonNull
    public final android.widget.LinearLayout mboundView10;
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
    @NonNull
    public final android.widget.LinearLayout mboundView8;
    @NonNull
    public final android.widget.LinearLayout mboundView9;
    // listeners
    @Nullable
    public final android.view.View.OnClickListener mCallback27;
    @Nullable
    public final android.view.View.OnClickListener mCallback35;
    @Nullable
    public final android.view.View.OnClickListener mCallback33;
    @Nullable
    public final android.view.View.OnClickListener mCallback29;
    @Nullable
    public final android.view.View.OnClickListener mCallback30;
    @Nullable
    public final android.view.View.OnClickListener mCallback28;
    @Nullable
    public final android.view.View.OnClickListener mCallback36;
    @Nullable
    public final android.view.View.OnClickListener mCallback34;
    @Nullable
    public final android.view.View.OnClickListener mCallback32;
    @Nullable
    public final android.view.View.OnClickListener mCallback31;

    public WalletDocumentMenuDialogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 is the size of the bindings array that mapBindings fills. The next constructor reads
        // indexes 0 to 10 from it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    public WalletDocumentMenuDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 reserves local field slots 0 to 4. Each slot holds one LiveData registered through
        // updateLiveDataRegistration and is dispatched by onFieldChange with the same number.
        super(bindingComponent, root, 5
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Each mapped view's tag is reset to null. setRootTag then links the root view to this
        // binding.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.widget.LinearLayout) bindings[10];
        this.mboundView10.setTag(null);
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
        this.mboundView8 = (android.widget.LinearLayout) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.LinearLayout) bindings[9];
        this.mboundView9.setTag(null);
        setRootTag(root);
        // listeners
        mCallback27 = new com.dortavan.eid.generated.callback.OnClickListener(this, 1);
        // Each listener is built with a source id. mCallback27 carries id 1, and the id rises by
        // one with the field number up to mCallback36 with id 10. That id matches the suffix of
        // the mboundView the listener is attached to.
        mCallback35 = new com.dortavan.eid.generated.callback.OnClickListener(this, 9);
        mCallback33 = new com.dortavan.eid.generated.callback.OnClickListener(this, 7);
        mCallback29 = new com.dortavan.eid.generated.callback.OnClickListener(this, 3);
        mCallback30 = new com.dortavan.eid.generated.callback.OnClickListener(this, 4);
        mCallback28 = new com.dortavan.eid.generated.callback.OnClickListener(this, 2);
        mCallback36 = new com.dortavan.eid.generated.callback.OnClickListener(this, 10);
        mCallback34 = new com.dortavan.eid.generated.callback.OnClickListener(this, 8);
        mCallback32 = new com.dortavan.eid.generated.callback.OnClickListener(this, 6);
        mCallback31 = new com.dortavan.eid.generated.callback.OnClickListener(this, 5);
        // Runs after every field is assigned, so the first executeBindings attaches the listeners
        // and reads every value.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags rather than OR-ing them in. Bit 0x40 alone is enough because
                // every update mask in executeBindings includes 0x40, so all values are re-read
                // and the listeners are re-attached.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means at least one view is stale, including a bit set by a LiveData
            // change that has not been executed yet.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 27, the view model, is accepted. Any other id returns false, which
        // tells the caller this layout has no such variable.
        if (27 == variableId) {
            setViewModel((com.dramevik.mobileid.ui.main.DocumentMenuDialogViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.dramevik.mobileid.ui.main.DocumentMenuDialogViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x20 is part of every update mask except the listener one, which stays tied to
            // 0x40. For example, swapping in a new model re-reads both plain booleans and
            // re-registers all five LiveData on the new model's objects, but leaves the listeners
            // alone.
            mDirtyFlags |= 0x20L;
        }
        // Notifies listeners of the bindable viewModel property first, and then schedules the
        // rebind.
        notifyPropertyChanged(27);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateLiveDataRegistration: 0 extended data set, 1
        // Real ID eligibility, 2 remove-ID availability, 3 full information, 4 attribute consent
        // settings. Any other slot reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsExtendedDataSetAvailable((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelEligibleForRealId((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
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
        // fieldId 0 is the whole-value change that a LiveData reports. Only that case sets this
        // slot's bit and returns true, so a rebind follows. The four handlers below follow the
        // same pattern with bits 0x2 to 0x10.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelEligibleForRealId(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelEligibleForRealId, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsRemoveIdAvailable(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelIsRemoveIdAvailable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsFullInformationAvailable(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelIsFullInformationAvailable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAttributeConsentSettingsAvailable(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelAttributeConsentSettingsAvailable, int fieldId) {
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
            // Taking and clearing the flags under the lock means a change that arrives while this
            // pass runs sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dramevik.mobileid.ui.main.DocumentMenuDialogViewModel viewModel = mViewModel;
        // Everything starts as false or null. With no model, or with a LiveData whose value is
        // null, each dependent row is passed false.
        boolean viewModelEligibleForReplaceId = false;
        boolean viewModelEligibleForRenewId = false;
        boolean viewModelIsExtendedDataSetAvailableGetValue = false;
        boolean viewModelEligibleForRealIdGetValue = false;
        boolean viewModelIsRemoveIdAvailableGetValue = false;
        boolean viewModelIsRemoveIdAvailableGetValueNegated = false;
        boolean viewModelIsFullInformationAvailableGetValue = false;
        boolean viewModelAttributeConsentSettingsAvailableGetValue = false;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsExtendedDataSetAvailable = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelEligibleForRealId = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsRemoveIdAvailable = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsFullInformationAvailable = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelAttributeConsentSettingsAvailable = null;

        // 0x7f covers all seven flags, so the reads below are skipped only when nothing is dirty.
        if ((dirtyFlags & 0x7fL) != 0) {

            // These two values are plain booleans, not LiveData. They are re-read only when the
            // model is replaced or everything is invalidated, and never on a LiveData change.
            if (((dirtyFlags & 0x60L) != 0) && (viewModel != null)) {
                // read viewModel.eligibleForReplaceId
                viewModelEligibleForReplaceId = viewModel.getEligibleForReplaceId();
                // read viewModel.eligibleForRenewId
                viewModelEligibleForRenewId = viewModel.getEligibleForRenewId();
            }

            // Example: a change in isExtendedDataSetAvailable sets 0x1. Since 0x1 & 0x61 is
            // nonzero, only this read and the mboundView10 update run, and the other rows are not
            // touched.
            if (((dirtyFlags & 0x61L) != 0)) {
                if (viewModel != null) {
                    // read viewModel.isExtendedDataSetAvailable
                    viewModelIsExtendedDataSetAvailable = viewModel.isExtendedDataSetAvailable();
                }
                // Registers the LiveData that is current now, or null when there is no model, in
                // slot 0. This replaces whatever slot 0 observed before, so later changes on the
                // new object reach onFieldChange case 0.
                updateLiveDataRegistration(0, viewModelIsExtendedDataSetAvailable);

                // safeUnbox turns a null Boolean into false.
                viewModelIsExtendedDataSetAvailableGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsExtendedDataSetAvailable != null ? viewModelIsExtendedDataSetAvailable.getValue() : null);
            }
            if (((dirtyFlags & 0x62L) != 0)) {
                if (viewModel != null) {
                    // read viewModel.eligibleForRealId
                    viewModelEligibleForRealId = viewModel.getEligibleForRealId();
                }
                updateLiveDataRegistration(1, viewModelEligibleForRealId);

                viewModelEligibleForRealIdGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelEligibleForRealId != null ? viewModelEligibleForRealId.getValue() : null);
            }
            if (((dirtyFlags & 0x64L) != 0)) {
                if (viewModel != null) {
                    // read viewModel.isRemoveIdAvailable
                    viewModelIsRemoveIdAvailable = viewModel.isRemoveIdAvailable();
                }
                updateLiveDataRegistration(2, viewModelIsRemoveIdAvailable);

                viewModelIsRemoveIdAvailableGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsRemoveIdAvailable != null ? viewModelIsRemoveIdAvailable.getValue() : null);
                // The negated value feeds mboundView7, which is the unenroll row, so mboundView7
                // and mboundView8 always receive opposite values. When remove-ID is available,
                // mboundView8 gets true and mboundView7 gets false.
                viewModelIsRemoveIdAvailableGetValueNegated = androidx.databinding.ViewDataBinding.safeUnbox(java.lang.Boolean.valueOf(!viewModelIsRemoveIdAvailableGetValue));
            }
            if (((dirtyFlags & 0x68L) != 0)) {
                if (viewModel != null) {
                    // read viewModel.isFullInformationAvailable
                    viewModelIsFullInformationAvailable = viewModel.isFullInformationAvailable();
                }
                updateLiveDataRegistration(3, viewModelIsFullInformationAvailable);

                viewModelIsFullInformationAvailableGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsFullInformationAvailable != null ? viewModelIsFullInformationAvailable.getValue() : null);
            }
            if (((dirtyFlags & 0x70L) != 0)) {

                    if (viewModel != null) {
                        // read viewModel.getAttributeConsentSettingsAvailable()
                        viewModelAttributeConsentSettingsAvailable = viewModel.getAttributeConsentSettingsAvailable();
                    }
                updateLiveDataRegistration(4, viewModelAttributeConsentSettingsAvailable);

                viewModelAttributeConsentSettingsAvailableGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelAttributeConsentSettingsAvailable != null ? viewModelAttributeConsentSettingsAvailable.getValue() : null);
            }
        }
        // Listeners are attached only on a full invalidation. They never need to change, because
        // each callback reads mViewModel when the click happens.
        if ((dirtyFlags & 0x40L) != 0) {

            this.mboundView1.setOnClickListener(mCallback27);
            this.mboundView10.setOnClickListener(mCallback36);
            this.mboundView2.setOnClickListener(mCallback28);
            this.mboundView3.setOnClickListener(mCallback29);
            this.mboundView4.setOnClickListener(mCallback30);
            this.mboundView5.setOnClickListener(mCallback31);
            this.mboundView6.setOnClickListener(mCallback32);
            this.mboundView7.setOnClickListener(mCallback33);
            this.mboundView8.setOnClickListener(mCallback34);
            this.mboundView9.setOnClickListener(mCallback35);
        }
        if ((dirtyFlags & 0x60L) != 0) {

            // mboundView4 and mboundView9 receive no visibility update anywhere in this method, so
            // this binding never changes whether they are visible.
            BindingAdaptersKt.booleanToVisibilityBindingAdapter(this.mboundView1, viewModelEligibleForReplaceId);
            BindingAdaptersKt.booleanToVisibilityBindingAdapter(this.mboundView2, viewModelEligibleForRenewId);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            BindingAdaptersKt.booleanToVisibilityBindingAdapter(this.mboundView10, viewModelIsExtendedDataSetAvailableGetValue);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            BindingAdaptersKt.booleanToVisibilityBindingAdapter(this.mboundView3, viewModelIsFullInformationAvailableGetValue);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            BindingAdaptersKt.booleanToVisibilityBindingAdapter(this.mboundView5, viewModelEligibleForRealIdGetValue);
        }
        if ((dirtyFlags & 0x70L) != 0) {

            BindingAdaptersKt.booleanToVisibilityBindingAdapter(this.mboundView6, viewModelAttributeConsentSettingsAvailableGetValue);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            BindingAdaptersKt.booleanToVisibilityBindingAdapter(this.mboundView7, viewModelIsRemoveIdAvailableGetValueNegated);
            BindingAdaptersKt.booleanToVisibilityBindingAdapter(this.mboundView8, viewModelIsRemoveIdAvailableGetValue);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // The current model is read at click time, so a click before setViewModel, or after the
        // model is set to null, does nothing.
        com.dramevik.mobileid.ui.main.DocumentMenuDialogViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // sourceId equals the suffix of the clicked mboundView: 1 replace ID, 2 renew, 3 full
        // information, 4 share, 5 Real ID, 6 attribute consent settings, 7 unenroll, 8 remove ID,
        // 9 MSO information, 10 extended data set.
        switch(sourceId) {
            case 1: {
                // viewModel.onReplaceIdClicked()
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.onReplaceIdClicked();
                }
                break;
            }
            case 9: {
                // viewModel.onMsoInformationClicked()
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.onMsoInformationClicked();
                }
                break;
            }
            case 7: {
                // viewModel.onUnenrollClicked()
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.onUnenrollClicked();
                }
                break;
            }
            case 3: {
                // viewModel.onFullInformationClicked()
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.onFullInformationClicked();
                }
                break;
            }
            case 4: {
                // viewModel.onShareIdClicked()
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.onShareIdClicked();
                }
                break;
            }
            case 2: {
                // viewModel.onRenewIdClicked()
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.onRenewIdClicked();
                }
                break;
            }
            case 10: {
                // viewModel.onExtendedDataSetClick()
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.onExtendedDataSetClick();
                }
                break;
            }
            case 6: {
                // viewModel.onAttributeConsentSettingsClick()
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.onAttributeConsentSettingsClick();
                }
                break;
            }
            case 5: {
                // viewModel.onRealIdClicked()
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.onRealIdClicked();
                }
                break;
            }
            case 8: {
                // viewModel.onRemoveIdClicked()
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
        flag 1 (0x2L): viewModel.eligibleForRealId
        flag 2 (0x4L): viewModel.isRemoveIdAvailable
        flag 3 (0x8L): viewModel.isFullInformationAvailable
        flag 4 (0x10L): viewModel.attributeConsentSettingsAvailable
        flag 5 (0x20L): viewModel
        flag 6 (0x40L): null
    flag mapping end*/
}
