/*
 * Declares the data-binding class for the back-of-ID capture layout. It exposes the layout's
 * surface view and Compose overlay as final fields that are set once in the constructor.
 */
package com.dramevik.mobileid.sdk.features.enrollment.base;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.compose.ui.platform.ComposeView;
import androidx.databinding.ViewDataBinding;

import morpho.urt.msc.mscengine.MorphoSurfaceView;

public abstract class CaptureIdBackImageBinding extends ViewDataBinding {
  @NonNull
  public final MorphoSurfaceView morphoSurfaceView;

  @NonNull
  public final ComposeView scanOverlay;

  public CaptureIdBackImageBinding(Object _bindingComponent, View _root,
      MorphoSurfaceView morphoSurfaceView, ComposeView scanOverlay) {
    // The 0 tells ViewDataBinding that this layout observes no local fields, which matches
    // onFieldChange always returning false in the implementation.
    super(_bindingComponent, _root, 0);
    this.morphoSurfaceView = morphoSurfaceView;
    this.scanOverlay = scanOverlay;
  }

  public abstract void bindSurface();
}
