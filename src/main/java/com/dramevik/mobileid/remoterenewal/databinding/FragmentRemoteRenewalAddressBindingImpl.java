/*
 * Keeps an address form and its view model in sync in both directions. Values from the view
 * model's LiveData are pushed into ten text fields, a switch, a loader view, a mailing-address
 * container and a button label. User edits flow back into the view model. Each of the four
 * observed LiveData sources owns one bit in mDirtyFlags, and two more bits stand for the view
 * model and a full refresh. Change callbacks and setters only set bits and request a rebind;
 * executeBindings later takes and clears the bits and refreshes just the views those bits cover.
 * Text edits are written straight into the Address objects, the switch writes the negation of its
 * checked state, and the button forwards clicks to the view model's confirmation method.
 */
package com.dramevik.mobileid.remoterenewal.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;

import com.dramevik.mobileid.remoterenewal.BR;
import com.dramevik.mobileid.remoterenewal.R;
import com.dramevik.mobileid.remoterenewal.model.Address;
import com.dramevik.mobileid.remoterenewal.ui.address.RemoteRenewalAddressViewModel;

/**
 * Implements the click Listener so that the single OnClickListener held in mCallback7 routes taps
 * back into _internalCallbackOnClick, where the current view model is looked up at click time.
 */
public class FragmentRemoteRenewalAddressBindingImpl extends FragmentRemoteRenewalAddressBinding implements com.dramevik.mobileid.commonui.generated.callback.OnClickListener.Listener {

