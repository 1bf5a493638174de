/*
 * Ties the feedback layout to typed fields. inflate builds R.layout.uiextension_feedback_layout
 * and passes its root to bind. bind finds the feedbackBackground LinearLayout and the feedbackText
 * TextView and stores them with the root. If either is missing, bind throws a NullPointerException
 * naming the first one not found.
 */
package com.dramevik.biometricsdkuiextensions.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dramevik.biometricsdkuiextensions.R;

public final class UiextensionFeedbackLayoutBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;
  @NonNull
  public final LinearLayout feedbackBackground;
  @NonNull
  public final TextView feedbackText;
  public UiextensionFeedbackLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout feedbackBackground, @NonNull TextView feedbackText) {
    this.rootView = rootView;
    this.feedbackBackground = feedbackBackground;
    this.feedbackText = feedbackText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UiextensionFeedbackLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UiextensionFeedbackLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached and added to parent by hand; a null parent with attachToParent true
    // fails at addView.
    View root = inflater.inflate(R.layout.uiextension_feedback_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UiextensionFeedbackLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The background is checked before the text, so if both are missing only feedbackBackground
      // is named.
      id = R.id.feedbackBackground;
      LinearLayout feedbackBackground = ViewBindings.findChildViewById(rootView, id);
      if (feedbackBackground == null) {
        break missingId;
      }

      id = R.id.feedbackText;
      TextView feedbackText = ViewBindings.findChildViewById(rootView, id);
      if (feedbackText == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new UiextensionFeedbackLayoutBinding((ConstraintLayout) rootView, feedbackBackground,
          feedbackText);
    }
    // Reached only by a break; the numeric id is turned into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
