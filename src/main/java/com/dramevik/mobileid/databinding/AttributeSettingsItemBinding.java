/*
 * Declares the data-binding contract for the attribute_settings_item row: an icon, a title, an
 * on/off switch and a ComposeView description, plus a bindable AttributeSettings view model. The
 * concrete subclass writes icon, title and switch state from the model and pushes switch toggles
 * back into it, while the description view receives no binding expressions. Static factories
 * inflate the layout or bind an existing view through ViewDataBinding, using DataBindingUtil's
 * default component unless one is passed.
 */
package com.dramevik.mobileid.databinding;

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

import com.dramevik.mobileid.R;
import com.dramevik.mobileid.shareid.attributeconsent.settings.AttributeSettings;

public abstract class AttributeSettingsItemBinding extends ViewDataBinding {
  /**
   * Mapped by ID only; the binding writes no model value to it.
   */
  @NonNull
  public final ComposeView description;

  @NonNull
  public final AppCompatImageView imageView;

  @NonNull
  public final SwitchCompat stateSwitch;

  @NonNull
  public final AppCompatTextView title;

  /**
   * Assigned by setViewModel; the inverse switch listener reads this field at the moment of each
   * toggle.
   */
  @Bindable
  public AttributeSettings mViewModel;

  public AttributeSettingsItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ComposeView description, AppCompatImageView imageView, SwitchCompat stateSwitch,
      AppCompatTextView title) {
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
    // Every inflate overload ends here or in the no-parent variant below, with root and
    // attachToRoot passed through unchanged.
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

  public static AttributeSettingsItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AttributeSettingsItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Resolves the binding for an already inflated attribute_settings_item view and casts it to
    // this type.
    return (AttributeSettingsItemBinding)bind(component, view, R.layout.attribute_settings_item);
  }
}
