/*
 * Binds a banner view to a banner view model. The view's visibility follows the model's LiveData
 * flag, its texts and type come from the model's current banner item, and its two buttons call the
 * model's primary and secondary actions. Setters and LiveData changes only set bits in mDirtyFlags
 * and request a rebind. executeBindings later copies and clears those bits under the object lock
 * and updates only the parts whose bits were set. Click listeners are built once in the
 * constructor and handed to the banner only on a full invalidation.
 */
package com.dortavan.eid.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ViewBannerBindingImpl extends ViewBannerBinding implements com.dortavan.eid.generated.callback.OnClickListener.Listener {

    /**
     * Both tables are null, so mapBindings finds bound views by their tags alone, with no included
     * layouts.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // listeners
    @Nullable
    public final android.view.View.OnClickListener mCallback17;
    @Nullable
    public final android.view.View.OnClickListener mCallback18;

    /**
     * mapBindings gathers one bound view; index 0 is the banner, which the next constructor casts
     * to the banner type.
     */
    public ViewBannerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    public ViewBannerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count of 1 reserves one observed-field slot, slot 0, for the isVisible LiveData.
        super(bindingComponent, root, 1
            , (com.dramevik.mobileid.ui.main.mainactivity.banner.Banner) bindings[0]
            );
        this.banner.setTag(null);
        setRootTag(root);
        // listeners
        mCallback17 = new com.dortavan.eid.generated.callback.OnClickListener(this, 1);
        mCallback18 = new com.dortavan.eid.generated.callback.OnClickListener(this, 2);
        // Bit 0x4 makes the first pass wire every part of the view, including the click listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs: 0x4 alone is enough, since every mask tested in
                // executeBindings includes it.
                mDirtyFlags = 0x4L;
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
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 4 is accepted; any other id returns false and changes nothing.
        if (4 == variableId) {
            setBannerViewModel((com.dramevik.mobileid.ui.main.mainactivity.banner.BannersViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBannerViewModel(@Nullable com.dramevik.mobileid.ui.main.mainactivity.banner.BannersViewModel BannerViewModel) {
        // Bit 0x2 makes the next pass reread both the visibility flag and the banner item from the
        // new model.
        this.mBannerViewModel = BannerViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeBannerViewModelIsVisible((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeBannerViewModelIsVisible(androidx.lifecycle.MutableLiveData<java.lang.Boolean> BannerViewModelIsVisible, int fieldId) {
        // Only fieldId 0 sets bit 0x1 and returns true, which asks for a rebind; any other id
        // changes nothing.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The copy and the clear happen in one locked step, so a change that arrives during this
        // pass sets fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean androidxDatabindingViewDataBindingSafeUnboxBannerViewModelIsVisibleGetValue = false;
        com.dramevik.mobileid.ui.main.mainactivity.banner.BannersViewModel bannerViewModel = mBannerViewModel;
        com.dramevik.mobileid.ui.main.mainactivity.banner.BannerType bannerViewModelBannerItemType = null;
        java.lang.String bannerViewModelBannerItemText = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> bannerViewModelIsVisible = null;
        java.lang.String bannerViewModelBannerItemPrimaryActionText = null;
        java.lang.Boolean bannerViewModelIsVisibleGetValue = null;
        com.dramevik.mobileid.ui.main.mainactivity.banner.BannerItem bannerViewModelBannerItem = null;
        java.lang.String bannerViewModelBannerItemSecondaryActionText = null;

        // Example: a change to isVisible alone leaves dirtyFlags at 0x1. That passes this test but
        // fails the 0x6 test below, so only visibility is rebound. A new model (0x2) also rereads
        // the banner item, and only 0x4 reaches the listener block.
        if ((dirtyFlags & 0x7L) != 0) {

                if (bannerViewModel != null) {
                    // read BannerViewModel.isVisible
                    bannerViewModelIsVisible = bannerViewModel.isVisible();
                }
                // Slot 0 is moved to the current model's LiveData on each pass, or cleared when
                // there is none, so an old model's flag stops triggering rebinds.
                updateLiveDataRegistration(0, bannerViewModelIsVisible);

                // A null LiveData or a null value leaves the Boolean null, and the unboxing step
                // below turns that into false.
                if (bannerViewModelIsVisible != null) {
                    // read BannerViewModel.isVisible.getValue()
                    bannerViewModelIsVisibleGetValue = bannerViewModelIsVisible.getValue();
                }

                // read androidx.databinding.ViewDataBinding.safeUnbox(BannerViewModel.isVisible.getValue())
                androidxDatabindingViewDataBindingSafeUnboxBannerViewModelIsVisibleGetValue = androidx.databinding.ViewDataBinding.safeUnbox(bannerViewModelIsVisibleGetValue);
            if ((dirtyFlags & 0x6L) != 0) {

                    if (bannerViewModel != null) {
                        // read BannerViewModel.bannerItem
                        bannerViewModelBannerItem = bannerViewModel.getBannerItem();
                    }

                    // A null model or banner item leaves the text, the type and both action texts
                    // null, and the adapters below still receive those nulls.
                    if (bannerViewModelBannerItem != null) {
                        // read BannerViewModel.bannerItem.text
                        bannerViewModelBannerItemText = bannerViewModelBannerItem.getText();
                        // read BannerViewModel.bannerItem.type
                        bannerViewModelBannerItemType = bannerViewModelBannerItem.getType();
                        // read BannerViewModel.bannerItem.secondaryActionText
                        bannerViewModelBannerItemSecondaryActionText = bannerViewModelBannerItem.getSecondaryActionText();
                        // read BannerViewModel.bannerItem.primaryActionText
                        bannerViewModelBannerItemPrimaryActionText = bannerViewModelBannerItem.getPrimaryActionText();
                    }
            }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            com.dramevik.mobileid.common.ui.binding.BindingAdaptersKt.booleanToVisibilityBindingAdapter(this.banner, androidxDatabindingViewDataBindingSafeUnboxBannerViewModelIsVisibleGetValue);
        }
        // Texts and type are applied under the same 0x6 test that read them, so a pass triggered
        // only by isVisible never overwrites them with unread nulls.
        if ((dirtyFlags & 0x6L) != 0) {

            com.dramevik.mobileid.ui.main.mainactivity.banner.BannerBindingAdaptersKt.setupPrimaryButtonText(this.banner, bannerViewModelBannerItemPrimaryActionText);
            com.dramevik.mobileid.ui.main.mainactivity.banner.BannerBindingAdaptersKt.setupSecondaryButtonText(this.banner, bannerViewModelBannerItemSecondaryActionText);
            com.dramevik.mobileid.ui.main.mainactivity.banner.BannerBindingAdaptersKt.setupInformation(this.banner, bannerViewModelBannerItemText);
            com.dramevik.mobileid.ui.main.mainactivity.banner.BannerBindingAdaptersKt.setupType(this.banner, bannerViewModelBannerItemType);
        }
        // The listeners never change, so they are attached only on a full invalidation.
        if ((dirtyFlags & 0x4L) != 0) {

            com.dramevik.mobileid.ui.main.mainactivity.banner.BannerBindingAdaptersKt.setupPrimaryButtonAction(this.banner, mCallback17);
            com.dramevik.mobileid.ui.main.mainactivity.banner.BannerBindingAdaptersKt.setupSecondaryButtonAction(this.banner, mCallback18);
        }
    }
    // callback impls: source 1 is the primary action, source 2 the secondary action
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // The model is read at click time, so clicks reach whichever model was set last. With no
        // model set the click does nothing, and any other sourceId is ignored.
        switch (sourceId) {
            case 1: {
                // BannerViewModel
                com.dramevik.mobileid.ui.main.mainactivity.banner.BannersViewModel bannerViewModel = mBannerViewModel;
                // BannerViewModel != null
                boolean bannerViewModelJavaLangObjectNull = false;

                bannerViewModelJavaLangObjectNull = (bannerViewModel) != (null);
                if (bannerViewModelJavaLangObjectNull) {

                    bannerViewModel.primaryAction();
                }
                break;
            }
            case 2: {
                // BannerViewModel
                com.dramevik.mobileid.ui.main.mainactivity.banner.BannersViewModel bannerViewModel = mBannerViewModel;
                // BannerViewModel != null
                boolean bannerViewModelJavaLangObjectNull = false;

                bannerViewModelJavaLangObjectNull = (bannerViewModel) != (null);
                if (bannerViewModelJavaLangObjectNull) {

                    bannerViewModel.secondaryAction();
                }
                break;
            }
        }
    }
    // dirty flag: 0x1 BannerViewModel.isVisible, 0x2 BannerViewModel, 0x4 invalidate all
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
