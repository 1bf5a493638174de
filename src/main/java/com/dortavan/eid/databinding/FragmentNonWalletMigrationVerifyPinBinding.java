/*
 * Provides the abstract binding for the PIN-verification layout used in non-wallet migration. It
 * holds the layout's PinInputView and a bindable view model, and leaves setViewModel and the
 * binding work to a concrete subclass. Every static factory ends in
 * ViewDataBinding.inflateInternal or bind with the same layout resource. The overloads that take
 * no component pass DataBindingUtil.getDefaultComponent(). A caller gets the binding from one of
 * these factories and then calls setViewModel so the layout can read from the model.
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

import com.dramevik.mobileid.ui.nonwalletmigration.legacy.PinInputView;
import com.dramevik.mobileid.ui.nonwalletmigration.updatepin.NonWalletMigrationVerifyPinViewModel;
import com.dortavan.eid.R;

public abstract class FragmentNonWalletMigrationVerifyPinBinding extends ViewDataBinding {
  @NonNull
  public final PinInputView pinView;

  /**
   * Written by the subclass's setViewModel and read by getViewModel and during binding; null until
   * a model is set.
   */
  @Bindable
  public NonWalletMigrationVerifyPinViewModel mViewModel;

  public FragmentNonWalletMigrationVerifyPinBinding(Object _bindingComponent, View _root,
      int _localFieldCount, PinInputView pinView) {
    // The local field count tells the base class how many observable fields to track; the concrete
    // subclass passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.pinView = pinView;
  }

  public abstract void setViewModel(@Nullable NonWalletMigrationVerifyPinViewModel viewModel);

  @Nullable
  public NonWalletMigrationVerifyPinViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentNonWalletMigrationVerifyPinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentNonWalletMigrationVerifyPinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated layout is added to root; the binding is returned, not
    // the view.
    return ViewDataBinding.<FragmentNonWalletMigrationVerifyPinBinding>inflateInternal(inflater, R.layout.fragment_non_wallet_migration_verify_pin, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentNonWalletMigrationVerifyPinBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentNonWalletMigrationVerifyPinBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null parent and false, so the view is inflated detached and the caller must add it
    // to a hierarchy.
    return ViewDataBinding.<FragmentNonWalletMigrationVerifyPinBinding>inflateInternal(inflater, R.layout.fragment_non_wallet_migration_verify_pin, null, false, component);
  }

  @NonNull
  public static FragmentNonWalletMigrationVerifyPinBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentNonWalletMigrationVerifyPinBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast is needed because the base bind returns a plain ViewDataBinding; the layout id
    // selects which binding is built for the view.
    return (FragmentNonWalletMigrationVerifyPinBinding)bind(component, view, R.layout.fragment_non_wallet_migration_verify_pin);
  }
}
