/*
 * Declares typed handles for the biometric settings layout's views and a nullable view-model slot,
 * plus static factories that either inflate fragment_biometric_settings or wrap a view already
 * inflated from it. Each factory reaches the ViewDataBinding base class with that layout id, and
 * the overloads without a component use DataBindingUtil's default component.
 * FragmentBiometricSettingsBindingImpl provides setViewModel, and getViewModel hands back the
 * model it last stored.
 */
package com.dramevik.mobileid.databinding;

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

import com.dramevik.mobileid.R;
import com.dramevik.mobileid.ui.biometric.settings.BiometricSettingsViewModel;

public abstract class FragmentBiometricSettingsBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout biometricIcons;

  @NonNull
  public final ImageView faceImage;

  @NonNull
  public final ImageView fingerprintImage;

  @NonNull
  public final TextView header;

  @NonNull
  public final Button primaryButton;

  @NonNull
  public final TextView subtitle;

  /**
   * Stays null until setViewModel runs, so callers of getViewModel must handle null.
   */
  @Bindable
  public BiometricSettingsViewModel mViewModel;

  /**
   * The six view references are assigned once and stay fixed because the fields are final;
   * _localFieldCount is handed to the base class.
   */
  public FragmentBiometricSettingsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout biometricIcons, ImageView faceImage,
      ImageView fingerprintImage, TextView header, Button primaryButton, TextView subtitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.biometricIcons = biometricIcons;
    this.faceImage = faceImage;
    this.fingerprintImage = fingerprintImage;
    this.header = header;
    this.primaryButton = primaryButton;
    this.subtitle = subtitle;
  }

  /**
   * FragmentBiometricSettingsBindingImpl records the model, sets its dirty bit and queues a
   * rebind.
   */
  public abstract void setViewModel(@Nullable BiometricSettingsViewModel viewModel);

  @Nullable
  public BiometricSettingsViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentBiometricSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root, when non-null, provides layout params; attachToRoot controls whether the new view is
    // added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBiometricSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The component goes through unchanged; the layout id selects the binding class.
    return ViewDataBinding.<FragmentBiometricSettingsBinding>inflateInternal(inflater, R.layout.fragment_biometric_settings, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentBiometricSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attaches nothing, so the root view gets no container layout
    // params.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBiometricSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Equivalent to the four-argument overload with a null root and attachToRoot false.
    return ViewDataBinding.<FragmentBiometricSettingsBinding>inflateInternal(inflater, R.layout.fragment_biometric_settings, null, false, component);
  }

  @NonNull
  public static FragmentBiometricSettingsBinding bind(@NonNull View view) {
    // Wraps existing views and inflates nothing.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentBiometricSettingsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only for a view inflated from fragment_biometric_settings, whose id is passed
    // here.
    return (FragmentBiometricSettingsBinding)bind(component, view, R.layout.fragment_biometric_settings);
  }
}
