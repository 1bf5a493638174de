/*
 * Binds the scene border layout, whose root is a DrawingArea holding four corner ImageViews and a
 * Pointer. bind takes the root by cast as both rootView and challengeFrame, then looks up
 * imgBorderLB, imgBorderLT, imgBorderRB, imgBorderRT and pointer in that order. The first missing
 * id stops the search and is thrown as a NullPointerException naming its resource. The scene
 * layout binding calls this bind on its sceneBorderLayout child, so that view must be a
 * DrawingArea with these children.
 */
package com.dramevik.biometricsdkuiextensions.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dramevik.biometricsdkuiextensions.R;
import com.dramevik.biometricsdkuiextensions.ui.scene.drawing.DrawingArea;
import com.dramevik.biometricsdkuiextensions.ui.scene.pointer.Pointer;

public final class UiextensionSceneBorderLayoutBinding implements ViewBinding {
  @NonNull
  public final DrawingArea rootView;

  /**
   * Same object as rootView: the root carries this id, and a child lookup cannot return the root
   * itself.
   */
  @NonNull
  public final DrawingArea challengeFrame;

  @NonNull
  public final ImageView imgBorderLB;

  @NonNull
  public final ImageView imgBorderLT;

  @NonNull
  public final ImageView imgBorderRB;

  @NonNull
  public final ImageView imgBorderRT;

  @NonNull
  public final Pointer pointer;

  public UiextensionSceneBorderLayoutBinding(@NonNull DrawingArea rootView,
      @NonNull DrawingArea challengeFrame, @NonNull ImageView imgBorderLB,
      @NonNull ImageView imgBorderLT, @NonNull ImageView imgBorderRB,
      @NonNull ImageView imgBorderRT, @NonNull Pointer pointer) {
    this.rootView = rootView;
    this.challengeFrame = challengeFrame;
    this.imgBorderLB = imgBorderLB;
    this.imgBorderLT = imgBorderLT;
    this.imgBorderRB = imgBorderRB;
    this.imgBorderRT = imgBorderRT;
    this.pointer = pointer;
  }

  @Override
  @NonNull
  public DrawingArea getRoot() {
    return rootView;
  }

  @NonNull
  public static UiextensionSceneBorderLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UiextensionSceneBorderLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.uiextension_scene_border_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UiextensionSceneBorderLayoutBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // The cast runs before any lookup, so a root that is not a DrawingArea throws
      // ClassCastException before any child is searched.
      DrawingArea challengeFrame = (DrawingArea) rootView;

      id = R.id.imgBorderLB;
      ImageView imgBorderLB = ViewBindings.findChildViewById(rootView, id);
      if (imgBorderLB == null) {
        break missingId;
      }

      id = R.id.imgBorderLT;
      ImageView imgBorderLT = ViewBindings.findChildViewById(rootView, id);
      if (imgBorderLT == null) {
        break missingId;
      }

      id = R.id.imgBorderRB;
      ImageView imgBorderRB = ViewBindings.findChildViewById(rootView, id);
      if (imgBorderRB == null) {
        break missingId;
      }

      id = R.id.imgBorderRT;
      ImageView imgBorderRT = ViewBindings.findChildViewById(rootView, id);
      if (imgBorderRT == null) {
        break missingId;
      }

      // Pointer is checked last. If only it is missing, all four corner lookups have already
      // succeeded and the message names pointer.
      id = R.id.pointer;
      Pointer pointer = ViewBindings.findChildViewById(rootView, id);
      if (pointer == null) {
        break missingId;
      }

      return new UiextensionSceneBorderLayoutBinding((DrawingArea) rootView, challengeFrame,
          imgBorderLB, imgBorderLT, imgBorderRB, imgBorderRT, pointer);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
