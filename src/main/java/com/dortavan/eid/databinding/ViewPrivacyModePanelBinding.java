/*
 * Holds typed references to the views of the privacy-mode panel layout: a ConstraintLayout root,
 * five PrivacyModeButton views and one Guideline. Callers get an instance from inflate, which
 * inflates the layout and then hands the root to bind, or they call bind directly on a view that
 * is already inflated. bind looks each child up by id and throws on the first one it cannot find,
 * so a binding that is returned never holds a null view.
 */
package com.dortavan.eid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dortavan.eid.R;
import com.dortavan.eid.view.PrivacyModeButton;

public final class ViewPrivacyModePanelBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final PrivacyModeButton ageModeButton;

  @NonNull
  public final PrivacyModeButton airportModeButton;

  @NonNull
  public final PrivacyModeButton fullInfoModeButton;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final PrivacyModeButton rentCarModeButton;

  @NonNull
  public final PrivacyModeButton stateServicesModeButton;

  public ViewPrivacyModePanelBinding(@NonNull ConstraintLayout rootView,
      @NonNull PrivacyModeButton ageModeButton, @NonNull PrivacyModeButton airportModeButton,
      @NonNull PrivacyModeButton fullInfoModeButton, @NonNull Guideline guideline,
      @NonNull PrivacyModeButton rentCarModeButton,
      @NonNull PrivacyModeButton stateServicesModeButton) {
    this.rootView = rootView;
    this.ageModeButton = ageModeButton;
    this.airportModeButton = airportModeButton;
    this.fullInfoModeButton = fullInfoModeButton;
    this.guideline = guideline;
    this.rentCarModeButton = rentCarModeButton;
    this.stateServicesModeButton = stateServicesModeButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewPrivacyModePanelBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewPrivacyModePanelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false and adds the view in a separate step, so root stays
    // the layout's own root, which bind casts to ConstraintLayout. Passing attachToParent true
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.view_privacy_mode_panel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewPrivacyModePanelBinding bind(@NonNull View rootView) {
    // id is declared outside the labelled block so that after a break it still holds the id of the
    // lookup that failed, and the error message names that id.
    int id;
    missingId: {
      id = R.id.ageModeButton;
      PrivacyModeButton ageModeButton = ViewBindings.findChildViewById(rootView, id);
      if (ageModeButton == null) {
        break missingId;
      }

      id = R.id.airportModeButton;
      PrivacyModeButton airportModeButton = ViewBindings.findChildViewById(rootView, id);
      if (airportModeButton == null) {
        break missingId;
      }

      id = R.id.fullInfoModeButton;
      PrivacyModeButton fullInfoModeButton = ViewBindings.findChildViewById(rootView, id);
      if (fullInfoModeButton == null) {
        break missingId;
      }

      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.rentCarModeButton;
      PrivacyModeButton rentCarModeButton = ViewBindings.findChildViewById(rootView, id);
      if (rentCarModeButton == null) {
        break missingId;
      }

      id = R.id.stateServicesModeButton;
      PrivacyModeButton stateServicesModeButton = ViewBindings.findChildViewById(rootView, id);
      if (stateServicesModeButton == null) {
        break missingId;
      }

      // Reached only when all six lookups succeed. The cast requires the given root to be a
      // ConstraintLayout itself.
      return new ViewPrivacyModePanelBinding((ConstraintLayout) rootView, ageModeButton,
          airportModeButton, fullInfoModeButton, guideline, rentCarModeButton,
          stateServicesModeButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // getResourceName returns the full package:type/entry form. If only the guideline is missing,
    // the message ends with the guideline's entry under the id type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
