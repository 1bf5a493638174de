/*
 * Declares the typed handle for the migration-finished screen's layout. It exposes the layout's
 * button and header text view, plus the bindable view model slot, and offers static ways to get an
 * instance. Every inflate overload ends in ViewDataBinding.inflateInternal with the
 * fragment_non_wallet_migration_finished layout, and the bind overloads wrap a view already
 * inflated from that layout. The overloads without a component argument pass DataBindingUtil's
 * default component. The concrete subclass supplies setViewModel and decides when the view model's
 * values reach the views.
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
import com.dramevik.mobileid.ui.nonwalletmigration.finished.NonWalletMigrationFinishedViewModel;
import com.dortavan.eid.R;

public abstract class FragmentNonWalletMigrationFinishedBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton migrationFinishedButton;

  @NonNull
  public final MaterialTextView successUpdateHeader;

  /**
   * Holds the last view model given to setViewModel and is read by getViewModel; it stays null
   * until one is set.
   */
  @Bindable
  public NonWalletMigrationFinishedViewModel mViewModel;

  /**
   * Receives views the subclass has already located; _localFieldCount is the number of observable
   * fields the binding tracks and goes straight to ViewDataBinding.
   */
  public FragmentNonWalletMigrationFinishedBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialButton migrationFinishedButton,
      MaterialTextView successUpdateHeader) {
    super(_bindingComponent, _root, _localFieldCount);
    this.migrationFinishedButton = migrationFinishedButton;
    this.successUpdateHeader = successUpdateHeader;
  }

  /**
   * Implemented by the concrete binding, which stores the model and schedules the views to be
   * refreshed from it.
   */
  public abstract void setViewModel(@Nullable NonWalletMigrationFinishedViewModel viewModel);

  @Nullable
  public NonWalletMigrationFinishedViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentNonWalletMigrationFinishedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentNonWalletMigrationFinishedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentNonWalletMigrationFinishedBinding>inflateInternal(inflater, R.layout.fragment_non_wallet_migration_finished, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller must add the returned root view
   * to a hierarchy itself.
   */
  @NonNull
  public static FragmentNonWalletMigrationFinishedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentNonWalletMigrationFinishedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentNonWalletMigrationFinishedBinding>inflateInternal(inflater, R.layout.fragment_non_wallet_migration_finished, null, false, component);
  }

  /**
   * Wraps a view that was already inflated from this layout rather than inflating a new one.
   */
  public static FragmentNonWalletMigrationFinishedBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentNonWalletMigrationFinishedBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentNonWalletMigrationFinishedBinding)bind(component, view, R.layout.fragment_non_wallet_migration_finished);
  }
}
