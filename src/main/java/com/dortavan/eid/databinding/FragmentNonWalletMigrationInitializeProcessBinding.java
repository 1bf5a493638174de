/*
 * Declares the typed handle for the migration start screen's layout: it exposes the start button,
 * the header and subtitle text views, and the bindable view model slot. Every inflate overload
 * ends in ViewDataBinding.inflateInternal with fragment_non_wallet_migration_initialize_process,
 * and the bind overloads wrap a view already inflated from that layout. The overloads without a
 * component argument pass DataBindingUtil's default component. The concrete subclass implements
 * setViewModel and fills the two text views and the button's click handling from the model.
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

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.dramevik.mobileid.ui.nonwalletmigration.initializeprocess.NonWalletMigrationInitializeProcessViewModel;
import com.dortavan.eid.R;

public abstract class FragmentNonWalletMigrationInitializeProcessBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton initializeMigrationButton;

  @NonNull
  public final MaterialTextView initializeMigrationHeader;

  @NonNull
  public final MaterialTextView initializeMigrationSubtitle;

  /**
   * Holds the view model passed to setViewModel and returned by getViewModel; it stays null until
   * one is set.
   */
  @Bindable
  public NonWalletMigrationInitializeProcessViewModel mViewModel;

  /**
   * The subclass locates the views from its bindings array and passes them in; they are stored in
   * final fields, so they never change for the binding's life.
   */
  public FragmentNonWalletMigrationInitializeProcessBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialButton initializeMigrationButton,
      MaterialTextView initializeMigrationHeader, MaterialTextView initializeMigrationSubtitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.initializeMigrationButton = initializeMigrationButton;
    this.initializeMigrationHeader = initializeMigrationHeader;
    this.initializeMigrationSubtitle = initializeMigrationSubtitle;
  }

  /**
   * The subclass stores the model and schedules a rebind that refreshes both text views.
   */
  public abstract void setViewModel(
      @Nullable NonWalletMigrationInitializeProcessViewModel viewModel);

  @Nullable
  public NonWalletMigrationInitializeProcessViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentNonWalletMigrationInitializeProcessBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentNonWalletMigrationInitializeProcessBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentNonWalletMigrationInitializeProcessBinding>inflateInternal(inflater, R.layout.fragment_non_wallet_migration_initialize_process, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, leaving the caller to attach the root view.
   */
  @NonNull
  public static FragmentNonWalletMigrationInitializeProcessBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated variant that lets the caller pass its own binding component instead of the default
   * one.
   */
  @NonNull
  @Deprecated
  public static FragmentNonWalletMigrationInitializeProcessBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentNonWalletMigrationInitializeProcessBinding>inflateInternal(inflater, R.layout.fragment_non_wallet_migration_initialize_process, null, false, component);
  }

  /**
   * Reuses a view inflated from this layout rather than creating one.
   */
  public static FragmentNonWalletMigrationInitializeProcessBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentNonWalletMigrationInitializeProcessBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentNonWalletMigrationInitializeProcessBinding)bind(component, view, R.layout.fragment_non_wallet_migration_initialize_process);
  }
}
