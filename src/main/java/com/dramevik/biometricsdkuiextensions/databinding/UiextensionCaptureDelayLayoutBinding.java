/*
 * Ties the capture-delay layout to typed fields. inflate builds the layout from
 * R.layout.uiextension_capture_delay_layout and passes its root to bind. bind finds the text and
 * image children by ID and stores them, with the root, in final fields. If a child is missing,
 * bind throws a NullPointerException naming the first ID it could not find.
 */
package com.dramevik.biometricsdkuiextensions.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dramevik.biometricsdkuiextensions.R;

public final class UiextensionCaptureDelayLayoutBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;
  @NonNull
  public final LinearLayout captureDelayLayout;
  @NonNull
  public final TextView captureDelayText;
  @NonNull
  public final AppCompatImageView tappingFeedbackImage;
  /**
   * Takes views that are already resolved and does no lookup or check itself; bind is the path
   * that checks that each view exists first.
   */
  public UiextensionCaptureDelayLayoutBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout captureDelayLayout, @NonNull TextView captureDelayText, @NonNull AppCompatImageView tappingFeedbackImage) {
    this.rootView = rootView;
    this.captureDelayLayout = captureDelayLayout;
    this.captureDelayText = captureDelayText;
    this.tappingFeedbackImage = tappingFeedbackImage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UiextensionCaptureDelayLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no layout params from a container and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UiextensionCaptureDelayLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, and attaching is done by hand just after. If
    // attachToParent is true and parent is null, addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.uiextension_capture_delay_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UiextensionCaptureDelayLayoutBinding bind(@NonNull View rootView) {
    // The root itself fills the captureDelayLayout field, so rootView and captureDelayLayout are
    // the same LinearLayout. The cast throws ClassCastException if the view passed in is some
    // other type.
    LinearLayout captureDelayLayout = (LinearLayout) rootView;

    int id;
    // Each step stores its ID in id before the search, so a break leaves id holding the missing
    // view's ID. The block ends only by return or break.
    missingId: {
      id = R.id.captureDelayText;
      TextView captureDelayText = ViewBindings.findChildViewById(rootView, id);
      if (captureDelayText == null) {
        break missingId;
      }

      id = R.id.tappingFeedbackImage;
      AppCompatImageView tappingFeedbackImage = ViewBindings.findChildViewById(rootView, id);
      if (tappingFeedbackImage == null) {
        break missingId;
      }

      return new UiextensionCaptureDelayLayoutBinding((LinearLayout) rootView, captureDelayLayout,
          captureDelayText, tappingFeedbackImage);
    }
    // getResourceName turns the numeric ID into its resource name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
