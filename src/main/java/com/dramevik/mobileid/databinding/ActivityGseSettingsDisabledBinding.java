/*
 * Declares the data binding for the GSE-settings-disabled screen: four views as final fields plus
 * static inflate and bind factories. Every factory goes to ViewDataBinding with the
 * activity_gse_settings_disabled layout, and ActivityGseSettingsDisabledBindingImpl supplies the
 * concrete views.
 */
package com.dramevik.mobileid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dramevik.mobileid.R;

public abstract class ActivityGseSettingsDisabledBinding extends ViewDataBinding {
  @NonNull
  public final TextView errorMessage;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final AppCompatButton okButton;

  @NonNull
  public final TextView title;

  /**
   * _localFieldCount is the number of observed fields the subclass tracks;
   * ActivityGseSettingsDisabledBindingImpl passes 0.
   */
  public ActivityGseSettingsDisabledBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView errorMessage, ImageView icon, AppCompatButton okButton,
      TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.errorMessage = errorMessage;
    this.icon = icon;
    this.okButton = okButton;
    this.title = title;
  }

  @NonNull
  public static ActivityGseSettingsDisabledBinding inflate(@NonNull LayoutInflater inflater) {
    // The overloads without a component argument fill in DataBindingUtil's default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityGseSettingsDisabledBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityGseSettingsDisabledBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the fixed layout into root, attaching it only when attachToRoot is
    // true, and returns the typed binding.
    return ViewDataBinding.<ActivityGseSettingsDisabledBinding>inflateInternal(inflater, R.layout.activity_gse_settings_disabled, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityGseSettingsDisabledBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityGseSettingsDisabledBinding>inflateInternal(inflater, R.layout.activity_gse_settings_disabled, null, false, component);
  }

  /**
   * Use this for a view already inflated from activity_gse_settings_disabled; the cast below
   * assumes that layout.
   */
  public static ActivityGseSettingsDisabledBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityGseSettingsDisabledBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityGseSettingsDisabledBinding)bind(component, view, R.layout.activity_gse_settings_disabled);
  }
}
