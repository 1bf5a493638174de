/*
 * Declares the binding type for the wallet_item_certificate layout, with a CertificateWalletItem
 * as its bindable view model. The static inflate and bind helpers all reach the layout through
 * R.layout.wallet_item_certificate and return a binding of this type. The forms without a
 * component fill in DataBindingUtil's default component. Storing a new view model and asking for a
 * rebind is left to the subclass's setViewModel.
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
 * Binding for the wallet_item_certificate layout.
 */
public abstract class WalletItemCertificateBinding extends ViewDataBinding {

    /**
     * Written by the subclass's setViewModel and returned by getViewModel; it stays null until a
     * view model is set.
     */
    @Bindable
    public com.dramevik.mobileid.ui.main.credentials.details.WalletItem.CertificateWalletItem mViewModel;

    /**
     * _localFieldCount is the number of observed-field slots the subclass asks the base class to
     * reserve.
     */
    public WalletItemCertificateBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setViewModel(@Nullable com.dramevik.mobileid.ui.main.credentials.details.WalletItem.CertificateWalletItem viewModel);

    @Nullable
    public com.dramevik.mobileid.ui.main.credentials.details.WalletItem.CertificateWalletItem getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static WalletItemCertificateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static WalletItemCertificateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<WalletItemCertificateBinding>inflateInternal(inflater, R.layout.wallet_item_certificate, root, attachToRoot, component);
    }
    @NonNull
    public static WalletItemCertificateBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static WalletItemCertificateBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With a null parent and attachToRoot false, the inflated view is attached nowhere, and
        // the caller must add it to a parent itself.
        return ViewDataBinding.<WalletItemCertificateBinding>inflateInternal(inflater, R.layout.wallet_item_certificate, null, false, component);
    }
    public static WalletItemCertificateBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static WalletItemCertificateBinding bind(@NonNull View view, @Nullable Object component) {
        return (WalletItemCertificateBinding)bind(component, view, R.layout.wallet_item_certificate);
    }
}
