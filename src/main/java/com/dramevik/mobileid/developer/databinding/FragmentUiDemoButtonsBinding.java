/*
 * Binds the fragment_ui_demo_buttons layout: bind looks up one header text view and nine buttons
 * under a ScrollView root and keeps them in final fields, so callers reach each view without
 * repeating lookups. inflate creates the view tree from the layout resource and then defers to
 * bind, so both paths go through the same checks. A layout lacking any of the ten ids makes bind
 * throw instead of returning a partly filled binding.
 */
package com.dramevik.mobileid.developer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;
import com.dramevik.mobileid.developer.R;

public final class FragmentUiDemoButtonsBinding implements ViewBinding {
  @NonNull
  public final ScrollView rootView;

  @NonNull
  public final MaterialTextView buttonsHeader;

  @NonNull
  public final Button outlinedPrimaryButton;

  @NonNull
  public final Button primaryButton;

  @NonNull
  public final Button primaryButtonDisabled;

  @NonNull
  public final Button primaryButtonOutlinedSmall;

  @NonNull
  public final Button primaryButtonSmall;

  @NonNull
  public final Button primaryButtonSmall2;

  @NonNull
  public final Button secondaryButton;

  @NonNull
  public final Button secondaryButtonSmall;

  @NonNull
  public final Button secondaryButtonWithIcon;

  /**
   * bind calls this only after every lookup has succeeded, which is what lets each argument be
   * marked NonNull.
   */
  public FragmentUiDemoButtonsBinding(@NonNull ScrollView rootView,
      @NonNull MaterialTextView buttonsHeader, @NonNull Button outlinedPrimaryButton,
      @NonNull Button primaryButton, @NonNull Button primaryButtonDisabled,
      @NonNull Button primaryButtonOutlinedSmall, @NonNull Button primaryButtonSmall,
      @NonNull Button primaryButtonSmall2, @NonNull Button secondaryButton,
      @NonNull Button secondaryButtonSmall, @NonNull Button secondaryButtonWithIcon) {
    this.rootView = rootView;
    this.buttonsHeader = buttonsHeader;
    this.outlinedPrimaryButton = outlinedPrimaryButton;
    this.primaryButton = primaryButton;
    this.primaryButtonDisabled = primaryButtonDisabled;
    this.primaryButtonOutlinedSmall = primaryButtonOutlinedSmall;
    this.primaryButtonSmall = primaryButtonSmall;
    this.primaryButtonSmall2 = primaryButtonSmall2;
    this.secondaryButton = secondaryButton;
    this.secondaryButtonSmall = secondaryButtonSmall;
    this.secondaryButtonWithIcon = secondaryButtonWithIcon;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentUiDemoButtonsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no container, so the root gets no layout parameters from a parent and is
    // attached nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentUiDemoButtonsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false returns the layout's own root; attaching inside inflate
    // would return the parent instead and break the ScrollView cast in bind.
    View root = inflater.inflate(R.layout.fragment_ui_demo_buttons, parent, false);
    if (attachToParent) {
      // A true attachToParent requires a non-null parent, otherwise this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentUiDemoButtonsBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // Lookups run in a fixed order and stop at the first gap, so with both buttonsHeader and
      // primaryButton absent the error names only buttonsHeader.
      id = R.id.buttonsHeader;
      // findChildViewById searches the tree under rootView and returns null when no view carries
      // the id; a view of another class under that id fails with ClassCastException at this
      // assignment.
      MaterialTextView buttonsHeader = ViewBindings.findChildViewById(rootView, id);
      if (buttonsHeader == null) {
        break missingId;
      }

      id = R.id.outlinedPrimaryButton;
      Button outlinedPrimaryButton = ViewBindings.findChildViewById(rootView, id);
      if (outlinedPrimaryButton == null) {
        break missingId;
      }

      id = R.id.primaryButton;
      Button primaryButton = ViewBindings.findChildViewById(rootView, id);
      if (primaryButton == null) {
        break missingId;
      }

      id = R.id.primaryButtonDisabled;
      Button primaryButtonDisabled = ViewBindings.findChildViewById(rootView, id);
      if (primaryButtonDisabled == null) {
        break missingId;
      }

      id = R.id.primaryButtonOutlinedSmall;
      Button primaryButtonOutlinedSmall = ViewBindings.findChildViewById(rootView, id);
      if (primaryButtonOutlinedSmall == null) {
        break missingId;
      }

      id = R.id.primaryButtonSmall;
      Button primaryButtonSmall = ViewBindings.findChildViewById(rootView, id);
      if (primaryButtonSmall == null) {
        break missingId;
      }

      id = R.id.primaryButtonSmall2;
      Button primaryButtonSmall2 = ViewBindings.findChildViewById(rootView, id);
      if (primaryButtonSmall2 == null) {
        break missingId;
      }

      id = R.id.secondaryButton;
      Button secondaryButton = ViewBindings.findChildViewById(rootView, id);
      if (secondaryButton == null) {
        break missingId;
      }

      id = R.id.secondaryButtonSmall;
      Button secondaryButtonSmall = ViewBindings.findChildViewById(rootView, id);
      if (secondaryButtonSmall == null) {
        break missingId;
      }

      id = R.id.secondaryButtonWithIcon;
      Button secondaryButtonWithIcon = ViewBindings.findChildViewById(rootView, id);
      if (secondaryButtonWithIcon == null) {
        break missingId;
      }

      // The root itself is cast here, so bind requires a ScrollView as rootView; any other root
      // type throws ClassCastException even when all ten views were found.
      return new FragmentUiDemoButtonsBinding((ScrollView) rootView, buttonsHeader,
          outlinedPrimaryButton, primaryButton, primaryButtonDisabled, primaryButtonOutlinedSmall,
          primaryButtonSmall, primaryButtonSmall2, secondaryButton, secondaryButtonSmall,
          secondaryButtonWithIcon);
    }
    // Turns the numeric id into its package:id/name resource string so the message points at the
    // absent view rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
