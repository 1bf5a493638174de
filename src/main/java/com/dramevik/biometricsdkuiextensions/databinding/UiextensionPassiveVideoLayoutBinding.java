/*
 * Holds typed references to the views of the passive video layout: a RelativeLayout root and the
 * FaceOverlay inside it. Both inflate overloads end in bind, which looks up the overlay by id and
 * either builds the holder or throws a NullPointerException naming the missing id. Callers
 * therefore get either a complete binding or an exception, never a partly filled one.
 */
package com.dramevik.biometricsdkuiextensions.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dramevik.biometricsdkuiextensions.R;
import com.dramevik.biometricsdkuiextensions.ui.scene.overlay.FaceOverlay;

public final class UiextensionPassiveVideoLayoutBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final FaceOverlay passiveVideoFaceOverlay;

  /**
   * Same object as rootView: the layout's root carries this id, so bind fills it by casting rather
   * than by searching.
   */
  @NonNull
  public final RelativeLayout passiveVideoLayout;

  public UiextensionPassiveVideoLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull FaceOverlay passiveVideoFaceOverlay, @NonNull RelativeLayout passiveVideoLayout) {
    this.rootView = rootView;
    this.passiveVideoFaceOverlay = passiveVideoFaceOverlay;
    this.passiveVideoLayout = passiveVideoLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UiextensionPassiveVideoLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UiextensionPassiveVideoLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the parent can still supply layout params, then attaches by
    // hand below. With attachToParent true and a null parent, addView throws NullPointerException.
    View root = inflater.inflate(R.layout.uiextension_passive_video_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UiextensionPassiveVideoLayoutBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.passiveVideoFaceOverlay;
      FaceOverlay passiveVideoFaceOverlay = ViewBindings.findChildViewById(rootView, id);
      if (passiveVideoFaceOverlay == null) {
        break missingId;
      }

      // findChildViewById searches only beneath rootView, so the root is taken by a cast instead.
      // A root that is not a RelativeLayout throws ClassCastException here.
      RelativeLayout passiveVideoLayout = (RelativeLayout) rootView;

      return new UiextensionPassiveVideoLayoutBinding((RelativeLayout) rootView,
          passiveVideoFaceOverlay, passiveVideoLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
