/*
 * Implements the activity_main binding by tracking which inputs have changed in a bit mask and
 * refreshing only the views that depend on them. Setting either view model, or a change in one of
 * the four LiveData values it exposes, sets a bit and requests a rebind; executeBindings later
 * takes and clears the mask, re-reads only the affected values, moves its LiveData observation to
 * the current instances and passes the values to the binding adapters. Two loader views reflect
 * the loader and gseLoader flags, and the bottom navigation bar receives the two badge counters
 * and the plugin list. The flag mapping comment at the end lists which bit stands for which input.
 */
package com.dramevik.mobileid.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dramevik.mobileid.R;

public class ActivityMainBindingImpl extends ActivityMainBinding {

    /**
     * Null because the layout contains no included layouts that need their own bindings.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have an ID but no binding expression are registered by ID with their slot in
        // the bindings array; navHostFragment takes slot 4, after the four tagged views in slots 0
        // to 3.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.navHostFragment, 4);
    }
    // views
    @NonNull
    public final com.dramevik.mobileid.ui.LoaderView mboundView2;
    @NonNull
    public final com.dramevik.mobileid.ui.LoaderView mboundView3;

    public ActivityMainBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots cover the root, the navigation bar, the two loader views and the nav host
        // fragment, matching the indexes read in the constructor below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public ActivityMainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Four local fields match the four LiveData slots used in onFieldChange: 0 inbox counter,
        // 1 loader, 2 ANotification counter, 3 gseLoader.
        super(bindingComponent, root, 4
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (androidx.fragment.app.FragmentContainerView) bindings[4]
            , (com.google.android.material.bottomnavigation.BottomNavigationView) bindings[1]
            );
        // Clears the tags mapBindings used to find these views, so the views carry no binding
        // markers after construction.
        this.mainLayout.setTag(null);
        this.mboundView2 = (com.dramevik.mobileid.ui.LoaderView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (com.dramevik.mobileid.ui.LoaderView) bindings[3];
        this.mboundView3.setTag(null);
        this.navigationBar.setTag(null);
        // Tagging the root lets a later bind call on the same view find this binding instead of
        // creating a new one.
        setRootTag(root);
        // Ends with all inputs marked dirty, so the first executeBindings reads both view models
        // and every LiveData even if no setter is ever called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x40 alone is part of every mask tested in executeBindings (0x51, 0x6a,
                // 0x62, 0x68, 0x54, 0x60), so this single bit forces every block to run.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a rebind is pending, including the initial all-ones value set on
            // the field.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable ID 2 selects the badge view model and 16 the main view model; any other ID
        // leaves both untouched and returns false, signalling that this layout has no such
        // variable.
        if (2 == variableId) {
            setBadgeViewModel((com.dramevik.mobileid.ui.main.mainactivity.badge.BadgeViewModel) variable);
        }
        else if (16 == variableId) {
            setViewModel((com.dramevik.mobileid.ui.main.mainactivity.MainViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setBadgeViewModel(@Nullable com.dramevik.mobileid.ui.main.mainactivity.badge.BadgeViewModel BadgeViewModel) {
        this.mBadgeViewModel = BadgeViewModel;
        synchronized(this) {
            // Bit 0x10 matches only the badge masks 0x51 and 0x54, so a new badge view model
            // re-reads the two counters and leaves the loaders and plugins alone.
            mDirtyFlags |= 0x10L;
        }
        // Notifies observers of property 2, the same ID setVariable uses for this variable, before
        // the rebind is requested.
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    public void setViewModel(@Nullable com.dramevik.mobileid.ui.main.mainactivity.MainViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x20 matches 0x6a, 0x62, 0x68 and 0x60 but not 0x51 or 0x54; for example setting
            // a new main view model re-reads loader, gseLoader and plugins but not the badge
            // counters.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field ID is the slot given to updateLiveDataRegistration in executeBindings,
        // so each case casts the object to the LiveData type stored in that slot.
        switch (localFieldId) {
            case 0 :
                return onChangeBadgeViewModelInboxBadgeCounter((androidx.lifecycle.LiveData<com.dramevik.mobileid.ui.main.mainactivity.badge.BadgeData>) object, fieldId);
            case 1 :
                return onChangeViewModelLoader((com.dramevik.mobileid.common.lifecycle.LoaderLiveData) object, fieldId);
            case 2 :
                return onChangeBadgeViewModelANotificationCounter((androidx.lifecycle.LiveData<com.dramevik.mobileid.ui.main.mainactivity.badge.BadgeData>) object, fieldId);
            case 3 :
                return onChangeViewModelGseLoader((com.dramevik.mobileid.common.lifecycle.LoaderLiveData) object, fieldId);
        }
        return false;
    }
    private boolean onChangeBadgeViewModelInboxBadgeCounter(androidx.lifecycle.LiveData<com.dramevik.mobileid.ui.main.mainactivity.badge.BadgeData> BadgeViewModelInboxBadgeCounter, int fieldId) {
        // Field ID 0 means the observed value as a whole changed, so bit 0x1 is set and true
        // reports that a rebind is needed; any other field ID is ignored and returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLoader(com.dramevik.mobileid.common.lifecycle.LoaderLiveData ViewModelLoader, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Sets bit 0x2, which is checked only by the loader masks 0x62 and 0x6a, so a
                    // loader change does not touch the badge or plugin views.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBadgeViewModelANotificationCounter(androidx.lifecycle.LiveData<com.dramevik.mobileid.ui.main.mainactivity.badge.BadgeData> BadgeViewModelANotificationCounter, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Sets bit 0x4, which only the 0x54 mask contains, so only the ANotification
                    // counter on the navigation bar is refreshed.
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelGseLoader(com.dramevik.mobileid.common.lifecycle.LoaderLiveData ViewModelGseLoader, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Sets bit 0x8, which only the gseLoader masks 0x68 and 0x6a contain.
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // The mask is copied and cleared in one synchronized step, so a change made while the
        // bindings run sets fresh bits and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        com.dramevik.mobileid.ui.main.mainactivity.badge.BadgeViewModel badgeViewModel = mBadgeViewModel;
        com.dramevik.mobileid.ui.main.mainactivity.badge.BadgeData badgeViewModelInboxBadgeCounterInit = null;
        com.dramevik.mobileid.ui.main.mainactivity.badge.BadgeData badgeViewModelANotificationCounterInit = null;
        com.dramevik.mobileid.common.lifecycle.LoaderLiveData viewModelGseLoader = null;
        com.dramevik.mobileid.common.lifecycle.LoaderLiveData viewModelLoader = null;
        java.lang.Boolean viewModelLoaderGetValue = null;
        java.lang.Boolean viewModelGseLoaderGetValue = null;
        androidx.lifecycle.LiveData<com.dramevik.mobileid.ui.main.mainactivity.badge.BadgeData> badgeViewModelInboxBadgeCounter = null;
        boolean viewModelLoaderGetValueJavaLangObjectNull = false;
        java.util.List viewModelPlugins = null;
        androidx.lifecycle.LiveData<com.dramevik.mobileid.ui.main.mainactivity.badge.BadgeData> badgeViewModelANotificationCounter = null;
        com.dramevik.mobileid.ui.main.mainactivity.badge.BadgeViewModel badgeViewModelInboxBadgeCounterJavaLangObject = null;
        com.dramevik.mobileid.ui.main.mainactivity.badge.BadgeViewModel badgeViewModelANotificationCounterJavaLangObject = null;
        com.dramevik.mobileid.ui.main.mainactivity.MainViewModel viewModelLoaderGetValueJavaLangObject = null;
        com.dramevik.mobileid.ui.main.mainactivity.MainViewModel viewModelGseLoaderGetValueJavaLangObject = null;
        boolean viewModelGseLoaderGetValueJavaLangObjectNull = false;
        com.dramevik.mobileid.ui.main.mainactivity.MainViewModel viewModel = mViewModel;

        // 0x51 combines full invalidation, a new badge view model and an inbox counter change; any
        // of them re-reads the counter.
        if ((dirtyFlags & 0x51L) != 0) {



                    // read BadgeViewModel.inboxBadgeCounter
                    badgeViewModelInboxBadgeCounter = null;
                    // read BadgeViewModel
                    badgeViewModelInboxBadgeCounterJavaLangObject = badgeViewModel;
                // A null badge view model leaves the counter LiveData null, which unregisters slot
                // 0 and passes a null counter to setBadgeCounter.
                if (badgeViewModelInboxBadgeCounterJavaLangObject != null) {
                    // read BadgeViewModel.inboxBadgeCounter
                    badgeViewModelInboxBadgeCounter = badgeViewModelInboxBadgeCounterJavaLangObject.getInboxBadgeCounter();
                }
                // Moves observation in slot 0 to the current LiveData, so replacing the view model
                // stops updates from the old counter.
                updateLiveDataRegistration(0, badgeViewModelInboxBadgeCounter);


                if (badgeViewModelInboxBadgeCounter != null) {
                    // read BadgeViewModel.inboxBadgeCounter.getValue()
                    badgeViewModelInboxBadgeCounterInit = badgeViewModelInboxBadgeCounter.getValue();
                }
        }
        // 0x6a is the union of the loader (0x62), gseLoader (0x68) and plugins (0x60) masks, so
        // the outer block runs if any of the three needs work.
        if ((dirtyFlags & 0x6aL) != 0) {


                // read ViewModel.plugins
                viewModelPlugins = null;
            if (((dirtyFlags & 0x62L) != 0)) {

                        // read ViewModel.loader
                        viewModelLoader = null;
                    // read ViewModel
                    viewModelLoaderGetValueJavaLangObject = viewModel;
                if (viewModelLoaderGetValueJavaLangObject != null) {
                    // read ViewModel.loader
                    viewModelLoader = viewModelLoaderGetValueJavaLangObject.getLoader();
                }
                // Registers the loader in slot 1 so later value changes reach
                // onChangeViewModelLoader.
                updateLiveDataRegistration(1, viewModelLoader);


                if (viewModelLoader != null) {
                    // read ViewModel.loader.getValue()
                    viewModelLoaderGetValue = viewModelLoader.getValue();
                }

                    // read unbox(ViewModel.loader.getValue())
                    viewModelLoaderGetValueJavaLangObjectNull = androidx.databinding.ViewDataBinding.safeUnbox(viewModelLoaderGetValue);
            }
            // Checked separately from the loader, so a gseLoader change (bit 0x8) does not re-read
            // the loader.
            if (((dirtyFlags & 0x68L) != 0)) {

                        // read ViewModel.gseLoader
                        viewModelGseLoader = null;
                    // read ViewModel
                    viewModelGseLoaderGetValueJavaLangObject = viewModel;
                if (viewModelGseLoaderGetValueJavaLangObject != null) {
                    // read ViewModel.gseLoader
                    viewModelGseLoader = viewModelGseLoaderGetValueJavaLangObject.getGseLoader();
                }
                // Slot 3 ties this LiveData to onChangeViewModelGseLoader.
                updateLiveDataRegistration(3, viewModelGseLoader);


                if (viewModelGseLoader != null) {
                    // read ViewModel.gseLoader.getValue()
                    viewModelGseLoaderGetValue = viewModelGseLoader.getValue();
                }

                    // read unbox(ViewModel.gseLoader.getValue())
                    viewModelGseLoaderGetValueJavaLangObjectNull = androidx.databinding.ViewDataBinding.safeUnbox(viewModelGseLoaderGetValue);
            }
                // Plugins are a plain list with no LiveData slot, so they are re-read only on a
                // new main view model or full invalidation (0x60), never on a loader change.
                if ((dirtyFlags & 0x60L) != 0 && viewModel != null) {
                    // read ViewModel.plugins
                    viewModelPlugins = viewModel.getPlugins();
                }
        }
        // 0x54 combines full invalidation, a new badge view model and an ANotification counter
        // change.
        if ((dirtyFlags & 0x54L) != 0) {



                    // read BadgeViewModel.ANotificationCounter
                    badgeViewModelANotificationCounter = null;
                    // read BadgeViewModel
                    badgeViewModelANotificationCounterJavaLangObject = badgeViewModel;
                if (badgeViewModelANotificationCounterJavaLangObject != null) {
                    // read BadgeViewModel.ANotificationCounter
                    badgeViewModelANotificationCounter = badgeViewModelANotificationCounterJavaLangObject.getANotificationCounter();
                }
                // Slot 2 ties this LiveData to onChangeBadgeViewModelANotificationCounter.
                updateLiveDataRegistration(2, badgeViewModelANotificationCounter);


                if (badgeViewModelANotificationCounter != null) {
                    // read BadgeViewModel.ANotificationCounter.getValue()
                    badgeViewModelANotificationCounterInit = badgeViewModelANotificationCounter.getValue();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x62L) != 0) {
            // api target 1
            com.dramevik.mobileid.common.ui.binding.BindingAdaptersKt.booleanToVisibilityBindingAdapter(this.mboundView2, viewModelLoaderGetValueJavaLangObjectNull);
        }
        // Uses the same 0x68 mask as the read block above, so the adapter runs only when the
        // unboxed gseLoader value was actually computed.
        if ((dirtyFlags & 0x68L) != 0) {
            // api target 1
            com.dramevik.mobileid.common.ui.binding.BindingAdaptersKt.booleanToVisibilityBindingAdapter(this.mboundView3, viewModelGseLoaderGetValueJavaLangObjectNull);
        }
        // Reuses the 0x51 read mask, so a plugin or loader change never resets the inbox counter
        // shown on the bar.
        if ((dirtyFlags & 0x51L) != 0) {
            // api target 1
            com.dramevik.mobileid.ui.main.bottomnavigation.BottomNavigationViewBindingAdaptersKt.setBadgeCounter(this.navigationBar, badgeViewModelInboxBadgeCounterInit);
        }
        // Only the 0x54 mask reaches this adapter, so the inbox counter update above and this one
        // run independently.
        if ((dirtyFlags & 0x54L) != 0) {
            // api target 1
            com.dramevik.mobileid.ui.main.bottomnavigation.BottomNavigationViewBindingAdaptersKt.setAmisCounter(this.navigationBar, badgeViewModelANotificationCounterInit);
        }
        // Runs only with 0x60, so a null view model passes a null plugin list to setupPlugins.
        if ((dirtyFlags & 0x60L) != 0) {
            // api target 1
            com.dramevik.mobileid.ui.main.bottomnavigation.BottomNavigationViewBindingAdaptersKt.setupPlugins(this.navigationBar, viewModelPlugins);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffff_ffff_ffff_ffffL;
    /* flag mapping
        flag 0 (0x1L): badgeViewModel.inboxBadgeCounter
        flag 1 (0x2L): viewModel.loader
        flag 2 (0x4L): badgeViewModel.ANotificationCounter
        flag 3 (0x8L): viewModel.gseLoader
        flag 4 (0x10L): badgeViewModel
        flag 5 (0x20L): viewModel
        flag 6 (0x40L): null
    flag mapping end*/
}
