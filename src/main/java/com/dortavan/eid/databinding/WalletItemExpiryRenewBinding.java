/*
 * Typed base for the wallet_item_expiry_renew layout that keeps an ExpiryWalletItem as its
 * bindable viewModel and offers static inflate and bind helpers. Each overload without a component
 * argument uses DataBindingUtil's default component and forwards to the deprecated overload of the
 * same shape. That overload calls ViewDataBinding.inflateInternal or bind with
 * R.layout.wallet_item_expiry_renew. Subclasses implement setViewModel, and getViewModel reads
 * back the stored field.
 */
package com.dortavan.eid.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.dramevik.mobileid.ui.main.credentials.details.WalletItem;

public abstract class WalletItemExpiryRenewBinding extends ViewDataBinding {

    @Bindable
    public WalletItem.ExpiryWalletItem mViewModel;

    public WalletItemExpiryRenewBinding(Object _bindingComponent, View _root, int _localFieldCount
        ) {
        super(_bindingComponent, _root, _localFieldCount
        );
    }

    public abstract void setViewModel(@Nullable WalletItem.ExpiryWalletItem viewModel);

    @Nullable
    public WalletItem.ExpiryWalletItem getViewModel() {
        return mViewModel;
    }
    @NonNull
    public static WalletItemExpiryRenewBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static WalletItemExpiryRenewBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The parent and attachToRoot are passed through. The fixed layout id decides which
        // binding type is returned.
        return androidx.databinding.ViewDataBinding.<WalletItemExpiryRenewBinding>inflateInternal(inflater, com.dortavan.eid.R.layout.wallet_item_expiry_renew, root, attachToRoot, component);
    }
    @NonNull
    public static WalletItemExpiryRenewBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static WalletItemExpiryRenewBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // No parent is given and attachToRoot is false, so the inflated root is left detached.
        return androidx.databinding.ViewDataBinding.<WalletItemExpiryRenewBinding>inflateInternal(inflater, com.dortavan.eid.R.layout.wallet_item_expiry_renew, null, false, component);
    }
    public static WalletItemExpiryRenewBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static WalletItemExpiryRenewBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        return (WalletItemExpiryRenewBinding)bind(component, view, com.dortavan.eid.R.layout.wallet_item_expiry_renew);
    }
}
