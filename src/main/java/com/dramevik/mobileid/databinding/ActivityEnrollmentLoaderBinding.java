/*
 * Declares the data-binding holder type for activity_enrollment_loader, which exposes no views or
 * variables of its own. Every inflate overload resolves to ViewDataBinding.inflateInternal with
 * this layout id, and bind goes through ViewDataBinding.bind. In both cases the instance comes
 * back from the runtime and is cast to this type.
 */
package com.dramevik.mobileid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dramevik.mobileid.R;

public abstract class ActivityEnrollmentLoaderBinding extends ViewDataBinding {
  /**
   * Passes the local field count through to ViewDataBinding, which sizes its observer slots from
   * it.
   */
  public ActivityEnrollmentLoaderBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ActivityEnrollmentLoaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Overloads without a component use DataBindingUtil.getDefaultComponent(), so whatever default
    // component is installed applies here.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityEnrollmentLoaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityEnrollmentLoaderBinding>inflateInternal(inflater, R.layout.activity_enrollment_loader, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityEnrollmentLoaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityEnrollmentLoaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityEnrollmentLoaderBinding>inflateInternal(inflater, R.layout.activity_enrollment_loader, null, false, component);
  }

  /**
   * Wraps a view tree already inflated from activity_enrollment_loader instead of inflating a new
   * one.
   */
  public static ActivityEnrollmentLoaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityEnrollmentLoaderBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityEnrollmentLoaderBinding)bind(component, view, R.layout.activity_enrollment_loader);
  }
}
