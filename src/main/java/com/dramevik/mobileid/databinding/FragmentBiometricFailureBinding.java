/*
 * Declares typed handles for the biometric failure layout's views and a nullable view-model slot,
 * plus static helpers that build a binding either by inflating that layout or by wrapping a view
 * already inflated from it. Every helper ends in the ViewDataBinding base class with
 * R.layout.fragment_biometric_failure, and the overloads without a component argument pass
 * DataBindingUtil's default component. The subclass FragmentBiometricFailureBindingImpl supplies
 * setViewModel, and getViewModel returns whatever that subclass last stored.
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
import com.dramevik.mobileid.ui.biometric.BiometricFailureViewModel;

public abstract class FragmentBiometricFailureBinding extends ViewDataBinding {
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
   * Null until setViewModel is first called; setViewModel is the only writer shown.
   */
  @Bindable
  public BiometricFailureViewModel mViewModel;

  /**
   * The view arguments are stored unchanged and never replaced, since the fields are final;
   * _localFieldCount goes to the base class, which uses it for the number of observed fields.
   */
  public FragmentBiometricFailureBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout biometricIcons, ImageView faceImage, ImageView fingerprintImage, TextView header,
      Button primaryButton, TextView subtitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.biometricIcons = biometricIcons;
    this.faceImage = faceImage;
    this.fingerprintImage = fingerprintImage;
    this.header = header;
    this.primaryButton = primaryButton;
    this.subtitle = subtitle;
  }

  /**
   * FragmentBiometricFailureBindingImpl stores the model, marks it dirty and schedules a rebind.
   */
  public abstract void setViewModel(@Nullable BiometricFailureViewModel viewModel);

  @Nullable
  public BiometricFailureViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentBiometricFailureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // A non-null root supplies layout params for the inflated root view; attachToRoot decides
    // whether that view is also added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBiometricFailureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The component is passed through untouched; the layout id is what picks the concrete binding
    // class.
    return ViewDataBinding.<FragmentBiometricFailureBinding>inflateInternal(inflater, R.layout.fragment_biometric_failure, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentBiometricFailureBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating with no parent gives the root view no layout params from a container, and the view
    // is not attached anywhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBiometricFailureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument overload with a null root and no attaching.
    return ViewDataBinding.<FragmentBiometricFailureBinding>inflateInternal(inflater, R.layout.fragment_biometric_failure, null, false, component);
  }

  @NonNull
  public static FragmentBiometricFailureBinding bind(@NonNull View view) {
    // No new views are created; the existing view tree is wrapped.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentBiometricFailureBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only when the view came from fragment_biometric_failure, the layout id passed
    // here.
    return (FragmentBiometricFailureBinding)bind(component, view, R.layout.fragment_biometric_failure);
  }
}
