/*
 * Declares the data-binding contract for the default wallet item layout: a bindable
 * WalletItem.DefaultWalletItem field returned by getViewModel, and an abstract setViewModel that a
 * concrete binding implements. All inflate and bind overloads end in ViewDataBinding's
 * inflateInternal or bind for wallet_item_default. The overloads without a component argument
 * supply DataBindingUtil's default component.
 */
package com.dortavan.eid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dramevik.mobileid.ui.main.credentials.details.WalletItem;
import com.dortavan.eid.R;

public abstract class WalletItemDefaultBinding extends ViewDataBinding {
  /**
   * getViewModel returns this public field as it is, so it stays null until something assigns it.
   */
  @Bindable
  public WalletItem.DefaultWalletItem mViewModel;

  /**
   * _localFieldCount is passed straight to ViewDataBinding and sets how many observable slots the
   * concrete binding can register.
   */
  public WalletItemDefaultBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(@Nullable WalletItem.DefaultWalletItem viewModel);

  @Nullable
  public WalletItem.DefaultWalletItem getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static WalletItemDefaultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WalletItemDefaultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When root is given but attachToRoot is false, the inflated view still takes its layout
    // params from root and is not added to it.
    return ViewDataBinding.<WalletItemDefaultBinding>inflateInternal(inflater, R.layout.wallet_item_default, root, attachToRoot, component);
  }

  @NonNull
  public static WalletItemDefaultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WalletItemDefaultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the inflated root gets no layout params from a container and must be
    // attached by the caller.
    return ViewDataBinding.<WalletItemDefaultBinding>inflateInternal(inflater, R.layout.wallet_item_default, null, false, component);
  }

  public static WalletItemDefaultBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WalletItemDefaultBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for views inflated from wallet_item_default, because bind picks the
    // binding class by that layout id.
    return (WalletItemDefaultBinding)bind(component, view, R.layout.wallet_item_default);
  }
}
