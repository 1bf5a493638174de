/*
 * Base type for the binding of a credential row. It holds the document icon view and the bound
 * CredentialViewModel, and leaves setViewModel to a subclass that pushes the model into the views.
 * All of its inflate and bind overloads end in the data binding library's inflateInternal or bind
 * with this layout's id, and supply the default component when none is given.
 */
package com.dortavan.eid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dramevik.mobileid.ui.main.credentials.selectcredentials.CredentialViewModel;
import com.dortavan.eid.R;

public abstract class ShareCredentialItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView documentIcon;

  /**
   * Written by the subclass's setViewModel and read by getViewModel; it is null until a model is
   * set.
   */
  @Bindable
  public CredentialViewModel mViewModel;

  /**
   * Only documentIcon is exposed here; the subclass holds the layout's other bound views itself.
   */
  public ShareCredentialItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView documentIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.documentIcon = documentIcon;
  }

  @Nullable
  public CredentialViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setViewModel(@Nullable CredentialViewModel viewModel);

  @NonNull
  public static ShareCredentialItemBinding inflate(@NonNull LayoutInflater inflater) {
    // The short overloads go through the component-taking versions with DataBindingUtil's default
    // component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ShareCredentialItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ShareCredentialItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // Inflates this layout, attaches it to the parent only when asked, and returns the binding
    // created for it.
    return ViewDataBinding.<ShareCredentialItemBinding>inflateInternal(inflater, R.layout.share_credential_item, parent, attachToParent, component);
  }

  @NonNull
  @Deprecated
  public static ShareCredentialItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ShareCredentialItemBinding>inflateInternal(inflater, R.layout.share_credential_item, null, false, component);
  }

  @NonNull
  public static ShareCredentialItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ShareCredentialItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the binding made for a view already inflated from this layout.
    return (ShareCredentialItemBinding)bind(component, view, R.layout.share_credential_item);
  }
}
