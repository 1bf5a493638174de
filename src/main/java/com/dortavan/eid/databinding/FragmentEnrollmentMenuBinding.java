/*
 * Declares the typed binding for the fragment_enrollment_menu layout. It exposes the app version
 * text view and the enrollment RecyclerView and holds a bindable EnrollmentMenuViewModel. Its
 * static inflate and bind helpers route through ViewDataBinding with this layout's id, and a
 * concrete subclass supplies the view lookup and implements setViewModel.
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
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textview.MaterialTextView;
import com.dramevik.mobileid.ui.enrollment.EnrollmentMenuViewModel;
import com.dortavan.eid.R;

public abstract class FragmentEnrollmentMenuBinding extends ViewDataBinding {
  /**
   * The subclass fills this text view from the view model's app version.
   */
  @NonNull
  public final MaterialTextView appVersion;

  /**
   * Exposed for the fragment to set up; no binding expression in the subclass writes to it.
   */
  @NonNull
  public final RecyclerView enrollmentRvMore;

  @NonNull

  public static FragmentEnrollmentMenuBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component. The deprecated overloads also accept an explicit binding
    // component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull

  public static FragmentEnrollmentMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToParent) {
    return inflate(inflater, root, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull

  @Deprecated
  public static FragmentEnrollmentMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToParent, @Nullable Object bindingComponent) {
    // The layout id fixes which layout is inflated; root may be null when attachToParent is false.
    return ViewDataBinding.<FragmentEnrollmentMenuBinding>inflateInternal(inflater, R.layout.fragment_enrollment_menu, root, attachToParent, bindingComponent);
  }

  @NonNull

  @Deprecated
  public static FragmentEnrollmentMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.<FragmentEnrollmentMenuBinding>inflateInternal(inflater, R.layout.fragment_enrollment_menu, null, false, bindingComponent);
  }

  /**
   * Binds an existing view inflated from this layout, using the default component.
   */
  public static FragmentEnrollmentMenuBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated

  public static FragmentEnrollmentMenuBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    return (FragmentEnrollmentMenuBinding)bind(bindingComponent, view, R.layout.fragment_enrollment_menu);
  }

  @Nullable
  public EnrollmentMenuViewModel getViewModel() {
    // Returns null until setViewModel has been called.
    return mViewModel;
  }

  public abstract void setViewModel(@Nullable EnrollmentMenuViewModel viewModel);

  public FragmentEnrollmentMenuBinding(@Nullable Object _bindingComponent, @NonNull View _root,
      int _localFieldCount, @NonNull MaterialTextView appVersion, @NonNull RecyclerView enrollmentRvMore) {
    // The views arrive already looked up and cast, and because the fields are final they never
    // change afterwards.
    super(_bindingComponent, _root, _localFieldCount);
    this.appVersion = appVersion;
    this.enrollmentRvMore = enrollmentRvMore;
  }
  @Bindable
  public EnrollmentMenuViewModel mViewModel;
}
