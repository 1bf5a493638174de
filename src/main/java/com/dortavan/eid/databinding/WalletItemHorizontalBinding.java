package com.dortavan.eid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.dramevik.mobileid.ui.main.credentials.details.WalletItem;

public abstract class WalletItemHorizontalBinding extends ViewDataBinding {
  // variables
      @Bindable
  public WalletItem.HorizontalWalletItem mViewModel;

  public WalletItemHorizontalBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(@Nullable WalletItem.HorizontalWalletItem ViewModel);

  @Nullable
  public WalletItem.HorizontalWalletItem getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static WalletItemHorizontalBinding inflate(@NonNull final LayoutInflater inflater,
      @NonNull final ViewGroup root, final boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WalletItemHorizontalBinding inflate(@NonNull final LayoutInflater inflater,
      @NonNull final ViewGroup root, final boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<WalletItemHorizontalBinding>inflateInternal(inflater, com.dortavan.eid.R.layout.wallet_item_horizontal, root, attachToRoot, component);
  }

  @NonNull
  public static WalletItemHorizontalBinding inflate(@NonNull final LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WalletItemHorizontalBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<WalletItemHorizontalBinding>inflateInternal(inflater, com.dortavan.eid.R.layout.wallet_item_horizontal, null, false, component);
  }

  public static WalletItemHorizontalBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WalletItemHorizontalBinding bind(@NonNull View view, @Nullable Object component) {
    return (WalletItemHorizontalBinding)bind(component, view, com.dortavan.eid.R.layout.wallet_item_horizontal);
  }
}
