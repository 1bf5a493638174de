/*
 * Ties the fade layout to typed fields. inflate builds R.layout.uiextension_fade_layout and passes
 * its root to bind. bind needs one child, fadeInOutOverlay, and wraps it with the root. If that
 * child is missing, bind throws a NullPointerException naming its ID.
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

public final class UiextensionFadeLayoutBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;
  @NonNull
  public final FrameLayout fadeInOutOverlay;
  public UiextensionFadeLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout fadeInOutOverlay) {
    this.rootView = rootView;
    this.fadeInOutOverlay = fadeInOutOverlay;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UiextensionFadeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UiextensionFadeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached and added to parent by hand, so parent must be non-null whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.uiextension_fade_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UiextensionFadeLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // This is the only required child, so it is the only ID the error message can name.
      id = R.id.fadeInOutOverlay;
      FrameLayout fadeInOutOverlay = ViewBindings.findChildViewById(rootView, id);
      if (fadeInOutOverlay == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or the cast throws ClassCastException.
      return new UiextensionFadeLayoutBinding((ConstraintLayout) rootView, fadeInOutOverlay);
    }
    // The numeric ID is turned into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
