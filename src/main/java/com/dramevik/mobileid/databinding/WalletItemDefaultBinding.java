/*
 * Declares the binding type for the wallet_item_default layout, with a DefaultWalletItem as its
 * bindable view model. Every static inflate and bind helper goes through
 * R.layout.wallet_item_default and returns a binding of this type. The forms without a component
 * use DataBindingUtil's default component. Storing the view model and requesting a rebind are left
 * to the subclass's setViewModel.
 */
package com.dramevik.mobileid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dramevik.mobileid.R;

/**
 * Binding for the wallet_item_default layout.
 */
public abstract class WalletItemDefaultBinding extends ViewDataBinding {

    /**
     * Written by the subclass's setViewModel and returned by getViewModel; it stays null until a
     * view model is set.
     */
    @Bindable
    public com.dramevik.mobileid.ui.main.credentials.details.WalletItem.DefaultWalletItem mViewModel;

    /**
     * _localFieldCount is the number of observed-field slots the subclass asks the base class to
     * reserve.
     */
    public WalletItemDefaultBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setViewModel(@Nullable com.dramevik.mobileid.ui.main.credentials.details.WalletItem.DefaultWalletItem viewModel);

    @Nullable
    public com.dramevik.mobileid.ui.main.credentials.details.WalletItem.DefaultWalletItem getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static WalletItemDefaultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static WalletItemDefaultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<WalletItemDefaultBinding>inflateInternal(inflater, R.layout.wallet_item_default, root, attachToRoot, component);
    }
    @NonNull
    public static WalletItemDefaultBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static WalletItemDefaultBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With a null parent and attachToRoot false, the inflated view is attached nowhere, and
        // the caller must add it to a parent itself.
        return ViewDataBinding.<WalletItemDefaultBinding>inflateInternal(inflater, R.layout.wallet_item_default, null, false, component);
    }
    public static WalletItemDefaultBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static WalletItemDefaultBinding bind(@NonNull View view, @Nullable Object component) {
        return (WalletItemDefaultBinding)bind(component, view, R.layout.wallet_item_default);
    }
}
