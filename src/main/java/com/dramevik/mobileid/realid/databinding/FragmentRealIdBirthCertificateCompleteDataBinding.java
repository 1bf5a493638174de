/*
 * An abstract binding for the birth-certificate complete-data layout. It holds nine views from
 * that layout as final fields, plus three bindable variables: the view model and two ArrayAdapters
 * for the state and gender dropdowns. The setters for these variables are abstract, so a subclass
 * stores each value and applies it to the views. Every static inflate and bind method ends in
 * ViewDataBinding.inflateInternal or bind with the same layout resource, using the default binding
 * component when none is passed.
 */
package com.dramevik.mobileid.realid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dramevik.mobileid.realid.R;
import com.dramevik.mobileid.realid.ui.flow.proofofidentity.birthcertificate.completedata.RealIDBirthCertificateCompleteDataViewModel;

public abstract class FragmentRealIdBirthCertificateCompleteDataBinding extends ViewDataBinding {
  @NonNull
  public final ImageView birthCertificateCompleteDataDocumentPreview;

  @NonNull
  public final Button birthCertificateCompleteDataRecaptureButton;

  @NonNull
  public final TextView birthCertificateCompleteDataSubtitle;

  @NonNull
  public final TextView birthCertificateCompleteDataTitle;

  @NonNull
  public final LinearLayout buttons;

  @NonNull
  public final AutoCompleteTextView genderSpinner;

  @NonNull
  public final Button primaryButton;

  @NonNull
  public final Button secondaryButton;

  @NonNull
  public final AutoCompleteTextView statesSpinner;

  /**
   * These three fields are written only through the subclass setters, and each getter returns the
   * last stored value, which is null until it is set.
   */
  @Bindable
  public RealIDBirthCertificateCompleteDataViewModel mViewModel;

  @Bindable
  public ArrayAdapter mStatesSpinnerAdapter;

  @Bindable
  public ArrayAdapter mGenderSpinnerAdapter;

  /**
   * The views arrive already found and cast. _localFieldCount is the number of observable slots
   * the base class reserves for tracking LiveData or observable fields.
   */
  public FragmentRealIdBirthCertificateCompleteDataBinding(Object _bindingComponent,
      View _root, int _localFieldCount, ImageView birthCertificateCompleteDataDocumentPreview,
      Button birthCertificateCompleteDataRecaptureButton,
      TextView birthCertificateCompleteDataSubtitle, TextView birthCertificateCompleteDataTitle,
      LinearLayout buttons, AutoCompleteTextView genderSpinner, Button primaryButton,
      Button secondaryButton, AutoCompleteTextView statesSpinner) {
    super(_bindingComponent, _root, _localFieldCount);
    this.birthCertificateCompleteDataDocumentPreview = birthCertificateCompleteDataDocumentPreview;
    this.birthCertificateCompleteDataRecaptureButton = birthCertificateCompleteDataRecaptureButton;
    this.birthCertificateCompleteDataSubtitle = birthCertificateCompleteDataSubtitle;
    this.birthCertificateCompleteDataTitle = birthCertificateCompleteDataTitle;
    this.buttons = buttons;
    this.genderSpinner = genderSpinner;
    this.primaryButton = primaryButton;
    this.secondaryButton = secondaryButton;
    this.statesSpinner = statesSpinner;
  }

  /**
   * The implementation stores the value and marks the bindings that depend on it for a rebind.
   */
  public abstract void setViewModel(@Nullable RealIDBirthCertificateCompleteDataViewModel viewModel);

  @Nullable
  public RealIDBirthCertificateCompleteDataViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * The adapters are raw ArrayAdapter, so no element type is checked when they are set.
   */
  public abstract void setStatesSpinnerAdapter(@Nullable ArrayAdapter statesSpinnerAdapter);

  @Nullable
  public ArrayAdapter getStatesSpinnerAdapter() {
    return mStatesSpinnerAdapter;
  }

  public abstract void setGenderSpinnerAdapter(@Nullable ArrayAdapter genderSpinnerAdapter);

  @Nullable
  public ArrayAdapter getGenderSpinnerAdapter() {
    return mGenderSpinnerAdapter;
  }

  @NonNull
  public static FragmentRealIdBirthCertificateCompleteDataBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument form with the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRealIdBirthCertificateCompleteDataBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // With attachToRoot true the new view tree is added to root; root may be null only when
    // attachToRoot is false.
    return ViewDataBinding.<FragmentRealIdBirthCertificateCompleteDataBinding>inflateInternal(inflater, R.layout.fragment_real_id_birth_certificate_complete_data, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentRealIdBirthCertificateCompleteDataBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRealIdBirthCertificateCompleteDataBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates without a parent, so the layout is neither attached nor given a parent's layout
    // parameters.
    return ViewDataBinding.<FragmentRealIdBirthCertificateCompleteDataBinding>inflateInternal(inflater, R.layout.fragment_real_id_birth_certificate_complete_data, null, false, component);
  }

  public static FragmentRealIdBirthCertificateCompleteDataBinding bind(@NonNull View view) {
    // view should be the root of a tree inflated from this layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentRealIdBirthCertificateCompleteDataBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind looks up the binding by layout id and casts the result to this type.
    return (FragmentRealIdBirthCertificateCompleteDataBinding)bind(component, view, R.layout.fragment_real_id_birth_certificate_complete_data);
  }
}
