/*
 * Declares the typed handle for the migration-in-progress screen's layout; it holds only the
 * bindable view model, because no child views are exposed as fields. Its static inflate overloads
 * go through ViewDataBinding.inflateInternal with fragment_non_wallet_migration_in_progress, and
 * its bind overloads wrap a view already inflated from that layout. The overloads without a
 * component argument use DataBindingUtil's default component. The concrete subclass implements
 * setViewModel and pushes the model's values into the views.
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

import com.dramevik.mobileid.ui.nonwalletmigration.inprogress.NonWalletMigrationInProgressViewModel;
import com.dortavan.eid.R;

public abstract class FragmentNonWalletMigrationInProgressBinding extends ViewDataBinding {
  /**
   * Set by setViewModel in the subclass and returned as is by getViewModel; it is null before any
   * model is set.
   */
  @Bindable
  public NonWalletMigrationInProgressViewModel mViewModel;

  /**
   * There are no view fields to store; only the binding component, the root and the observable
   * field count are handed to ViewDataBinding.
   */
  public FragmentNonWalletMigrationInProgressBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(@Nullable NonWalletMigrationInProgressViewModel viewModel);

  @Nullable
  public NonWalletMigrationInProgressViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentNonWalletMigrationInProgressBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentNonWalletMigrationInProgressBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentNonWalletMigrationInProgressBinding>inflateInternal(inflater, R.layout.fragment_non_wallet_migration_in_progress, root, attachToRoot, component);
  }

  /**
   * Inflates detached from any parent, so the caller must add the returned root to a hierarchy.
   */
  @NonNull
  public static FragmentNonWalletMigrationInProgressBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentNonWalletMigrationInProgressBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentNonWalletMigrationInProgressBinding>inflateInternal(inflater, R.layout.fragment_non_wallet_migration_in_progress, null, false, component);
  }

  /**
   * Expects a view inflated from this same layout.
   */
  public static FragmentNonWalletMigrationInProgressBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentNonWalletMigrationInProgressBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentNonWalletMigrationInProgressBinding)bind(component, view, R.layout.fragment_non_wallet_migration_in_progress);
  }
}
