/*
 * Holds typed references to the views of the onboarding permissions screen. These are a
 * ComposeView action bar, four description and link text pairs (camera access, biometric data
 * policy, privacy and cookies policy, terms and conditions), an accept-terms checkbox and an agree
 * button. inflate builds the view tree from R.layout.activity_on_boarding_permissions and passes
 * it to bind. bind looks up every child by id and either returns a binding with all fields set or
 * throws, naming the first view it could not find. Instances hold nothing beyond these final
 * references.
 */
package com.dramevik.mobileid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.dramevik.mobileid.R;

public final class ActivityOnBoardingPermissionsBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ComposeView actionBar;

  @NonNull
  public final MaterialTextView allowCameraAccessDescription;

  @NonNull
  public final MaterialTextView allowCameraAccessLink;

  @NonNull
  public final MaterialTextView biometricDataPolicyDescription;

  @NonNull
  public final MaterialTextView biometricDataPolicyLink;

  @NonNull
  public final AppCompatCheckBox checkboxAcceptTerms;

  @NonNull
  public final MaterialButton iAgreeButton;

  @NonNull
  public final MaterialTextView privacyAndCookiesPolicyDescription;

  @NonNull
  public final MaterialTextView privacyAndCookiesPolicyLink;

  @NonNull
  public final MaterialTextView termsAndConditionsDescription;

  @NonNull
  public final MaterialTextView termsAndConditionsLink;

  /**
   * Stores the given views as they are, with no checks, so a caller other than bind must pass the
   * views that match this layout itself.
   */
  public ActivityOnBoardingPermissionsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ComposeView actionBar, @NonNull MaterialTextView allowCameraAccessDescription,
      @NonNull MaterialTextView allowCameraAccessLink,
      @NonNull MaterialTextView biometricDataPolicyDescription,
      @NonNull MaterialTextView biometricDataPolicyLink,
      @NonNull AppCompatCheckBox checkboxAcceptTerms, @NonNull MaterialButton iAgreeButton,
      @NonNull MaterialTextView privacyAndCookiesPolicyDescription,
      @NonNull MaterialTextView privacyAndCookiesPolicyLink,
      @NonNull MaterialTextView termsAndConditionsDescription,
      @NonNull MaterialTextView termsAndConditionsLink) {
    this.rootView = rootView;
    this.actionBar = actionBar;
    this.allowCameraAccessDescription = allowCameraAccessDescription;
    this.allowCameraAccessLink = allowCameraAccessLink;
    this.biometricDataPolicyDescription = biometricDataPolicyDescription;
    this.biometricDataPolicyLink = biometricDataPolicyLink;
    this.checkboxAcceptTerms = checkboxAcceptTerms;
    this.iAgreeButton = iAgreeButton;
    this.privacyAndCookiesPolicyDescription = privacyAndCookiesPolicyDescription;
    this.privacyAndCookiesPolicyLink = privacyAndCookiesPolicyLink;
    this.termsAndConditionsDescription = termsAndConditionsDescription;
    this.termsAndConditionsLink = termsAndConditionsLink;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOnBoardingPermissionsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout params from the XML are not resolved against
    // any container and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOnBoardingPermissionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false and adds the view afterwards, so root is the
    // layout's own root and not parent. The parent is still passed so the inflater can build
    // layout params from it.
    View root = inflater.inflate(R.layout.activity_on_boarding_permissions, parent, false);
    // attachToParent true with a null parent fails with NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOnBoardingPermissionsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // The success path returns from inside this labelled block, so the code after it runs only
    // when some lookup broke out.
    missingId: {
      id = R.id.actionBar;
      // Lookups run in field order, so when several views are absent the error names the earliest
      // one; for example, a missing actionBar is reported even if i_agree_button is also missing.
      ComposeView actionBar = ViewBindings.findChildViewById(rootView, id);
      if (actionBar == null) {
        break missingId;
      }

      id = R.id.allow_camera_access_description;
      MaterialTextView allowCameraAccessDescription = ViewBindings.findChildViewById(rootView, id);
      if (allowCameraAccessDescription == null) {
        break missingId;
      }

      id = R.id.allow_camera_access_link;
      MaterialTextView allowCameraAccessLink = ViewBindings.findChildViewById(rootView, id);
      if (allowCameraAccessLink == null) {
        break missingId;
      }

      id = R.id.biometric_data_policy_description;
      MaterialTextView biometricDataPolicyDescription = ViewBindings.findChildViewById(rootView, id);
      if (biometricDataPolicyDescription == null) {
        break missingId;
      }

      id = R.id.biometric_data_policy_link;
      MaterialTextView biometricDataPolicyLink = ViewBindings.findChildViewById(rootView, id);
      if (biometricDataPolicyLink == null) {
        break missingId;
      }

      id = R.id.checkbox_accept_terms;
      AppCompatCheckBox checkboxAcceptTerms = ViewBindings.findChildViewById(rootView, id);
      if (checkboxAcceptTerms == null) {
        break missingId;
      }

      id = R.id.i_agree_button;
      MaterialButton iAgreeButton = ViewBindings.findChildViewById(rootView, id);
      if (iAgreeButton == null) {
        break missingId;
      }

      id = R.id.privacy_and_cookies_policy_description;
      MaterialTextView privacyAndCookiesPolicyDescription = ViewBindings.findChildViewById(rootView, id);
      if (privacyAndCookiesPolicyDescription == null) {
        break missingId;
      }

      id = R.id.privacy_and_cookies_policy_link;
      MaterialTextView privacyAndCookiesPolicyLink = ViewBindings.findChildViewById(rootView, id);
      if (privacyAndCookiesPolicyLink == null) {
        break missingId;
      }

      id = R.id.terms_and_conditions_description;
      MaterialTextView termsAndConditionsDescription = ViewBindings.findChildViewById(rootView, id);
      if (termsAndConditionsDescription == null) {
        break missingId;
      }

      id = R.id.terms_and_conditions_link;
      MaterialTextView termsAndConditionsLink = ViewBindings.findChildViewById(rootView, id);
      if (termsAndConditionsLink == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the passed root is not a ConstraintLayout, even when
      // every child was found.
      return new ActivityOnBoardingPermissionsBinding((ConstraintLayout) rootView, actionBar,
          allowCameraAccessDescription, allowCameraAccessLink, biometricDataPolicyDescription,
          biometricDataPolicyLink, checkboxAcceptTerms, iAgreeButton, privacyAndCookiesPolicyDescription,
          privacyAndCookiesPolicyLink, termsAndConditionsDescription, termsAndConditionsLink);
    }
    // getResourceName turns the numeric id into its package-qualified resource name, so the
    // message names the view rather than printing a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
