/*
 * Binds the uiextension_vertical_device_position_feedback_layout resource: a FrameLayout root with
 * a ConstraintLayout background, an image and one text view. It follows the same inflate-then-bind
 * path as the tapping feedback binding, with one text view fewer. bind is the single place where
 * the children are found and checked, and the inflate methods only produce the root that bind
 * receives.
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

public final class UiextensionVerticalDevicePositionFeedbackLayoutBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final ConstraintLayout deviceVerticalPositionFeedbackBackground;

  @NonNull
  public final AppCompatImageView deviceVerticalPositionFeedbackImage;

  @NonNull
  public final TextView deviceVerticalPositionFeedbackText;

  public UiextensionVerticalDevicePositionFeedbackLayoutBinding(@NonNull FrameLayout rootView,
      @NonNull ConstraintLayout deviceVerticalPositionFeedbackBackground,
      @NonNull AppCompatImageView deviceVerticalPositionFeedbackImage,
      @NonNull TextView deviceVerticalPositionFeedbackText) {
    this.rootView = rootView;
    this.deviceVerticalPositionFeedbackBackground = deviceVerticalPositionFeedbackBackground;
    this.deviceVerticalPositionFeedbackImage = deviceVerticalPositionFeedbackImage;
    this.deviceVerticalPositionFeedbackText = deviceVerticalPositionFeedbackText;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UiextensionVerticalDevicePositionFeedbackLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Produces an unattached tree with no layout params derived from a parent, so the caller is
    // responsible for adding getRoot() to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UiextensionVerticalDevicePositionFeedbackLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while keeping attachToRoot false lets the parent shape the root's layout
    // params without adding the root to it. That makes addView below the only attach step, and it
    // needs parent to be non-null.
    View root = inflater.inflate(R.layout.uiextension_vertical_device_position_feedback_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UiextensionVerticalDevicePositionFeedbackLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      // Lookups run background, then image, then text, and this order decides which id the
      // exception names when more than one view is missing.
      id = R.id.deviceVerticalPositionFeedbackBackground;
      ConstraintLayout deviceVerticalPositionFeedbackBackground =
          (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (deviceVerticalPositionFeedbackBackground == null) {
        break missingId;
      }

      id = R.id.deviceVerticalPositionFeedbackImage;
      AppCompatImageView deviceVerticalPositionFeedbackImage =
          (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (deviceVerticalPositionFeedbackImage == null) {
        break missingId;
      }

      id = R.id.deviceVerticalPositionFeedbackText;
      TextView deviceVerticalPositionFeedbackText =
          (TextView) ViewBindings.findChildViewById(rootView, id);
      if (deviceVerticalPositionFeedbackText == null) {
        break missingId;
      }

      // Casting to FrameLayout throws ClassCastException if bind is given a root of another type,
      // even when all three children exist.
      return new UiextensionVerticalDevicePositionFeedbackLayoutBinding((FrameLayout) rootView,
          deviceVerticalPositionFeedbackBackground, deviceVerticalPositionFeedbackImage,
          deviceVerticalPositionFeedbackText);
    }
    // getResourceName turns the saved int id into its package:type/entry form. The
    // NullPointerException message therefore reads Missing required view with ID: followed by, for
    // example, the deviceVerticalPositionFeedbackText entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
