/*
 * Declares the view fields and bindable variables for the certificate-of-naturalization layout,
 * plus static factories that inflate or bind that layout into a binding object. The view
 * references are set once in the constructor from views that a subclass passes in. The view model
 * and gender adapter are held in @Bindable fields. Their getters read those fields directly, while
 * the abstract setters are left to a subclass that schedules the rebind.
 */
package com.dramevik.mobileid.realid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dramevik.mobileid.realid.R;
import com.dramevik.mobileid.realid.ui.flow.proofoflegalpresence.naturalization.RealIDCertificateOfNaturalizationViewModel;

public abstract class FragmentRealIdCertificateOfNaturalizationBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final com.google.android.material.textfield.TextInputEditText alienNumber;
  @NonNull
  public final android.widget.LinearLayout buttons;
  @NonNull
  public final com.google.android.material.textfield.TextInputEditText certificateNumber;
  @NonNull
  public final android.widget.ImageView certificateOfNaturalizationCompleteDataDocumentPreview;
  @NonNull
  public final android.widget.Button certificateOfNaturalizationCompleteDataRecaptureButton;
  @NonNull
  public final android.widget.TextView certificateOfNaturalizationCompleteDataSubtitle;
  @NonNull
  public final android.widget.TextView certificateOfNaturalizationCompleteDataTitle;
  @NonNull
  public final com.google.android.material.textfield.TextInputEditText dateOfBirth;
  @NonNull
  public final android.widget.AutoCompleteTextView genderSpinner;
  @NonNull
  public final com.google.android.material.textfield.TextInputEditText lastName;
  @NonNull
  public final android.widget.Button primaryButton;
  @NonNull
  public final android.widget.Button secondaryButton;
  /**
   * Read by getViewModel; set only through the abstract setViewModel, so it stays null until a
   * view model is supplied.
   */
  @Bindable
  public RealIDCertificateOfNaturalizationViewModel mViewModel;
  /**
   * Adapter for genderSpinner, read by getGenderSpinnerAdapter and assigned through
   * setGenderSpinnerAdapter.
   */
  @Bindable
  public ArrayAdapter mGenderSpinnerAdapter;
  public FragmentRealIdCertificateOfNaturalizationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, com.google.android.material.textfield.TextInputEditText alienNumber,
      android.widget.LinearLayout buttons,
      com.google.android.material.textfield.TextInputEditText certificateNumber,
      android.widget.ImageView certificateOfNaturalizationCompleteDataDocumentPreview,
      android.widget.Button certificateOfNaturalizationCompleteDataRecaptureButton,
      android.widget.TextView certificateOfNaturalizationCompleteDataSubtitle,
      android.widget.TextView certificateOfNaturalizationCompleteDataTitle,
      com.google.android.material.textfield.TextInputEditText dateOfBirth,
      android.widget.AutoCompleteTextView genderSpinner,
      com.google.android.material.textfield.TextInputEditText lastName,
      android.widget.Button primaryButton, android.widget.Button secondaryButton) {
    // _localFieldCount is the number of observed-field slots the subclass will use, handed to
    // ViewDataBinding to size its listener storage.
    super(_bindingComponent, _root, _localFieldCount);
    this.alienNumber = alienNumber;
    this.buttons = buttons;
    this.certificateNumber = certificateNumber;
    this.certificateOfNaturalizationCompleteDataDocumentPreview = certificateOfNaturalizationCompleteDataDocumentPreview;
    this.certificateOfNaturalizationCompleteDataRecaptureButton = certificateOfNaturalizationCompleteDataRecaptureButton;
    this.certificateOfNaturalizationCompleteDataSubtitle = certificateOfNaturalizationCompleteDataSubtitle;
    this.certificateOfNaturalizationCompleteDataTitle = certificateOfNaturalizationCompleteDataTitle;
    this.dateOfBirth = dateOfBirth;
    this.genderSpinner = genderSpinner;
    this.lastName = lastName;
    this.primaryButton = primaryButton;
    this.secondaryButton = secondaryButton;
  }

  /**
   * Abstract so a subclass can store the value and also mark its dirty state and request a rebind.
   */
  public abstract void setViewModel(@Nullable RealIDCertificateOfNaturalizationViewModel ViewModel);

  @Nullable
  public RealIDCertificateOfNaturalizationViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setGenderSpinnerAdapter(@Nullable ArrayAdapter GenderSpinnerAdapter);

  @Nullable
  public ArrayAdapter getGenderSpinnerAdapter() {
    return mGenderSpinnerAdapter;
  }

  @NonNull
  public static FragmentRealIdCertificateOfNaturalizationBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Uses the default component from DataBindingUtil, so callers need not pass one.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRealIdCertificateOfNaturalizationBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the caller must add the returned root
    // view to a hierarchy.
    return ViewDataBinding.<FragmentRealIdCertificateOfNaturalizationBinding>inflateInternal(inflater, R.layout.fragment_real_id_certificate_of_naturalization, null, false, component);
  }

  @NonNull
  public static FragmentRealIdCertificateOfNaturalizationBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Like the single-argument form, but with the caller's parent and attach choice.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRealIdCertificateOfNaturalizationBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // The parent supplies layout parameters; the root is attached only when attachToRoot is true.
    return ViewDataBinding.<FragmentRealIdCertificateOfNaturalizationBinding>inflateInternal(inflater, R.layout.fragment_real_id_certificate_of_naturalization, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentRealIdCertificateOfNaturalizationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRealIdCertificateOfNaturalizationBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds to an already inflated view of this layout and casts the result to this binding type.
    return (FragmentRealIdCertificateOfNaturalizationBinding)bind(component, view, R.layout.fragment_real_id_certificate_of_naturalization);
  }
}
