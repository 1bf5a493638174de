/*
 * Connects the views of the uiextension_tapping_feedback_layout resource to typed fields: a
 * FrameLayout root that holds a ConstraintLayout background, an image and two text views. Callers
 * either use one of the inflate methods, which always end by calling bind, or pass an already
 * inflated root straight to bind. bind is the only path that resolves the children, so every
 * instance it builds holds four views found under that root.
 */
package com.dramevik.biometricsdkuiextensions.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dramevik.biometricsdkuiextensions.R;

public final class UiextensionTappingFeedbackLayoutBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final ConstraintLayout tappingFeedbackBackground;

  @NonNull
  public final AppCompatImageView tappingFeedbackImage;

  @NonNull
  public final TextView tappingFeedbackText;

  @NonNull
  public final TextView tappingFeedbackTextH1;

  public UiextensionTappingFeedbackLayoutBinding(@NonNull FrameLayout rootView,
      @NonNull ConstraintLayout tappingFeedbackBackground,
      @NonNull AppCompatImageView tappingFeedbackImage, @NonNull TextView tappingFeedbackText,
      @NonNull TextView tappingFeedbackTextH1) {
    this.rootView = rootView;
    this.tappingFeedbackBackground = tappingFeedbackBackground;
    this.tappingFeedbackImage = tappingFeedbackImage;
    this.tappingFeedbackText = tappingFeedbackText;
    this.tappingFeedbackTextH1 = tappingFeedbackTextH1;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UiextensionTappingFeedbackLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Passing a null parent with attachToParent false returns a detached tree whose root gets no
    // layout params from a parent, so the caller must add getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UiextensionTappingFeedbackLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here. The parent only supplies layout params for the root, and the
    // explicit addView below does the attaching, so attachToParent true with a null parent fails
    // with a NullPointerException at addView.
    View root = inflater.inflate(R.layout.uiextension_tapping_feedback_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UiextensionTappingFeedbackLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.tappingFeedbackBackground;
      ConstraintLayout tappingFeedbackBackground =
          (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (tappingFeedbackBackground == null) {
        break missingId;
      }

      id = R.id.tappingFeedbackImage;
      AppCompatImageView tappingFeedbackImage =
          (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (tappingFeedbackImage == null) {
        break missingId;
      }

      id = R.id.tappingFeedbackText;
      TextView tappingFeedbackText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tappingFeedbackText == null) {
        break missingId;
      }

      id = R.id.tappingFeedbackTextH1;
      TextView tappingFeedbackTextH1 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tappingFeedbackTextH1 == null) {
        break missingId;
      }

      // The cast assumes the top element is a FrameLayout, so any other root type throws
      // ClassCastException here, even after all four children were found.
      return new UiextensionTappingFeedbackLayoutBinding((FrameLayout) rootView,
          tappingFeedbackBackground, tappingFeedbackImage, tappingFeedbackText,
          tappingFeedbackTextH1);
    }
    // Reached only through a break, while id still holds the first lookup that came back null. For
    // example, if the image is absent, id stays at tappingFeedbackImage and the message ends with
    // that resource's name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
