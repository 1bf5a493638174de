/*
 * Declares the binding for the activity_nfc_enrollment layout, holding the layout's fragment
 * container view and an NfcEnrollmentViewModel variable. Its static inflate and bind helpers
 * resolve to the concrete class through ViewDataBinding. The overloads without a component pass
 * DataBindingUtil's default component to their deprecated counterparts, which do the work.
 */
package com.dramevik.mobileid.sdk.features.enrollment.nfc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.dramevik.mobileid.sdk.features.enrollment.nfc.R;
import com.dramevik.mobileid.sdk.features.enrollment.nfc.internal.NfcEnrollmentViewModel;

public abstract class ActivityNfcEnrollmentBinding extends ViewDataBinding {
  @Bindable
  public NfcEnrollmentViewModel mViewModel;

  @NonNull
  public final FragmentContainerView navHostFragmentContentNfcEnrollment;

  public ActivityNfcEnrollmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FragmentContainerView navHostFragmentContentNfcEnrollment) {
    super(_bindingComponent, _root, _localFieldCount);
    this.navHostFragmentContentNfcEnrollment = navHostFragmentContentNfcEnrollment;
  }

  public abstract void setViewModel(@Nullable NfcEnrollmentViewModel viewModel);

  @Nullable
  public NfcEnrollmentViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityNfcEnrollmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityNfcEnrollmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityNfcEnrollmentBinding>inflateInternal(inflater, R.layout.activity_nfc_enrollment, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityNfcEnrollmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityNfcEnrollmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null root and attachToRoot false, so the returned view has no parent and the caller
    // must attach it.
    return ViewDataBinding.<ActivityNfcEnrollmentBinding>inflateInternal(inflater, R.layout.activity_nfc_enrollment, null, false, component);
  }

  public static ActivityNfcEnrollmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityNfcEnrollmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // For this layout the mapper builds only ActivityNfcEnrollmentBindingImpl, and it throws
    // IllegalArgumentException when the view's tag is not layout/activity_nfc_enrollment_0, so the
    // cast is always to that class.
    return (ActivityNfcEnrollmentBinding)bind(component, view, R.layout.activity_nfc_enrollment);
  }
}
