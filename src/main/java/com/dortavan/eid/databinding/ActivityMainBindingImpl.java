/*
 * Keeps the navigation bar badges and plugins and two loader views in step with BadgeViewModel and
 * MainViewModel. Setters and LiveData change callbacks only set bits in mDirtyFlags and request a
 * rebind. executeBindings later takes and clears those bits under the lock and reads only the
 * model values whose bits are set. It then re-registers observers on the LiveData it read and
 * pushes the values into views through binding adapters. The flag mapping at the end of the class
 * gives each bit's meaning. Bit 0x40, set by invalidateAll, is part of every mask, so it refreshes
 * everything.
 */
package com.dortavan.eid.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dortavan.eid.R;

import java.util.List;

public class ActivityMainBindingImpl extends ActivityMainBinding  {

    /**
     * There are no included layouts, so no include table is built.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only navHostFragment is found by id, and it lands at index 4 of the bindings array,
        // after the four views at indices 0 to 3.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.navHostFragment, 4);
    }
    /**
     * Visibility follows viewModel.loader through the boolean visibility adapter.
     */
    @NonNull
    public final com.dramevik.mobileid.ui.LoaderView mboundView2;
    /**
     * Visibility follows viewModel.gseLoader through the same adapter.
     */
    @NonNull
    public final com.dramevik.mobileid.ui.LoaderView mboundView3;

