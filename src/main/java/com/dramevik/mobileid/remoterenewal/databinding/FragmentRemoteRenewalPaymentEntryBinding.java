/*
 * Describes the fragment_remote_renewal_payment_entry layout as a binding with six view
 * references, among them a LoaderView, a registration fee text and primary and secondary buttons,
 * plus a nullable RemoteRenewalPaymentEntryViewModel. A subclass locates the views, passes them to
 * the constructor, which stores them in final fields, and implements setViewModel. Static inflate
 * and bind overloads create the binding from a LayoutInflater or attach it to an already inflated
 * view. The overloads without a component supply DataBindingUtil's default component.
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
import com.dramevik.mobileid.remoterenewal.ui.paymententry.RemoteRenewalPaymentEntryViewModel;
import com.dramevik.mobileid.ui.LoaderView;

public abstract class FragmentRemoteRenewalPaymentEntryBinding extends ViewDataBinding {
  @NonNull
  public final TextView header;

  @NonNull
  public final LoaderView loaderView;

  @NonNull
  public final Button primaryButton;

  @NonNull
  public final TextView registrationFee;

  @NonNull
  public final Button secondaryButton;

  @NonNull
  public final TextView subtitle;

  /**
   * Remains null until setViewModel runs; getViewModel returns whatever was last assigned,
   * including null.
   */
  @Bindable
  public RemoteRenewalPaymentEntryViewModel mViewModel;

  public FragmentRemoteRenewalPaymentEntryBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView header, LoaderView loaderView, Button primaryButton,
      TextView registrationFee, Button secondaryButton, TextView subtitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.header = header;
    this.loaderView = loaderView;
    this.primaryButton = primaryButton;
    this.registrationFee = registrationFee;
    this.secondaryButton = secondaryButton;
    this.subtitle = subtitle;
  }

  public abstract void setViewModel(@Nullable RemoteRenewalPaymentEntryViewModel viewModel);

  @Nullable
  public RemoteRenewalPaymentEntryViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentRemoteRenewalPaymentEntryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards the parent and attachToRoot choice unchanged; with attachToRoot false the parent
    // only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRemoteRenewalPaymentEntryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentRemoteRenewalPaymentEntryBinding>inflateInternal(inflater, R.layout.fragment_remote_renewal_payment_entry, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentRemoteRenewalPaymentEntryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRemoteRenewalPaymentEntryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and no attaching, so the returned root view is not yet in any hierarchy.
    return ViewDataBinding.<FragmentRemoteRenewalPaymentEntryBinding>inflateInternal(inflater, R.layout.fragment_remote_renewal_payment_entry, null, false, component);
  }

  public static FragmentRemoteRenewalPaymentEntryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentRemoteRenewalPaymentEntryBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the view coming from fragment_remote_renewal_payment_entry.
    return (FragmentRemoteRenewalPaymentEntryBinding)bind(component, view, R.layout.fragment_remote_renewal_payment_entry);
  }
}
