/*
 * Connects the inbox item details layout to two view models. The details view model supplies item
 * data, whose title goes to the toolbar, and is also forwarded to the included details layout. The
 * action view model supplies a loader LiveData that drives the loader view, and it receives close
 * and acknowledge calls from the toolbar navigation and the close button. Setters and LiveData
 * changes set bits in mDirtyFlags and request a rebind; executeBindings then snapshots and clears
 * those bits and updates only the views whose bits were set.
 */
package com.dortavan.eid.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dortavan.eid.R;

public class FragmentInboxItemDetailsBindingImpl extends FragmentInboxItemDetailsBinding implements com.dortavan.eid.generated.callback.Function0.Listener, com.dortavan.eid.generated.callback.OnClickListener.Listener {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Seven slots: root 0, toolbar 1, scroll view 2, close button 3, loader 4, included
        // binding 5, buttons container 6.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(7);
        // include_inbox_item_details sits inside the view at slot 2, and its binding lands in slot
        // 5.
        sIncludes.setIncludes(2, 
            new String[] {"include_inbox_item_details"},
            new int[] {5},
            new int[] { R.layout.include_inbox_item_details});
        sViewsWithIds = new android.util.SparseIntArray();
        // buttonsContainer is resolved by its view id into slot 6.
        sViewsWithIds.put(R.id.buttonsContainer, 6);
    }
    // views
    @NonNull
    public final android.widget.FrameLayout mboundView0;
    @NonNull
    public final android.widget.ScrollView mboundView2;
    @NonNull
    public final IncludeInboxItemDetailsBinding mboundView21;
    @NonNull
    public final com.dramevik.mobileid.ui.LoaderView mboundView4;
    // listeners
    @Nullable
    public final kotlin.jvm.functions.Function0 mCallback52;
    @Nullable
    public final android.view.View.OnClickListener mCallback53;

    public FragmentInboxItemDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public FragmentInboxItemDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of local fields: index 0 for the action loader LiveData and index 1
        // for the details data LiveData, matching the cases in onFieldChange.
        super(bindingComponent, root, 2
            , (android.widget.LinearLayout) bindings[6]
            , (com.google.android.material.button.MaterialButton) bindings[3]
            , (com.google.android.material.appbar.MaterialToolbar) bindings[1]
            );
        // Clears the tags mapBindings used to locate views, so they are not read as binding tags
        // again.
        this.closeButton.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.ScrollView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView21 = (IncludeInboxItemDetailsBinding) bindings[5];
        // Registers the include as a child binding of this one.
        setContainedBinding(this.mboundView21);
        com.dramevik.mobileid.ui.LoaderView _aliasLoader = (com.dramevik.mobileid.ui.LoaderView) bindings[4];
        this.mboundView4 = _aliasLoader;
        this.mboundView4.setTag(null);
        this.toolbar.setTag(null);
        setRootTag(root);
        // listeners
        mCallback52 = new com.dortavan.eid.generated.callback.Function0(this, 1);
        mCallback53 = new com.dortavan.eid.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only 0x10, yet every mask in executeBindings (0x16, 0x19, 0x10, 0x14)
                // includes 0x10, so one full pass updates every view and attaches the listeners.
                mDirtyFlags = 0x10L;
        }
        // The include is invalidated too, so its views refresh in the same pass.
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
        // Pending work in the include counts as pending work for this binding.
        if (mboundView21.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 6 selects the details view model and id 1 the action view model, the same ids passed
        // to notifyPropertyChanged; any other id is ignored and returns false.
        if (6 == variableId) {
            setDetailsViewModel((com.dramevik.mobileid.ui.inbox.item.details.InboxItemDetailsViewModel) variable);
        }
        else if (1 == variableId) {
            setActionViewModel((com.dramevik.mobileid.ui.inbox.item.details.details.InboxItemDetailsActionViewModel) variable);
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
            // Bit 0x4 re-reads the details data and title and forwards the new view model to the
            // include.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }
    @Override
    public void setActionViewModel(@Nullable com.dramevik.mobileid.ui.inbox.item.details.details.InboxItemDetailsActionViewModel ActionViewModel) {
        this.mActionViewModel = ActionViewModel;
        synchronized(this) {
            // Bit 0x8 re-reads the loader LiveData and re-registers its observation.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The include gets the same owner, so its LiveData observation follows the same lifecycle.
        mboundView21.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Case numbers follow the indexes given to updateLiveDataRegistration: 0 is the
                // loader and 1 is the details data.
                return onChangeActionViewModelLoader((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeDetailsViewModelInboxItemDetailsData((androidx.lifecycle.LiveData<com.dramevik.mobileid.ui.inbox.item.details.InboxItemDetailsViewData>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeActionViewModelLoader(androidx.lifecycle.LiveData<java.lang.Boolean> ActionViewModelLoader, int fieldId) {
        // fieldId 0 means the LiveData value itself changed; setting bit 0x1 and returning true
        // leads the base class to request a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDetailsViewModelInboxItemDetailsData(androidx.lifecycle.LiveData<com.dramevik.mobileid.ui.inbox.item.details.InboxItemDetailsViewData> DetailsViewModelInboxItemDetailsData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reads and clears the flags under the lock, so changes that arrive during this pass
            // set fresh bits and schedule another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean actionViewModelLoaderGetValue = false;
        androidx.lifecycle.LiveData<com.dramevik.mobileid.ui.inbox.item.details.InboxItemDetailsViewData> detailsViewModelInboxItemDetailsData = null;

        com.dramevik.mobileid.ui.inbox.item.details.InboxItemDetailsViewModel detailsViewModel = mDetailsViewModel;
        com.dramevik.mobileid.ui.inbox.item.details.InboxItemDetailsViewData detailsViewModelInboxItemDetailsDataGetValue = null;
        com.dramevik.mobileid.ui.inbox.item.details.details.InboxItemDetailsActionViewModel actionViewModel = mActionViewModel;
        androidx.lifecycle.LiveData<java.lang.Boolean> actionViewModelLoader = null;
        java.lang.String detailsViewModelInboxItemDetailsDataTitle = null;

        // Mask 0x16 runs this block when the data changed (0x2), the view model was replaced (0x4)
        // or all bindings were invalidated (0x10).
        if ((dirtyFlags & 0x16L) != 0) {


                if (detailsViewModel != null) {
                    // read detailsViewModel.inboxItemDetailsData
                    detailsViewModelInboxItemDetailsData = detailsViewModel.getInboxItemDetailsData();
                }
                // Registering at index 1 moves observation to the current LiveData, or drops it
                // when that LiveData is null, so later changes reach onFieldChange case 1.
                updateLiveDataRegistration(1, detailsViewModelInboxItemDetailsData);


                if (detailsViewModelInboxItemDetailsData != null) {
                    // read detailsViewModel.inboxItemDetailsData.getValue()
                    detailsViewModelInboxItemDetailsDataGetValue = detailsViewModelInboxItemDetailsData.getValue();
                }


                // The title stays null when the view model, its LiveData or the current value is
                // null, and the toolbar then gets a null title.
                if (detailsViewModelInboxItemDetailsDataGetValue != null) {
                    // read detailsViewModel.inboxItemDetailsData.getValue().title
                    detailsViewModelInboxItemDetailsDataTitle = detailsViewModelInboxItemDetailsDataGetValue.getTitle();
                }
        }
        // Mask 0x19 covers a loader change (0x1), a replaced action view model (0x8) or full
        // invalidation (0x10).
        if ((dirtyFlags & 0x19L) != 0) {



                if (actionViewModel != null) {
                    // read actionViewModel.loader
                    actionViewModelLoader = actionViewModel.getLoader();
                }
                updateLiveDataRegistration(0, actionViewModelLoader);


                if (actionViewModelLoader != null) {
                    // read actionViewModel.loader.getValue()
                    actionViewModelLoaderGetValue = actionViewModelLoader.getValue();
                }
        }
        // The callback objects never change after construction, so they are attached only on full
        // invalidation.
        if ((dirtyFlags & 0x10L) != 0) {

            this.closeButton.setOnClickListener(mCallback53);
            com.dramevik.mobileid.ui.main.privacy.MaterialToolbarBindingAdaptersKt.setOnNavigationClick(this.toolbar, mCallback52);
        }
        // Mask 0x14 leaves out 0x2, so a data change alone does not re-pass the view model to the
        // include, which needs only the reference.
        if ((dirtyFlags & 0x14L) != 0) {

            this.mboundView21.setDetailsViewModel(detailsViewModel);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // safeUnbox turns a null loader value into false, the same value used when there is no
            // view model or LiveData.
            com.dramevik.mobileid.common.ui.binding.BindingAdaptersKt.booleanToVisibilityBindingAdapter(this.mboundView4, androidx.databinding.ViewDataBinding.safeUnbox(actionViewModelLoaderGetValue));
        }
        if ((dirtyFlags & 0x16L) != 0) {

            this.toolbar.setTitle(detailsViewModelInboxItemDetailsDataTitle);
        }
        // Runs the include's pending bindings after this binding's own views are updated.
        executeBindingsOn(mboundView21);
    }
    // Listener Stub Implementations
    @Override
    public final kotlin.Unit _internalCallbackInvoke(int sourceId) {
        // actionViewModel != null
        boolean actionViewModelJavaLangObjectNull = false;
        // actionViewModel
        com.dramevik.mobileid.ui.inbox.item.details.details.InboxItemDetailsActionViewModel actionViewModel = mActionViewModel;



        // With no action view model set, the navigation click does nothing; the method returns
        // null in place of a Unit value.
        actionViewModelJavaLangObjectNull = (actionViewModel) != (null);
        if (actionViewModelJavaLangObjectNull) {




            actionViewModel.close();
        }
        return null;
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // actionViewModel
        com.dramevik.mobileid.ui.inbox.item.details.details.InboxItemDetailsActionViewModel actionViewModel = mActionViewModel;
        // actionViewModel != null
        boolean actionViewModelJavaLangObjectNull = false;



        actionViewModelJavaLangObjectNull = (actionViewModel) != (null);
        // The same null guard applies: a close button click is ignored when no action view model
        // is set.
        if (actionViewModelJavaLangObjectNull) {




            actionViewModel.acknowledge();
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): actionViewModel.loader
        flag 1 (0x2L): detailsViewModel.inboxItemDetailsData
        flag 2 (0x4L): detailsViewModel
        flag 3 (0x8L): actionViewModel
        flag 4 (0x10L): null
        flag mapping end*/
}
