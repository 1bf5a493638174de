/*
 * Gives typed access to the views of the fragment_remote_renewal_address layout and to the address
 * view model bound to it. Every inflate path ends in ViewDataBinding.inflateInternal with this
 * layout's id, and every bind path ends in the inherited bind with the same id. The overloads that
 * take no component fill in DataBindingUtil's default component. The view fields are final and set
 * once in the constructor, and the view model is the one non-final field; setViewModel is left
 * abstract for a concrete subclass.
 */
package com.dramevik.mobileid.remoterenewal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.dramevik.mobileid.remoterenewal.R;
import com.dramevik.mobileid.remoterenewal.ui.address.RemoteRenewalAddressViewModel;
import com.dramevik.mobileid.ui.LoaderView;

/**
 * Data binding for the remote renewal address screen.
 */
public abstract class FragmentRemoteRenewalAddressBinding extends ViewDataBinding {
  /**
   * Each view field is assigned once from the matching constructor argument and never changes
   * afterwards.
   */
  @NonNull
  public final com.dramevik.mobileid.ui.LoaderView loaderView;

  @NonNull
  public final ConstraintLayout mailingAddress;

  @NonNull
  public final TextInputLayout renewalAddressContainer;

  @NonNull
  public final TextInputEditText renewalAddressEditText;

  @NonNull
  public final TextView renewalAddressHeaderText;

  @NonNull
  public final TextInputEditText renewalApt;

  @NonNull
  public final TextInputLayout renewalAptContainer;

  @NonNull
  public final TextInputEditText renewalCity;

  @NonNull
  public final TextInputLayout renewalCityContainer;

  @NonNull
  public final Button renewalConfirmationButton;

  @NonNull
  public final androidx.appcompat.widget.SwitchCompat renewalIsMailingAddressSwitch;

  @NonNull
  public final TextInputLayout renewalMailingAddressContainer;

  @NonNull
  public final TextInputEditText renewalMailingAddressEditText;

  @NonNull
  public final TextInputEditText renewalMailingApt;

  @NonNull
  public final TextInputLayout renewalMailingAptContainer;

  @NonNull
  public final TextInputEditText renewalMailingCity;

  @NonNull
  public final TextInputLayout renewalMailingCityContainer;

  @NonNull
  public final TextInputEditText renewalMailingState;

  @NonNull
  public final TextInputLayout renewalMailingStateContainer;

  @NonNull
  public final TextInputEditText renewalMailingZipCode;

  @NonNull
  public final TextInputLayout renewalMailingZipCodeContainer;

  @NonNull
  public final TextInputEditText renewalState;

  @NonNull
  public final TextInputLayout renewalStateContainer;

  @NonNull
  public final TextInputEditText renewalZipCode;

  @NonNull
  public final TextInputLayout renewalZipCodeContainer;

  @Bindable
  public RemoteRenewalAddressViewModel mViewModel;

