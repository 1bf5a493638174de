/*
 * Declares the holder for the welcome settings layout: three view references, which are an
 * environment spinner, an activate button and a switch, plus one bindable
 * WelcomeSettingsViewModel. Its setter is abstract and implemented by
 * ActivitySettingsWelcomeBindingImpl, which the mapper builds. inflate and bind pass
 * R.layout.activity_settings_welcome to ViewDataBinding, which resolves the binding through the
 * mapper after checking the root's tag.
 */
package com.dramevik.mobileid.developer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.switchmaterial.SwitchMaterial;
import com.dramevik.mobileid.developer.R;
import com.dramevik.mobileid.developer.settings.WelcomeSettingsViewModel;

public abstract class ActivitySettingsWelcomeBinding extends ViewDataBinding {
  @NonNull
  public final AutoCompleteTextView environmentSpinner;

  @NonNull
  public final MaterialButton lkmsActivate;

  @NonNull
  public final SwitchMaterial walletCredentialsActivate;

  /**
   * getViewModel returns this field exactly as stored; setViewModel is the abstract entry point
   * for changing it.
   */
  @Bindable
  public WelcomeSettingsViewModel mViewModel;

  /**
   * The view arguments after _localFieldCount are stored as given in final fields and never change
   * after construction.
   */
  public ActivitySettingsWelcomeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, @NonNull AutoCompleteTextView environmentSpinner,
      @NonNull MaterialButton lkmsActivate,
      @NonNull SwitchMaterial walletCredentialsActivate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.environmentSpinner = environmentSpinner;
    this.lkmsActivate = lkmsActivate;
    this.walletCredentialsActivate = walletCredentialsActivate;
  }

  public abstract void setViewModel(@Nullable WelcomeSettingsViewModel viewModel);

  @Nullable
  public WelcomeSettingsViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivitySettingsWelcomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component. The overloads that take a component are
    // deprecated.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySettingsWelcomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySettingsWelcomeBinding>inflateInternal(inflater, R.layout.activity_settings_welcome, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySettingsWelcomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySettingsWelcomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attach, so the caller must add getRoot() to a hierarchy
    // itself.
    return ViewDataBinding.<ActivitySettingsWelcomeBinding>inflateInternal(inflater, R.layout.activity_settings_welcome, null, false, component);
  }

  /**
   * The mapper checks the view's tag. A null tag throws RuntimeException, and a tag other than
   * "layout/activity_settings_welcome_0" throws IllegalArgumentException.
   */
  public static ActivitySettingsWelcomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySettingsWelcomeBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivitySettingsWelcomeBinding)bind(component, view, R.layout.activity_settings_welcome);
  }
}
