/*
 * Binds the inbox request screen's views to two view models. The request view model supplies a
 * loader flag and the accept, decline and close actions. The details view model supplies a details
 * LiveData holding the title, the binding-code visibility, a custom message and a nested LiveData
 * of expiry text. Setters and LiveData change callbacks set bits in mDirtyFlags and request a
 * rebind. executeBindings takes and clears those bits under the lock, then rewrites only the views
 * whose bits are set. An included details binding receives the details view model and is
 * invalidated, given the lifecycle owner and rebound together with this one.
 */
package com.dortavan.eid.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dortavan.eid.R;

public class FragmentInboxItemRequestBindingImpl extends FragmentInboxItemRequestBinding implements com.dortavan.eid.generated.callback.OnClickListener.Listener, com.dortavan.eid.generated.callback.Function0.Listener {

    /**
     * Sized to the 12 binding slots; the one include, stored in slot 9, sits inside the view in
     * slot 2 (the ScrollView) and is inflated from include_inbox_item_details.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views that have ids but no bound expressions, mapped to slots 10 and 11 so mapBindings still
     * fills those array entries.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Here 12 matches the slot count passed to mapBindings, so every index from 0 to 11 used
        // by the constructor is in range.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(12);
        sIncludes.setIncludes(2, 
            new String[] {"include_inbox_item_details"},
            new int[] {9},
            new int[] {com.dortavan.eid.R.layout.include_inbox_item_details});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.bindingCodeTitle, 10);
        sViewsWithIds.put(R.id.buttonsContainer, 11);
    }
    // views
    @NonNull
    public final android.widget.FrameLayout mboundView0;
    @NonNull
    public final android.widget.ScrollView mboundView2;
    /**
     * Child binding for the included details layout; it is fed detailsViewModel in executeBindings
     * and rebound after this binding's own views.
     */
    @Nullable
    public final com.dortavan.eid.databinding.IncludeInboxItemDetailsBinding mboundView21;
    /**
     * Shown or hidden from requestViewModel.loader through the boolean visibility adapter.
     */
    @NonNull
    public final com.dramevik.mobileid.ui.LoaderView mboundView8;
    // listeners
    @Nullable
    public final android.view.View.OnClickListener mCallback43;
    /**
     * Source id 2, attached to the accept button; dispatches to _internalCallbackOnClick case 2.
     */
    @Nullable
    public final android.view.View.OnClickListener mCallback42;
    /**
     * Source id 1, used as the toolbar navigation action; dispatches to _internalCallbackInvoke.
     */
    @Nullable
    public final kotlin.jvm.functions.Function0 mCallback41;

    public FragmentInboxItemRequestBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view and returns a 12-entry array indexed by the slot numbers
        // in sIncludes and sViewsWithIds and by the layout's own bound views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    public FragmentInboxItemRequestBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observed LiveData slots, which matches local field ids 0 to 2 in
        // onFieldChange; the array casts must follow the superclass constructor's parameter order.
        super(bindingComponent, root, 3
            , (com.google.android.material.button.MaterialButton) bindings[6]
            , (android.widget.LinearLayout) bindings[3]
            , (com.google.android.material.textview.MaterialTextView) bindings[10]
            , (com.google.android.material.textview.MaterialTextView) bindings[4]
            , (android.widget.LinearLayout) bindings[11]
            , (com.google.android.material.button.MaterialButton) bindings[7]
            , (com.google.android.material.textview.MaterialTextView) bindings[5]
            , (com.google.android.material.appbar.MaterialToolbar) bindings[1]
            );
        // Clearing the tags that mapBindings used to find bound views leaves the views free for
        // other tag users.
        this.acceptButton.setTag(null);
        this.bindingCode.setTag(null);
        this.bindingCodeValue.setTag(null);
        this.declineButton.setTag(null);
        this.expirationTimer.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.ScrollView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView21 = (com.dortavan.eid.databinding.IncludeInboxItemDetailsBinding) bindings[9];
        // Registering the include as a contained binding routes its rebind requests through this
        // binding.
        setContainedBinding(this.mboundView21);
        this.mboundView8 = (com.dramevik.mobileid.ui.LoaderView) bindings[8];
        this.mboundView8.setTag(null);
        this.toolbar.setTag(null);
        setRootTag(root);
        // listeners
        mCallback43 = new com.dortavan.eid.generated.callback.OnClickListener(this, 3);
        mCallback42 = new com.dortavan.eid.generated.callback.OnClickListener(this, 2);
        mCallback41 = new com.dortavan.eid.generated.callback.Function0(this, 1);
        // Sets flag 0x20, so the first executeBindings pass runs every block, including the
        // one-time listener setup.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 5 is set, yet every mask in executeBindings (0x29, 0x36, 0x34, 0x30,
                // 0x20) contains 0x20, so a full pass follows; for example 0x20 & 0x29 = 0x20,
                // which is nonzero.
                mDirtyFlags = 0x20L;
        }
        // The child keeps its own flags, so it must be invalidated separately to redraw as well.
        mboundView21.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding also counts, because executeBindings rebinds it.
        if (mboundView21.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 21 and 6 are the variable ids for the two view models; any other id returns false so the
        // caller knows this binding does not hold that variable.
        if (21 == variableId) {
            setRequestViewModel((com.dramevik.mobileid.ui.inbox.item.details.request.InboxItemRequestViewModel) variable);
        }
        else if (6 == variableId) {
            setDetailsViewModel((com.dramevik.mobileid.ui.inbox.item.details.InboxItemDetailsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setRequestViewModel(@Nullable com.dramevik.mobileid.ui.inbox.item.details.request.InboxItemRequestViewModel RequestViewModel) {
        this.mRequestViewModel = RequestViewModel;
        synchronized(this) {
            // Bit 3 is in masks 0x29, so the loader LiveData is re-read and re-registered from the
            // new view model.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }
    @Override
    public void setDetailsViewModel(@Nullable com.dramevik.mobileid.ui.inbox.item.details.InboxItemDetailsViewModel DetailsViewModel) {
        this.mDetailsViewModel = DetailsViewModel;
        synchronized(this) {
            // Bit 4 is in masks 0x36, 0x34 and 0x30, so the details data, its text views and the
            // child binding are refreshed.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The include's LiveData observers follow the same lifecycle as this binding's observers.
        mboundView21.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids are the slots passed to updateLiveDataRegistration: 0 is the loader, 1
        // is the expiry text and 2 is the details data.
        switch (localFieldId) {
            case 0 :
                return onChangeRequestViewModelLoader((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeDetailsViewModelInboxItemDetailsDataExpiredTimeText((androidx.lifecycle.LiveData<android.text.SpannedString>) object, fieldId);
            case 2 :
                return onChangeDetailsViewModelInboxItemDetailsData((androidx.lifecycle.LiveData<com.dramevik.mobileid.ui.inbox.item.details.InboxItemDetailsViewData>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeRequestViewModelLoader(androidx.lifecycle.LiveData<java.lang.Boolean> RequestViewModelLoader, int fieldId) {
        switch (fieldId) {
            // Field id 0 means the whole LiveData value changed; any other id returns false and
            // schedules no rebind.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeDetailsViewModelInboxItemDetailsDataExpiredTimeText(androidx.lifecycle.LiveData<android.text.SpannedString> DetailsViewModelInboxItemDetailsDataExpiredTimeText, int fieldId) {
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
        // The flags are copied and zeroed under the lock, so a change arriving during this pass
        // sets fresh bits and triggers another pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String dataTitle = null;
        boolean dataBindingCodeVisible = false;
        android.text.SpannedString expiredTimeTextValue = null;
        androidx.lifecycle.LiveData<com.dramevik.mobileid.ui.inbox.item.details.InboxItemDetailsViewData> DetailsViewModelInboxItemDetailsData = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> RequestViewModelLoader = null;
        com.dramevik.mobileid.ui.inbox.item.details.request.InboxItemRequestViewModel requestViewModel = mRequestViewModel;
        java.lang.String customMessageDataCustomMessage = null;
        androidx.lifecycle.LiveData<android.text.SpannedString> DetailsViewModelInboxItemDetailsDataExpiredTimeText = null;
        com.dramevik.mobileid.ui.inbox.item.details.InboxItemDetailsViewData dataDetailsDataValue = null;
        com.dramevik.mobileid.ui.inbox.item.details.InboxItemDetailsViewModel detailsViewModel = mDetailsViewModel;
        boolean RequestViewModelLoaderGetValue = false;

        // 0x29 is 0x20 (all), 0x8 (request view model replaced) or 0x1 (loader value changed).
        if ((dirtyFlags & 0x29L) != 0) {



                if (requestViewModel != null) {
                    // read requestViewModel.loader
                    RequestViewModelLoader = requestViewModel.getLoader();
                }
                // Re-points slot 0 at the current loader LiveData; passing null when there is no
                // view model stops observing the old one.
                updateLiveDataRegistration(0, RequestViewModelLoader);


                // A missing LiveData or a null Boolean leaves the value false (safeUnbox yields
                // false for null), so the loader is hidden.
                if (RequestViewModelLoader != null) {
                    // read requestViewModel.loader.getValue()
                    RequestViewModelLoaderGetValue = androidx.databinding.ViewDataBinding.safeUnbox(RequestViewModelLoader.getValue());
                }
        }
        // 0x36 is 0x20, 0x10 (details view model replaced), 0x4 (details data changed) or 0x2
        // (expiry text changed).
        if ((dirtyFlags & 0x36L) != 0) {


                if (detailsViewModel != null) {
                    // read detailsViewModel.inboxItemDetailsData
                    DetailsViewModelInboxItemDetailsData = detailsViewModel.getInboxItemDetailsData();
                }
                updateLiveDataRegistration(2, DetailsViewModelInboxItemDetailsData);


                // The details value is read even when only the expiry text changed, because the
                // nested expiry LiveData is reached through it.
                if (DetailsViewModelInboxItemDetailsData != null) {
                    // read detailsViewModel.inboxItemDetailsData.getValue()
                    dataDetailsDataValue = DetailsViewModelInboxItemDetailsData.getValue();
                }


                // 0x34 leaves out the expiry bit 0x2; for example, a tick with dirtyFlags 0x2
                // gives 0x2 & 0x34 = 0, so the title, visibility and message are not re-read.
                if ((dirtyFlags & 0x34L) != 0) {

                    if (dataDetailsDataValue != null) {
                        // read detailsViewModel.inboxItemDetailsData.getValue().title
                        dataTitle = dataDetailsDataValue.getTitle();
                        // read detailsViewModel.inboxItemDetailsData.getValue().isBindingCodeVisible
                        dataBindingCodeVisible = dataDetailsDataValue.isBindingCodeVisible();
                        // read detailsViewModel.inboxItemDetailsData.getValue().customMessage
                        customMessageDataCustomMessage = dataDetailsDataValue.getCustomMessage();
                    }
                }
                // The expiry text is its own LiveData inside the details value; slot 1 is
                // re-pointed each pass, so a new details value swaps the observed timer.
                if (dataDetailsDataValue != null) {
                    // read detailsViewModel.inboxItemDetailsData.getValue().expiredTimeText
                    DetailsViewModelInboxItemDetailsDataExpiredTimeText = dataDetailsDataValue.getExpiredTimeText();
                }
                updateLiveDataRegistration(1, DetailsViewModelInboxItemDetailsDataExpiredTimeText);


                if (DetailsViewModelInboxItemDetailsDataExpiredTimeText != null) {
                    // read detailsViewModel.inboxItemDetailsData.getValue().expiredTimeText.getValue()
                    expiredTimeTextValue = DetailsViewModelInboxItemDetailsDataExpiredTimeText.getValue();
                }
        }
        // The callbacks are final fields that never change, so they are attached only on a full
        // invalidation.
        if ((dirtyFlags & 0x20L) != 0) {

            this.acceptButton.setOnClickListener(mCallback42);
            this.declineButton.setOnClickListener(mCallback43);
            com.dramevik.mobileid.ui.main.privacy.MaterialToolbarBindingAdaptersKt.setOnNavigationClick(this.toolbar, mCallback41);
        }
        // With null details, the title and message are set to null and the binding-code view gets
        // false, which the adapter turns into its hidden state.
        if ((dirtyFlags & 0x34L) != 0) {

            com.dramevik.mobileid.common.ui.binding.BindingAdaptersKt.booleanToVisibilityBindingAdapter(this.bindingCode, dataBindingCodeVisible);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.bindingCodeValue, customMessageDataCustomMessage);
            this.toolbar.setTitle(dataTitle);
        }
        if ((dirtyFlags & 0x36L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.expirationTimer, expiredTimeTextValue);
        }
        // 0x30 covers a full invalidation or a new details view model, the only cases where the
        // child needs a different variable.
        if ((dirtyFlags & 0x30L) != 0) {

            this.mboundView21.setDetailsViewModel(detailsViewModel);
        }
        if ((dirtyFlags & 0x29L) != 0) {

            com.dramevik.mobileid.common.ui.binding.BindingAdaptersKt.booleanToVisibilityBindingAdapter(this.mboundView8, RequestViewModelLoaderGetValue);
        }
        // Runs the included binding's pending work after this binding's views are set.
        executeBindingsOn(mboundView21);
    }
    /**
     * Reads mRequestViewModel once into a local; sourceId 2 accepts and 3 declines, and a null
     * view model or an unknown id makes the click do nothing.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // requestViewModel != null
        boolean requestViewModelJavaLangObjectNull = false;
        // requestViewModel
        com.dramevik.mobileid.ui.inbox.item.details.request.InboxItemRequestViewModel requestViewModel = mRequestViewModel;



        switch(sourceId) {
            case 2: {
                // requestViewModel != null
                requestViewModelJavaLangObjectNull = (requestViewModel) != (null);
                if (requestViewModelJavaLangObjectNull) {



                    requestViewModel.accept();
                }
                break;
            }
            case 3: {
                // requestViewModel != null
                requestViewModelJavaLangObjectNull = (requestViewModel) != (null);
                if (requestViewModelJavaLangObjectNull) {



                    requestViewModel.decline();
                }
                break;
            }
        }
    }
    /**
     * Only one Function0 (source id 1) exists here, so sourceId is not checked; it closes the
     * request view model when present and returns null in place of Unit.
     */
    @Override
    public final kotlin.Unit _internalCallbackInvoke(int sourceId ) {
        // localize variables for thread safety
        // requestViewModel != null
        boolean requestViewModelJavaLangObjectNull = false;
        // requestViewModel
        com.dramevik.mobileid.ui.inbox.item.details.request.InboxItemRequestViewModel requestViewModel = mRequestViewModel;


        requestViewModelJavaLangObjectNull = (requestViewModel) != (null);
        if (requestViewModelJavaLangObjectNull) {



            requestViewModel.close();
        }
        return null;
    }
    // dirty flag
    public  long mDirtyFlags = 0xFFFFFFFFFFFFFFFFL;
    /* flag mapping
        flag 0 (0x1L): requestViewModel.loader
        flag 1 (0x2L): detailsViewModel.inboxItemDetailsData.expiredTimeText
        flag 2 (0x4L): detailsViewModel.inboxItemDetailsData
        flag 3 (0x8L): requestViewModel
        flag 4 (0x10L): detailsViewModel
        flag 5 (0x20L): null
    flag mapping end*/
}
