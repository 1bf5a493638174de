/*
 * Binds the views of uiextension_target_layout, which are inflated straight into a container the
 * caller supplies. inflate adds the layout's views to that parent and then runs bind on the parent
 * itself, so getRoot returns the caller's container, while the separate root field is a
 * FrameLayout found by id inside it. bind resolves eight children in a fixed order, among them two
 * Lottie animations, a CircleProgressView and a CircularPulseView. It either returns a binding
 * holding all of them or throws, naming the first one it could not find.
 */
package com.dramevik.biometricsdkuiextensions.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.dramevik.biometricsdkuiextensions.R;
import com.dramevik.biometricsdkuiextensions.ui.addons.CircularPulseView;
import com.dramevik.biometricsdkuiextensions.ui.addons.progress.CircleProgressView;

public final class UiextensionTargetLayoutBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final View backgroundImage;

  @NonNull
  public final View backgroundImageSolidColor;

  @NonNull
  public final LottieAnimationView currentTargetAnimation;

  @NonNull
  public final CircleProgressView progressStability;

  @NonNull
  public final LottieAnimationView progressStabilityAnimation;

  @NonNull
  public final CircularPulseView pulseView;

  @NonNull
  public final FrameLayout root;

  @NonNull
  public final TextView txtNumber;

  public UiextensionTargetLayoutBinding(@NonNull View rootView, @NonNull View backgroundImage,
      @NonNull View backgroundImageSolidColor,
      @NonNull LottieAnimationView currentTargetAnimation,
      @NonNull CircleProgressView progressStability,
      @NonNull LottieAnimationView progressStabilityAnimation,
      @NonNull CircularPulseView pulseView, @NonNull FrameLayout root,
      @NonNull TextView txtNumber) {
    this.rootView = rootView;
    this.backgroundImage = backgroundImage;
    this.backgroundImageSolidColor = backgroundImageSolidColor;
    this.currentTargetAnimation = currentTargetAnimation;
    this.progressStability = progressStability;
    this.progressStabilityAnimation = progressStabilityAnimation;
    this.pulseView = pulseView;
    this.root = root;
    this.txtNumber = txtNumber;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static UiextensionTargetLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The parent is required because it becomes the binding's root. Despite @NonNull, this check
    // runs before anything is inflated and fails with the message parent.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches to a non-null parent, so the views are already children of
    // parent when bind searches it, and the returned view is discarded.
    inflater.inflate(R.layout.uiextension_target_layout, parent);
    return bind(parent);
  }

  @NonNull
  public static UiextensionTargetLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      View backgroundImage;
      id = R.id.backgroundImage;
      backgroundImage = ViewBindings.findChildViewById(rootView, id);
      if (backgroundImage == null) {
        break missingId;
      }

      View backgroundImageSolidColor;
      id = R.id.backgroundImageSolidColor;
      backgroundImageSolidColor = ViewBindings.findChildViewById(rootView, id);
      if (backgroundImageSolidColor == null) {
        break missingId;
      }

      LottieAnimationView currentTargetAnimation;
      id = R.id.currentTargetAnimation;
      currentTargetAnimation = (LottieAnimationView) ViewBindings.findChildViewById(rootView, id);
      if (currentTargetAnimation == null) {
        break missingId;
      }

      CircleProgressView progressStability;
      id = R.id.progressStability;
      progressStability = (CircleProgressView) ViewBindings.findChildViewById(rootView, id);
      if (progressStability == null) {
        break missingId;
      }

      LottieAnimationView progressStabilityAnimation;
      id = R.id.progressStabilityAnimation;
      progressStabilityAnimation =
          (LottieAnimationView) ViewBindings.findChildViewById(rootView, id);
      if (progressStabilityAnimation == null) {
        break missingId;
      }

      CircularPulseView pulseView;
      id = R.id.pulseView;
      pulseView = (CircularPulseView) ViewBindings.findChildViewById(rootView, id);
      if (pulseView == null) {
        break missingId;
      }

      // This FrameLayout is a child whose id is root, not rootView, and getRoot never returns it.
      FrameLayout root;
      id = R.id.root;
      root = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (root == null) {
        break missingId;
      }

      TextView txtNumber;
      id = R.id.txtNumber;
      txtNumber = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtNumber == null) {
        break missingId;
      }

      // rootView is stored uncast as a View, so bind accepts a container of any type, unlike the
      // bindings here that cast their root.
      return new UiextensionTargetLayoutBinding(rootView, backgroundImage,
          backgroundImageSolidColor, currentTargetAnimation, progressStability,
          progressStabilityAnimation, pulseView, root, txtNumber);
    }
    // id holds the last lookup attempted, so when several views are missing only the earliest in
    // the order backgroundImage through txtNumber is reported. For example, if pulseView and
    // txtNumber are both absent, the message names pulseView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
