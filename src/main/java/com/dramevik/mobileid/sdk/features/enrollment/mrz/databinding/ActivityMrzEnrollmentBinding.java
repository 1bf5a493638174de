/*
 * Gives typed access to the activity_mrz_enrollment layout, whose one named view is a
 * FragmentContainerView; it has no bound variables. Every inflate and bind overload funnels into
 * ViewDataBinding.inflateInternal or bind with R.layout.activity_mrz_enrollment. Overloads without
 * a component argument supply DataBindingUtil's default component. The concrete subclass resolves
 * the container view and passes it to the constructor.
 */
package com.dramevik.mobileid.sdk.features.enrollment.mrz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.dramevik.mobileid.sdk.features.enrollment.mrz.R;

public abstract class ActivityMrzEnrollmentBinding extends ViewDataBinding {
  @NonNull
  public final FragmentContainerView navHostFragmentContentMrzEnrollment;

  /**
   * _localFieldCount is the number of observable slots, and the subclass passes zero.
   */
  public ActivityMrzEnrollmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FragmentContainerView navHostFragmentContentMrzEnrollment) {
    super(_bindingComponent, _root, _localFieldCount);
    this.navHostFragmentContentMrzEnrollment = navHostFragmentContentMrzEnrollment;
  }

  @NonNull
  public static ActivityMrzEnrollmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot decides whether the inflated view is added to root. When it is not attached,
    // root is still used for layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityMrzEnrollmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMrzEnrollmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMrzEnrollmentBinding>inflateInternal(inflater, R.layout.activity_mrz_enrollment, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityMrzEnrollmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // itself.
    return ViewDataBinding.<ActivityMrzEnrollmentBinding>inflateInternal(inflater, R.layout.activity_mrz_enrollment, null, false, component);
  }

  public static ActivityMrzEnrollmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMrzEnrollmentBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityMrzEnrollmentBinding)bind(component, view, R.layout.activity_mrz_enrollment);
  }
}
