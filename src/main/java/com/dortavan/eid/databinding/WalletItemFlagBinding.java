/*
 * Typed base for the wallet_item_flag layout that holds a FlagWalletItem as its bindable viewModel
 * and supplies static inflate and bind helpers. Each overload without a component argument passes
 * DataBindingUtil's default component to the deprecated overload of the same shape. That overload
 * calls ViewDataBinding.inflateInternal or bind with R.layout.wallet_item_flag. Subclasses
 * implement setViewModel, and getViewModel returns the field it stores.
 */
package com.dortavan.eid.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.dramevik.mobileid.ui.main.credentials.details.WalletItem;

public abstract class WalletItemFlagBinding extends ViewDataBinding {

    @Bindable
    public WalletItem.FlagWalletItem mViewModel;

    public WalletItemFlagBinding(Object _bindingComponent, View _root, int _localFieldCount
        ) {
        super(_bindingComponent, _root, _localFieldCount
        );
    }

    public abstract void setViewModel(@Nullable WalletItem.FlagWalletItem viewModel);

    @Nullable
    public WalletItem.FlagWalletItem getViewModel() {
        return mViewModel;
    }
    @NonNull
    public static WalletItemFlagBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static WalletItemFlagBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The parent and attachToRoot are passed through unchanged. The fixed layout id decides
        // the binding type of the result.
        return androidx.databinding.ViewDataBinding.<WalletItemFlagBinding>inflateInternal(inflater, com.dortavan.eid.R.layout.wallet_item_flag, root, attachToRoot, component);
    }
    @NonNull
    public static WalletItemFlagBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static WalletItemFlagBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // A null parent and false for attachToRoot mean the caller has to attach the returned
        // root.
        return androidx.databinding.ViewDataBinding.<WalletItemFlagBinding>inflateInternal(inflater, com.dortavan.eid.R.layout.wallet_item_flag, null, false, component);
    }
    public static WalletItemFlagBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static WalletItemFlagBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // The view is bound against R.layout.wallet_item_flag, and the result is cast to this
        // type.
        return (WalletItemFlagBinding)bind(component, view, com.dortavan.eid.R.layout.wallet_item_flag);
    }
}
