/*
 * Binds the credential-selection screen to two view models. The details view model supplies the
 * title and header through a details LiveData, plus a nested LiveData of expiry text. The select
 * view model supplies the credential card list for the RecyclerView and the close action behind
 * toolbar navigation. Setters and LiveData callbacks set bits in mDirtyFlags and request a rebind.
 * executeBindings clears those bits under the lock and updates only the views tied to the bits
 * that were set.
 */
package com.dortavan.eid.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dortavan.eid.R;

public class FragmentInboxItemSelectCredentialBindingImpl extends FragmentInboxItemSelectCredentialBinding implements com.dortavan.eid.generated.callback.Function0.Listener {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No included layouts, so nothing is rebound besides this binding's own views.
        sIncludes = null;
        // icon, subtitle_text and type_text have ids but no bound expressions; they are mapped to
        // slots 5 to 7 only so the base class can reference them.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.icon, 5);
        sViewsWithIds.put(R.id.subtitle_text, 6);
        sViewsWithIds.put(R.id.type_text, 7);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;
    // listeners
    @Nullable
    public final kotlin.jvm.functions.Function0 mCallback47;

    public FragmentInboxItemSelectCredentialBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 8 slots cover indexes 0 to 7 used by the constructor casts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    public FragmentInboxItemSelectCredentialBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three observed LiveData slots, matching local field ids 0 to 2 in onFieldChange; the
        // casts follow the superclass parameter order.
        super(bindingComponent, root, 3
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (com.google.android.material.textview.MaterialTextView) bindings[4]
            , (com.google.android.material.textview.MaterialTextView) bindings[2]
            , (androidx.compose.ui.platform.ComposeView) bindings[5]
            , (com.google.android.material.textview.MaterialTextView) bindings[6]
            , (com.google.android.material.appbar.MaterialToolbar) bindings[1]
            , (com.google.android.material.textview.MaterialTextView) bindings[7]
            );
        this.credentials.setTag(null);
        this.expirationTimer.setTag(null);
        this.header.setTag(null);
        // The root LinearLayout is kept as a bound view so its tag can be cleared.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.toolbar.setTag(null);
        setRootTag(root);
        // listeners
        mCallback47 = new com.dortavan.eid.generated.callback.Function0(this, 1);
        // Sets 0x20, which every executeBindings mask contains, so the first pass binds all views
        // and attaches the navigation callback.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // With no child bindings, pending work depends only on mDirtyFlags.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 6 and 24 are the variable ids for the details and select view models; other ids return
        // false.
        if (6 == variableId) {
            setDetailsViewModel((com.dramevik.mobileid.ui.inbox.item.details.InboxItemDetailsViewModel) variable);
        }
        else if (24 == variableId) {
            setSelectViewModel((com.dramevik.mobileid.ui.inbox.item.details.selectcredential.InboxItemSelectCredentialViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDetailsViewModel(@Nullable com.dramevik.mobileid.ui.inbox.item.details.InboxItemDetailsViewModel DetailsViewModel) {
        this.mDetailsViewModel = DetailsViewModel;
        synchronized(this) {
            // Bit 3 is in masks 0x2d and 0x2c, so the details data, expiry text, header and title
            // are refreshed.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }
    @Override
    public void setSelectViewModel(@Nullable com.dramevik.mobileid.ui.inbox.item.details.selectcredential.InboxItemSelectCredentialViewModel SelectViewModel) {
        this.mSelectViewModel = SelectViewModel;
        synchronized(this) {
            // Bit 4 is in mask 0x32, so the credentials LiveData is re-read from the new view
            // model.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the expiry text, slot 1 the credential list and slot 2 the details data,
        // matching the updateLiveDataRegistration calls.
        switch (localFieldId) {
            case 0 :
                return onChangeDetailsViewModelInboxItemDetailsDataExpiredTimeText((androidx.lifecycle.LiveData<android.text.SpannedString>) object, fieldId);
            case 1 :
                return onChangeSelectViewModelCredentials((androidx.lifecycle.LiveData<java.util.List<com.dramevik.mobileid.enrollment.ui.preenrollment.registrationways.CardViewButtonModel>>) object, fieldId);
            case 2 :
                return onChangeDetailsViewModelInboxItemDetailsData((androidx.lifecycle.LiveData<com.dramevik.mobileid.ui.inbox.item.details.InboxItemDetailsViewData>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDetailsViewModelInboxItemDetailsDataExpiredTimeText(androidx.lifecycle.LiveData<android.text.SpannedString> DetailsViewModelInboxItemDetailsDataExpiredTimeText, int fieldId) {
        switch (fieldId) {
            // Only field id 0, a full value change, schedules a rebind; other ids return false.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeSelectViewModelCredentials(androidx.lifecycle.LiveData<java.util.List<com.dramevik.mobileid.enrollment.ui.preenrollment.registrationways.CardViewButtonModel>> SelectViewModelCredentials, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeDetailsViewModelInboxItemDetailsData(androidx.lifecycle.LiveData<com.dramevik.mobileid.ui.inbox.item.details.InboxItemDetailsViewData> DetailsViewModelInboxItemDetailsData, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x4L;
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
            // Copying and clearing under the lock lets changes during this pass mark bits for the
            // next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String dataHeader = null;
        java.util.List<com.dramevik.mobileid.enrollment.ui.preenrollment.registrationways.CardViewButtonModel> selectViewModelCredentialsValue = null;
        com.dramevik.mobileid.ui.inbox.item.details.InboxItemDetailsViewData dataDetailsDataValue = null;
        com.dramevik.mobileid.ui.inbox.item.details.InboxItemDetailsViewModel detailsViewModel = mDetailsViewModel;
        android.text.SpannedString detailsViewModelInboxItemDetailsDataExpiredTimeTextValue = null;
        com.dramevik.mobileid.ui.inbox.item.details.selectcredential.InboxItemSelectCredentialViewModel selectViewModel = mSelectViewModel;
        java.lang.String dataTitle = null;
        androidx.lifecycle.LiveData<java.util.List<com.dramevik.mobileid.enrollment.ui.preenrollment.registrationways.CardViewButtonModel>> selectViewModelCredentials = null;
        androidx.lifecycle.LiveData<android.text.SpannedString> detailsViewModelInboxItemDetailsDataExpiredTimeText = null;
        androidx.lifecycle.LiveData<com.dramevik.mobileid.ui.inbox.item.details.InboxItemDetailsViewData> detailsViewModelInboxItemDetailsData = null;

        // 0x2d is 0x20, 0x8 (details view model replaced), 0x4 (details data changed) or 0x1
        // (expiry text changed).
        if ((dirtyFlags & 0x2dL) != 0) {



                if (detailsViewModel != null) {
                    // read detailsViewModel.inboxItemDetailsData
                    detailsViewModelInboxItemDetailsData = detailsViewModel.getInboxItemDetailsData();
                }
                // Re-points slot 2 at the current details LiveData, or stops observing when the
                // view model is null.
                updateLiveDataRegistration(2, detailsViewModelInboxItemDetailsData);


                if (detailsViewModelInboxItemDetailsData != null) {
                    // read detailsViewModel.inboxItemDetailsData.getValue()
                    dataDetailsDataValue = detailsViewModelInboxItemDetailsData.getValue();
                }


                // 0x2c leaves out the expiry bit; for example, with dirtyFlags 0x1, 0x1 & 0x2d = 1
                // re-reads the timer, but 0x1 & 0x2c = 0 skips the title and header.
                if ((dirtyFlags & 0x2cL) != 0) {

                    if (dataDetailsDataValue != null) {
                        // read detailsViewModel.inboxItemDetailsData.getValue().title
                        dataTitle = dataDetailsDataValue.getTitle();
                        // read detailsViewModel.inboxItemDetailsData.getValue().header
                        dataHeader = dataDetailsDataValue.getHeader();
                    }
                }
                if (dataDetailsDataValue != null) {
                    // read detailsViewModel.inboxItemDetailsData.getValue().expiredTimeText
                    detailsViewModelInboxItemDetailsDataExpiredTimeText = dataDetailsDataValue.getExpiredTimeText();
                }
                // The expiry LiveData is reached through the current details value, so a new
                // details value moves slot 0 to its timer, and a null value stops the old
                // observation.
                updateLiveDataRegistration(0, detailsViewModelInboxItemDetailsDataExpiredTimeText);


                if (detailsViewModelInboxItemDetailsDataExpiredTimeText != null) {
                    // read detailsViewModel.inboxItemDetailsData.getValue().expiredTimeText.getValue()
                    detailsViewModelInboxItemDetailsDataExpiredTimeTextValue = detailsViewModelInboxItemDetailsDataExpiredTimeText.getValue();
                }
        }
        // 0x32 is 0x20, 0x10 (select view model replaced) or 0x2 (credential list changed).
        if ((dirtyFlags & 0x32L) != 0) {



                if (selectViewModel != null) {
                    // read selectViewModel.credentials
                    selectViewModelCredentials = selectViewModel.getCredentials();
                }
                updateLiveDataRegistration(1, selectViewModelCredentials);


                if (selectViewModelCredentials != null) {
                    // read selectViewModel.credentials.getValue()
                    selectViewModelCredentialsValue = selectViewModelCredentials.getValue();
                }
        }
        if ((dirtyFlags & 0x32L) != 0) {

            // The list may be null when the view model, its LiveData or the value is missing; the
            // adapter receives it as is.
            com.dramevik.mobileid.common.ui.binding.BindingAdaptersKt.setRecyclerViewProperties(this.credentials, selectViewModelCredentialsValue);
        }
        if ((dirtyFlags & 0x2dL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.expirationTimer, detailsViewModelInboxItemDetailsDataExpiredTimeTextValue);
        }
        if ((dirtyFlags & 0x2cL) != 0) {

            // With null details, the header text and toolbar title are set to null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.header, dataHeader);
            this.toolbar.setTitle(dataTitle);
        }
        // The callback is final, so it is attached to the toolbar only on a full invalidation.
        if ((dirtyFlags & 0x20L) != 0) {

            com.dramevik.mobileid.ui.main.privacy.MaterialToolbarBindingAdaptersKt.setOnNavigationClick(this.toolbar, mCallback47);
        }
    }
    /**
     * Only one Function0 exists, so sourceId is not checked; it reads mSelectViewModel once,
     * closes it when present and returns null in place of Unit.
     */
    @Override
    public final kotlin.Unit _internalCallbackInvoke(int sourceId ) {
        // localize variables for thread safety
        // selectViewModel
        com.dramevik.mobileid.ui.inbox.item.details.selectcredential.InboxItemSelectCredentialViewModel selectViewModel = mSelectViewModel;
        // selectViewModel != null
        boolean selectViewModelJavaLangObjectNull = false;


        selectViewModelJavaLangObjectNull = (selectViewModel) != (null);
        if (selectViewModelJavaLangObjectNull) {



            selectViewModel.close();
        }
        return null;
    }
    // dirty flag
    public  long mDirtyFlags = 0xFFFFFFFFFFFFFFFFL;
    /* flag mapping
        flag 0 (0x1L): detailsViewModel.inboxItemDetailsData.expiredTimeText
        flag 1 (0x2L): selectViewModel.credentials
        flag 2 (0x4L): detailsViewModel.inboxItemDetailsData
        flag 3 (0x8L): detailsViewModel
        flag 4 (0x10L): selectViewModel
        flag 5 (0x20L): null
    flag mapping end*/
}
