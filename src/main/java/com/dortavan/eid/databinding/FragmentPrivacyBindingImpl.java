/*
 * Binds a privacy screen (root LinearLayout with a toolbar, a tab strip and a ViewPager2) to two
 * view models using Android data binding. Setters and LiveData change callbacks only set bits in
 * mDirtyFlags and request a rebind. executeBindings later takes and clears those bits in one step
 * and pushes only the affected values into the views. The tab strip is two-way: its inverse
 * listener writes the selected tab index back into the selection view model's selectedTab
 * LiveData. A toolbar navigation click goes through mCallback70 to close the attributes view
 * model. mDirtyFlags is the state all these paths share, and each access to it synchronizes on the
 * binding.
 */
package com.dortavan.eid.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import kotlin.Unit;

public class FragmentPrivacyBindingImpl extends FragmentPrivacyBinding implements com.dortavan.eid.generated.callback.Function0.Listener {

    /**
     * Both tables stay null, so mapBindings gets no included-layout table and no id-only view
     * table for this layout.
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
    public final android.widget.LinearLayout mboundView0;
    @Nullable
    public final kotlin.jvm.functions.Function0 mCallback70;

    public FragmentPrivacyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 4 is how many bound views to collect; the next constructor reads index 0 as the
        // root, 1 as the toolbar, 2 as the tabs and 3 as the pager.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public FragmentPrivacyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed local field slots: slot 0 for selectedTab and slot 1 for
        // selected, as used by updateLiveDataRegistration and onFieldChange.
        super(bindingComponent, root, 2
            , (com.google.android.material.tabs.TabLayout) bindings[2]
            , (androidx.viewpager2.widget.ViewPager2) bindings[3]
            , (com.google.android.material.appbar.MaterialToolbar) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The tags were only needed to find the views while mapping, so each bound view has its
        // tag cleared afterward.
        this.mboundView0.setTag(null);
        this.privacyTabs.setTag(null);
        this.privacyViews.setTag(null);
        this.toolbar.setTag(null);
        setRootTag(root);
        // listeners
        mCallback70 = new com.dortavan.eid.generated.callback.Function0(this, 1);
        // Forces a first full pass so the listeners and initial values are installed before
        // anything else changes.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. 0x10 lies inside every mask executeBindings tests
                // (0x15, 0x16, 0x17 and 0x18; for example 0x10 & 0x15 = 0x10), so a full
                // invalidation runs every branch.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reads under the same lock the writers use, so a bit set on another thread is seen
            // here.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 20 and 27 match those the setters pass to notifyPropertyChanged; any other id
        // returns false to say this layout has no such variable.
        if (20 == variableId) {
            setPrivacySelectionViewModel((com.dramevik.mobileid.ui.main.privacy.selection.PrivacySelectionWalletViewModel) variable);
        }
        else if (27 == variableId) {
            setViewModel((com.dramevik.mobileid.ui.main.privacy.PrivacyAttributesViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setPrivacySelectionViewModel(@Nullable com.dramevik.mobileid.ui.main.privacy.selection.PrivacySelectionWalletViewModel PrivacySelectionViewModel) {
        this.mPrivacySelectionViewModel = PrivacySelectionViewModel;
        synchronized(this) {
            // 0x4 lies in both 0x15 and 0x16, so a new selection view model re-reads and
            // re-registers both selectedTab and selected.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.dramevik.mobileid.ui.main.privacy.PrivacyAttributesViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x8 lies only in mask 0x18, so a new attributes view model refreshes just tab
            // visibility and pager input.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(27);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateLiveDataRegistration; slots other than 0 and 1
        // report no change.
        switch (localFieldId) {
            case 0 :
                return onChangePrivacySelectionViewModelSelectedTab((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangePrivacySelectionViewModelSelected((androidx.lifecycle.LiveData<com.dramevik.mobileid.ui.main.credentials.details.privacycontext.PrivacyContextItemViewModel>) object, fieldId);
        }
        return false;
    }
    private boolean onChangePrivacySelectionViewModelSelectedTab(androidx.lifecycle.MutableLiveData<java.lang.Integer> PrivacySelectionViewModelSelectedTab, int fieldId) {
        // Only fieldId 0, the LiveData value itself, marks selectedTab dirty (0x1); returning true
        // reports that the change matters.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePrivacySelectionViewModelSelected(androidx.lifecycle.LiveData<com.dramevik.mobileid.ui.main.credentials.details.privacycontext.PrivacyContextItemViewModel> PrivacySelectionViewModelSelected, int fieldId) {
        // Same rule for the selected LiveData, whose change bit is 0x2.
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
            // Snapshot and clear under the lock, so a change that arrives during this pass sets
            // fresh bits for another pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer PrivacySelectionViewModelSelectedTabGetValue = null;
        com.dramevik.mobileid.ui.main.privacy.selection.PrivacySelectionWalletViewModel privacySelectionViewModel = mPrivacySelectionViewModel;
        com.dramevik.mobileid.ui.main.credentials.details.privacycontext.PrivacyContextItemViewModel PrivacySelectionViewModelSelectedGetValue = null;
        androidx.lifecycle.LiveData<com.dramevik.mobileid.ui.main.credentials.details.privacycontext.PrivacyContextItemViewModel> PrivacySelectionViewModelSelected = null;
        java.lang.String PrivacySelectionViewModelSelectedGetValueGetTitle = null;
        boolean viewModelIsPdf417SharingEnabled = false;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> PrivacySelectionViewModelSelectedTab = null;
        com.dramevik.mobileid.ui.main.privacy.PrivacyAttributesViewModel viewModel = mViewModel;

        if ((dirtyFlags & 0x17L) != 0) {
            if ((dirtyFlags & 0x15L) != 0) {

                if (privacySelectionViewModel != null) {
                    // read PrivacySelectionViewModel.selectedTab
                    PrivacySelectionViewModelSelectedTab = privacySelectionViewModel.getSelectedTab();
                }
                // Registration runs even when the LiveData is null, which drops the observer on
                // the previous selectedTab once the view model is removed.
                updateLiveDataRegistration(0, PrivacySelectionViewModelSelectedTab);


                if (PrivacySelectionViewModelSelectedTab != null) {
                    // read PrivacySelectionViewModel.selectedTab.getValue()
                    PrivacySelectionViewModelSelectedTabGetValue = PrivacySelectionViewModelSelectedTab.getValue();
                }
            }
        }
        if ((dirtyFlags & 0x16L) != 0) {



                // With a null view model or an unset value, the title stays null and the toolbar
                // title is set to null below.
                if (privacySelectionViewModel != null) {
                    // read PrivacySelectionViewModel.selected
                    PrivacySelectionViewModelSelected = privacySelectionViewModel.getSelected();
                }
                updateLiveDataRegistration(1, PrivacySelectionViewModelSelected);


                if (PrivacySelectionViewModelSelected != null) {
                    // read PrivacySelectionViewModel.selected.getValue()
                    PrivacySelectionViewModelSelectedGetValue = PrivacySelectionViewModelSelected.getValue();
                }


                if (PrivacySelectionViewModelSelectedGetValue != null) {
                    // read PrivacySelectionViewModel.selected.getValue().getTitle()
                    PrivacySelectionViewModelSelectedGetValueGetTitle = PrivacySelectionViewModelSelectedGetValue.getTitle();
                }
        }
        if ((dirtyFlags & 0x18L) != 0) {



                // With no attributes view model the flag stays false, and both adapters below
                // receive false.
                if (viewModel != null) {
                    // read viewModel.isPdf417SharingEnabled()
                    viewModelIsPdf417SharingEnabled = viewModel.isPdf417SharingEnabled();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x18L) != 0) {

            // One boolean feeds both adapters, so tab visibility and pager input always change
            // together.
            com.dramevik.mobileid.common.ui.binding.BindingAdaptersKt.booleanToVisibilityBindingAdapter(this.privacyTabs, viewModelIsPdf417SharingEnabled);
            com.dramevik.mobileid.ui.main.privacy.ViewPagerBindingAdaptersKt.setUserInput(this.privacyViews, viewModelIsPdf417SharingEnabled);
        }
        if ((dirtyFlags & 0x15L) != 0) {

            // The value passed may be null when the view model, its LiveData or the LiveData's
            // value is null.
            com.dramevik.mobileid.ui.main.privacy.selection.TabLayoutBindingAdaptersKt.setSelectedTab(this.privacyTabs, PrivacySelectionViewModelSelectedTabGetValue);
        }
        // Only invalidateAll sets 0x10, so the tab listener and the navigation callback are
        // installed on full passes, not on every field change.
        if ((dirtyFlags & 0x10L) != 0) {

            com.dramevik.mobileid.ui.main.privacy.selection.TabLayoutBindingAdaptersKt.setListeners(this.privacyTabs, privacyTabsselectedTabAttrChanged);
            com.dramevik.mobileid.ui.main.privacy.MaterialToolbarBindingAdaptersKt.setOnNavigationClick(this.toolbar, mCallback70);
        }
        if ((dirtyFlags & 0x16L) != 0) {

            this.toolbar.setTitle(PrivacySelectionViewModelSelectedGetValueGetTitle);
        }
    }
    // Listener Stub Implementations
    public androidx.databinding.InverseBindingListener privacyTabsselectedTabAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of PrivacySelectionViewModel.selectedTab
            // check if PrivacySelectionViewModel != null
            boolean privacySelectionViewModelJavaLangObjectNull = false;
            // The tab index is read from the view first; it is written back only if both null
            // checks below pass.
            int TabLayoutBindingAdaptersGetSelectedTabPrivacyTabs = com.dramevik.mobileid.ui.main.privacy.selection.TabLayoutBindingAdaptersKt.getSelectedTab(privacyTabs);
            // property set on PrivacySelectionViewModel
            // is PrivacySelectionViewModel != null
            com.dramevik.mobileid.ui.main.privacy.selection.PrivacySelectionWalletViewModel privacySelectionViewModelJavaLangObjectNullPrivacySelectionViewModel = mPrivacySelectionViewModel;
            // When the view model or its selectedTab is null, the user's tab choice is dropped
            // without any write.
            privacySelectionViewModelJavaLangObjectNull = (privacySelectionViewModelJavaLangObjectNullPrivacySelectionViewModel) != (null);
            if (privacySelectionViewModelJavaLangObjectNull) {

                // read PrivacySelectionViewModel.selectedTab

                androidx.lifecycle.MutableLiveData<java.lang.Integer> privacySelectionViewModelSelectedTab = privacySelectionViewModelJavaLangObjectNullPrivacySelectionViewModel.getSelectedTab();
                // is PrivacySelectionViewModel.selectedTab != null

                boolean PrivacySelectionViewModelSelectedTabJavaLangObjectNull = (privacySelectionViewModelSelectedTab) != (null);
                if (PrivacySelectionViewModelSelectedTabJavaLangObjectNull) {




                    // This setValue is observed through slot 0, so it marks 0x1 and the next pass
                    // hands the same index back to setSelectedTab.
                    privacySelectionViewModelSelectedTab.setValue(((java.lang.Integer) (TabLayoutBindingAdaptersGetSelectedTabPrivacyTabs)));
                }
            }
        }
    };
    @Override
    public final Unit _internalCallbackInvoke(int sourceId) {
        // A null view model turns the navigation click into a no-op; null is returned in place of
        // Unit.
        com.dramevik.mobileid.ui.main.privacy.PrivacyAttributesViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            viewModel.close();
        }
        return null;
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): privacySelectionViewModel.selectedTab
        flag 1 (0x2L): privacySelectionViewModel.selected
        flag 2 (0x4L): privacySelectionViewModel
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
