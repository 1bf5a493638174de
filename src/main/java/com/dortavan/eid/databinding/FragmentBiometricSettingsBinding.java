/*
 * Declares the view handles and view-model slot for the biometric settings layout, plus static
 * factories that inflate or bind it. Each overload without a component argument fetches
 * DataBindingUtil's default component and forwards to a deprecated overload. That overload hands
 * R.layout.fragment_biometric_settings to ViewDataBinding. The concrete subclass supplies
 * setViewModel.
 */
package com.dortavan.eid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dramevik.mobileid.ui.biometric.settings.BiometricSettingsViewModel;
import com.dortavan.eid.R;

public abstract class FragmentBiometricSettingsBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout biometricIcons;

  @NonNull
  public final ImageView fingerprintImage;

  @NonNull
  public final TextView header;

  @NonNull
  public final Button primaryButton;

  @NonNull
  public final Button secondaryButton;

  @NonNull
  public final TextView subtitle;

  @Bindable
  public BiometricSettingsViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks; the settings subclass
   * passes 0.
   */
  public FragmentBiometricSettingsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout biometricIcons, ImageView fingerprintImage, TextView header, Button primaryButton,
      Button secondaryButton, TextView subtitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.biometricIcons = biometricIcons;
    this.fingerprintImage = fingerprintImage;
    this.header = header;
    this.primaryButton = primaryButton;
    this.secondaryButton = secondaryButton;
    this.subtitle = subtitle;
  }

  /**
   * Implementations store the value in mViewModel and schedule a rebind, so getViewModel sees it
   * at once but the views change only when bindings run.
   */
  public abstract void setViewModel(@Nullable BiometricSettingsViewModel viewModel);

  @Nullable
  public BiometricSettingsViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentBiometricSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the inflated view to root; false only uses root for layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentBiometricSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentBiometricSettingsBinding>inflateInternal(inflater, R.layout.fragment_biometric_settings, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentBiometricSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent and attachToRoot false, so the view comes back detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentBiometricSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentBiometricSettingsBinding>inflateInternal(inflater, R.layout.fragment_biometric_settings, null, false, component);
  }

  @NonNull
  public static FragmentBiometricSettingsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentBiometricSettingsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Wraps a view already inflated from fragment_biometric_settings instead of inflating a new
    // one.
    return (FragmentBiometricSettingsBinding)bind(component, view, R.layout.fragment_biometric_settings);
  }
}
