/*
 * Ties the fragment_remote_renewal_data_transfer layout to a RemoteRenewalDataTransferViewModel.
 * Static inflate and bind overloads create the binding or attach it to an existing view through
 * ViewDataBinding. A concrete subclass implements setViewModel so that assigning the view model
 * marks the layout for rebinding. The overloads without a component argument pass
 * DataBindingUtil's default component on to the deprecated overloads that take one.
 */
package com.dramevik.mobileid.remoterenewal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dramevik.mobileid.remoterenewal.R;
import com.dramevik.mobileid.remoterenewal.ui.transfer.RemoteRenewalDataTransferViewModel;

public abstract class FragmentRemoteRenewalDataTransferBinding extends ViewDataBinding {
  @Bindable
  public RemoteRenewalDataTransferViewModel mViewModel;

  public FragmentRemoteRenewalDataTransferBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(@Nullable RemoteRenewalDataTransferViewModel viewModel);

  @Nullable
  public RemoteRenewalDataTransferViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentRemoteRenewalDataTransferBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Keeps the caller's parent and attachToRoot choice; with attachToRoot false the parent only
    // supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRemoteRenewalDataTransferBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentRemoteRenewalDataTransferBinding>inflateInternal(inflater, R.layout.fragment_remote_renewal_data_transfer, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentRemoteRenewalDataTransferBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRemoteRenewalDataTransferBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // to a hierarchy itself.
    return ViewDataBinding.<FragmentRemoteRenewalDataTransferBinding>inflateInternal(inflater, R.layout.fragment_remote_renewal_data_transfer, null, false, component);
  }

  public static FragmentRemoteRenewalDataTransferBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentRemoteRenewalDataTransferBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds a view that is already inflated; the cast relies on that view coming from
    // fragment_remote_renewal_data_transfer.
    return (FragmentRemoteRenewalDataTransferBinding)bind(component, view, R.layout.fragment_remote_renewal_data_transfer);
  }
}
