/*
 * Declares the four views of the attribute settings row (a Compose-hosted description, an icon, an
 * on/off switch and a title) plus the bindable AttributeSettings model, whose setter a subclass
 * supplies. The inflate and bind overloads all reach the data binding library with the
 * attribute_settings_item layout id. Shorter overloads pass the default binding component, and
 * inflate without a parent uses a null root without attaching.
 */
package com.dortavan.eid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.compose.ui.platform.ComposeView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dramevik.mobileid.shareid.attributeconsent.settings.AttributeSettings;
import com.dortavan.eid.R;

public abstract class AttributeSettingsItemBinding extends ViewDataBinding {
  @NonNull
  public final ComposeView description;

  @NonNull
  public final AppCompatImageView imageView;

  @NonNull
  public final SwitchCompat stateSwitch;

  @NonNull
  public final AppCompatTextView title;

  /**
   * Returned by getViewModel and read by the subclass both when pushing values into the views and
   * when writing the switch state back.
   */
  @Bindable
  public AttributeSettings mViewModel;

  /**
   * The view arguments arrive already located by the subclass from the inflated layout; this
   * constructor only stores them.
   */
  public AttributeSettingsItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ComposeView description, AppCompatImageView imageView,
      SwitchCompat stateSwitch, AppCompatTextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.description = description;
    this.imageView = imageView;
    this.stateSwitch = stateSwitch;
    this.title = title;
  }

  public abstract void setViewModel(@Nullable AttributeSettings viewModel);

  @Nullable
  public AttributeSettings getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static AttributeSettingsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AttributeSettingsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Overloads taking an explicit component are marked deprecated; the others supply the default
    // component from DataBindingUtil.
    return ViewDataBinding.<AttributeSettingsItemBinding>inflateInternal(inflater, R.layout.attribute_settings_item, root, attachToRoot, component);
  }

  @NonNull
  public static AttributeSettingsItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AttributeSettingsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AttributeSettingsItemBinding>inflateInternal(inflater, R.layout.attribute_settings_item, null, false, component);
  }

  @NonNull
  public static AttributeSettingsItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AttributeSettingsItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast requires the view to be the root of an attribute_settings_item layout.
    return (AttributeSettingsItemBinding)bind(component, view, R.layout.attribute_settings_item);
  }
}