  /**
   * The first three arguments go unchanged to ViewDataBinding, and the remaining view arguments
   * are stored in the fields of the same name, so their order must match the field list.
   */
  public FragmentRemoteRenewalAddressBinding(Object _bindingComponent, View _root,
      int _localFieldCount, com.dramevik.mobileid.ui.LoaderView loaderView,
      ConstraintLayout mailingAddress, TextInputLayout renewalAddressContainer,
      TextInputEditText renewalAddressEditText, TextView renewalAddressHeaderText,
      TextInputEditText renewalApt, TextInputLayout renewalAptContainer,
      TextInputEditText renewalCity, TextInputLayout renewalCityContainer,
      Button renewalConfirmationButton,
      androidx.appcompat.widget.SwitchCompat renewalIsMailingAddressSwitch,
      TextInputLayout renewalMailingAddressContainer,
      TextInputEditText renewalMailingAddressEditText, TextInputEditText renewalMailingApt,
      TextInputLayout renewalMailingAptContainer, TextInputEditText renewalMailingCity,
      TextInputLayout renewalMailingCityContainer, TextInputEditText renewalMailingState,
      TextInputLayout renewalMailingStateContainer, TextInputEditText renewalMailingZipCode,
      TextInputLayout renewalMailingZipCodeContainer, TextInputEditText renewalState,
      TextInputLayout renewalStateContainer, TextInputEditText renewalZipCode,
      TextInputLayout renewalZipCodeContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.loaderView = loaderView;
    this.mailingAddress = mailingAddress;
    this.renewalAddressContainer = renewalAddressContainer;
    this.renewalAddressEditText = renewalAddressEditText;
    this.renewalAddressHeaderText = renewalAddressHeaderText;
    this.renewalApt = renewalApt;
    this.renewalAptContainer = renewalAptContainer;
    this.renewalCity = renewalCity;
    this.renewalCityContainer = renewalCityContainer;
    this.renewalConfirmationButton = renewalConfirmationButton;
    this.renewalIsMailingAddressSwitch = renewalIsMailingAddressSwitch;
    this.renewalMailingAddressContainer = renewalMailingAddressContainer;
    this.renewalMailingAddressEditText = renewalMailingAddressEditText;
    this.renewalMailingApt = renewalMailingApt;
    this.renewalMailingAptContainer = renewalMailingAptContainer;
    this.renewalMailingCity = renewalMailingCity;
    this.renewalMailingCityContainer = renewalMailingCityContainer;
    this.renewalMailingState = renewalMailingState;
    this.renewalMailingStateContainer = renewalMailingStateContainer;
    this.renewalMailingZipCode = renewalMailingZipCode;
    this.renewalMailingZipCodeContainer = renewalMailingZipCodeContainer;
    this.renewalState = renewalState;
    this.renewalStateContainer = renewalStateContainer;
    this.renewalZipCode = renewalZipCode;
    this.renewalZipCodeContainer = renewalZipCodeContainer;
  }

  /**
   * Abstract, so the concrete binding decides how the view model is stored and how bound views are
   * refreshed.
   */
  public abstract void setViewModel(@Nullable RemoteRenewalAddressViewModel viewModel);

  @Nullable
  public RemoteRenewalAddressViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Delegates to the four-argument overload with DataBindingUtil's default component.
   */
  @NonNull
  public static FragmentRemoteRenewalAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @param inflater The LayoutInflater used to inflate the View.
   * @param root The parent to which the View should be attached.
   * @param attachToRoot Whether or not to attach the View to root.
   * @param component The data binding component to use.
   */
  @Deprecated
  @NonNull
  public static FragmentRemoteRenewalAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The explicit type argument types the binding that inflateInternal returns for this layout;
    // when attachToRoot is true the inflated view is added to root.
    return ViewDataBinding.<FragmentRemoteRenewalAddressBinding>inflateInternal(inflater, R.layout.fragment_remote_renewal_address, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentRemoteRenewalAddressBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent by delegating to the two-argument overload with the default
    // component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @param inflater The LayoutInflater used to inflate the View.
   * @param component The data binding component to use.
   */
  @Deprecated
  @NonNull
  public static FragmentRemoteRenewalAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attach set to false returns a detached view, so layout params on the
    // layout's root element are not resolved against any parent.
    return ViewDataBinding.<FragmentRemoteRenewalAddressBinding>inflateInternal(inflater, R.layout.fragment_remote_renewal_address, null, false, component);
  }

  @NonNull
  public static FragmentRemoteRenewalAddressBinding bind(@NonNull View view) {
    // Delegates with the default component, like the other overloads without one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @param view The View to which this binding provides access.
   * @param component The data binding component to use.
   */
  @Deprecated
  @NonNull
  public static FragmentRemoteRenewalAddressBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The inherited bind returns the binding for this layout id; the cast holds only when the view
    // was inflated from fragment_remote_renewal_address.
    return (FragmentRemoteRenewalAddressBinding)bind(component, view, R.layout.fragment_remote_renewal_address);
  }
}
