/*
 * Exposes the two image buttons and the title text view of layout_option_action_bar, along with
 * the bindable toolbar text. All inflate and bind entry points hand
 * R.layout.layout_option_action_bar to ViewDataBinding.inflateInternal or ViewDataBinding.bind,
 * and the library picks the concrete subclass that implements setToolbarText. Overloads that take
 * no component use DataBindingUtil.getDefaultComponent().
 */
package com.dramevik.mobileid.common.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;
import com.dramevik.mobileid.common.ui.R;

@SuppressWarnings("unchecked")
public abstract class LayoutOptionActionBarBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageButton optionsActionBarBtn;

  @NonNull
  public final AppCompatImageButton optionsActionBarHomeAsUpBtn;

  @NonNull
  public final MaterialTextView optionsActionBarTitle;

  /**
   * Holds the last value given to setToolbarText, or null before any call. The subclass copies it
   * into the title view during a rebind.
   */
  @Bindable
  public String mToolbarText;

  public LayoutOptionActionBarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageButton optionsActionBarBtn, AppCompatImageButton optionsActionBarHomeAsUpBtn,
      MaterialTextView optionsActionBarTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.optionsActionBarBtn = optionsActionBarBtn;
    this.optionsActionBarHomeAsUpBtn = optionsActionBarHomeAsUpBtn;
    this.optionsActionBarTitle = optionsActionBarTitle;
  }

  /**
   * The subclass must both store the value and request a rebind, otherwise the title view keeps
   * its old text.
   */
  public abstract void setToolbarText(@Nullable String toolbarText);

  @Nullable
  public String getToolbarText() {
    return mToolbarText;
  }

  @NonNull
  public static LayoutOptionActionBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutOptionActionBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // If attachToRoot is false, root still provides layout parameters for the inflated view, but
    // the view is not added to it.
    return ViewDataBinding.<LayoutOptionActionBarBinding>inflateInternal(inflater, R.layout.layout_option_action_bar, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutOptionActionBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutOptionActionBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated without a parent, so the view has no parent-derived layout parameters.
    return ViewDataBinding.<LayoutOptionActionBarBinding>inflateInternal(inflater, R.layout.layout_option_action_bar, null, false, component);
  }

  public static LayoutOptionActionBarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutOptionActionBarBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind looks up the binding by this layout id, so view should be the root of
    // layout_option_action_bar.
    return (LayoutOptionActionBarBinding)bind(component, view, R.layout.layout_option_action_bar);
  }
}
