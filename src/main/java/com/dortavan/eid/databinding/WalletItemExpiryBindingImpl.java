/*
 * Hosts two included layouts inside a FrameLayout and picks between them from the
 * ExpiryWalletItem's BannerState. The default include binds a title and value, and the renew
 * include adds a button. The static IncludedLayouts table tells mapBindings to place the
 * FrameLayout in slot 0 and the two child bindings in slots 1 and 2. executeBindings turns the
 * state into two booleans, gives each one to booleanToVisibilityBindingAdapter with a child's
 * root, passes the same model to both children and then runs the children's own bindings.
 * invalidateAll, hasPendingBindings and setLifecycleOwner all reach both children as well, which
 * keeps parent and children in step.
 */
package com.dortavan.eid.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class WalletItemExpiryBindingImpl extends WalletItemExpiryBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(3);
        // Index 0 places both includes under the view at index 0, the FrameLayout. They are mapped
        // to binding slots 1 and 2 in the order of the two layout names.
        sIncludes.setIncludes(0, 
            new String[] {"wallet_item_expiry_default", "wallet_item_expiry_renew"},
            new int[] {1, 2},
            new int[] {com.dortavan.eid.R.layout.wallet_item_expiry_default,
                com.dortavan.eid.R.layout.wallet_item_expiry_renew});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final com.dortavan.eid.databinding.WalletItemExpiryDefaultBinding mboundView0;
    @NonNull
    public final android.widget.FrameLayout mboundView01;
    @NonNull
    public final com.dortavan.eid.databinding.WalletItemExpiryRenewBinding mboundView02;

    public WalletItemExpiryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots are needed: slot 0 for the FrameLayout and slots 1 and 2 for the default and
        // renew child bindings.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public WalletItemExpiryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
        );
        // mboundView0 holds slot 1, the default include, while the FrameLayout in slot 0 is stored
        // in mboundView01.
        this.mboundView0 = (com.dortavan.eid.databinding.WalletItemExpiryDefaultBinding) bindings[1];
        // This registers the child binding under this parent, and the same is done for the renew
        // child below.
        setContainedBinding(this.mboundView0);
        this.mboundView01 = (android.widget.FrameLayout) bindings[0];
        this.mboundView01.setTag(null);
        this.mboundView02 = (com.dortavan.eid.databinding.WalletItemExpiryRenewBinding) bindings[2];
        setContainedBinding(this.mboundView02);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // The children are invalidated too, so a full rebind of the parent also rewrites their own
        // views.
        mboundView0.invalidateAll();
        mboundView02.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The parent counts as pending if its own bits are set or if either child has bindings it
        // has not run.
        if (mboundView0.hasPendingBindings()) {
            return true;
        }
        if (mboundView02.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 27 is accepted and its value is cast to ExpiryWalletItem. Any other id returns
        // false.
        if (27 == variableId) {
            setViewModel((com.dramevik.mobileid.ui.main.credentials.details.WalletItem.ExpiryWalletItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.dramevik.mobileid.ui.main.credentials.details.WalletItem.ExpiryWalletItem ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(27);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Both children get the same lifecycle owner as the parent.
        mboundView0.setLifecycleOwner(lifecycleOwner);
        mboundView02.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        com.dramevik.mobileid.ui.main.mainactivity.banner.BannerState viewModelState = null;
        com.dramevik.mobileid.ui.main.credentials.details.WalletItem.ExpiryWalletItem viewModel = mViewModel;
        boolean viewModelStateComDramevikMobileidUiMainMainactivityBannerBannerStateDEFAULT = false;
        boolean viewModelStateComDramevikMobileidUiMainMainactivityBannerBannerStateDISMISSED = false;

        if ((dirtyFlags & 0x3L) != 0) {
                if (viewModel != null) {
                    // read viewModel.getState()
                    viewModelState = viewModel.getState();
                }
                // A null model or a null state leaves both booleans false. For example, state
                // DISMISSED gives DEFAULT=false and DISMISSED=true, so the default root receives
                // false and the renew root receives true. Any other state gives false to both.
                if(viewModelState != null) {
                    // read viewModel.getState() == DISMISSED
                    viewModelStateComDramevikMobileidUiMainMainactivityBannerBannerStateDISMISSED = (viewModelState) == (com.dramevik.mobileid.ui.main.mainactivity.banner.BannerState.DISMISSED);
                    // read viewModel.getState() == DEFAULT
                    viewModelStateComDramevikMobileidUiMainMainactivityBannerBannerStateDEFAULT = (viewModelState) == (com.dramevik.mobileid.ui.main.mainactivity.banner.BannerState.DEFAULT);
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            com.dramevik.mobileid.common.ui.binding.BindingAdaptersKt.booleanToVisibilityBindingAdapter(this.mboundView0.getRoot(), viewModelStateComDramevikMobileidUiMainMainactivityBannerBannerStateDEFAULT);
            // Both children receive the same model whatever the state is, so each is already bound
            // when the state changes.
            this.mboundView0.setViewModel(viewModel);
            com.dramevik.mobileid.common.ui.binding.BindingAdaptersKt.booleanToVisibilityBindingAdapter(this.mboundView02.getRoot(), viewModelStateComDramevikMobileidUiMainMainactivityBannerBannerStateDISMISSED);
            this.mboundView02.setViewModel(viewModel);
        }
        // The children run only after they have received the model above, so their passes in this
        // call use the new model.
        executeBindingsOn(mboundView0);
        executeBindingsOn(mboundView02);
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