    public ActivityMainBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects 5 views into an array, in the index order the other constructor
        // reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public ActivityMainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 is the number of observed LiveData slots, ids 0 to 3, shared by onFieldChange and
        // updateLiveDataRegistration.
        super(bindingComponent, root, 4
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (androidx.fragment.app.FragmentContainerView) bindings[4]
            , (com.google.android.material.bottomnavigation.BottomNavigationView) bindings[1]
            );
        // The view tags are cleared once the views have been captured into fields.
        this.mainLayout.setTag(null);
        this.mboundView2 = (com.dramevik.mobileid.ui.LoaderView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (com.dramevik.mobileid.ui.LoaderView) bindings[3];
        this.mboundView3.setTag(null);
        this.navigationBar.setTag(null);
        setRootTag(root);
        // This schedules the first full bind, so the views show model values as soon as models are
        // set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The bits are assigned rather than ORed, because the all bit makes the other bits
                // redundant.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means executeBindings still has work to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 3 and 27 are the property ids that these setters also pass to notifyPropertyChanged. Any
        // other id returns false, meaning this binding has no such variable.
        if (3 == variableId) {
            setBadgeViewModel((com.dramevik.mobileid.ui.main.mainactivity.badge.BadgeViewModel) variable);
        }
        else if (27 == variableId) {
            setViewModel((com.dramevik.mobileid.ui.main.mainactivity.MainViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBadgeViewModel(@Nullable com.dramevik.mobileid.ui.main.mainactivity.badge.BadgeViewModel BadgeViewModel) {
        this.mBadgeViewModel = BadgeViewModel;
        synchronized(this) {
            // 0x10 marks badgeViewModel as replaced. Because masks 0x51 and 0x54 both contain it,
            // both counters are reread and re-registered.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(3);
        // requestRebind schedules executeBindings rather than updating the views at once.
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.dramevik.mobileid.ui.main.mainactivity.MainViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x20 is contained in masks 0x60, 0x62 and 0x68, so replacing the model refreshes
            // plugins, loader and gseLoader.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(27);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration: 0 is the inbox counter, 1
        // the loader, 2 the notification counter and 3 gseLoader. True reports that a dirty bit
        // was set. An unknown slot returns false.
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
    private boolean onChangeBadgeViewModelInboxBadgeCounter(androidx.lifecycle.LiveData<com.dramevik.mobileid.ui.main.mainactivity.badge.BadgeData> ViewModelInboxBadgeCounter, int fieldId) {
        // Only field id 0 counts as a change, and it marks just the inbox counter bit.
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
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBadgeViewModelANotificationCounter(androidx.lifecycle.LiveData<com.dramevik.mobileid.ui.main.mainactivity.badge.BadgeData> ViewModelANotificationCounter, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelGseLoader(com.dramevik.mobileid.common.lifecycle.LoaderLiveData ViewModelGseLoader, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // The bits are copied and cleared in one locked step. A change that arrives during this
        // pass sets fresh bits and leads to another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dramevik.mobileid.ui.main.mainactivity.badge.BadgeViewModel badgeViewModel = mBadgeViewModel;
        com.dramevik.mobileid.ui.main.mainactivity.MainViewModel viewModel = mViewModel;
        androidx.lifecycle.LiveData<com.dramevik.mobileid.ui.main.mainactivity.badge.BadgeData> badgeViewModelInboxBadgeCounter = null;
        boolean viewModelGseLoaderTwo = false;
        androidx.lifecycle.LiveData<com.dramevik.mobileid.ui.main.mainactivity.badge.BadgeData> badgeViewModelANotificationCounter = null;
        com.dramevik.mobileid.common.lifecycle.LoaderLiveData viewModelGseLoader = null;
        com.dramevik.mobileid.common.lifecycle.LoaderLiveData viewModelLoader = null;
        com.dramevik.mobileid.ui.main.mainactivity.badge.BadgeData badgeViewModelInboxBadgeCounterGetValue = null;
        List viewModelPlugins = null;
        boolean viewModelLoaderGetValue = false;
        com.dramevik.mobileid.ui.main.mainactivity.badge.BadgeData badgeViewModelANotificationCounterGetValue = null;

        // 0x55 is 0x40, 0x10, 0x4 and 0x1, so the badge reads are skipped unless the badge model
        // or one of its counters changed.
        if ((dirtyFlags & 0x55L) != 0) {


                if ((dirtyFlags & 0x51L) != 0) {

                        if (badgeViewModel != null) {
                            // read badgeViewModel.inboxBadgeCounter
                            badgeViewModelInboxBadgeCounter = badgeViewModel.getInboxBadgeCounter();
                        }
                        // This points slot 0's observer at the LiveData just read, which may be
                        // null when there is no model.
                        updateLiveDataRegistration(0, badgeViewModelInboxBadgeCounter);


                        // A null LiveData leaves the value null, and setBadgeCounter still
                        // receives that null.
                        if (badgeViewModelInboxBadgeCounter != null) {
                            // read badgeViewModel.inboxBadgeCounter.getValue()
                            badgeViewModelInboxBadgeCounterGetValue = badgeViewModelInboxBadgeCounter.getValue();
                        }
                }
                if ((dirtyFlags & 0x54L) != 0) {

                        if (badgeViewModel != null) {
                            // read badgeViewModel.getANotificationCounter()
                            badgeViewModelANotificationCounter = badgeViewModel.getANotificationCounter();
                        }
                        updateLiveDataRegistration(2, badgeViewModelANotificationCounter);


                        if (badgeViewModelANotificationCounter != null) {
                            // read badgeViewModel.getANotificationCounter().getValue()
                            badgeViewModelANotificationCounterGetValue = badgeViewModelANotificationCounter.getValue();
                        }
                }
        }
        // 0x6a is 0x40, 0x20, 0x8 and 0x2, so the main model reads run only if that model, its
        // loader or its gseLoader changed.
        if ((dirtyFlags & 0x6aL) != 0) {


                // plugins is read as a plain value, not as LiveData, so it has no change bit of
                // its own and is reread only when the model is replaced or everything is invalid.
                if ((dirtyFlags & 0x60L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.plugins
                            viewModelPlugins = viewModel.getPlugins();
                        }
                }
                if ((dirtyFlags & 0x62L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.loader
                            viewModelLoader = viewModel.getLoader();
                        }
                        updateLiveDataRegistration(1, viewModelLoader);


                        if (viewModelLoader != null) {
                            // read viewModel.loader.getValue()
                            viewModelLoaderGetValue = ViewDataBinding.safeUnbox(viewModelLoader.getValue());
                        }
                }
                if ((dirtyFlags & 0x68L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.gseLoader
                            viewModelGseLoader = viewModel.getGseLoader();
                        }
                        updateLiveDataRegistration(3, viewModelGseLoader);


                        if (viewModelGseLoader != null) {
                            // read viewModel.gseLoader.getValue()
                            viewModelGseLoaderTwo = ViewDataBinding.safeUnbox(viewModelGseLoader.getValue());
                        }
                }
        }
        // The view updates use the same masks as the reads, so each adapter runs only when its
        // input was recomputed. For example, when only gseLoader changed the bits are 0x8: that
        // matches 0x68 but not 0x62, 0x51, 0x54 or 0x60, so only mboundView3 is updated.
        if ((dirtyFlags & 0x62L) != 0) {

            com.dramevik.mobileid.common.ui.binding.BindingAdaptersKt.booleanToVisibilityBindingAdapter(this.mboundView2, viewModelLoaderGetValue);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            com.dramevik.mobileid.common.ui.binding.BindingAdaptersKt.booleanToVisibilityBindingAdapter(this.mboundView3, viewModelGseLoaderTwo);
        }
        if ((dirtyFlags & 0x51L) != 0) {

            com.dramevik.mobileid.ui.main.bottomnavigation.BottomNavigationViewBindingAdaptersKt.setBadgeCounter(this.navigationBar, badgeViewModelInboxBadgeCounterGetValue);
        }
        if ((dirtyFlags & 0x54L) != 0) {

            com.dramevik.mobileid.ui.main.bottomnavigation.BottomNavigationViewBindingAdaptersKt.setAmisCounter(this.navigationBar, badgeViewModelANotificationCounterGetValue);
        }
        if ((dirtyFlags & 0x60L) != 0) {

            com.dramevik.mobileid.ui.main.bottomnavigation.BottomNavigationViewBindingAdaptersKt.setupPlugins(this.navigationBar, viewModelPlugins);
        }
    }
    /**
     * The field starts with every bit set, but the constructor's invalidateAll replaces that with
     * 0x40 before the first bind.
     */
    public  long mDirtyFlags = 0xffffffffffffffffL;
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
