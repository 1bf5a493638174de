/*
 * Ties the face-overlay layout to typed fields. inflate builds
 * R.layout.uiextension_face_overlay_layout and passes its root to bind. bind looks up the overlay
 * image and text by ID, reuses the root as overlayLayout, and stores all of them in final fields.
 * A missing child makes bind throw a NullPointerException naming that ID.
 */
package com.dramevik.biometricsdkuiextensions.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dramevik.biometricsdkuiextensions.R;

public final class UiextensionFaceOverlayLayoutBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;
  @NonNull
  public final ImageView overlayImage;
  @NonNull
  public final FrameLayout overlayLayout;
  @NonNull
  public final TextView overlayText;
  public UiextensionFaceOverlayLayoutBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView overlayImage, @NonNull FrameLayout overlayLayout,
      @NonNull TextView overlayText) {
    this.rootView = rootView;
    this.overlayImage = overlayImage;
    this.overlayLayout = overlayLayout;
    this.overlayText = overlayText;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UiextensionFaceOverlayLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UiextensionFaceOverlayLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view itself; it is added to parent by hand, and a null
    // parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.uiextension_face_overlay_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UiextensionFaceOverlayLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is updated before each search so a break reports the view that was actually missing.
      id = R.id.overlayImage;
      ImageView overlayImage = ViewBindings.findChildViewById(rootView, id);
      if (overlayImage == null) {
        break missingId;
      }

      // overlayLayout is the root itself, so it and rootView are one FrameLayout. This needs no
      // lookup and cannot break out of the block.
      FrameLayout overlayLayout = (FrameLayout) rootView;

      id = R.id.overlayText;
      TextView overlayText = ViewBindings.findChildViewById(rootView, id);
      if (overlayText == null) {
        break missingId;
      }

      // The root is cast to FrameLayout twice, once here and once above, so a root of another type
      // throws ClassCastException.
      return new UiextensionFaceOverlayLayoutBinding((FrameLayout) rootView, overlayImage,
          overlayLayout, overlayText);
    }
    // Turns the stored numeric ID into its resource name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
