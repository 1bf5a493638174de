/*
 * Ties the finger layout to typed fields, including two nested bindings. inflate builds
 * R.layout.uiextension_finger_layout and passes its root to bind. bind finds the feedback and
 * progress containers as plain views and binds each with its own binding class. It also finds the
 * FingerIndicator directly and stores all parts with the root. Lookups run in a fixed order, and
 * the first missing view ends the process with a NullPointerException.
 */
package com.dramevik.biometricsdkuiextensions.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dramevik.biometricsdkuiextensions.R;
import com.dramevik.biometricsdkuiextensions.ui.scene.indicator.FingerIndicator;

public final class UiextensionFingerLayoutBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;
  /**
   * Holds a binding object for an included layout rather than a single view, so its own children
   * are reached through its fields.
   */
  @NonNull
  public final UiextensionFingerFeedbackLayoutBinding fingerFeedbackLayout;
  @NonNull
  public final FingerIndicator fingerIndicator;
  @NonNull
  public final UiextensionProgressLayoutBinding fingerProgressLayout;
  public UiextensionFingerLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull UiextensionFingerFeedbackLayoutBinding fingerFeedbackLayout,
      @NonNull FingerIndicator fingerIndicator,
      @NonNull UiextensionProgressLayoutBinding fingerProgressLayout) {
    this.rootView = rootView;
    this.fingerFeedbackLayout = fingerFeedbackLayout;
    this.fingerIndicator = fingerIndicator;
    this.fingerProgressLayout = fingerProgressLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UiextensionFingerLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UiextensionFingerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; the view is added to parent by hand, which needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.uiextension_finger_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UiextensionFingerLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.fingerFeedbackLayout;
      // The container is found as a plain View because its children are checked by the nested bind
      // call below, not here.
      View fingerFeedbackLayout = ViewBindings.findChildViewById(rootView, id);
      if (fingerFeedbackLayout == null) {
        break missingId;
      }
      // If the included layout lacks its own required child, this inner bind throws with that
      // child's ID, before fingerIndicator is even looked up.
      UiextensionFingerFeedbackLayoutBinding binding_fingerFeedbackLayout = UiextensionFingerFeedbackLayoutBinding.bind(fingerFeedbackLayout);

      id = R.id.fingerIndicator;
      // FingerIndicator is taken straight from the layout, with no nested binding.
      FingerIndicator fingerIndicator = ViewBindings.findChildViewById(rootView, id);
      if (fingerIndicator == null) {
        break missingId;
      }

      id = R.id.fingerProgressLayout;
      View fingerProgressLayout = ViewBindings.findChildViewById(rootView, id);
      if (fingerProgressLayout == null) {
        break missingId;
      }
      // Like the feedback container, the progress container is checked for its own children by
      // UiextensionProgressLayoutBinding.bind, which can throw its own error.
      UiextensionProgressLayoutBinding binding_fingerProgressLayout = UiextensionProgressLayoutBinding.bind(fingerProgressLayout);

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new UiextensionFingerLayoutBinding((ConstraintLayout) rootView,
          binding_fingerFeedbackLayout, fingerIndicator, binding_fingerProgressLayout);
    }
    // Only this layout's three IDs can reach this line; failures inside the nested bind calls
    // throw from there instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
