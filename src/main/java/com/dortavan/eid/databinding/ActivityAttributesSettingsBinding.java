/*
 * Holds the attribute-settings screen's RecyclerView and header text view, plus a bindable
 * AttributesSettingsViewModel. The subclass implements the setter. The inflate overloads end in
 * inflateInternal with this layout's id and the default component unless one is given. The bind
 * overloads wrap a root that is already inflated.
 */
package com.dortavan.eid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dramevik.mobileid.shareid.attributeconsent.settings.AttributesSettingsViewModel;
import com.dortavan.eid.R;

public abstract class ActivityAttributesSettingsBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView attributesSettings;

  @NonNull
  public final AppCompatTextView header;

  /**
   * This field is null until setViewModel runs. executeBindings reads it on every pass to fetch
   * the settings LiveData.
   */
  @Bindable
  public AttributesSettingsViewModel mViewModel;

  /**
   * The subclass passes 1 here, for the single LiveData it observes in slot 0.
   */
  public ActivityAttributesSettingsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView attributesSettings, AppCompatTextView header) {
    super(_bindingComponent, _root, _localFieldCount);
    this.attributesSettings = attributesSettings;
    this.header = header;
  }

  public abstract void setViewModel(@Nullable AttributesSettingsViewModel viewModel);

  @Nullable
  public AttributesSettingsViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityAttributesSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAttributesSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // If attachToRoot is true, the view is added to root, which must then be non-null.
    return ViewDataBinding.<ActivityAttributesSettingsBinding>inflateInternal(inflater, R.layout.activity_attributes_settings, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAttributesSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAttributesSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses no parent and never attaches the view. The caller places the root.
    return ViewDataBinding.<ActivityAttributesSettingsBinding>inflateInternal(inflater, R.layout.activity_attributes_settings, null, false, component);
  }

  public static ActivityAttributesSettingsBinding bind(@NonNull View view) {
    // Uses the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAttributesSettingsBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityAttributesSettingsBinding)bind(component, view, R.layout.activity_attributes_settings);
  }
}
