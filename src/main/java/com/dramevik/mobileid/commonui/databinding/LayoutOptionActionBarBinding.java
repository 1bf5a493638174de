/*
 * Gives typed access to the layout_option_action_bar views, an options button, a home-as-up button
 * and a title, along with a bindable toolbar title whose setter is left to a subclass that updates
 * the views. All inflate and bind overloads hand this layout id to the data binding library, and
 * the shorter ones supply DataBindingUtil's default component. getToolbarText returns null until
 * setToolbarText runs.
 */
package com.dramevik.mobileid.commonui.databinding;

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
import com.dramevik.mobileid.commonui.R;

public abstract class LayoutOptionActionBarBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageButton optionsActionBarBtn;

  @NonNull
  public final AppCompatImageButton optionsActionBarHomeAsUpBtn;

  @NonNull
  public final MaterialTextView optionsActionBarTitle;

  /**
   * Stores the title handed to setToolbarText by the implementing subclass.
   */
  @Bindable
  public String mToolbarText;

  /**
   * _localFieldCount sets how many observable fields the base class reserves tracking slots for.
   */
  public LayoutOptionActionBarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageButton optionsActionBarBtn, AppCompatImageButton optionsActionBarHomeAsUpBtn,
      MaterialTextView optionsActionBarTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.optionsActionBarBtn = optionsActionBarBtn;
    this.optionsActionBarHomeAsUpBtn = optionsActionBarHomeAsUpBtn;
    this.optionsActionBarTitle = optionsActionBarTitle;
  }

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
    // With attachToRoot true and a non-null root, the inflated views are added to root; otherwise
    // root only supplies layout parameters.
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
    // No parent is given, so the returned view is not attached and gets no layout parameters from
    // a container.
    return ViewDataBinding.<LayoutOptionActionBarBinding>inflateInternal(inflater, R.layout.layout_option_action_bar, null, false, component);
  }

  @NonNull
  public static LayoutOptionActionBarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutOptionActionBarBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is valid only when view is the root of a layout_option_action_bar layout.
    return (LayoutOptionActionBarBinding)bind(component, view, R.layout.layout_option_action_bar);
  }
}
