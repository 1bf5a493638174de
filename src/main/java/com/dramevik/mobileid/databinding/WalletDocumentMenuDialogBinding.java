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
import com.dramevik.mobileid.ui.main.DocumentMenuDialogViewModel;

/**
 * Declares the abstract binding for the wallet_document_menu_dialog layout, exposing only a
 * bindable DocumentMenuDialogViewModel and no view fields. Each inflate and bind overload passes
 * the layout id to ViewDataBinding, and the overloads without a component fill in
 * DataBindingUtil's default. Subclasses supply setViewModel, and getViewModel returns the last
 * value stored in mViewModel.
 */
public abstract class WalletDocumentMenuDialogBinding extends ViewDataBinding {

  @Bindable
  public DocumentMenuDialogViewModel mViewModel;

  public WalletDocumentMenuDialogBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(@Nullable DocumentMenuDialogViewModel viewModel);

  @Nullable
  public DocumentMenuDialogViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static WalletDocumentMenuDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WalletDocumentMenuDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated view is added to root.
    return ViewDataBinding.<WalletDocumentMenuDialogBinding>inflateInternal(inflater, R.layout.wallet_document_menu_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static WalletDocumentMenuDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WalletDocumentMenuDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attaching.
    return ViewDataBinding.<WalletDocumentMenuDialogBinding>inflateInternal(inflater, R.layout.wallet_document_menu_dialog, null, false, component);
  }

  public static WalletDocumentMenuDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WalletDocumentMenuDialogBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The general bind result for this layout id is cast to this type.
    return (WalletDocumentMenuDialogBinding)bind(component, view, R.layout.wallet_document_menu_dialog);
  }
}
