/*
 * Declares typed handles for the layout_close_action_bar views, two image buttons and a title,
 * plus a bindable toolbar title string whose setter a subclass implements to push it to the views.
 * The inflate and bind overloads all go through the data binding library with this layout id, and
 * those without a component use DataBindingUtil's default. getToolbarText returns the last value
 * set, or null before any.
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

public abstract class LayoutCloseActionBarBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageButton optionsActionBarBtn;

  @NonNull
  public final AppCompatImageButton optionsActionBarHomeAsUpBtn;

  @NonNull
  public final MaterialTextView optionsActionBarTitle;

  /**
   * Written by setToolbarText in subclasses and read whenever the title view is refreshed.
   */
  @Bindable
  public String mToolbarText;

  /**
   * _localFieldCount is the number of observable fields the base class tracks; the implementing
   * subclass passes 0 here.
   */
  public LayoutCloseActionBarBinding(Object _bindingComponent, View _root, int _localFieldCount,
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
  public static LayoutCloseActionBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot is passed through, so the inflated bar is added to root only when it is true
    // and root is non-null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutCloseActionBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutCloseActionBarBinding>inflateInternal(inflater, R.layout.layout_close_action_bar, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutCloseActionBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutCloseActionBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutCloseActionBarBinding>inflateInternal(inflater, R.layout.layout_close_action_bar, null, false, component);
  }

  @NonNull
  public static LayoutCloseActionBarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutCloseActionBarBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view that is the root of a layout_close_action_bar layout.
    return (LayoutCloseActionBarBinding)bind(component, view, R.layout.layout_close_action_bar);
  }
}
