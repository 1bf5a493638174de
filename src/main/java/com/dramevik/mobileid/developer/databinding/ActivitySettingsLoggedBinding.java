/*
 * Declares the holder for the logged-in settings layout: the spinner view plus three bindable
 * variables, which are two ArrayAdapters and a LoggedSettingsViewModel. Their setters are abstract
 * and implemented by ActivitySettingsLoggedBindingImpl. The static inflate and bind methods pass
 * R.layout.activity_settings_logged to ViewDataBinding, which resolves the binding through the
 * mapper's tag check. The getters return the stored fields without any rebind.
 */
package com.dramevik.mobileid.developer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dramevik.mobileid.developer.R;
import com.dramevik.mobileid.developer.settings.LoggedSettingsViewModel;

public abstract class ActivitySettingsLoggedBinding extends ViewDataBinding {
  @NonNull
  public final AutoCompleteTextView spinner;

  /**
   * Assign these through the setters, which also mark dirty bits and request a rebind. Writing a
   * field directly leaves the views unchanged until some other change triggers a bind.
   */
  @Bindable
  public ArrayAdapter mLockoutTimerDurationAdapter;

  @Bindable
  public ArrayAdapter mSecurityLockoutTimerDurationAdapter;

  @Bindable
  public LoggedSettingsViewModel mViewModel;

  /**
   * _localFieldCount is the number of observed LiveData slots the subclass uses; the Impl passes
   * 2.
   */
  public ActivitySettingsLoggedBinding(Object _bindingComponent, View _root, int _localFieldCount,
      @NonNull AutoCompleteTextView spinner) {
    super(_bindingComponent, _root, _localFieldCount);
    this.spinner = spinner;
  }

  public abstract void setLockoutTimerDurationAdapter(@Nullable ArrayAdapter lockoutTimerDurationAdapter);

  @Nullable
  public ArrayAdapter getLockoutTimerDurationAdapter() {
    return mLockoutTimerDurationAdapter;
  }

  public abstract void setSecurityLockoutTimerDurationAdapter(
      @Nullable ArrayAdapter securityLockoutTimerDurationAdapter);

  @Nullable
  public ArrayAdapter getSecurityLockoutTimerDurationAdapter() {
    return mSecurityLockoutTimerDurationAdapter;
  }

  public abstract void setViewModel(@Nullable LoggedSettingsViewModel viewModel);

  @Nullable
  public LoggedSettingsViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivitySettingsLoggedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Overloads without a component use DataBindingUtil's default component. The overloads that
    // take a component are deprecated.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySettingsLoggedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySettingsLoggedBinding>inflateInternal(inflater, R.layout.activity_settings_logged, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySettingsLoggedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySettingsLoggedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and no attach, the caller must place getRoot() into a hierarchy itself.
    return ViewDataBinding.<ActivitySettingsLoggedBinding>inflateInternal(inflater, R.layout.activity_settings_logged, null, false, component);
  }

  /**
   * The view goes through the mapper. A null tag throws RuntimeException, and a tag other than
   * "layout/activity_settings_logged_0" throws IllegalArgumentException.
   */
  public static ActivitySettingsLoggedBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySettingsLoggedBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivitySettingsLoggedBinding)bind(component, view, R.layout.activity_settings_logged);
  }
}
