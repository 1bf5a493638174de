/*
 * Ties the circle layout to typed fields. inflate builds R.layout.uiextension_circle_layout and
 * passes the root to bind. bind requires two children, backgroundImage and
 * backgroundImageSolidColor, and stores them with the root in final fields. If either child is
 * missing, bind throws a NullPointerException naming it.
 */
package com.dramevik.biometricsdkuiextensions.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dramevik.biometricsdkuiextensions.R;

public final class UiextensionCircleLayoutBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;
  /**
   * Both children are kept as plain View, so bind applies no cast to them and any view type is
   * accepted.
   */
  @NonNull
  public final View backgroundImage;
  @NonNull
  public final View backgroundImageSolidColor;
  public UiextensionCircleLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull View backgroundImage, @NonNull View backgroundImageSolidColor) {
    this.rootView = rootView;
    this.backgroundImage = backgroundImage;
    this.backgroundImageSolidColor = backgroundImageSolidColor;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UiextensionCircleLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Calls the full overload with no parent and no attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UiextensionCircleLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never left to the inflater; it happens by hand below, which throws if parent is
    // null while attachToParent is true.
    View root = inflater.inflate(R.layout.uiextension_circle_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UiextensionCircleLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is set before each search so that a break reports the right missing view.
      id = R.id.backgroundImage;
      View backgroundImage = ViewBindings.findChildViewById(rootView, id);
      if (backgroundImage == null) {
        break missingId;
      }

      id = R.id.backgroundImageSolidColor;
      View backgroundImageSolidColor = ViewBindings.findChildViewById(rootView, id);
      if (backgroundImageSolidColor == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new UiextensionCircleLayoutBinding((ConstraintLayout) rootView, backgroundImage,
          backgroundImageSolidColor);
    }
    // Reached only by a break; the numeric id is turned into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
