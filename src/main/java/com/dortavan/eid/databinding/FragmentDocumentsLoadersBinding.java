/*
 * Declares the typed binding for the fragment_documents_loaders layout. Its static inflate and
 * bind helpers resolve to that layout through ViewDataBinding, and it holds a bindable
 * DocumentsLoaderViewModel whose setter a concrete subclass implements.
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

import com.dramevik.mobileid.ui.main.credentials.selectcredentials.DocumentsLoaderViewModel;
import com.dortavan.eid.R;

public abstract class FragmentDocumentsLoadersBinding extends ViewDataBinding {
  @NonNull

  public static FragmentDocumentsLoadersBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses DataBindingUtil's default component. The overloads that take a bindingComponent are
    // deprecated.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull

  public static FragmentDocumentsLoadersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToParent) {
    return inflate(inflater, root, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull

  @Deprecated
  public static FragmentDocumentsLoadersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToParent, @Nullable Object bindingComponent) {
    // root may be null, and attachToParent decides whether the inflated view is added to root.
    return ViewDataBinding.<FragmentDocumentsLoadersBinding>inflateInternal(inflater, R.layout.fragment_documents_loaders, root, attachToParent, bindingComponent);
  }

  @NonNull

  @Deprecated
  public static FragmentDocumentsLoadersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.<FragmentDocumentsLoadersBinding>inflateInternal(inflater, R.layout.fragment_documents_loaders, null, false, bindingComponent);
  }

  public static FragmentDocumentsLoadersBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated

  public static FragmentDocumentsLoadersBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // Wraps a view already inflated from this layout instead of inflating a new one.
    return (FragmentDocumentsLoadersBinding)bind(bindingComponent, view, R.layout.fragment_documents_loaders);
  }

  @Nullable
  public DocumentsLoaderViewModel getViewModel() {
    // Returns whatever setViewModel last stored, and null until one is set.
    return mViewModel;
  }

  public abstract void setViewModel(@Nullable DocumentsLoaderViewModel viewModel);

  public FragmentDocumentsLoadersBinding(@Nullable Object _bindingComponent, @NonNull View _root,
      int _localFieldCount) {
    // _localFieldCount is the number of observable fields the subclass tracks.
    super(_bindingComponent, _root, _localFieldCount);
  }
  @Bindable
  public DocumentsLoaderViewModel mViewModel;
}
