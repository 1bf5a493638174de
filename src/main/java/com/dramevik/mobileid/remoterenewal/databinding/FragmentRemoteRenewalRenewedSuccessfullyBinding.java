package com.dramevik.mobileid.remoterenewal.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.dramevik.mobileid.remoterenewal.ui.renewedsuccessfully.RemoteRenewalRenewedSuccessfullyViewModel;

/**
 * Binding for a layout whose only variable is the view model.
 */
public abstract class FragmentRemoteRenewalRenewedSuccessfullyBinding extends ViewDataBinding {
  @Bindable
  protected RemoteRenewalRenewedSuccessfullyViewModel mViewModel;

  public FragmentRemoteRenewalRenewedSuccessfullyBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(@Nullable RemoteRenewalRenewedSuccessfullyViewModel viewModel);

  @Nullable
  public RemoteRenewalRenewedSuccessfullyViewModel getViewModel() {
    return mViewModel;
  }
}
