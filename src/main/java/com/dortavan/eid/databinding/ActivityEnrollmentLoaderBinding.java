/*
 * Base binding type for the activity_enrollment_loader layout, offering no views or variables,
 * only factory methods. Every inflate overload ends in ViewDataBinding.inflateInternal with
 * R.layout.activity_enrollment_loader. Each bind overload casts the library's bind result.
 * Overloads without a component argument pass DataBindingUtil.getDefaultComponent().
 */
package com.dortavan.eid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dortavan.eid.R;

public abstract class ActivityEnrollmentLoaderBinding extends ViewDataBinding {
  public ActivityEnrollmentLoaderBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * With attachToRoot true the inflated tree is added to root, which may be null, in which case
   * nothing is attached.
   */
  @NonNull
  public static ActivityEnrollmentLoaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityEnrollmentLoaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityEnrollmentLoaderBinding>inflateInternal(inflater, R.layout.activity_enrollment_loader, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and never attaches, so the caller must place the returned binding's
   * root view itself.
   */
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
   * Binds an already inflated view, and the cast in the two-argument form relies on that view
   * coming from activity_enrollment_loader.
   */
  public static ActivityEnrollmentLoaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityEnrollmentLoaderBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityEnrollmentLoaderBinding)bind(component, view, R.layout.activity_enrollment_loader);
  }
}
