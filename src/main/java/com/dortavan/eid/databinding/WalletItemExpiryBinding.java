/*
 * Typed base for the wallet_item_expiry layout that holds an ExpiryWalletItem as its bindable
 * viewModel and offers static inflate and bind entry points. Each overload without a component
 * argument fills in DataBindingUtil's default component and forwards to the deprecated overload
 * with the same shape. That overload calls ViewDataBinding.inflateInternal or bind with
 * R.layout.wallet_item_expiry. Subclasses implement setViewModel, and getViewModel returns the
 * field it sets.
 */
package com.dortavan.eid.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.dramevik.mobileid.ui.main.credentials.details.WalletItem;

public abstract class WalletItemExpiryBinding extends ViewDataBinding {

    @Bindable
    public WalletItem.ExpiryWalletItem mViewModel;

    public WalletItemExpiryBinding(Object _bindingComponent, View _root, int _localFieldCount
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
    public static WalletItemExpiryBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static WalletItemExpiryBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The parent and attachToRoot are passed through unchanged. The fixed layout id fixes the
        // binding type that inflateInternal returns.
        return androidx.databinding.ViewDataBinding.<WalletItemExpiryBinding>inflateInternal(inflater, com.dortavan.eid.R.layout.wallet_item_expiry, root, attachToRoot, component);
    }
    @NonNull
    public static WalletItemExpiryBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static WalletItemExpiryBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // The parent is null and attachToRoot is false, so the view is inflated without being
        // attached to any parent.
        return androidx.databinding.ViewDataBinding.<WalletItemExpiryBinding>inflateInternal(inflater, com.dortavan.eid.R.layout.wallet_item_expiry, null, false, component);
    }
    public static WalletItemExpiryBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static WalletItemExpiryBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        return (WalletItemExpiryBinding)bind(component, view, com.dortavan.eid.R.layout.wallet_item_expiry);
    }
}
