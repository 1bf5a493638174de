/*
 * Holds the fragment_remote_renewal_payment layout's header text and primary and secondary
 * buttons, along with a nullable RemoteRenewalPaymentViewModel. Subclasses pass the located views
 * into the constructor, which keeps them in final fields, and they implement setViewModel. Static
 * inflate and bind overloads build the binding or attach it to an existing view. The overloads
 * without a component argument supply DataBindingUtil's default one.
 */
package com.dramevik.mobileid.remoterenewal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dramevik.mobileid.remoterenewal.R;
import com.dramevik.mobileid.remoterenewal.ui.paymentscreen.RemoteRenewalPaymentViewModel;

public abstract class FragmentRemoteRenewalPaymentBinding extends ViewDataBinding {
  @NonNull
  public final TextView header;

  @NonNull
  public final Button primaryButton;

  @NonNull
  public final Button secondaryButton;

  /**
   * Null until setViewModel assigns it; the subclass reads it when a button is clicked.
   */
  @Bindable
  public RemoteRenewalPaymentViewModel mViewModel;

  /**
   * The views arrive already located and cast by the subclass, and the count is forwarded to
   * ViewDataBinding unchanged.
   */
  public FragmentRemoteRenewalPaymentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView header, Button primaryButton, Button secondaryButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.header = header;
    this.primaryButton = primaryButton;
    this.secondaryButton = secondaryButton;
  }

  public abstract void setViewModel(@Nullable RemoteRenewalPaymentViewModel viewModel);

  @Nullable
  public RemoteRenewalPaymentViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentRemoteRenewalPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Keeps the caller's parent and attachToRoot choice and adds only the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRemoteRenewalPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentRemoteRenewalPaymentBinding>inflateInternal(inflater, R.layout.fragment_remote_renewal_payment, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentRemoteRenewalPaymentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRemoteRenewalPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached from any parent, so the caller places the returned root view.
    return ViewDataBinding.<FragmentRemoteRenewalPaymentBinding>inflateInternal(inflater, R.layout.fragment_remote_renewal_payment, null, false, component);
  }

  public static FragmentRemoteRenewalPaymentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentRemoteRenewalPaymentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the view having been inflated from fragment_remote_renewal_payment.
    return (FragmentRemoteRenewalPaymentBinding)bind(component, view, R.layout.fragment_remote_renewal_payment);
  }
}
