/*
 * Gives typed access to the fragment_error_document_not_supported layout, whose only named view is
 * a ComposeView for hosting Compose content. The inflate and bind overloads all reach
 * ViewDataBinding.inflateInternal or bind with this one layout id. The short forms fill in
 * DataBindingUtil's default component. No variables are declared, so the binding only hands out
 * the view.
 */
package com.dramevik.mobileid.sdk.features.enrollment.mrz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dramevik.mobileid.sdk.features.enrollment.mrz.R;

public abstract class FragmentErrorDocumentNotSupportedBinding extends ViewDataBinding {
  @NonNull
  public final ComposeView fragmentErrorDocumentNotSupported;

  /**
   * Receives the ComposeView already found by the subclass, which passes zero for
   * _localFieldCount.
   */
  public FragmentErrorDocumentNotSupportedBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ComposeView fragmentErrorDocumentNotSupported) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fragmentErrorDocumentNotSupported = fragmentErrorDocumentNotSupported;
  }

  @NonNull
  public static FragmentErrorDocumentNotSupportedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root supplies layout parameters, and attachToRoot says whether the result is also added to
    // it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentErrorDocumentNotSupportedBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Same as inflating with no parent and attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentErrorDocumentNotSupportedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentErrorDocumentNotSupportedBinding>inflateInternal(inflater, R.layout.fragment_error_document_not_supported, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentErrorDocumentNotSupportedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentErrorDocumentNotSupportedBinding>inflateInternal(inflater, R.layout.fragment_error_document_not_supported, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout, using the default component.
   */
  public static FragmentErrorDocumentNotSupportedBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentErrorDocumentNotSupportedBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentErrorDocumentNotSupportedBinding)bind(component, view, R.layout.fragment_error_document_not_supported);
  }
}