    /**
     * Stays null because nothing is passed to mapBindings for included layouts; only plain views
     * are collected.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps views that have an id but no bound expression to slots 15 through 25 of the
        // bindings array; slots 0 through 14 hold the views that carry binding tags. The
        // constructor reads all 26 slots, for example slot 15 as the header TextView and slot 16
        // as the main address TextInputLayout.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.renewalAddressHeaderText, 15);
        sViewsWithIds.put(R.id.renewalAddressContainer, 16);
        sViewsWithIds.put(R.id.renewalAptContainer, 17);
        sViewsWithIds.put(R.id.renewalCityContainer, 18);
        sViewsWithIds.put(R.id.renewalStateContainer, 19);
        sViewsWithIds.put(R.id.renewalZipCodeContainer, 20);
        sViewsWithIds.put(R.id.renewalMailingAddressContainer, 21);
        sViewsWithIds.put(R.id.renewalMailingAptContainer, 22);
        sViewsWithIds.put(R.id.renewalMailingCityContainer, 23);
        sViewsWithIds.put(R.id.renewalMailingStateContainer, 24);
        sViewsWithIds.put(R.id.renewalMailingZipCodeContainer, 25);
    }
    // views
    @NonNull
    public final android.widget.FrameLayout mboundView0;
    /**
     * Single click listener for the confirmation button, created once in the constructor with
     * source id 1 and attached only during a full refresh.
     */
    @Nullable
    public final android.view.View.OnClickListener mCallback7;
    // Inverse Binding Event Handlers
    public InverseBindingListener renewalAddressEditTextandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.mainAddress.getValue().address
            String callbackArg_0 = TextViewBindingAdapter.getTextString(renewalAddressEditText);
            // Reads mViewModel when the user types rather than capturing it at bind time, so the
            // listener keeps working after setViewModel swaps the view model. If the view model,
            // the mainAddress LiveData or its current Address is null, the edit is dropped. The
            // setter changes the held Address in place and never calls setValue, so no dirty bit
            // is set and no rebind is triggered by typing.
            RemoteRenewalAddressViewModel viewModel = mViewModel;
            if (viewModel != null) {
                MutableLiveData<Address> viewModelMainAddress = viewModel.getMainAddress();
                if (viewModelMainAddress != null) {
                    Address viewModelMainAddressGetValue = viewModelMainAddress.getValue();
                    if (viewModelMainAddressGetValue != null) {
                        viewModelMainAddressGetValue.setAddress(callbackArg_0);
                    }
                }
            }
        }
    };
    /**
     * Same write-back path as the street field, but stores the second address line of the main
     * Address; the edit is dropped when any link in the chain is null.
     */
    public InverseBindingListener renewalAptandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.mainAddress.getValue().address2
            String callbackArg_0 = TextViewBindingAdapter.getTextString(renewalApt);
            RemoteRenewalAddressViewModel viewModel = mViewModel;
            if (viewModel != null) {
                MutableLiveData<Address> viewModelMainAddress = viewModel.getMainAddress();
                if (viewModelMainAddress != null) {
                    Address viewModelMainAddressGetValue = viewModelMainAddress.getValue();
                    if (viewModelMainAddressGetValue != null) {
                        viewModelMainAddressGetValue.setAddress2(callbackArg_0);
                    }
                }
            }
        }
    };
    /**
     * Writes the typed city into the main Address in place; a null view model, LiveData or Address
     * drops the edit.
     */
    public InverseBindingListener renewalCityandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.mainAddress.getValue().city
            String callbackArg_0 = TextViewBindingAdapter.getTextString(renewalCity);
            RemoteRenewalAddressViewModel viewModel = mViewModel;
            if (viewModel != null) {
                MutableLiveData<Address> viewModelMainAddress = viewModel.getMainAddress();
                if (viewModelMainAddress != null) {
                    Address viewModelMainAddressGetValue = viewModelMainAddress.getValue();
                    if (viewModelMainAddressGetValue != null) {
                        viewModelMainAddressGetValue.setCity(callbackArg_0);
                    }
                }
            }
        }
    };
    /**
     * Stores the negation of the switch state through setValue. Unlike the text listeners, this
     * notifies LiveData observers, so bit 0x4 is set and a rebind follows. Example: the user turns
     * the switch on, so checked is true and false is stored. The rebind computes !false = true,
     * which matches the switch's current state, and the mailing container is given false. A null
     * view model or LiveData drops the change.
     */
    public InverseBindingListener renewalIsMailingAddressSwitchandroidCheckedAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of !viewModel.isMailingAddressDifferent.getValue()
            boolean callbackArg_0 = renewalIsMailingAddressSwitch.isChecked();
            RemoteRenewalAddressViewModel viewModel = mViewModel;
            if (viewModel != null) {
                MutableLiveData<Boolean> viewModelIsMailingAddressDifferent = viewModel.isMailingAddressDifferent();
                if (viewModelIsMailingAddressDifferent != null) {
                    viewModelIsMailingAddressDifferent.setValue(!callbackArg_0);
                }
            }
        }
    };
    /**
     * First of the mailing-address write-backs. It goes through the mailingAddress LiveData
     * instead of mainAddress and stores the street text in place.
     */
    public InverseBindingListener renewalMailingAddressEditTextandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.mailingAddress.getValue().address
            String callbackArg_0 = TextViewBindingAdapter.getTextString(renewalMailingAddressEditText);
            RemoteRenewalAddressViewModel viewModel = mViewModel;
            if (viewModel != null) {
                MutableLiveData<Address> viewModelMailingAddress = viewModel.getMailingAddress();
                if (viewModelMailingAddress != null) {
                    Address viewModelMailingAddressGetValue = viewModelMailingAddress.getValue();
                    if (viewModelMailingAddressGetValue != null) {
                        viewModelMailingAddressGetValue.setAddress(callbackArg_0);
                    }
                }
            }
        }
    };
    /**
     * Writes the second line of the mailing Address in place; the edit is dropped when any link is
     * null.
     */
    public InverseBindingListener renewalMailingAptandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.mailingAddress.getValue().address2
            String callbackArg_0 = TextViewBindingAdapter.getTextString(renewalMailingApt);
            RemoteRenewalAddressViewModel viewModel = mViewModel;
            if (viewModel != null) {
                MutableLiveData<Address> viewModelMailingAddress = viewModel.getMailingAddress();
                if (viewModelMailingAddress != null) {
                    Address viewModelMailingAddressGetValue = viewModelMailingAddress.getValue();
                    if (viewModelMailingAddressGetValue != null) {
                        viewModelMailingAddressGetValue.setAddress2(callbackArg_0);
                    }
                }
            }
        }
    };
    /**
     * Writes the mailing city into the held Address without posting a new LiveData value.
     */
    public InverseBindingListener renewalMailingCityandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.mailingAddress.getValue().city
            String callbackArg_0 = TextViewBindingAdapter.getTextString(renewalMailingCity);
            RemoteRenewalAddressViewModel viewModel = mViewModel;
            if (viewModel != null) {
                MutableLiveData<Address> viewModelMailingAddress = viewModel.getMailingAddress();
                if (viewModelMailingAddress != null) {
                    Address viewModelMailingAddressGetValue = viewModelMailingAddress.getValue();
                    if (viewModelMailingAddressGetValue != null) {
                        viewModelMailingAddressGetValue.setCity(callbackArg_0);
                    }
                }
            }
        }
    };
    /**
     * Writes the mailing state text into the held Address in place.
     */
    public InverseBindingListener renewalMailingStateandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.mailingAddress.getValue().state
            String callbackArg_0 = TextViewBindingAdapter.getTextString(renewalMailingState);
            RemoteRenewalAddressViewModel viewModel = mViewModel;
            if (viewModel != null) {
                MutableLiveData<Address> viewModelMailingAddress = viewModel.getMailingAddress();
                if (viewModelMailingAddress != null) {
                    Address viewModelMailingAddressGetValue = viewModelMailingAddress.getValue();
                    if (viewModelMailingAddressGetValue != null) {
                        viewModelMailingAddressGetValue.setState(callbackArg_0);
                    }
                }
            }
        }
    };
    /**
     * Writes the mailing zip code text into the held Address in place; nothing is validated or
     * reformatted here.
     */
    public InverseBindingListener renewalMailingZipCodeandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.mailingAddress.getValue().zipCode
            String callbackArg_0 = TextViewBindingAdapter.getTextString(renewalMailingZipCode);
            RemoteRenewalAddressViewModel viewModel = mViewModel;
            if (viewModel != null) {
                MutableLiveData<Address> viewModelMailingAddress = viewModel.getMailingAddress();
                if (viewModelMailingAddress != null) {
                    Address viewModelMailingAddressGetValue = viewModelMailingAddress.getValue();
                    if (viewModelMailingAddressGetValue != null) {
                        viewModelMailingAddressGetValue.setZipCode(callbackArg_0);
                    }
                }
            }
        }
    };
    /**
     * Writes the main address state text into the held Address in place.
     */
    public InverseBindingListener renewalStateandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.mainAddress.getValue().state
            String callbackArg_0 = TextViewBindingAdapter.getTextString(renewalState);
            RemoteRenewalAddressViewModel viewModel = mViewModel;
            if (viewModel != null) {
                MutableLiveData<Address> viewModelMainAddress = viewModel.getMainAddress();
                if (viewModelMainAddress != null) {
                    Address viewModelMainAddressGetValue = viewModelMainAddress.getValue();
                    if (viewModelMainAddressGetValue != null) {
                        viewModelMainAddressGetValue.setState(callbackArg_0);
                    }
                }
            }
        }
    };
    /**
     * Writes the main address zip code text into the held Address in place.
     */
    public InverseBindingListener renewalZipCodeandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.mainAddress.getValue().zipCode
            String callbackArg_0 = TextViewBindingAdapter.getTextString(renewalZipCode);
            RemoteRenewalAddressViewModel viewModel = mViewModel;
            if (viewModel != null) {
                MutableLiveData<Address> viewModelMainAddress = viewModel.getMainAddress();
                if (viewModelMainAddress != null) {
                    Address viewModelMainAddressGetValue = viewModelMainAddress.getValue();
                    if (viewModelMainAddressGetValue != null) {
                        viewModelMainAddressGetValue.setZipCode(callbackArg_0);
                    }
                }
            }
        }
    };

    /**
     * Walks the inflated root with mapBindings to collect 26 views, the bound ones and those
     * listed in sViewsWithIds, and hands the array to the three-argument constructor.
     */
    public FragmentRemoteRenewalAddressBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }
    public FragmentRemoteRenewalAddressBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of observed LiveData slots. It matches cases 0 to 3 in onFieldChange
        // and the ids passed to updateLiveDataRegistration in executeBindings.
        super(bindingComponent, root, 4
            , (com.dramevik.mobileid.ui.LoaderView) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (com.google.android.material.textfield.TextInputLayout) bindings[16]
            , (com.google.android.material.textfield.TextInputEditText) bindings[1]
            , (android.widget.TextView) bindings[15]
            , (com.google.android.material.textfield.TextInputEditText) bindings[2]
            , (com.google.android.material.textfield.TextInputLayout) bindings[17]
            , (com.google.android.material.textfield.TextInputEditText) bindings[3]
            , (com.google.android.material.textfield.TextInputLayout) bindings[18]
            , (android.widget.Button) bindings[13]
            , (androidx.appcompat.widget.SwitchCompat) bindings[6]
            , (com.google.android.material.textfield.TextInputLayout) bindings[21]
            , (com.google.android.material.textfield.TextInputEditText) bindings[8]
            , (com.google.android.material.textfield.TextInputEditText) bindings[9]
            , (com.google.android.material.textfield.TextInputLayout) bindings[22]
            , (com.google.android.material.textfield.TextInputEditText) bindings[10]
            , (com.google.android.material.textfield.TextInputLayout) bindings[23]
            , (com.google.android.material.textfield.TextInputEditText) bindings[11]
            , (com.google.android.material.textfield.TextInputLayout) bindings[24]
            , (com.google.android.material.textfield.TextInputEditText) bindings[12]
            , (com.google.android.material.textfield.TextInputLayout) bindings[25]
            , (com.google.android.material.textfield.TextInputEditText) bindings[4]
            , (com.google.android.material.textfield.TextInputLayout) bindings[19]
            , (com.google.android.material.textfield.TextInputEditText) bindings[5]
            , (com.google.android.material.textfield.TextInputLayout) bindings[20]
            );
        // Clears the tags that mapBindings used to locate each bound view, so that the views' tags
        // are left empty after binding.
        this.loaderView.setTag(null);
        this.mailingAddress.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.renewalAddressEditText.setTag(null);
        this.renewalApt.setTag(null);
        this.renewalCity.setTag(null);
        this.renewalConfirmationButton.setTag(null);
        this.renewalIsMailingAddressSwitch.setTag(null);
        this.renewalMailingAddressEditText.setTag(null);
        this.renewalMailingApt.setTag(null);
        this.renewalMailingCity.setTag(null);
        this.renewalMailingState.setTag(null);
        this.renewalMailingZipCode.setTag(null);
        this.renewalState.setTag(null);
        this.renewalZipCode.setTag(null);
        // Records this binding on the root view so that it can be looked up again from that view.
        setRootTag(root);
        // listeners
        mCallback7 = new com.dramevik.mobileid.commonui.generated.callback.OnClickListener(this, 1);
        // Must run last, after mCallback7 exists, because the first executeBindings attaches
        // mCallback7 and every text watcher under the full-refresh bit.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces every pending bit with 0x20 alone. This is enough because each mask in
                // executeBindings includes 0x20, so every group of views is refreshed.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports pending work whenever any dirty bit is still set, that is, between a change
            // callback or setter and the next executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the viewModel variable is known to this layout. Any other id leaves the state
        // unchanged and returns false, so the caller can tell that the variable was not applied.
        if (BR.viewModel == variableId) {
            setViewModel((com.dramevik.mobileid.remoterenewal.ui.address.RemoteRenewalAddressViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.dramevik.mobileid.remoterenewal.ui.address.RemoteRenewalAddressViewModel ViewModel) {
        // The field is assigned before the bit is raised, so the rebind sees the new view model.
        // Bit 0x10 is part of the 0x31, 0x32, 0x34 and 0x38 masks, so all four LiveData sources
        // are read again and re-registered against the new object.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration: 0 mailing address, 1 main
        // address, 2 switch flag, 3 loader. The return value tells the caller whether a rebind is
        // needed; an unknown slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelMailingAddress((androidx.lifecycle.MutableLiveData<com.dramevik.mobileid.remoterenewal.model.Address>) object, fieldId);
            case 1 :
                return onChangeViewModelMainAddress((androidx.lifecycle.MutableLiveData<com.dramevik.mobileid.remoterenewal.model.Address>) object, fieldId);
            case 2 :
                return onChangeViewModelIsMailingAddressDifferent((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeViewModelLoaderVisible((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelMailingAddress(androidx.lifecycle.MutableLiveData<com.dramevik.mobileid.remoterenewal.model.Address> ViewModelMailingAddress, int fieldId) {
        // LiveData changes arrive with BR._all, which marks the whole mailing Address as changed
        // by setting bit 0x1. Any other field id is ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMainAddress(androidx.lifecycle.MutableLiveData<com.dramevik.mobileid.remoterenewal.model.Address> ViewModelMainAddress, int fieldId) {
        // Sets bit 0x2 so that only the five main address fields are rewritten on the next pass.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsMailingAddressDifferent(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsMailingAddressDifferent, int fieldId) {
        // Sets bit 0x4, which drives the switch, the mailing container and the button label
        // together.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLoaderVisible(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelLoaderVisible, int fieldId) {
        // Sets bit 0x8, which refreshes only the loader view.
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
        // Takes a snapshot of the bits and clears them under the lock. Changes that arrive while
        // views are being updated set fresh bits and are handled by the next pass instead of being
        // lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These locals keep their null or false defaults whenever the view model or a LiveData
        // value is missing. With no view model, the text fields receive null and both visibility
        // adapters receive false.
        java.lang.String viewModelMailingAddressZipCode = null;
        java.lang.Boolean viewModelIsMailingAddressDifferentGetValue = null;
        java.lang.String viewModelMailingAddressAddress = null;
        java.lang.String viewModelMailingAddressAddress2 = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelLoaderVisibleGetValue = false;
        java.lang.String viewModelMailingAddressCity = null;
        java.lang.String viewModelMailingAddressState = null;
        java.lang.Boolean viewModelLoaderVisibleGetValue = null;
        com.dramevik.mobileid.remoterenewal.model.Address viewModelMainAddressGetValue = null;
        java.lang.String viewModelMainAddressZipCode = null;
        java.lang.String viewModelMainAddressState = null;
        java.lang.String viewModelMainAddressAddress1 = null;
        java.lang.String viewModelMainAddressAddress2 = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelIsMailingAddressDifferentGetValueViewModelIsRenewalAsMailingAddress = false;
        java.lang.String viewModelMainAddressCity = null;
        com.dramevik.mobileid.remoterenewal.ui.address.RemoteRenewalAddressViewModel viewModel = mViewModel;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelIsMailingAddressDifferentGetValue = false;
        com.dramevik.mobileid.remoterenewal.model.Address viewModelMailingAddressGetValue = null;
        androidx.lifecycle.MutableLiveData<com.dramevik.mobileid.remoterenewal.model.Address> viewModelMailingAddress = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelLoaderVisible = null;
        androidx.lifecycle.MutableLiveData<com.dramevik.mobileid.remoterenewal.model.Address> viewModelMainAddress = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelIsMailingAddressDifferent = null;

        // 0x3f covers all six bits. If none is set, no value is read; only bits 0x20 and 0x10
        // would ever need every branch.
        if ((dirtyFlags & 0x3fL) != 0) {


            // 0x31 means the mailing LiveData changed (0x1), the view model changed (0x10) or a
            // full refresh is due (0x20). Example: a dirty value of 0x1 passes here, but 0x1 &
            // 0x32 is 0, so the main address fields are not touched.
            if ((dirtyFlags & 0x31L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.mailingAddress
                        viewModelMailingAddress = viewModel.getMailingAddress();
                    }
                // Moves observation slot 0 to the current LiveData. When the view model is gone,
                // null is passed, which drops the earlier observation.
                updateLiveDataRegistration(0, viewModelMailingAddress);


                if (viewModelMailingAddress != null) {
                    // read viewModel.mailingAddress.getValue()
                    viewModelMailingAddressGetValue = viewModelMailingAddress.getValue();
                }


                // All five strings stay null when the LiveData holds no Address, which empties the
                // mailing fields.
                if (viewModelMailingAddressGetValue != null) {
                    // read viewModel.mailingAddress.getValue().zipCode
                    viewModelMailingAddressZipCode = viewModelMailingAddressGetValue.getZipCode();
                    // read viewModel.mailingAddress.getValue().city
                    viewModelMailingAddressCity = viewModelMailingAddressGetValue.getCity();
                    // read viewModel.mailingAddress.getValue().state
                    viewModelMailingAddressState = viewModelMailingAddressGetValue.getState();
                    // read viewModel.mailingAddress.getValue().address2
                    viewModelMailingAddressAddress2 = viewModelMailingAddressGetValue.getAddress2();
                    // read viewModel.mailingAddress.getValue().address
                    viewModelMailingAddressAddress = viewModelMailingAddressGetValue.getAddress();
                }
            }
            // 0x32 combines the main address bit with the view model and full-refresh bits.
            if ((dirtyFlags & 0x32L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.mainAddress
                        viewModelMainAddress = viewModel.getMainAddress();
                    }
                updateLiveDataRegistration(1, viewModelMainAddress);


                if (viewModelMainAddress != null) {
                    // read viewModel.mainAddress.getValue()
                    viewModelMainAddressGetValue = viewModelMainAddress.getValue();
                }


                // A missing main Address leaves every field string null, so the five main fields
                // are set to empty.
                if (viewModelMainAddressGetValue != null) {
                    // read viewModel.mainAddress.getValue().address
                    viewModelMainAddressAddress1 = viewModelMainAddressGetValue.getAddress();
                    // read viewModel.mainAddress.getValue().address2
                    viewModelMainAddressAddress2 = viewModelMainAddressGetValue.getAddress2();
                    // read viewModel.mainAddress.getValue().zipCode
                    viewModelMainAddressZipCode = viewModelMainAddressGetValue.getZipCode();
                    // read viewModel.mainAddress.getValue().state
                    viewModelMainAddressState = viewModelMainAddressGetValue.getState();
                    // read viewModel.mainAddress.getValue().city
                    viewModelMainAddressCity = viewModelMainAddressGetValue.getCity();
                }
            }
            // 0x34 covers the mailing-difference flag together with the view model and
            // full-refresh bits.
            if ((dirtyFlags & 0x34L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.isMailingAddressDifferent
                        viewModelIsMailingAddressDifferent = viewModel.isMailingAddressDifferent();
                    }
                updateLiveDataRegistration(2, viewModelIsMailingAddressDifferent);


                // The safeUnbox below turns a missing or null Boolean into false, so an unset flag
                // counts as "not different" and the switch is shown checked.
                if (viewModelIsMailingAddressDifferent != null) {
                    // read viewModel.isMailingAddressDifferent.getValue()
                    viewModelIsMailingAddressDifferentGetValue = viewModelIsMailingAddressDifferent.getValue();
                }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isMailingAddressDifferent.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxViewModelIsMailingAddressDifferentGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsMailingAddressDifferentGetValue);
                    // read !androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isMailingAddressDifferent.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxViewModelIsMailingAddressDifferentGetValueViewModelIsRenewalAsMailingAddress = !androidxDatabindingViewDataBindingSafeUnboxViewModelIsMailingAddressDifferentGetValue;
            }
            // 0x38 ties the loader to its LiveData bit, the view model bit and the full-refresh
            // bit.
            if ((dirtyFlags & 0x38L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.loaderVisible
                        viewModelLoaderVisible = viewModel.getLoaderVisible();
                    }
                updateLiveDataRegistration(3, viewModelLoaderVisible);


                // A null LiveData or a null value unboxes to false, which is what the loader view
                // then receives.
                if (viewModelLoaderVisible != null) {
                    // read viewModel.loaderVisible.getValue()
                    viewModelLoaderVisibleGetValue = viewModelLoaderVisible.getValue();
                }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.loaderVisible.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxViewModelLoaderVisibleGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelLoaderVisibleGetValue);
            }
        }
        // Applied after all values are read, using the same mask as the read step, so a pass that
        // did not read the loader also leaves its view alone.
        if ((dirtyFlags & 0x38L) != 0) {

            com.dramevik.mobileid.common.ui.binding.BindingAdaptersKt.booleanToVisibilityBindingAdapter(this.loaderView, androidxDatabindingViewDataBindingSafeUnboxViewModelLoaderVisibleGetValue);
        }
        // Example: a dirty value of 0x4 skips the 0x38, 0x32, 0x20 and 0x31 blocks and updates
        // only these three views. The mailing container gets the flag itself, while the button and
        // switch get its negation.
        if ((dirtyFlags & 0x34L) != 0) {

            com.dramevik.mobileid.common.ui.binding.BindingAdaptersKt.booleanToVisibilityBindingAdapter(this.mailingAddress, androidxDatabindingViewDataBindingSafeUnboxViewModelIsMailingAddressDifferentGetValue);
            // Passes the negated flag together with both label strings looked up from resources,
            // so the adapter can choose the button text from that flag.
            com.dramevik.mobileid.bindingadapters.TextViewBindingAdaptersKt.selectiveBindingAdapter(this.renewalConfirmationButton, androidxDatabindingViewDataBindingSafeUnboxViewModelIsMailingAddressDifferentGetValueViewModelIsRenewalAsMailingAddress, this.renewalConfirmationButton.getResources().getString(R.string.mid_wl_remote_renewal_address_screen_confirmation), this.renewalConfirmationButton.getResources().getString(R.string.mid_wl_remote_renewal_address_screen_submit));
            // The switch shows the negation of isMailingAddressDifferent, which mirrors what its
            // inverse listener stores. The adapter compares the current state before setting it,
            // so the rebind caused by a user toggle does not fire the listener again.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.renewalIsMailingAddressSwitch, androidxDatabindingViewDataBindingSafeUnboxViewModelIsMailingAddressDifferentGetValueViewModelIsRenewalAsMailingAddress);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            // Rewrites the five main address fields from the snapshot. The adapter skips text that
            // is unchanged, so a rebind does not move the cursor while the user types.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.renewalAddressEditText, viewModelMainAddressAddress1);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.renewalApt, viewModelMainAddressAddress2);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.renewalCity, viewModelMainAddressCity);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.renewalState, viewModelMainAddressState);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.renewalZipCode, viewModelMainAddressZipCode);
        }
        if ((dirtyFlags & 0x20L) != 0) {

            // Watchers and listeners are attached only on a full refresh. They read mViewModel
            // when an event happens, so swapping the view model does not require attaching them
            // again. Only the inverse listener is given; the before, on and after callbacks stay
            // null.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.renewalAddressEditText, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, renewalAddressEditTextandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.renewalApt, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, renewalAptandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.renewalCity, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, renewalCityandroidTextAttrChanged);
            // Attached once; the click is ignored later if no view model is set at that moment.
            this.renewalConfirmationButton.setOnClickListener(mCallback7);
            // No plain change listener is installed, only the inverse listener that writes the
            // negated state back.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.renewalIsMailingAddressSwitch, (android.widget.CompoundButton.OnCheckedChangeListener) null, renewalIsMailingAddressSwitchandroidCheckedAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.renewalMailingAddressEditText, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, renewalMailingAddressEditTextandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.renewalMailingApt, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, renewalMailingAptandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.renewalMailingCity, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, renewalMailingCityandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.renewalMailingState, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, renewalMailingStateandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.renewalMailingZipCode, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, renewalMailingZipCodeandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.renewalState, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, renewalStateandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.renewalZipCode, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, renewalZipCodeandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            // Rewrites the five mailing fields from the snapshot, with null values when the
            // mailing Address is absent.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.renewalMailingAddressEditText, viewModelMailingAddressAddress);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.renewalMailingApt, viewModelMailingAddressAddress2);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.renewalMailingCity, viewModelMailingAddressCity);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.renewalMailingState, viewModelMailingAddressState);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.renewalMailingZipCode, viewModelMailingAddressZipCode);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.dramevik.mobileid.remoterenewal.ui.address.RemoteRenewalAddressViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // sourceId is not checked because mCallback7, with id 1, is the only callback. The view
        // model is copied to a local first, so a concurrent setViewModel cannot turn it null
        // between the check and the call.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {

            viewModel.confirmation();
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.mailingAddress
        flag 1 (0x2L): viewModel.mainAddress
        flag 2 (0x4L): viewModel.isMailingAddressDifferent
        flag 3 (0x8L): viewModel.loaderVisible
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
    flag mapping end*/
}
