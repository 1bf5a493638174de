/*
 * Base binding type for the activity_enrollment_success layout, exposing its header and message
 * text views, a primary InfoButtonView and one bindable EnrollmentSuccessViewModel variable.
 * Callers obtain an instance through the inflate or bind factories, which resolve
 * R.layout.activity_enrollment_success through ViewDataBinding, then hand the model to
 * setViewModel, whose body lives in a subclass.
 */
package com.dortavan.eid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;
import com.dramevik.mobileid.enrollment.ui.enrollmentsuccess.EnrollmentSuccessViewModel;
import com.dramevik.mobileid.view.InfoButtonView;
import com.dortavan.eid.R;

public abstract class ActivityEnrollmentSuccessBinding extends ViewDataBinding {
  @NonNull
  public final MaterialTextView headerText;

  @NonNull
  public final MaterialTextView messageText;

  @NonNull
  public final InfoButtonView primaryButton;

  /**
   * Stays null until a view model is set; getViewModel returns it as is.
   */
  @Bindable
  public EnrollmentSuccessViewModel mViewModel;

  public ActivityEnrollmentSuccessBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialTextView headerText, MaterialTextView messageText,
      InfoButtonView primaryButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headerText = headerText;
    this.messageText = messageText;
    this.primaryButton = primaryButton;
  }

  /**
   * Abstract so the concrete binding decides how a new model marks views for refresh; getViewModel
   * reads back whatever is held in mViewModel.
   */
  public abstract void setViewModel(@Nullable EnrollmentSuccessViewModel viewModel);

  @Nullable
  public EnrollmentSuccessViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * The no-component overloads pass DataBindingUtil.getDefaultComponent(), and the four-argument
   * form hands root and attachToRoot to inflateInternal unchanged.
   */
  @NonNull
  public static ActivityEnrollmentSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityEnrollmentSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityEnrollmentSuccessBinding>inflateInternal(inflater, R.layout.activity_enrollment_success, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and never attaches, leaving placement to the caller.
   */
  @NonNull
  public static ActivityEnrollmentSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityEnrollmentSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityEnrollmentSuccessBinding>inflateInternal(inflater, R.layout.activity_enrollment_success, null, false, component);
  }

  public static ActivityEnrollmentSuccessBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityEnrollmentSuccessBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityEnrollmentSuccessBinding)bind(component, view, R.layout.activity_enrollment_success);
  }
}
