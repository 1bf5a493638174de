/*
 * Ties the capture-result image layout to typed fields. inflate builds
 * R.layout.uiextension_capture_result_image_view and hands the root to bind. bind looks up the
 * checkmark background, circle view and stroke view by ID. A missing view makes bind throw a
 * NullPointerException naming it; otherwise all views are stored in final fields.
 */
package com.dramevik.biometricsdkuiextensions.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dramevik.biometricsdkuiextensions.R;
import com.dramevik.biometricsdkuiextensions.ui.addons.OvalImageView;

public final class UiextensionCaptureResultImageViewBinding implements ViewBinding {
  /**
   * rootView_ is what getRoot returns. The rootView field below holds the same ConstraintLayout,
   * cast a second time in bind, so the two always refer to one object.
   */
  @NonNull
  public final ConstraintLayout rootView_;
  @NonNull
  public final FrameLayout checkmarkBackground;
  @NonNull
  public final OvalImageView circleView;
  @NonNull
  public final ConstraintLayout rootView;
  @NonNull
  public final OvalImageView strokeView;
  public UiextensionCaptureResultImageViewBinding(@NonNull ConstraintLayout rootView_,
      @NonNull FrameLayout checkmarkBackground, @NonNull OvalImageView circleView,
      @NonNull ConstraintLayout rootView, @NonNull OvalImageView strokeView) {
    this.rootView_ = rootView_;
    this.checkmarkBackground = checkmarkBackground;
    this.circleView = circleView;
    this.rootView = rootView;
    this.strokeView = strokeView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static UiextensionCaptureResultImageViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UiextensionCaptureResultImageViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached and only added to parent by hand, so a null parent with
    // attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.uiextension_capture_result_image_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UiextensionCaptureResultImageViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The lookups run in field order, and id is updated before each one so the error message can
      // name whichever view was missing first.
      id = R.id.checkmarkBackground;
      FrameLayout checkmarkBackground = ViewBindings.findChildViewById(rootView, id);
      if (checkmarkBackground == null) {
        break missingId;
      }

      id = R.id.circleView;
      OvalImageView circleView = ViewBindings.findChildViewById(rootView, id);
      if (circleView == null) {
        break missingId;
      }

      // rootView2 is the root itself, used to fill the rootView field. It needs no lookup, so this
      // step can never break out of the block.
      ConstraintLayout rootView2 = (ConstraintLayout) rootView;

      id = R.id.strokeView;
      OvalImageView strokeView = ViewBindings.findChildViewById(rootView, id);
      if (strokeView == null) {
        break missingId;
      }

      // Both the first and fourth arguments are the same root view.
      return new UiextensionCaptureResultImageViewBinding((ConstraintLayout) rootView,
          checkmarkBackground, circleView, rootView2, strokeView);
    }
    // The numeric ID is turned into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
