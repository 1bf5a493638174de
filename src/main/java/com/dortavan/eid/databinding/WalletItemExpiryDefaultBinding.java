/*
 * Typed base for the wallet_item_expiry_default layout that holds an ExpiryWalletItem as its
 * bindable viewModel and exposes static inflate and bind helpers. Each overload without a
 * component argument supplies DataBindingUtil's default component and forwards to the deprecated
 * overload with the matching shape. That overload calls ViewDataBinding.inflateInternal or bind
 * with R.layout.wallet_item_expiry_default. Subclasses implement setViewModel, and getViewModel
 * returns the field it stores.
 */
package com.dortavan.eid.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.dramevik.mobileid.ui.main.credentials.details.WalletItem;

public abstract class WalletItemExpiryDefaultBinding extends ViewDataBinding {

    @Bindable
    public WalletItem.ExpiryWalletItem mViewModel;

    public WalletItemExpiryDefaultBinding(Object _bindingComponent, View _root, int _localFieldCount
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
    public static WalletItemExpiryDefaultBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static WalletItemExpiryDefaultBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The parent and attachToRoot pass through unchanged. Only the layout id is fixed, and it
        // fixes the binding type of the result.
        return androidx.databinding.ViewDataBinding.<WalletItemExpiryDefaultBinding>inflateInternal(inflater, com.dortavan.eid.R.layout.wallet_item_expiry_default, root, attachToRoot, component);
    }
    @NonNull
    public static WalletItemExpiryDefaultBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static WalletItemExpiryDefaultBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // The parent is null and attachToRoot is false, so the caller must attach the returned
        // root view itself.
        return androidx.databinding.ViewDataBinding.<WalletItemExpiryDefaultBinding>inflateInternal(inflater, com.dortavan.eid.R.layout.wallet_item_expiry_default, null, false, component);
    }
    public static WalletItemExpiryDefaultBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static WalletItemExpiryDefaultBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        return (WalletItemExpiryDefaultBinding)bind(component, view, com.dortavan.eid.R.layout.wallet_item_expiry_default);
    }
}
