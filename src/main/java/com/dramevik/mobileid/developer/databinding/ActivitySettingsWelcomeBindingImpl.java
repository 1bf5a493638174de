/*
 * Keeps the welcome settings screen's views and a WelcomeSettingsViewModel in step in both
 * directions. Twelve LiveData values from the model are pushed into text inputs, two switches and
 * a button label, and user edits flow back through inverse listeners that call setValue on the
 * same LiveData. One dirty bit mask, guarded by synchronizing on this, records what changed: bits
 * 0 to 11 stand for the observed LiveData, 0x1000 for a newly set view model and 0x2000 for a full
 * refresh. setViewModel, invalidateAll and onFieldChange only set bits and ask for a rebind;
 * executeBindings later takes and clears the mask, reads just the flagged values, re-registers
 * their observers and writes the matching views. Six buttons send clicks through numbered
 * listeners into _internalCallbackOnClick, which calls a view model action only when a model is
 * attached.
 */
package com.dramevik.mobileid.developer.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dramevik.mobileid.developer.BR;
import com.dramevik.mobileid.developer.R;

/**
 * Implements the Listener interface so the numbered click listeners built in the constructor can
 * call back into _internalCallbackOnClick with their number, which selects the view model action
 * to run.
 */
public class ActivitySettingsWelcomeBindingImpl extends ActivitySettingsWelcomeBinding implements com.dramevik.mobileid.commonui.generated.callback.OnClickListener.Listener {

    /**
     * Null because the layout has no included layouts, so mapBindings gets nothing extra to
     * resolve for this binding.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Null because no view is looked up by id alone; every bound view is found in the bindings
     * array by its index.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final android.widget.ScrollView mboundView0;
    /**
     * Each mboundViewN holds the view at index N of the bindings array; 1, 2, 3, 5 and 17 are
     * buttons that get click listeners, 6 to 10 and 12 to 14 are text inputs and 11 is a switch,
     * all wired in executeBindings.
     */
    @NonNull
    public final com.google.android.material.button.MaterialButton mboundView1;
    /**
     * Text input two-way bound to getApiKey: executeBindings writes it under bit 0x100, and
     * mboundView10androidTextAttrChanged writes edits back.
     */
    @NonNull
    public final com.google.android.material.textfield.TextInputEditText mboundView10;
    /**
     * Switch two-way bound to isMleEnabled under bit 0x2; a null value shows as unchecked because
     * executeBindings unboxes it with safeUnbox.
     */
    @NonNull
    public final com.google.android.material.switchmaterial.SwitchMaterial mboundView11;
    /**
     * Text input two-way bound to getOtpHost, observed under slot 2 and bit 0x4.
     */
    @NonNull
    public final com.google.android.material.textfield.TextInputEditText mboundView12;
    /**
     * Text input two-way bound to getAppLinksHost, observed under slot 11 and bit 0x800.
     */
    @NonNull
    public final com.google.android.material.textfield.TextInputEditText mboundView13;
    /**
     * Text input two-way bound to getSslCertificates, observed under slot 10 and bit 0x400.
     */
    @NonNull
    public final com.google.android.material.textfield.TextInputEditText mboundView14;
    /**
     * Button that gets mCallback7 (number 6), whose click calls openUIComponentsDemoScreen.
     */
    @NonNull
    public final com.google.android.material.button.MaterialButton mboundView17;
    /**
     * Button that gets mCallback3 (number 2), whose click calls onResetToDefaultValues.
     */
    @NonNull
    public final com.google.android.material.button.MaterialButton mboundView2;
    /**
     * Button that gets mCallback4 (number 3), whose click calls startQRCodeScanning.
     */
    @NonNull
    public final com.google.android.material.button.MaterialButton mboundView3;
    /**
     * Button that gets mCallback5 (number 4), whose click calls onClearStorageAndRestart.
     */
    @NonNull
    public final com.google.android.material.button.MaterialButton mboundView5;
    /**
     * Text input two-way bound to getBaseUrl, observed under slot 3 and bit 0x8.
     */
    @NonNull
    public final com.google.android.material.textfield.TextInputEditText mboundView6;
    /**
     * Text input two-way bound to getWalletConfigurationUrl, observed under slot 0 and bit 0x1.
     */
    @NonNull
    public final com.google.android.material.textfield.TextInputEditText mboundView7;
    /**
     * Text input two-way bound to getEnrollmentUrl, observed under slot 4 and bit 0x10.
     */
    @NonNull
    public final com.google.android.material.textfield.TextInputEditText mboundView8;
    /**
     * Text input two-way bound to getAuthenticationServerUrl, observed under slot 5 and bit 0x20.
     */
    @NonNull
    public final com.google.android.material.textfield.TextInputEditText mboundView9;
    // listeners
    @Nullable
    public final View.OnClickListener mCallback6;
    /**
     * The digit in each listener name is one above the number it is built with: mCallback2 carries
     * 1, mCallback3 2, mCallback4 3, mCallback5 4, mCallback6 5 and mCallback7 6. Only the number
     * decides which case of _internalCallbackOnClick runs, so match on it, not on the name, when
     * changing a button's action.
     */
    @Nullable
    public final View.OnClickListener mCallback2;
    /**
     * Carries number 4 and is set on mboundView5, so its click reaches onClearStorageAndRestart.
     */
    @Nullable
    public final View.OnClickListener mCallback5;
    /**
     * Carries number 3 and is set on mboundView3, so its click reaches startQRCodeScanning.
     */
    @Nullable
    public final View.OnClickListener mCallback4;
    /**
     * Carries number 6 and is set on mboundView17, so its click reaches
     * openUIComponentsDemoScreen.
     */
    @Nullable
    public final View.OnClickListener mCallback7;
    /**
     * Carries number 2 and is set on mboundView2, so its click reaches onResetToDefaultValues;
     * mCallback6 (number 5) goes on lkmsActivate and calls createAndActivateLkmsLicense.
     */
    @Nullable
    public final View.OnClickListener mCallback3;

