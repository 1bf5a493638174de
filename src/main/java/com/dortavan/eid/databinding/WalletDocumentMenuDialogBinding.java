/*
 * Declares the data-binding contract for the document menu dialog layout: a bindable
 * DocumentMenuDialogViewModel field with a getter, and an abstract setter that a concrete binding
 * implements. Every static inflate and bind overload ends in ViewDataBinding's inflateInternal or
 * bind for wallet_document_menu_dialog. The overloads that take no component supply
 * DataBindingUtil's default one.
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

import com.dramevik.mobileid.ui.main.DocumentMenuDialogViewModel;
import com.dortavan.eid.R;

public abstract class WalletDocumentMenuDialogBinding extends ViewDataBinding {
  /**
   * This field is public. Assigning it directly skips the dirty-flag update and rebind that
   * WalletDocumentMenuDialogBindingImpl.setViewModel performs.
   */
  @Bindable
  public DocumentMenuDialogViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable slots the subclass tracks.
   * WalletDocumentMenuDialogBindingImpl passes 5.
   */
  public WalletDocumentMenuDialogBinding(Object _bindingComponent, View _root, int _localFieldCount) {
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
    // Inflates with a null parent and no attachment, so the caller must add the returned root to a
    // container itself.
    return ViewDataBinding.<WalletDocumentMenuDialogBinding>inflateInternal(inflater, R.layout.wallet_document_menu_dialog, null, false, component);
  }

  public static WalletDocumentMenuDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WalletDocumentMenuDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast depends on the view having been inflated from wallet_document_menu_dialog, because
    // bind chooses the binding class from that layout id.
    return (WalletDocumentMenuDialogBinding)bind(component, view, R.layout.wallet_document_menu_dialog);
  }
}
