/*
 * Wraps the onboarding permissions screen's inflated layout and holds a typed reference to its
 * root ConstraintLayout and to each of its twelve named child views. Those views are four link and
 * description text pairs, a header, a subtitle, a terms checkbox and an agree button. Both inflate
 * methods end in bind, which looks up each child by id in a fixed order and builds the holder only
 * when every one is found. A layout lacking any of these ids fails at bind with an exception
 * naming that id, so adding or renaming a view in the layout means changing both the field list
 * and the lookups here.
 */
package com.dortavan.eid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.dortavan.eid.R;

public final class ActivityOnBoardingPermissionsBinding implements ViewBinding {
  /**
   * Same object that bind received; bind casts it, so the layout's top element must be a
   * ConstraintLayout or bind throws ClassCastException.
   */
  @NonNull
  public final ConstraintLayout rootView;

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
  public final MaterialTextView headerText;

  @NonNull
  public final MaterialButton iAgreeButton;

  @NonNull
  public final MaterialTextView privacyAndCookiesPolicyDescription;

  @NonNull
  public final MaterialTextView privacyAndCookiesPolicyLink;

  @NonNull
  public final MaterialTextView subtitleText;

  @NonNull
  public final MaterialTextView termsAndConditionsDescription;

  @NonNull
  public final MaterialTextView termsAndConditionsLink;

  /**
   * Takes views already resolved by bind, in the same order as the field list, and stores each
   * argument as is with no lookup or check of its own.
   */
  public ActivityOnBoardingPermissionsBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialTextView allowCameraAccessDescription,
      @NonNull MaterialTextView allowCameraAccessLink,
      @NonNull MaterialTextView biometricDataPolicyDescription,
      @NonNull MaterialTextView biometricDataPolicyLink,
      @NonNull AppCompatCheckBox checkboxAcceptTerms, @NonNull MaterialTextView headerText,
      @NonNull MaterialButton iAgreeButton,
      @NonNull MaterialTextView privacyAndCookiesPolicyDescription,
      @NonNull MaterialTextView privacyAndCookiesPolicyLink,
      @NonNull MaterialTextView subtitleText,
      @NonNull MaterialTextView termsAndConditionsDescription,
      @NonNull MaterialTextView termsAndConditionsLink) {
    this.rootView = rootView;
    this.allowCameraAccessDescription = allowCameraAccessDescription;
    this.allowCameraAccessLink = allowCameraAccessLink;
    this.biometricDataPolicyDescription = biometricDataPolicyDescription;
    this.biometricDataPolicyLink = biometricDataPolicyLink;
    this.checkboxAcceptTerms = checkboxAcceptTerms;
    this.headerText = headerText;
    this.iAgreeButton = iAgreeButton;
    this.privacyAndCookiesPolicyDescription = privacyAndCookiesPolicyDescription;
    this.privacyAndCookiesPolicyLink = privacyAndCookiesPolicyLink;
    this.subtitleText = subtitleText;
    this.termsAndConditionsDescription = termsAndConditionsDescription;
    this.termsAndConditionsLink = termsAndConditionsLink;
  }

  /**
   * Satisfies ViewBinding; the returned view is the one bind was given.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is not
   * attached; the caller must add it somewhere.
   */
  @NonNull
  public static ActivityOnBoardingPermissionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOnBoardingPermissionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so that the root's layout params are built for that container;
    // attaching is left false here and done by hand below.
    View root = inflater.inflate(R.layout.activity_on_boarding_permissions, parent, false);
    if (attachToParent) {
      // With attachToParent true the parent must be non-null, otherwise this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOnBoardingPermissionsBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // Each lookup overwrites id before testing, so on break id holds exactly the view that was
    // missing; for example, if the header is absent, id equals R.id.header_text while the five
    // views before it were already found.
    missingId: {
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

      id = R.id.header_text;
      MaterialTextView headerText = ViewBindings.findChildViewById(rootView, id);
      if (headerText == null) {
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

      id = R.id.subtitle_text;
      MaterialTextView subtitleText = ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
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

      // Reached only when all twelve lookups returned non-null, so the constructor never receives
      // a null child.
      return new ActivityOnBoardingPermissionsBinding((ConstraintLayout) rootView,
          allowCameraAccessDescription, allowCameraAccessLink, biometricDataPolicyDescription,
          biometricDataPolicyLink, checkboxAcceptTerms, headerText, iAgreeButton,
          privacyAndCookiesPolicyDescription, privacyAndCookiesPolicyLink, subtitleText,
          termsAndConditionsDescription, termsAndConditionsLink);
    }
    // Converts the numeric id left by the failed lookup into its full resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException rather than returning null, so callers need no null check on
    // the returned binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