    /**
     * Receives the views mapBindings already found, keyed by index, passes indices 4, 15 and 16 to
     * the superclass for its named fields and keeps the remaining fifteen in the mboundView fields
     * here. The instance field initializers, including every inverse listener below, run right
     * after super returns, so they exist before the body reaches invalidateAll.
     */
    public ActivitySettingsWelcomeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        // The 12 is the number of observed local field slots, matching slots 0 to 11 used by
        // updateLiveDataRegistration and onFieldChange.
        super(bindingComponent, root, 12
            , (android.widget.AutoCompleteTextView) bindings[4], (com.google.android.material.button.MaterialButton) bindings[15], (com.google.android.material.switchmaterial.SwitchMaterial) bindings[16]
            );
        // Tags are cleared once each view has been taken from the array, because mapBindings
        // located the views by those tags and they are not needed afterwards; the inherited views
        // get the same treatment.
        this.environmentSpinner.setTag(null);
        this.lkmsActivate.setTag(null);
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.google.android.material.button.MaterialButton) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (com.google.android.material.textfield.TextInputEditText) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (com.google.android.material.switchmaterial.SwitchMaterial) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (com.google.android.material.textfield.TextInputEditText) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (com.google.android.material.textfield.TextInputEditText) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (com.google.android.material.textfield.TextInputEditText) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView17 = (com.google.android.material.button.MaterialButton) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView2 = (com.google.android.material.button.MaterialButton) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (com.google.android.material.button.MaterialButton) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView5 = (com.google.android.material.button.MaterialButton) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (com.google.android.material.textfield.TextInputEditText) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (com.google.android.material.textfield.TextInputEditText) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (com.google.android.material.textfield.TextInputEditText) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (com.google.android.material.textfield.TextInputEditText) bindings[9];
        this.mboundView9.setTag(null);
        this.walletCredentialsActivate.setTag(null);
        // Stores this binding on the root view so it can be fetched back from the view, for
        // example through DataBindingUtil.getBinding.
        setRootTag(root);
        // listeners
        mCallback6 = new com.dramevik.mobileid.commonui.generated.callback.OnClickListener(this, 5);
        // Each listener holds this binding and a number equal to one case label in
        // _internalCallbackOnClick; two listeners given the same number would run the same action.
        mCallback2 = new com.dramevik.mobileid.commonui.generated.callback.OnClickListener(this, 1);
        mCallback5 = new com.dramevik.mobileid.commonui.generated.callback.OnClickListener(this, 4);
        mCallback4 = new com.dramevik.mobileid.commonui.generated.callback.OnClickListener(this, 3);
        mCallback7 = new com.dramevik.mobileid.commonui.generated.callback.OnClickListener(this, 6);
        mCallback3 = new com.dramevik.mobileid.commonui.generated.callback.OnClickListener(this, 2);
        // Replaces the all-ones initial mask with only 0x2000, which every guard in
        // executeBindings includes, so the first pass installs all listeners, reads all twelve
        // LiveData and fills every view.
        invalidateAll();
    }
    /**
     * Runs on each text change of the environment field and copies the text into
     * getLoadEnvironmentFile. It reads mViewModel at call time, so a model set after the watcher
     * was installed is used without reinstalling it.
     */
    public androidx.databinding.InverseBindingListener environmentSpinnerandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.getLoadEnvironmentFile()
            //         is viewModel.getLoadEnvironmentFile().setValue(((java.lang.String) callbackArg_0))
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(environmentSpinner);
            // viewModel
            com.dramevik.mobileid.developer.settings.WelcomeSettingsViewModel viewModel = mViewModel;
            // viewModel.getLoadEnvironmentFile()
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelGetLoadEnvironmentFile = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;



            // The flag is true when the reference is not null; it is reused below for the LiveData
            // check, and either null leaves the edit only in the view.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelGetLoadEnvironmentFile = viewModel.getLoadEnvironmentFile();

                viewModelJavaLangObjectNull = (viewModelGetLoadEnvironmentFile) != (null);
                if (viewModelJavaLangObjectNull) {




                    // setValue needs the main thread, which holds for text watcher callbacks. The
                    // change reaches the slot 9 observer, sets 0x200 and leads to setText with the
                    // same text, which the adapter skips because the contents match, so no loop
                    // forms.
                    viewModelGetLoadEnvironmentFile.setValue(((java.lang.String) callbackArg_0));
                }
            }
        }
    };
    /**
     * Same path for mboundView10: its text goes into getApiKey, whose observer then sets bit 0x100
     * and schedules a rebind.
     */
    public androidx.databinding.InverseBindingListener mboundView10androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.getApiKey()
            //         is viewModel.getApiKey().setValue(((java.lang.String) callbackArg_0))
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView10);
            // viewModel.getApiKey()
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelGetApiKey = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.dramevik.mobileid.developer.settings.WelcomeSettingsViewModel viewModel = mViewModel;



            // With no model attached the typed key stays only in the view; a later pass that
            // covers this field writes whatever the model then holds.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelGetApiKey = viewModel.getApiKey();

                viewModelJavaLangObjectNull = (viewModelGetApiKey) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModelGetApiKey.setValue(((java.lang.String) callbackArg_0));
                }
            }
        }
    };
    /**
     * Runs when the MLE switch is toggled; isChecked gives a primitive that setValue receives
     * boxed as a Boolean. The write sets bit 0x2, and the later setChecked changes the switch only
     * if the state differs, so this listener is not fired again.
     */
    public androidx.databinding.InverseBindingListener mboundView11androidCheckedAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.isMleEnabled()
            //         is viewModel.isMleEnabled().setValue((callbackArg_0))
            boolean callbackArg_0 = mboundView11.isChecked();
            // viewModel.isMleEnabled()
            androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelIsMleEnabled = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.dramevik.mobileid.developer.settings.WelcomeSettingsViewModel viewModel = mViewModel;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelIsMleEnabled = viewModel.isMleEnabled();

                viewModelJavaLangObjectNull = (viewModelIsMleEnabled) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModelIsMleEnabled.setValue(((boolean) callbackArg_0));
                }
            }
        }
    };
    /**
     * Copies mboundView12's text into getOtpHost; the observer answers by setting bit 0x4.
     */
    public androidx.databinding.InverseBindingListener mboundView12androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.getOtpHost()
            //         is viewModel.getOtpHost().setValue(((java.lang.String) callbackArg_0))
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView12);
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.getOtpHost()
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelGetOtpHost = null;
            // viewModel
            com.dramevik.mobileid.developer.settings.WelcomeSettingsViewModel viewModel = mViewModel;



            // When the model or its LiveData is null nothing is written, and no error is raised.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelGetOtpHost = viewModel.getOtpHost();

                viewModelJavaLangObjectNull = (viewModelGetOtpHost) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModelGetOtpHost.setValue(((java.lang.String) callbackArg_0));
                }
            }
        }
    };
    /**
     * Copies mboundView13's text into getAppLinksHost; the observer answers by setting bit 0x800.
     */
    public androidx.databinding.InverseBindingListener mboundView13androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.getAppLinksHost()
            //         is viewModel.getAppLinksHost().setValue(((java.lang.String) callbackArg_0))
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView13);
            // viewModel.getAppLinksHost()
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelGetAppLinksHost = null;
            // viewModel
            com.dramevik.mobileid.developer.settings.WelcomeSettingsViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelGetAppLinksHost = viewModel.getAppLinksHost();

                viewModelJavaLangObjectNull = (viewModelGetAppLinksHost) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModelGetAppLinksHost.setValue(((java.lang.String) callbackArg_0));
                }
            }
        }
    };
    /**
     * Copies mboundView14's text into getSslCertificates; the observer answers by setting bit
     * 0x400.
     */
    public androidx.databinding.InverseBindingListener mboundView14androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.getSslCertificates()
            //         is viewModel.getSslCertificates().setValue(((java.lang.String) callbackArg_0))
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView14);
            // viewModel.getSslCertificates()
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelGetSslCertificates = null;
            // viewModel
            com.dramevik.mobileid.developer.settings.WelcomeSettingsViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelGetSslCertificates = viewModel.getSslCertificates();

                viewModelJavaLangObjectNull = (viewModelGetSslCertificates) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModelGetSslCertificates.setValue(((java.lang.String) callbackArg_0));
                }
            }
        }
    };
    /**
     * Copies mboundView6's text into getBaseUrl; the observer answers by setting bit 0x8.
     */
    public androidx.databinding.InverseBindingListener mboundView6androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.getBaseUrl()
            //         is viewModel.getBaseUrl().setValue(((java.lang.String) callbackArg_0))
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView6);
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.getBaseUrl()
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelGetBaseUrl = null;
            // viewModel
            com.dramevik.mobileid.developer.settings.WelcomeSettingsViewModel viewModel = mViewModel;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelGetBaseUrl = viewModel.getBaseUrl();

                viewModelJavaLangObjectNull = (viewModelGetBaseUrl) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModelGetBaseUrl.setValue(((java.lang.String) callbackArg_0));
                }
            }
        }
    };
    /**
     * Copies mboundView7's text into getWalletConfigurationUrl; the observer answers by setting
     * bit 0x1.
     */
    public androidx.databinding.InverseBindingListener mboundView7androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.getWalletConfigurationUrl()
            //         is viewModel.getWalletConfigurationUrl().setValue(((java.lang.String) callbackArg_0))
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView7);
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.getWalletConfigurationUrl()
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelGetWalletConfigurationUrl = null;
            // viewModel
            com.dramevik.mobileid.developer.settings.WelcomeSettingsViewModel viewModel = mViewModel;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelGetWalletConfigurationUrl = viewModel.getWalletConfigurationUrl();

                viewModelJavaLangObjectNull = (viewModelGetWalletConfigurationUrl) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModelGetWalletConfigurationUrl.setValue(((java.lang.String) callbackArg_0));
                }
            }
        }
    };
    /**
     * Copies mboundView8's text into getEnrollmentUrl; the observer answers by setting bit 0x10.
     */
    public androidx.databinding.InverseBindingListener mboundView8androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.getEnrollmentUrl()
            //         is viewModel.getEnrollmentUrl().setValue(((java.lang.String) callbackArg_0))
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView8);
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.dramevik.mobileid.developer.settings.WelcomeSettingsViewModel viewModel = mViewModel;
            // viewModel.getEnrollmentUrl()
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelGetEnrollmentUrl = null;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelGetEnrollmentUrl = viewModel.getEnrollmentUrl();

                viewModelJavaLangObjectNull = (viewModelGetEnrollmentUrl) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModelGetEnrollmentUrl.setValue(((java.lang.String) callbackArg_0));
                }
            }
        }
    };
    /**
     * Copies mboundView9's text into getAuthenticationServerUrl; the observer answers by setting
     * bit 0x20.
     */
    public androidx.databinding.InverseBindingListener mboundView9androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.getAuthenticationServerUrl()
            //         is viewModel.getAuthenticationServerUrl().setValue(((java.lang.String) callbackArg_0))
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView9);
            // viewModel.getAuthenticationServerUrl()
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelGetAuthenticationServerUrl = null;
            // viewModel
            com.dramevik.mobileid.developer.settings.WelcomeSettingsViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelGetAuthenticationServerUrl = viewModel.getAuthenticationServerUrl();

                viewModelJavaLangObjectNull = (viewModelGetAuthenticationServerUrl) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModelGetAuthenticationServerUrl.setValue(((java.lang.String) callbackArg_0));
                }
            }
        }
    };
    /**
     * Copies the walletCredentialsActivate switch state into getWalletMockedCredentialsEnabled;
     * the observer answers by setting bit 0x80, and the later setChecked skips an unchanged state.
     */
    public androidx.databinding.InverseBindingListener walletCredentialsActivateandroidCheckedAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.getWalletMockedCredentialsEnabled()
            //         is viewModel.getWalletMockedCredentialsEnabled().setValue((callbackArg_0))
            boolean callbackArg_0 = walletCredentialsActivate.isChecked();
            // viewModel.getWalletMockedCredentialsEnabled()
            androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelGetWalletMockedCredentialsEnabled = null;
            // viewModel
            com.dramevik.mobileid.developer.settings.WelcomeSettingsViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelGetWalletMockedCredentialsEnabled = viewModel.getWalletMockedCredentialsEnabled();

                viewModelJavaLangObjectNull = (viewModelGetWalletMockedCredentialsEnabled) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModelGetWalletMockedCredentialsEnabled.setValue(((boolean) callbackArg_0));
                }
            }
        }
    };

    /**
     * Entry point when the binding is built from an inflated root: mapBindings walks the tree and
     * collects 18 views, indices 0 to 17, into the array the main constructor reads.
     */
    public ActivitySettingsWelcomeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    /**
     * Replaces rather than ORs the mask, which is enough because 0x2000 alone passes every guard
     * in executeBindings and forces a full re-read, rewrite and listener reinstall.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2000L;
        }
        // Schedules executeBindings instead of running it here, so several invalidations before
        // the next pass merge into one.
        requestRebind();
    }

    /**
     * True while any dirty bit is set; since executeBindings zeroes the mask first, this turns
     * false as soon as a pass has started.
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
     * Generic setter for callers that hold only a ViewDataBinding: it accepts BR.viewModel alone
     * and returns false for any other id, changing nothing. A value of the wrong type fails the
     * cast with a ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.dramevik.mobileid.developer.settings.WelcomeSettingsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The model is stored before bit 0x1000 is set so the next pass reads the new one. That bit is
     * in every guard except the listener block, so every value is re-read and observers move to
     * the new model's LiveData; passing null drops all observers and leaves inputs with null text
     * and switches unchecked.
     */
    @Override
    public void setViewModel(@Nullable com.dramevik.mobileid.developer.settings.WelcomeSettingsViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1000L;
        }
        // Tells anything observing this binding that its viewModel property changed, before the
        // rebind is requested.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * Called when an observed LiveData changes, with the slot it was registered under; slot n sets
     * bit 1 << n, so slot 6, the LKMS status, sets 0x40. Returning true makes the framework
     * request a rebind, while a slot outside 0 to 11 returns false and nothing is redrawn.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelWalletConfigurationUrl((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelIsMleEnabled((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelOtpHost((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelBaseUrl((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelEnrollmentUrl((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelAuthenticationServerUrl((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeViewModelLkmsStatus((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeViewModelWalletMockedCredentialsEnabled((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 8 :
                return onChangeViewModelApiKey((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 9 :
                return onChangeViewModelLoadEnvironmentFile((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 10 :
                return onChangeViewModelSslCertificates((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 11 :
                return onChangeViewModelAppLinksHost((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * LiveData changes arrive with BR._all, so only that id marks the field dirty; any other id
     * returns false and leaves the mask alone.
     */
    private boolean onChangeViewModelWalletConfigurationUrl(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelWalletConfigurationUrl, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 1, the MLE switch value, maps to bit 0x2.
     */
    private boolean onChangeViewModelIsMleEnabled(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsMleEnabled, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 2, the OTP host, maps to bit 0x4.
     */
    private boolean onChangeViewModelOtpHost(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelOtpHost, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 3, the base URL, maps to bit 0x8.
     */
    private boolean onChangeViewModelBaseUrl(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelBaseUrl, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 4, the enrollment URL, maps to bit 0x10.
     */
    private boolean onChangeViewModelEnrollmentUrl(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelEnrollmentUrl, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 5, the authentication server URL, maps to bit 0x20.
     */
    private boolean onChangeViewModelAuthenticationServerUrl(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelAuthenticationServerUrl, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 6, the LKMS status, maps to bit 0x40, which also rebuilds the lkmsActivate label.
     */
    private boolean onChangeViewModelLkmsStatus(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelLkmsStatus, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 7, the mocked credentials flag, maps to bit 0x80.
     */
    private boolean onChangeViewModelWalletMockedCredentialsEnabled(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelWalletMockedCredentialsEnabled, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 8, the API key, maps to bit 0x100.
     */
    private boolean onChangeViewModelApiKey(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelApiKey, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 9, the environment file text, maps to bit 0x200.
     */
    private boolean onChangeViewModelLoadEnvironmentFile(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelLoadEnvironmentFile, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 10, the SSL certificates text, maps to bit 0x400.
     */
    private boolean onChangeViewModelSslCertificates(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelSslCertificates, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 11, the app links host, maps to bit 0x800, the highest LiveData bit; 0x1000 and 0x2000
     * are kept for the model and full refresh.
     */
    private boolean onChangeViewModelAppLinksHost(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelAppLinksHost, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }

    /**
     * Reads flagged values first, then writes views. The mask is copied and zeroed under the lock,
     * so a change arriving during the pass sets fresh bits and gets its own rebind instead of
     * being lost.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Every local starts as null or false, so a missing model or LiveData ends up as null text
        // or an unchecked switch in the views.
        java.lang.String viewModelWalletConfigurationUrlGetValue = null;
        java.lang.Boolean viewModelIsMleEnabledGetValue = null;
        boolean booleanValue2 = false;
        boolean walletMockedCredentialsChecked = false;
        java.lang.String viewModelLkmsStatusGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelWalletConfigurationUrl = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelApiKey = null;
        java.lang.String viewModelLoadEnvironmentFileGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelWalletMockedCredentialsEnabled = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelEnrollmentUrl = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelLkmsStatus = null;
        boolean viewModelSecurityLockout = false;
        java.lang.String viewModelAppLinksHostGetValue = null;
        java.lang.String viewModelSslCertificatesGetValue = null;
        java.lang.Boolean viewModelWalletMockedCredentialsEnabledGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelIsMleEnabled = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelBaseUrl = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelLoadEnvironmentFile = null;
        java.lang.String viewModelBaseUrlGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelSslCertificates = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelAppLinksHost = null;
        java.lang.String viewModelApiKeyGetValue1 = null;
        java.lang.String viewModelAuthenticationServerUrlGetValue = null;
        java.lang.String viewModelOtpHostGetValue = null;
        java.lang.String viewModelEnrollmentUrlGetValue1 = null;
        // The model is read once here, so the whole pass works on one model even if setViewModel
        // runs meanwhile on another thread.
        com.dramevik.mobileid.developer.settings.WelcomeSettingsViewModel viewModel = mViewModel;
        java.lang.String lkmsLicenseLabel = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelAuthenticationServerUrl = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelOtpHost = null;

        // 0x3fff covers bits 0 to 13, every bit this class sets. For example, a change to only the
        // API key leaves 0x100, which passes here and then passes only the 0x3100 read and write
        // guards.
        if ((dirtyFlags & 0x3fffL) != 0) {


            // Each guard joins one LiveData bit with 0x1000 and 0x2000, so the value is re-read
            // when it changes, when a new model is set or on a full refresh.
            if ((dirtyFlags & 0x3001L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getWalletConfigurationUrl()
                        viewModelWalletConfigurationUrl = viewModel.getWalletConfigurationUrl();
                    }
                    // Registration runs even with null, which drops the observer on the LiveData
                    // previously in slot 0, so a replaced or removed model no longer drives this
                    // view.
                    updateLiveDataRegistration(0, viewModelWalletConfigurationUrl);


                    if (viewModelWalletConfigurationUrl != null) {
                        // read viewModel.getWalletConfigurationUrl().getValue()
                        viewModelWalletConfigurationUrlGetValue = viewModelWalletConfigurationUrl.getValue();
                    }
            }
            if ((dirtyFlags & 0x3002L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isMleEnabled()
                        viewModelIsMleEnabled = viewModel.isMleEnabled();
                    }
                    updateLiveDataRegistration(1, viewModelIsMleEnabled);


                    // The value may be null, for example before the model sets it; safeUnbox below
                    // turns that into false, so the switch shows unchecked.
                    if (viewModelIsMleEnabled != null) {
                        // read viewModel.isMleEnabled().getValue()
                        viewModelIsMleEnabledGetValue = viewModelIsMleEnabled.getValue();
                    }


                    // read safeUnbox(viewModel.isMleEnabled().getValue())
                    booleanValue2 = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsMleEnabledGetValue);
            }
            if ((dirtyFlags & 0x3004L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getOtpHost()
                        viewModelOtpHost = viewModel.getOtpHost();
                    }
                    // Slot numbers here must match the cases in onFieldChange, or a change would
                    // mark the wrong bit.
                    updateLiveDataRegistration(2, viewModelOtpHost);


                    if (viewModelOtpHost != null) {
                        // read viewModel.getOtpHost().getValue()
                        viewModelOtpHostGetValue = viewModelOtpHost.getValue();
                    }
            }
            if ((dirtyFlags & 0x3008L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getBaseUrl()
                        viewModelBaseUrl = viewModel.getBaseUrl();
                    }
                    updateLiveDataRegistration(3, viewModelBaseUrl);


                    if (viewModelBaseUrl != null) {
                        // read viewModel.getBaseUrl().getValue()
                        viewModelBaseUrlGetValue = viewModelBaseUrl.getValue();
                    }
            }
            if ((dirtyFlags & 0x3010L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getEnrollmentUrl()
                        viewModelEnrollmentUrl = viewModel.getEnrollmentUrl();
                    }
                    updateLiveDataRegistration(4, viewModelEnrollmentUrl);


                    if (viewModelEnrollmentUrl != null) {
                        // read viewModel.getEnrollmentUrl().getValue()
                        viewModelEnrollmentUrlGetValue1 = viewModelEnrollmentUrl.getValue();
                    }
            }
            if ((dirtyFlags & 0x3020L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getAuthenticationServerUrl()
                        viewModelAuthenticationServerUrl = viewModel.getAuthenticationServerUrl();
                    }
                    updateLiveDataRegistration(5, viewModelAuthenticationServerUrl);


                    if (viewModelAuthenticationServerUrl != null) {
                        // read viewModel.getAuthenticationServerUrl().getValue()
                        viewModelAuthenticationServerUrlGetValue = viewModelAuthenticationServerUrl.getValue();
                    }
            }
            // The label is a string resource formatted with the status value and is rebuilt every
            // time the status LiveData changes; a null status goes to String.format as it is.
            if ((dirtyFlags & 0x3040L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getLkmsStatus()
                        viewModelLkmsStatus = viewModel.getLkmsStatus();
                    }
                    updateLiveDataRegistration(6, viewModelLkmsStatus);


                    if (viewModelLkmsStatus != null) {
                        // read viewModel.getLkmsStatus().getValue()
                        viewModelLkmsStatusGetValue = viewModelLkmsStatus.getValue();
                    }


                    // read @string/mid_wl_settings_label_lkms_license formatted with viewModel.getLkmsStatus().getValue()
                    lkmsLicenseLabel = java.lang.String.format(lkmsActivate.getResources().getString(R.string.mid_wl_settings_label_lkms_license), viewModelLkmsStatusGetValue);
            }
            // Unboxed with safeUnbox as for the MLE flag, so a null mocked credentials value
            // leaves the switch unchecked.
            if ((dirtyFlags & 0x3080L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getWalletMockedCredentialsEnabled()
                        viewModelWalletMockedCredentialsEnabled = viewModel.getWalletMockedCredentialsEnabled();
                    }
                    updateLiveDataRegistration(7, viewModelWalletMockedCredentialsEnabled);


                    if (viewModelWalletMockedCredentialsEnabled != null) {
                        // read viewModel.getWalletMockedCredentialsEnabled().getValue()
                        viewModelWalletMockedCredentialsEnabledGetValue = viewModelWalletMockedCredentialsEnabled.getValue();
                    }


                    // read safeUnbox(viewModel.getWalletMockedCredentialsEnabled().getValue())
                    walletMockedCredentialsChecked = androidx.databinding.ViewDataBinding.safeUnbox(viewModelWalletMockedCredentialsEnabledGetValue);
            }
            if ((dirtyFlags & 0x3100L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getApiKey()
                        viewModelApiKey = viewModel.getApiKey();
                    }
                    updateLiveDataRegistration(8, viewModelApiKey);


                    if (viewModelApiKey != null) {
                        // read viewModel.getApiKey().getValue()
                        viewModelApiKeyGetValue1 = viewModelApiKey.getValue();
                    }
            }
            // getSecurityLockout is a plain value, not LiveData, so nothing observes it: it is
            // re-read only under 0x1000 or 0x2000, after setViewModel or invalidateAll, and a
            // change inside the model alone does not reach mboundView1.
            if ((dirtyFlags & 0x3000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getSecurityLockout()
                        viewModelSecurityLockout = viewModel.getSecurityLockout();
                    }
            }
            // Slot 9 feeds the environment field, the only inherited view here that gets text from
            // the model.
            if ((dirtyFlags & 0x3200L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getLoadEnvironmentFile()
                        viewModelLoadEnvironmentFile = viewModel.getLoadEnvironmentFile();
                    }
                    updateLiveDataRegistration(9, viewModelLoadEnvironmentFile);


                    if (viewModelLoadEnvironmentFile != null) {
                        // read viewModel.getLoadEnvironmentFile().getValue()
                        viewModelLoadEnvironmentFileGetValue = viewModelLoadEnvironmentFile.getValue();
                    }
            }
            if ((dirtyFlags & 0x3400L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getSslCertificates()
                        viewModelSslCertificates = viewModel.getSslCertificates();
                    }
                    updateLiveDataRegistration(10, viewModelSslCertificates);


                    if (viewModelSslCertificates != null) {
                        // read viewModel.getSslCertificates().getValue()
                        viewModelSslCertificatesGetValue = viewModelSslCertificates.getValue();
                    }
            }
            if ((dirtyFlags & 0x3800L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getAppLinksHost()
                        viewModelAppLinksHost = viewModel.getAppLinksHost();
                    }
                    updateLiveDataRegistration(11, viewModelAppLinksHost);


                    if (viewModelAppLinksHost != null) {
                        // read viewModel.getAppLinksHost().getValue()
                        viewModelAppLinksHostGetValue = viewModelAppLinksHost.getValue();
                    }
            }
        }
        // Each write uses exactly the mask of its read, so a view is only set from a value loaded
        // in this pass and never from a default left in place.
        if ((dirtyFlags & 0x3200L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.environmentSpinner, viewModelLoadEnvironmentFileGetValue);
        }
        // Listeners go on only under 0x2000, once per invalidateAll including the constructor's;
        // setViewModel does not reinstall them because they read mViewModel when they fire.
        // setTextWatcher removes the watcher it added before, so repeating this does not stack
        // watchers.
        if ((dirtyFlags & 0x2000L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.environmentSpinner, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, environmentSpinnerandroidTextAttrChanged);
            // Click listeners are set in the same pass; each carries a fixed number, so the
            // mapping from button to action never depends on the current model.
            this.lkmsActivate.setOnClickListener(mCallback6);
            this.mboundView1.setOnClickListener(mCallback2);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView10, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView10androidTextAttrChanged);
            // Passing a null OnCheckedChangeListener with the inverse listener makes the adapter
            // install a listener that only forwards state changes to
            // mboundView11androidCheckedAttrChanged.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.mboundView11, (android.widget.CompoundButton.OnCheckedChangeListener)null, mboundView11androidCheckedAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView12, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView12androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView13, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView13androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView14, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView14androidTextAttrChanged);
            this.mboundView17.setOnClickListener(mCallback7);
            this.mboundView2.setOnClickListener(mCallback3);
            this.mboundView3.setOnClickListener(mCallback4);
            this.mboundView5.setOnClickListener(mCallback5);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView6, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView6androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView7, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView7androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView8, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView8androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView9, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView9androidTextAttrChanged);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.walletCredentialsActivate, (android.widget.CompoundButton.OnCheckedChangeListener)null, walletCredentialsActivateandroidCheckedAttrChanged);
        }
        // Writes the formatted LKMS status label onto the lkmsActivate button.
        if ((dirtyFlags & 0x3040L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.lkmsActivate, lkmsLicenseLabel);
        }
        // Hands the security lockout flag to the common adapter for mboundView1, the button whose
        // click calls onClearSecurityLockout.
        if ((dirtyFlags & 0x3000L) != 0) {

            com.dramevik.mobileid.common.ui.binding.BindingAdaptersKt.booleanToVisibilityBindingAdapter(this.mboundView1, viewModelSecurityLockout);
        }
        // The text adapter skips the write when the text already matches, which keeps the cursor
        // and stops the inverse listener from firing again.
        if ((dirtyFlags & 0x3100L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView10, viewModelApiKeyGetValue1);
        }
        // setChecked changes the switch only if the state differs, so the checked listener does
        // not fire for a write it caused.
        if ((dirtyFlags & 0x3002L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.mboundView11, booleanValue2);
        }
        // Writes the OTP host into mboundView12 when slot 2 or the model changed.
        if ((dirtyFlags & 0x3004L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView12, viewModelOtpHostGetValue);
        }
        // Writes the app links host into mboundView13 when slot 11 or the model changed.
        if ((dirtyFlags & 0x3800L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView13, viewModelAppLinksHostGetValue);
        }
        // Writes the SSL certificates text into mboundView14 when slot 10 or the model changed.
        if ((dirtyFlags & 0x3400L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView14, viewModelSslCertificatesGetValue);
        }
        // Writes the base URL into mboundView6 when slot 3 or the model changed.
        if ((dirtyFlags & 0x3008L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, viewModelBaseUrlGetValue);
        }
        // Writes the wallet configuration URL into mboundView7 when slot 0 or the model changed.
        if ((dirtyFlags & 0x3001L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, viewModelWalletConfigurationUrlGetValue);
        }
        // Writes the enrollment URL into mboundView8 when slot 4 or the model changed.
        if ((dirtyFlags & 0x3010L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, viewModelEnrollmentUrlGetValue1);
        }
        // Writes the authentication server URL into mboundView9 when slot 5 or the model changed.
        if ((dirtyFlags & 0x3020L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, viewModelAuthenticationServerUrlGetValue);
        }
        // Sets the mocked credentials switch from the unboxed value read under 0x3080.
        if ((dirtyFlags & 0x3080L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.walletCredentialsActivate, walletMockedCredentialsChecked);
        }
    }
    /**
     * Dispatches on the number a listener was built with; the clicked view is not used. Each case
     * reads mViewModel at click time and does nothing when it is null, so a click before
     * setViewModel is dropped, and a number with no case does nothing at all.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            // Number 5 comes from mCallback6 on lkmsActivate, the button that also shows the LKMS
            // status label.
            case 5: {
                // viewModel
                com.dramevik.mobileid.developer.settings.WelcomeSettingsViewModel viewModel = mViewModel;
                // viewModel != null

                boolean viewModelJavaLangObjectNull = (viewModel) != (null);

                if (viewModelJavaLangObjectNull) {


                    viewModel.createAndActivateLkmsLicense();
                }
                break;
            }
            // Number 1 comes from mCallback2 on mboundView1, the button whose state comes from
            // getSecurityLockout.
            case 1: {
                // viewModel
                com.dramevik.mobileid.developer.settings.WelcomeSettingsViewModel viewModel = mViewModel;
                // viewModel != null

                boolean viewModelJavaLangObjectNull = (viewModel) != (null);

                if (viewModelJavaLangObjectNull) {


                    viewModel.onClearSecurityLockout();
                }
                break;
            }
            // Number 4 comes from mCallback5 on mboundView5.
            case 4: {
                // viewModel
                com.dramevik.mobileid.developer.settings.WelcomeSettingsViewModel viewModel = mViewModel;
                // viewModel != null

                boolean viewModelJavaLangObjectNull = (viewModel) != (null);

                if (viewModelJavaLangObjectNull) {


                    viewModel.onClearStorageAndRestart();
                }
                break;
            }
            // Number 3 comes from mCallback4 on mboundView3.
            case 3: {
                // viewModel
                com.dramevik.mobileid.developer.settings.WelcomeSettingsViewModel viewModel = mViewModel;
                // viewModel != null

                boolean viewModelJavaLangObjectNull = (viewModel) != (null);

                if (viewModelJavaLangObjectNull) {


                    viewModel.startQRCodeScanning();
                }
                break;
            }
            // Number 6 comes from mCallback7 on mboundView17.
            case 6: {
                // viewModel
                com.dramevik.mobileid.developer.settings.WelcomeSettingsViewModel viewModel = mViewModel;
                // viewModel != null

                boolean viewModelJavaLangObjectNull = (viewModel) != (null);

                if (viewModelJavaLangObjectNull) {


                    viewModel.openUIComponentsDemoScreen();
                }
                break;
            }
            // Number 2 comes from mCallback3 on mboundView2; the reset may change several LiveData
            // values, and each one changed redraws through its own observer bit.
            case 2: {
                // viewModel
                com.dramevik.mobileid.developer.settings.WelcomeSettingsViewModel viewModel = mViewModel;
                // viewModel != null

                boolean viewModelJavaLangObjectNull = (viewModel) != (null);

                if (viewModelJavaLangObjectNull) {


                    viewModel.onResetToDefaultValues();
                }
                break;
            }
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
