/*
 * Keeps the logged-in settings screen in step with its LoggedSettingsViewModel in both directions.
 * Setters and LiveData change callbacks set bits in mDirtyFlags and request a rebind.
 * executeBindings then takes and clears the flags under the lock and updates only the views whose
 * bits are set. Two text listeners copy typed text back into the view model's LiveData. The
 * button's click goes through mCallback1 to _internalCallbackOnClick, which calls
 * onClearAppRating. Bit 0x20 marks a full bind, which installs the listeners.
 */
package com.dramevik.mobileid.developer.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dramevik.mobileid.developer.BR;

public class ActivitySettingsLoggedBindingImpl extends ActivitySettingsLoggedBinding implements com.dramevik.mobileid.commonui.generated.callback.OnClickListener.Listener {

    /**
     * Both are null, so mapBindings collects only the four views the layout marks for binding,
     * with no included layouts.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final android.widget.ScrollView mboundView0;
    @NonNull
    public final android.widget.AutoCompleteTextView mboundView2;
    @NonNull
    public final com.google.android.material.button.MaterialButton mboundView3;
    // variables
    public androidx.databinding.InverseBindingListener mboundView2androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs when mboundView2's text changes and writes the text into
        // viewModel.securityLockoutTimerDuration. It does nothing when the view model or that
        // LiveData is null. setValue then notifies slot 1, which sets 0x2, and the next bind
        // writes the same text back.
        @Override
        public void onChange() {
            // Inverse of viewModel.securityLockoutTimerDuration.getValue()
            //         is viewModel.securityLockoutTimerDuration.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView2);
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.securityLockoutTimerDuration
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelSecurityLockoutTimerDuration = null;
            // viewModel
            com.dramevik.mobileid.developer.settings.LoggedSettingsViewModel viewModel = mViewModel;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModelSecurityLockoutTimerDuration = viewModel.getSecurityLockoutTimerDuration();

                viewModelJavaLangObjectNull = (viewModelSecurityLockoutTimerDuration) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModelSecurityLockoutTimerDuration.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Does the same as the listener above for spinner, writing into
     * viewModel.lockoutTimerDuration, which is observed in slot 0.
     */
    public androidx.databinding.InverseBindingListener spinnerandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.lockoutTimerDuration.getValue()
            //         is viewModel.lockoutTimerDuration.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(spinner);
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.lockoutTimerDuration
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelLockoutTimerDuration = null;
            // viewModel
            com.dramevik.mobileid.developer.settings.LoggedSettingsViewModel viewModel = mViewModel;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModelLockoutTimerDuration = viewModel.getLockoutTimerDuration();

                viewModelJavaLangObjectNull = (viewModelLockoutTimerDuration) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModelLockoutTimerDuration.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Holds the pending-update bits described in the flag mapping at the end. It starts as all
     * bits set, and invalidateAll in the constructor replaces it with 0x20.
     */
    public long mDirtyFlags = -1L;
    // OnClickListeners
    public final android.view.View.OnClickListener mCallback1;

    public ActivitySettingsLoggedBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings gathers 4 views, indices 0 to 3, from the root; index 1 is passed up as
        // spinner.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public ActivitySettingsLoggedBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Reserves two observable slots: 0 for lockoutTimerDuration and 1 for
        // securityLockoutTimerDuration, matching the cases in onFieldChange.
        super(bindingComponent, root, 2
            , (android.widget.AutoCompleteTextView) bindings[1]
            );
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.AutoCompleteTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (com.google.android.material.button.MaterialButton) bindings[3];
        this.mboundView3.setTag(null);
        this.spinner.setTag(null);
        // The view tags were needed only to locate the views and are cleared above. setRootTag
        // ties the root to this binding.
        setRootTag(root);
        // listeners
        mCallback1 = new com.dramevik.mobileid.commonui.generated.callback.OnClickListener(this, 1);
        // Comes last so that the first full bind sees every view and mCallback1 already assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs. Every mask in executeBindings includes 0x20, so a
                // full bind runs every section; for example, 0x20 & 0x33 is not 0.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any pending bit counts, including one set only by a LiveData change.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // An id not listed leaves all state untouched and returns false.
        boolean variableSet = true;
        if (BR.lockoutTimerDurationAdapter == variableId) {
            setLockoutTimerDurationAdapter((android.widget.ArrayAdapter) variable);
        }
        else if (BR.securityLockoutTimerDurationAdapter == variableId) {
            setSecurityLockoutTimerDurationAdapter((android.widget.ArrayAdapter) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.dramevik.mobileid.developer.settings.LoggedSettingsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLockoutTimerDurationAdapter(@Nullable android.widget.ArrayAdapter LockoutTimerDurationAdapter) {
        this.mLockoutTimerDurationAdapter = LockoutTimerDurationAdapter;
        synchronized(this) {
            // Bit 0x4 re-runs only spinner's adapter section, whose mask is 0x24.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.lockoutTimerDurationAdapter);
        super.requestRebind();
    }
    @Override
    public void setSecurityLockoutTimerDurationAdapter(@Nullable android.widget.ArrayAdapter SecurityLockoutTimerDurationAdapter) {
        this.mSecurityLockoutTimerDurationAdapter = SecurityLockoutTimerDurationAdapter;
        synchronized(this) {
            // Bit 0x8 re-runs only mboundView2's adapter section, whose mask is 0x28.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.securityLockoutTimerDurationAdapter);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.dramevik.mobileid.developer.settings.LoggedSettingsViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x10 is in both 0x31 and 0x32, so a new view model re-reads both LiveData fields and
            // moves both observer registrations to them.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration. Other slots return false,
        // meaning no rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelLockoutTimerDuration((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelSecurityLockoutTimerDuration((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelLockoutTimerDuration(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelLockoutTimerDuration, int fieldId) {
        switch (fieldId) {
            // Only a BR._all notification marks the slot dirty. Returning true tells the base
            // class to schedule a rebind.
            case BR._all: {
                synchronized (this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelSecurityLockoutTimerDuration(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelSecurityLockoutTimerDuration, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized (this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing in one locked step means a change that arrives during binding
            // sets fresh bits and gets its own rebind rather than being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.widget.ArrayAdapter lockoutTimerDurationAdapter = mLockoutTimerDurationAdapter;
        android.widget.ArrayAdapter securityLockoutTimerDurationAdapter = mSecurityLockoutTimerDurationAdapter;
        com.dramevik.mobileid.developer.settings.LoggedSettingsViewModel viewModel = mViewModel;
        // viewModel.securityLockoutTimerDuration.getValue()
        java.lang.String viewModelSecurityLockoutTimerDurationGetValue = null;
        // viewModel.securityLockoutTimerDuration
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelSecurityLockoutTimerDuration = null;
        // viewModel.lockoutTimerDuration.getValue()
        java.lang.String viewModelLockoutTimerDurationGetValue = null;
        // viewModel.lockoutTimerDuration
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelLockoutTimerDuration = null;

        // 0x33 covers bits 0, 1, 4 and 5, the changes that require reading a LiveData value.
        if ((dirtyFlags & 0x33L) != 0) {

            if ((dirtyFlags & 0x31L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.lockoutTimerDuration
                        viewModelLockoutTimerDuration = viewModel.getLockoutTimerDuration();
                    }
                    // This is called even when the LiveData is null, so replacing or clearing the
                    // view model drops the observer on the old LiveData.
                    updateLiveDataRegistration(0, viewModelLockoutTimerDuration);

                    if (viewModelLockoutTimerDuration != null) {
                        // read viewModel.lockoutTimerDuration.getValue()
                        viewModelLockoutTimerDurationGetValue = viewModelLockoutTimerDuration.getValue();
                    }
            }
            if ((dirtyFlags & 0x32L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.securityLockoutTimerDuration
                        viewModelSecurityLockoutTimerDuration = viewModel.getSecurityLockoutTimerDuration();
                    }
                    updateLiveDataRegistration(1, viewModelSecurityLockoutTimerDuration);

                    if (viewModelSecurityLockoutTimerDuration != null) {
                        // read viewModel.securityLockoutTimerDuration.getValue()
                        viewModelSecurityLockoutTimerDurationGetValue = viewModelSecurityLockoutTimerDuration.getValue();
                    }
            }
        }
        // For example, after only setSecurityLockoutTimerDurationAdapter the flags are 0x8. 0x8 &
        // 0x32 is 0, so the text is left alone, while 0x8 & 0x28 is set and only the adapter is
        // reinstalled.
        if ((dirtyFlags & 0x32L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelSecurityLockoutTimerDurationGetValue);
        }
        if ((dirtyFlags & 0x28L) != 0) {

            com.dramevik.mobileid.bindingadapters.AutoCompleteTextViewAdaptersKt.setupAdapter(this.mboundView2, securityLockoutTimerDurationAdapter);
        }
        // Only the full-bind bit reaches this block, so the text watchers and the click listener
        // are attached on a full bind and not on every change.
        if ((dirtyFlags & 0x20L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView2, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView2androidTextAttrChanged);
            this.mboundView3.setOnClickListener(mCallback1);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.spinner, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, spinnerandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.spinner, viewModelLockoutTimerDurationGetValue);
        }
        if ((dirtyFlags & 0x24L) != 0) {

            com.dramevik.mobileid.bindingadapters.AutoCompleteTextViewAdaptersKt.setupAdapter(this.spinner, lockoutTimerDurationAdapter);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.dramevik.mobileid.developer.settings.LoggedSettingsViewModel viewModel = mViewModel;



        // Handles the click that mboundView3 delivers through mCallback1. sourceId is not checked,
        // and a null view model makes the click do nothing.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            viewModel.onClearAppRating();
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.lockoutTimerDuration
        flag 1 (0x2L): viewModel.securityLockoutTimerDuration
        flag 2 (0x4L): lockoutTimerDurationAdapter
        flag 3 (0x8L): securityLockoutTimerDurationAdapter
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
    flag mapping end*/
}
