/*
 * Exposes the fragment_remote_renewal_information layout's help and ready buttons, header and
 * message texts and image, together with a nullable RemoteRenewalInformationViewModel. A subclass
 * locates the views and hands them to the constructor, which stores them in final fields. Static
 * inflate and bind overloads create the binding from a LayoutInflater or an existing view, and the
 * overloads without a component fall back to DataBindingUtil's default component. setViewModel is
 * left abstract for the concrete subclass.
 */
package com.dramevik.mobileid.remoterenewal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dramevik.mobileid.remoterenewal.R;
import com.dramevik.mobileid.remoterenewal.ui.informationscreen.RemoteRenewalInformationViewModel;

public abstract class FragmentRemoteRenewalInformationBinding extends ViewDataBinding {
  @NonNull
  public final Button buttonHelp;

  @NonNull
  public final Button buttonReady;

  @NonNull
  public final TextView headerText;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView messageText;

  /**
   * Last view model set, or null until setViewModel is called; the subclass reads it when a button
   * is clicked.
   */
  @Bindable
  public RemoteRenewalInformationViewModel mViewModel;

  /**
   * _localFieldCount is passed straight to ViewDataBinding and sizes the set of observed fields;
   * the five views must already be located and non-null.
   */
  public FragmentRemoteRenewalInformationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button buttonHelp, Button buttonReady, TextView headerText,
      ImageView imageView, TextView messageText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonHelp = buttonHelp;
    this.buttonReady = buttonReady;
    this.headerText = headerText;
    this.imageView = imageView;
    this.messageText = messageText;
  }

  public abstract void setViewModel(@Nullable RemoteRenewalInformationViewModel viewModel);

  @Nullable
  public RemoteRenewalInformationViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentRemoteRenewalInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards parent and attachToRoot unchanged, adding only the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRemoteRenewalInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentRemoteRenewalInformationBinding>inflateInternal(inflater, R.layout.fragment_remote_renewal_information, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentRemoteRenewalInformationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRemoteRenewalInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attaching here, so the caller adds the returned root view to its own
    // hierarchy.
    return ViewDataBinding.<FragmentRemoteRenewalInformationBinding>inflateInternal(inflater, R.layout.fragment_remote_renewal_information, null, false, component);
  }

  public static FragmentRemoteRenewalInformationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentRemoteRenewalInformationBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Attaches a binding to a view already inflated from this layout; the cast relies on the
    // layout id matching that view.
    return (FragmentRemoteRenewalInformationBinding)bind(component, view, R.layout.fragment_remote_renewal_information);
  }
}
