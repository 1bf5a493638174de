/*
 * Binds the whole capture scene layout: a ConstraintLayout root holding included sub-layouts, two
 * result icons, a PreparationScreen and a CaptureView preview. bind finds each child by id in a
 * fixed order and stores plain views directly. Each included view is passed to its own binding's
 * bind, which checks that sub-layout's children and casts its root. The result is a tree of
 * bindings in which every field is non-null. A failure throws either here, naming the scene-level
 * id, or inside a nested bind, naming that sub-layout's id.
 */
package com.dramevik.biometricsdkuiextensions.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dramevik.biometricsdkuiextensions.R;
import com.dramevik.biometricsdkuiextensions.ui.screen.preparation.PreparationScreen;
import com.dramevik.smartsdk.preview.CaptureView;

public final class UiextensionSceneLayoutBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Held as a nested binding, so callers reach the included layout's own views through it rather
   * than through this class.
   */
  @NonNull
  public final UiextensionCaptureDelayLayoutBinding captureDelayLayout;

  @NonNull
  public final UiextensionVerticalDevicePositionFeedbackLayoutBinding deviceVerticalTiltFeedbackLayout;

  @NonNull
  public final UiextensionFaceOverlayLayoutBinding faceOverlayLayout;

  @NonNull
  public final UiextensionFadeLayoutBinding fadeLayout;

  @NonNull
  public final UiextensionFeedbackLayoutBinding feedbackLayout;

  @NonNull
  public final ImageView feedbackResultBackgroundIcon;

  @NonNull
  public final ImageView feedbackResultIcon;

  @NonNull
  public final UiextensionFingerLayoutBinding fingerLayout;

  @NonNull
  public final UiextensionTappingFeedbackLayoutBinding noTappingFeedbackLayout;

  /**
   * Wraps the child with id passiveVideoLayout. That child must be a RelativeLayout containing
   * passiveVideoFaceOverlay, as UiextensionPassiveVideoLayoutBinding.bind checks.
   */
  @NonNull
  public final UiextensionPassiveVideoLayoutBinding passiveVideoLayout;

  @NonNull
  public final PreparationScreen preparationScreen;

  @NonNull
  public final CaptureView previewSurface;

  /**
   * Requires the sceneBorderLayout child to be a DrawingArea with four corner images and a pointer
   * beneath it.
   */
  @NonNull
  public final UiextensionSceneBorderLayoutBinding sceneBorderLayout;

  /**
   * The timeoutBar child must be a FrameLayout; its binding holds no other view.
   */
  @NonNull
  public final UiextensionProgressBarLayoutBinding timeoutBar;

  /**
   * Stores references only and performs no checks, so direct callers must pass views matching the
   * layout themselves.
   */
  public UiextensionSceneLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull UiextensionCaptureDelayLayoutBinding captureDelayLayout,
      @NonNull UiextensionVerticalDevicePositionFeedbackLayoutBinding deviceVerticalTiltFeedbackLayout,
      @NonNull UiextensionFaceOverlayLayoutBinding faceOverlayLayout,
      @NonNull UiextensionFadeLayoutBinding fadeLayout,
      @NonNull UiextensionFeedbackLayoutBinding feedbackLayout,
      @NonNull ImageView feedbackResultBackgroundIcon, @NonNull ImageView feedbackResultIcon,
      @NonNull UiextensionFingerLayoutBinding fingerLayout,
      @NonNull UiextensionTappingFeedbackLayoutBinding noTappingFeedbackLayout,
      @NonNull UiextensionPassiveVideoLayoutBinding passiveVideoLayout,
      @NonNull PreparationScreen preparationScreen, @NonNull CaptureView previewSurface,
      @NonNull UiextensionSceneBorderLayoutBinding sceneBorderLayout,
      @NonNull UiextensionProgressBarLayoutBinding timeoutBar) {
    this.rootView = rootView;
    this.captureDelayLayout = captureDelayLayout;
    this.deviceVerticalTiltFeedbackLayout = deviceVerticalTiltFeedbackLayout;
    this.faceOverlayLayout = faceOverlayLayout;
    this.fadeLayout = fadeLayout;
    this.feedbackLayout = feedbackLayout;
    this.feedbackResultBackgroundIcon = feedbackResultBackgroundIcon;
    this.feedbackResultIcon = feedbackResultIcon;
    this.fingerLayout = fingerLayout;
    this.noTappingFeedbackLayout = noTappingFeedbackLayout;
    this.passiveVideoLayout = passiveVideoLayout;
    this.preparationScreen = preparationScreen;
    this.previewSurface = previewSurface;
    this.sceneBorderLayout = sceneBorderLayout;
    this.timeoutBar = timeoutBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UiextensionSceneLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds the scene with no parent, so the root lacks parent layout params until it is added
    // somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UiextensionSceneLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached, then adds the root by hand only when asked. attachToParent true with a
    // null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.uiextension_scene_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UiextensionSceneLayoutBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Each step sets id, searches beneath the root and breaks on null. After a break, id names the
    // first missing scene child, and later children are never searched.
    missingId: {
      id = R.id.captureDelayLayout;
      View captureDelayLayout = ViewBindings.findChildViewById(rootView, id);
      if (captureDelayLayout == null) {
        break missingId;
      }
      // The nested bind runs right after the lookup, so a missing view inside this included layout
      // throws from there before any later scene child is checked.
      UiextensionCaptureDelayLayoutBinding binding_captureDelayLayout = UiextensionCaptureDelayLayoutBinding.bind(captureDelayLayout);

      id = R.id.deviceVerticalTiltFeedbackLayout;
      View deviceVerticalTiltFeedbackLayout = ViewBindings.findChildViewById(rootView, id);
      if (deviceVerticalTiltFeedbackLayout == null) {
        break missingId;
      }
      UiextensionVerticalDevicePositionFeedbackLayoutBinding binding_deviceVerticalTiltFeedbackLayout = UiextensionVerticalDevicePositionFeedbackLayoutBinding.bind(deviceVerticalTiltFeedbackLayout);

      id = R.id.faceOverlayLayout;
      View faceOverlayLayout = ViewBindings.findChildViewById(rootView, id);
      if (faceOverlayLayout == null) {
        break missingId;
      }
      UiextensionFaceOverlayLayoutBinding binding_faceOverlayLayout = UiextensionFaceOverlayLayoutBinding.bind(faceOverlayLayout);

      id = R.id.fadeLayout;
      View fadeLayout = ViewBindings.findChildViewById(rootView, id);
      if (fadeLayout == null) {
        break missingId;
      }
      UiextensionFadeLayoutBinding binding_fadeLayout = UiextensionFadeLayoutBinding.bind(fadeLayout);

      id = R.id.feedbackLayout;
      View feedbackLayout = ViewBindings.findChildViewById(rootView, id);
      if (feedbackLayout == null) {
        break missingId;
      }
      UiextensionFeedbackLayoutBinding binding_feedbackLayout = UiextensionFeedbackLayoutBinding.bind(feedbackLayout);

      // The two result icons are plain ImageViews with no nested binding; only their presence is
      // checked.
      id = R.id.feedbackResultBackgroundIcon;
      ImageView feedbackResultBackgroundIcon = ViewBindings.findChildViewById(rootView, id);
      if (feedbackResultBackgroundIcon == null) {
        break missingId;
      }

      id = R.id.feedbackResultIcon;
      ImageView feedbackResultIcon = ViewBindings.findChildViewById(rootView, id);
      if (feedbackResultIcon == null) {
        break missingId;
      }

      id = R.id.fingerLayout;
      View fingerLayout = ViewBindings.findChildViewById(rootView, id);
      if (fingerLayout == null) {
        break missingId;
      }
      UiextensionFingerLayoutBinding binding_fingerLayout = UiextensionFingerLayoutBinding.bind(fingerLayout);

      id = R.id.noTappingFeedbackLayout;
      View noTappingFeedbackLayout = ViewBindings.findChildViewById(rootView, id);
      if (noTappingFeedbackLayout == null) {
        break missingId;
      }
      UiextensionTappingFeedbackLayoutBinding binding_noTappingFeedbackLayout = UiextensionTappingFeedbackLayoutBinding.bind(noTappingFeedbackLayout);

      id = R.id.passiveVideoLayout;
      View passiveVideoLayout = ViewBindings.findChildViewById(rootView, id);
      if (passiveVideoLayout == null) {
        break missingId;
      }
      UiextensionPassiveVideoLayoutBinding binding_passiveVideoLayout = UiextensionPassiveVideoLayoutBinding.bind(passiveVideoLayout);

      // preparationScreen and previewSurface are custom view types found directly. A view with
      // this id but of another type throws ClassCastException at the assignment.
      id = R.id.preparationScreen;
      PreparationScreen preparationScreen = ViewBindings.findChildViewById(rootView, id);
      if (preparationScreen == null) {
        break missingId;
      }

      id = R.id.previewSurface;
      CaptureView previewSurface = ViewBindings.findChildViewById(rootView, id);
      if (previewSurface == null) {
        break missingId;
      }

      id = R.id.sceneBorderLayout;
      View sceneBorderLayout = ViewBindings.findChildViewById(rootView, id);
      if (sceneBorderLayout == null) {
        break missingId;
      }
      // This nested bind casts the found view to DrawingArea and then looks up its corner images
      // and pointer, so its failures name ids from the border layout.
      UiextensionSceneBorderLayoutBinding binding_sceneBorderLayout = UiextensionSceneBorderLayoutBinding.bind(sceneBorderLayout);

      id = R.id.timeoutBar;
      View timeoutBar = ViewBindings.findChildViewById(rootView, id);
      if (timeoutBar == null) {
        break missingId;
      }
      // The timeout bar's bind only checks for null and casts to FrameLayout, so no missing-id
      // error can come from it.
      UiextensionProgressBarLayoutBinding binding_timeoutBar = UiextensionProgressBarLayoutBinding.bind(timeoutBar);

      // All lookups have succeeded. The root cast happens last, so a root that is not a
      // ConstraintLayout is detected only after every child was bound.
      return new UiextensionSceneLayoutBinding((ConstraintLayout) rootView,
          binding_captureDelayLayout, binding_deviceVerticalTiltFeedbackLayout,
          binding_faceOverlayLayout, binding_fadeLayout, binding_feedbackLayout,
          feedbackResultBackgroundIcon, feedbackResultIcon, binding_fingerLayout,
          binding_noTappingFeedbackLayout, binding_passiveVideoLayout, preparationScreen,
          previewSurface, binding_sceneBorderLayout, binding_timeoutBar);
    }
    // Reached only through a break, with id holding the scene-level lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
