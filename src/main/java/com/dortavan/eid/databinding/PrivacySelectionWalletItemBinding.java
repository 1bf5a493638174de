/*
 * Base type for the binding of a privacy selection card layout. It keeps the checkmark image, the
 * main image, the title view and the bound PrivacyContextItemViewModel, and leaves setViewModel to
 * a subclass that updates the views. All of its static inflate and bind methods end in the data
 * binding library's inflateInternal or bind with this layout's id, and use the default component
 * when the caller gives none.
 */
package com.dortavan.eid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dramevik.mobileid.ui.main.credentials.details.privacycontext.PrivacyContextItemViewModel;
import com.dortavan.eid.R;

public abstract class PrivacySelectionWalletItemBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView checkmark;

  @NonNull
  public final AppCompatImageView imageView;

  @NonNull
  public final AppCompatTextView title;

  @Bindable
  public PrivacyContextItemViewModel mViewModel;

  /**
   * The views arrive already located by the subclass, in the order checkmark, image, title;
   * _localFieldCount tells the base class how many observable fields the binding tracks.
   */
  public PrivacySelectionWalletItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView checkmark, AppCompatImageView imageView,
      AppCompatTextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkmark = checkmark;
    this.imageView = imageView;
    this.title = title;
  }

  public PrivacyContextItemViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setViewModel(@Nullable PrivacyContextItemViewModel viewModel);

  @NonNull
  public static PrivacySelectionWalletItemBinding inflate(@NonNull LayoutInflater inflater) {
    // These shortcut overloads go through the component-taking versions with DataBindingUtil's
    // default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PrivacySelectionWalletItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PrivacySelectionWalletItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // Inflates this layout, attaches it to the parent only when attachToParent is true, and
    // returns the binding created for it.
    return ViewDataBinding.<PrivacySelectionWalletItemBinding>inflateInternal(inflater, R.layout.privacy_selection_wallet_item, parent, attachToParent, component);
  }

  @NonNull
  @Deprecated
  public static PrivacySelectionWalletItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<PrivacySelectionWalletItemBinding>inflateInternal(inflater, R.layout.privacy_selection_wallet_item, null, false, component);
  }

  @NonNull
  public static PrivacySelectionWalletItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PrivacySelectionWalletItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Casts the binding the library returns for this view and this layout's id.
    return (PrivacySelectionWalletItemBinding)bind(component, view, R.layout.privacy_selection_wallet_item);
  }
}
