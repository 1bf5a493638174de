/*
 * Ties the finger-feedback layout to typed fields. inflate builds
 * R.layout.uiextension_finger_feedback_layout and passes its root to bind. bind needs only the
 * fingerFeedbackText TextView. The finger layout binding also calls bind on its included feedback
 * view.
 */
package com.dramevik.biometricsdkuiextensions.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dramevik.biometricsdkuiextensions.R;

public final class UiextensionFingerFeedbackLayoutBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;
  @NonNull
  public final TextView fingerFeedbackText;
  public UiextensionFingerFeedbackLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView fingerFeedbackText) {
    this.rootView = rootView;
    this.fingerFeedbackText = fingerFeedbackText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UiextensionFingerFeedbackLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UiextensionFingerFeedbackLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached and added to parent by hand, so parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.uiextension_finger_feedback_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UiextensionFingerFeedbackLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The only required child; if it is absent, the error names this ID.
      id = R.id.fingerFeedbackText;
      TextView fingerFeedbackText = ViewBindings.findChildViewById(rootView, id);
      if (fingerFeedbackText == null) {
        break missingId;
      }

      // The cast to ConstraintLayout throws ClassCastException if the view passed in is another
      // type.
      return new UiextensionFingerFeedbackLayoutBinding((ConstraintLayout) rootView,
          fingerFeedbackText);
    }
    // The numeric ID is turned into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
