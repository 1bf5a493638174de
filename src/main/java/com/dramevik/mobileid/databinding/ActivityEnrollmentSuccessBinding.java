/*
 * Declares the view holder for activity_enrollment_success: the header and message texts, the
 * primary InfoButtonView, and a bindable EnrollmentSuccessViewModel. The subclass supplies
 * setViewModel and the binding logic, while this type only stores the views handed to its
 * constructor. The inflate overloads differ only in whether a parent and a component are passed.
 * All of them reach inflateInternal with the same layout id, and bind wraps views that already
 * exist.
 */
package com.dramevik.mobileid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;
import com.dramevik.mobileid.R;
import com.dramevik.mobileid.enrollment.ui.enrollmentsuccess.EnrollmentSuccessViewModel;
import com.dramevik.mobileid.view.InfoButtonView;

public abstract class ActivityEnrollmentSuccessBinding extends ViewDataBinding {
  @NonNull
  public final MaterialTextView headerText;

  @NonNull
  public final MaterialTextView messageText;

  @NonNull
  public final InfoButtonView primaryButton;

  /**
   * getViewModel returns whatever was last stored here, or null before any model is set.
   */
  @Bindable
  public EnrollmentSuccessViewModel mViewModel;

  /**
   * The view arguments arrive already resolved by the subclass from its bindings array, so this
   * constructor only stores them. _localFieldCount tells ViewDataBinding how many observable
   * fields to track.
   */
  public ActivityEnrollmentSuccessBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialTextView headerText, MaterialTextView messageText,
      InfoButtonView primaryButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headerText = headerText;
    this.messageText = messageText;
    this.primaryButton = primaryButton;
  }

  /**
   * The implementation also marks the binding dirty, so the next pass re-reads the model.
   */
  public abstract void setViewModel(@Nullable EnrollmentSuccessViewModel viewModel);

  @Nullable
  public EnrollmentSuccessViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityEnrollmentSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to DataBindingUtil.getDefaultComponent() when no component is given.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of 
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityEnrollmentSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityEnrollmentSuccessBinding>inflateInternal(inflater, R.layout.activity_enrollment_success, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityEnrollmentSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of 
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityEnrollmentSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityEnrollmentSuccessBinding>inflateInternal(inflater, R.layout.activity_enrollment_success, null, false,component);
  }

  /**
   * Binds an existing view tree instead of inflating one, and casts the result to this type.
   */
  public static ActivityEnrollmentSuccessBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of 
   * type DataBindingComponent.
   */
  @Deprecated
  public static ActivityEnrollmentSuccessBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityEnrollmentSuccessBinding)bind(component, view, R.layout.activity_enrollment_success);
  }
}
